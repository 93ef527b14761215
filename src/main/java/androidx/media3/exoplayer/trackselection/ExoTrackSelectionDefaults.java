/*
 * Fallback bodies for optional ExoTrackSelection callbacks, each taking the selection as its first
 * argument. The callbacks do nothing, the bitrate estimate reports unset, and chunk-load
 * cancellation is always declined. A selection relying on these defaults therefore never reacts to
 * discontinuities, rebuffers or play-when-ready changes.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.C;
import androidx.media3.exoplayer.source.chunk.Chunk;

import java.util.List;

public final class ExoTrackSelectionDefaults {

    /**
     * C.RATE_UNSET_INT, an int, is widened to long. Callers must check for this unset value rather
     * than treat it as a real bitrate.
     */
    public static long getLatestBitrateEstimate(ExoTrackSelection me) {
        return C.RATE_UNSET_INT;
    }

    public static void onDiscontinuity(ExoTrackSelection me) {
        // Base implementation has no work to do.
    }

    /**
     * Play-when-ready changes are ignored.
     */
    public static void onPlayWhenReadyChanged(ExoTrackSelection me, boolean playWhenReady) {
    }

    public static void onRebuffer(ExoTrackSelection me) {
        // Base implementation has no work to do.
    }

    /**
     * Never cancels, whatever the position, loading chunk or queue. None of the arguments is read,
     * so null values are accepted.
     */
    public static boolean shouldCancelChunkLoad(ExoTrackSelection me, long playbackPositionUs, Chunk loadingChunk, List queue) {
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
