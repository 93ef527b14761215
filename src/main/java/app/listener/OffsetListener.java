/*
 * Callback interface that reports an integer offset, plus a private static helper that reverses a
 * character mask cycling through four transforms by index.
 */
package app.listener;

public interface OffsetListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        // Each transform undoes itself, so calling this method twice on any string returns the
        // string unchanged.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x47e61));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x588df865));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xec44dd97));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onOffset(int offset);
}
