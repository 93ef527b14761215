/*
 * Holds a fallback body for the deprecated TextOutput list-of-cues callback, taking the output as
 * its first argument. The body does nothing, so any cues passed to it are dropped.
 */
package androidx.media3.exoplayer.text;

import java.util.List;

public final class TextOutputDefaults {

    /**
     * Reads neither argument, so even a null list is accepted; an output relying on this fallback
     * receives nothing from this call.
     */
    @Deprecated
    public static void onCues(TextOutput output, List cues) {
    }

    private static String Gj(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x37F98)); break;
                case 1: result.append((char) (chars[i] ^ 0x582D91F4)); break;
                case 2: result.append((char) (chars[i] ^ 0x52CC64E6)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

}
