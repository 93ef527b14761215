/*
 * Declares a one-method callback, onEvent, and a private static helper that rewrites a string
 * character by character, keyed on each character's position.
 */
package app.callback;

public interface EventCallback {
    /**
     * Output is as long as the input. Index mod 4 picks the step: indices 0 to 2 XOR the char with
     * a fixed constant, of which only the low 16 bits survive the char cast, and index 3 takes the
     * bitwise NOT.
     */
    private static String decodeString(String s) {
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();

        for (int x = 0; x < chars.length; x++) {
            char encryptedChar = chars[x];
            switch (x % 4) {
                case 0:
                    result.append((char)(encryptedChar ^ 0x4301a));
                    break;
                case 1:
                    result.append((char)(encryptedChar ^ 0x5871c8e8));
                    break;
                case 2:
                    result.append((char)(encryptedChar ^ 0x85a68721));
                    break;
                default:
                    result.append((char)(~encryptedChar));
                    break;
            }
        }

        return result.toString();
    }

    void onEvent();
}
