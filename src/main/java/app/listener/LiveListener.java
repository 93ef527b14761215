/*
 * Callback interface that delivers a Live object to its implementer, plus a private static helper
 * that unmasks strings one character at a time using four rotating transforms.
 */
package app.listener;

import com.tornerix.android.tv.bean.Live;

public interface LiveListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x26e3a));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x56a30014));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x48ba52a3));
                    break;
                // The complement flips all 16 bits of the char, so it acts like an XOR with an
                // all-ones 16-bit mask, and this branch needs no constant.
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onLive(Live live);
}
