/*
 * Callback interface that delivers an error message string, plus a private static helper that
 * reverses a per-index character mask cycling through four transforms.
 */
package app.listener;

public interface ErrorListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        // XOR with the same mask and a double complement both give back the original value. So
        // running this helper on its own output returns the first input, and the same routine both
        // masks and unmasks.
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x3c6f9));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x5848e321));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x1003f9a9));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onError(String msg);
}
