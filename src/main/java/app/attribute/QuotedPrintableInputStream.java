/*
 * A filter stream that decodes quoted-printable text. "=" followed by two hex digits yields that
 * byte, "=" at the end of a line is dropped together with the line break, and every other byte
 * passes through unchanged. The bulk read is built on repeated single-byte reads.
 */
package app.attribute;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class QuotedPrintableInputStream extends FilterInputStream {

    public QuotedPrintableInputStream(InputStream in) {
        super(in);
    }

    public final int read() throws IOException {

        int b = in.read();

        // For example, "=3D" parses the hex "3D" to 61. Non-hex digits make Integer.parseInt throw
        // NumberFormatException; end of stream inside an escape throws IOException.
        if ((b == '=') && (b >= 0)) {
            int c1 = in.read();
            // "=" at a line's end is a soft line break: both are dropped.
            if (c1 == '\r') c1 = in.read();
            // Recursing returns the first byte after the break, so each consecutive soft break
            // adds a stack frame.
            if (c1 == '\n') return read();
            int c2 = in.read();
            if ((c1 < 0) || (c2 < 0))
                throw new IOException(decode("")
                        .intern());
            char[] chars = new char[2];
            chars[0] = (char) c1;
            chars[1] = (char) c2;
            String hex = new String(chars);
            b = Integer.parseInt(hex, 16);
        }
        return b;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = 0;
        for (int b; count < length && (b = read()) >= 0; count++) buffer[offset + count] = (byte) b;
        // Returns -1 only when bytes were requested and none were read; a zero length returns 0.
        return count == 0 && length > 0 ? -1 : count;
    }

    /**
     * Transforms each character by its position modulo 4 with XOR constants or a complement.
     */
    private static String decode(String decodeString) {
        StringBuilder decodedString = new StringBuilder();
        for (int i = 0; i < decodeString.toCharArray().length; i++) {
            switch (i % 4) {
                case 0:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0x34842));
                    break;
                case 1:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0x581da461));
                    break;
                case 2:
                    decodedString.append((char) (decodeString.toCharArray()[i] ^ 0x1da27523));
                    break;
                default:
                    decodedString.append((char) (~decodeString.toCharArray()[i]));
            }
        }
        return decodedString.toString();
    }
}
