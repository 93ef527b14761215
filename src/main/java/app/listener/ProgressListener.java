/*
 * Callback interface that reports progress as a float, plus a private static helper that reverses
 * a per-index character mask repeating every four positions.
 */
package app.listener;

public interface ProgressListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x12124));
                    // The XOR result is an int, and the char cast drops everything above bit 15,
                    // so only the low half of this constant affects the output.
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x31f6a71));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x30d6df2a));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onProgress(float progress);
}
