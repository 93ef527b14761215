/*
 * Final class whose only declared member is a private static helper that transforms a string char
 * by char.
 */
package app.collect.model;

public final class StringUtil {

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        // Each index modulo 4 selects the operation: XOR with one of three fixed values, or
        // complement for the fourth.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 0x2ae52));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 0x56bd6ca6));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 0xad9363a3));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }
}
