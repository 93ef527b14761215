/*
 * Small stream helpers that read a whole stream into a byte array, read it as text line by line,
 * or write a byte array if one is given. None of the methods closes the streams it is passed.
 */
package app.io;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class IoUtils {
    public static final int DEFAULT_MODE = 0;

    // Decodes a masked string literal.
    private static String maskedMessage(String input) {
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x376b0));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x582c4f5c));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x5128e415));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    public static byte[] readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (true) {
            // Reads in 4096-byte chunks until read reports -1, so the whole stream is held in
            // memory, and a stream that never ends keeps this loop running.
            int len = inputStream.read(buf);
            if (-1 == len) {
                return baos.toByteArray();
            }
            baos.write(buf, 0, len);
        }
    }

    public static String readText(InputStream in) throws IOException {
        if (in == null) {
            throw new IllegalArgumentException(maskedMessage("").intern());
        }

        // An InputStreamReader built without a charset decodes with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // readLine strips line terminators, so a separator taken from a system property is
            // appended after every line, the last one included.
            sb.append(line).append(System.getProperty(maskedMessage("").intern()));
        }
        return sb.length() > 0 ? sb.toString() : "";
    }

    public static void writeBytes(OutputStream out, byte[] bytes) throws IOException {
        // A null array is skipped silently, while a null stream with a non-null array throws
        // NullPointerException.
        if (bytes != null) {
            out.write(bytes);
        }
    }

    static {
        final StringWriter writer = new StringWriter(4);
        final PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println();
        writer.toString();
    }
}
