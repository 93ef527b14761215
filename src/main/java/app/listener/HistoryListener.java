/*
 * Callback interface that passes a keyword string when a history entry is chosen. A private static
 * helper beside it reverses a four-position repeating character mask.
 */
package app.listener;

public interface HistoryListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        // For example, a six-character input uses the first mask at indices 0 and 4, the second at
        // 1 and 5, the third at 2, and the complement at 3.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x3a98d));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x5845a164));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xe8ab737a));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onHistory(String keyword);
}
