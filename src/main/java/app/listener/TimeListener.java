/*
 * Callback interface that reports an integer time value, plus a private static helper that
 * reverses a per-index character mask repeating every four positions.
 */
package app.listener;

public interface TimeListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        // XOR with a fixed mask and the double complement both return the original char, so this
        // routine also re-masks its own output.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x43791));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x5872ae05));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x87223037));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onTime(int time);
}
