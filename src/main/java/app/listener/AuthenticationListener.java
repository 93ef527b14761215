/*
 * Callback interface with a single method that receives a string, plus a private static helper
 * that reverses a character mask which repeats every four positions.
 */
package app.listener;

public interface AuthenticationListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The index modulo 4 picks the transform. For example, indices 0 and 4 take the first
            // mask, 1 and 5 the second, 2 and 6 the third, and 3 and 7 are bitwise complemented.
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x3ca97));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x58495418));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x1155b5de));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onAuthenticate(String text);
}
