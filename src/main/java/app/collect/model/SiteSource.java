/*
 * Contract for a site source. It exposes its Task configuration, its site Parameters and its name,
 * and offers reset, refresh and a boolean validate.
 */
package app.collect.model;

import app.config.Parameters;

public interface SiteSource {

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        // The transform repeats every four chars: XOR with one of three constants, or bitwise
        // complement, truncated to a 16-bit char.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 0x4776e));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 0x588d19f3));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 0xebfb3ca3));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }

    Task getConfig();

    Parameters getSite();

    String getName();

    void reset();

    void refresh();

    boolean validate();

}
