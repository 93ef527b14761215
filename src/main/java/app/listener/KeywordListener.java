/*
 * Callback interface that receives a selected keyword string, plus a private static helper that
 * unmasks a string with a cycle of four per-character transforms.
 */
package app.listener;

public interface KeywordListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        // A null input fails here with NullPointerException. An empty input leaves the loop body
        // unrun, and the method returns an empty string.
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x289c7));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x56afbda1));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x7a636885));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onSelect(String keyword);
}
