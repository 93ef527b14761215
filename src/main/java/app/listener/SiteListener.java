/*
 * Callback interface that passes a Site object to its implementer, plus a private static helper
 * that unmasks a string by cycling four character transforms.
 */
package app.listener;

import com.tornerix.android.tv.bean.Site;

public interface SiteListener {

    // Decodes a string masked with a per-position XOR key.
    private static String decode(String input) {
        // The builder receives one character per input character. A null input throws
        // NullPointerException at toCharArray, and an empty input yields an empty string.
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x4f416));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x59e0333e));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xae89ffce));
                    break;
                default:
                    builder.append((char) ~chars[i]);
            }
        }
        return builder.toString();
    }

    void onSite(Site item);
}
