/*
 * Three no-argument callbacks, named for the start, success and failure of an operation. The
 * interface itself enforces no calling order. A private static helper reverses a four-step
 * character mask.
 */
package app.listener;

public interface ResultListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The transform depends only on the index modulo 4, so the same four-step cycle
            // restarts at indices 4, 8 and so on, whatever the input length.
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x3c056));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x584805a7));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xfb123da));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onStart();
    void onSuccess();
    void onFailure();
}
