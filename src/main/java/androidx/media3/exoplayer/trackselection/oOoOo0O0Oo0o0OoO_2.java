package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.source.chunk.Chunk;

import java.util.List;

/**
 * Default bodies for ExoTrackSelection. The selection arrives as me and is never read.
 */
public final class oOoOo0O0Oo0o0OoO_2 {

    /**
     * Always the same constant, whatever the selection's state.
     */
    public static long oOoOoOoOoOoOoO0o(ExoTrackSelection me) {
        return -2147483647L;
    }

    public static void oOo0oOo0Oo0oO0Oo(ExoTrackSelection me) {
        // Base implementation has no work to do.
    }

    /**
     * The play-when-ready flag is ignored.
     */
    public static void oOoOoOo0oOo0o0oO(ExoTrackSelection me, boolean playWhenReady) {
    }

    public static void oOoOoOo0O0O0oO0o(ExoTrackSelection me) {
        // Base implementation has no work to do.
    }

    /**
     * Always false. None of the arguments is read, so a null chunk or an empty queue gives the
     * same result.
     */
    public static boolean oOoO0o0oOo0oO0Oo(ExoTrackSelection me, long playbackPositionUs, Chunk loadingChunk, List queue) {
        return false;
    }

    private static String apQ(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x1D171)); break;
                case 1: result.append((char) (chars[i] ^ 0x566A9DD6)); break;
                case 2: result.append((char) (chars[i] ^ 0x235F51E1)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

}
