/*
 * Callback interface that reports an integer speed, plus a private static helper that reverses a
 * character mask applied in a repeating cycle of four.
 */
package app.listener;

public interface SpeedListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        // The loop appends one character per input character, so the output length always equals
        // the input length.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x4cda6));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x59d22038));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x7b3b76c1));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onSpeed(int speed);
}
