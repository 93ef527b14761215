/*
 * Declares an abstract base class whose single member is a private static helper that builds a new
 * string by transforming each character of its input according to the character's index modulo 4.
 */
package app.drawing;

public abstract class AbstractTextHelper {

    // Decodes a string literal kept in obfuscated form.
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x29d14)); break;
                case 1: sb.append((char)(chars[i] ^ 0x56bb8c03)); break;
                case 2: sb.append((char)(chars[i] ^ 0xabc0fe66)); break;
                default: sb.append((char)~chars[i]); break;
            }
        }
        return sb.toString();
    }
}
