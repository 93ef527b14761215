/*
 * Callback interface that reports an integer position, plus a private static helper that unmasks a
 * string with four transforms chosen by character index.
 */
package app.listener;

public interface PositionListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // For example, index 8 gives 8 % 4 = 0, so the first mask applies. Index 10 gives 2
            // and uses the third mask.
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x2c899));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x56ca1eac));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xdf3b1f8d));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onPosition(int position);
}
