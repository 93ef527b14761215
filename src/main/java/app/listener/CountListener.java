/*
 * Callback interface that reports an integer count, plus a private static helper that unmasks a
 * string one character at a time, in a cycle of four transforms.
 */
package app.listener;

public interface CountListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x3cbbe));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x58495f41));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x11570ebb));
                    break;
                default:
                    // At every fourth index (3, 7, 11 and so on) the character is complemented
                    // instead of XORed. The ~ operator widens the char to int, and the cast trims
                    // it back to 16 bits.
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onCount(int count);
}
