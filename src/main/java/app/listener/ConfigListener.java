/*
 * Callback interface that passes a Config object to its implementer, plus a private static helper
 * that reverses a character mask applied in a cycle of four.
 */
package app.listener;

import com.tornerix.android.tv.bean.Config;

public interface ConfigListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    // The cast to char keeps only the low 16 bits of the result, so any mask bits
                    // above bit 15 never reach the output.
                    builder.append((char) (chars[i] ^ 0x37c8f));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x582d2558));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x52a30e8a));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onConfig(Config config);
}
