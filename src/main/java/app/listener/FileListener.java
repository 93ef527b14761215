/*
 * Callback interface that hands a java.io.File to its implementer, plus a private static helper
 * that unmasks a string by applying one of four transforms to each character in turn.
 */
package app.listener;

import java.io.File;

public interface FileListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        // Each input character appends exactly one output character, so the result always has the
        // same length as the input.
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x48573));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x588edc4b));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xedc07dc0));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onFile(File file);
}
