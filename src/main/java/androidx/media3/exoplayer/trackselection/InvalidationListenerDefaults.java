/*
 * Holds a static callback for renderer capability changes that does nothing, plus a private helper
 * that maps a string one character at a time; neither member uses the other.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.Renderer;

public final class InvalidationListenerDefaults {

    /**
     * No-op: the listener is never called and the renderer is ignored, so nulls are accepted.
     */
    public static void onRendererCapabilitiesChanged(TrackSelector.InvalidationListener listener, Renderer renderer) {
    }

    /**
     * Each char is XORed with a key chosen by its index mod 4, and every fourth char is
     * complemented instead; the char cast keeps only the low 16 bits of each key, so the output
     * has the input's length.
     */
    private static String bQb(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x2A69A)); break;
                case 1: result.append((char) (chars[i] ^ 0x56BC86CA)); break;
                case 2: result.append((char) (chars[i] ^ 0xAC176469)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

}
