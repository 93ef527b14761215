/*
 * Callback interface for an edit that ends in one of two ways: onSave receives a string-to-string
 * parameter map, a URL and a name, and onCancel takes no arguments. A private static helper
 * reverses a four-step character mask.
 */
package app.listener;

import java.util.Map;

public interface ConfigEditListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        // A null input throws NullPointerException at toCharArray. An empty input skips the loop
        // and returns an empty string.
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x48ef3));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x588fd46c));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xef48431c));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onSave(Map<String, String> params, String url, String name);
    void onCancel();
}
