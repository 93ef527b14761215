package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.LibraryPrivateCall;

import java.util.List;

/**
 * Binds the selector, the parameters, the adaptive flag and the renderer indices once. create()
 * then needs only the per-group arguments.
 */
public final class oOo0oOo0Oo0oO0Oo_2 {

    public final DefaultTrackSelector OoOoOo0O0o0oO0o0;
    public final DefaultTrackSelector.Parameters oOoOo0O0Oo0o0OoO;
    public final boolean OoOoO0O0o0oOoO0O;
    public final int[] OoOo0oO0o0o0oOo0;

    /**
     * The array is kept by reference, so later changes the caller makes to it are seen on every
     * create() call.
     */
    public oOo0oOo0Oo0oO0Oo_2(DefaultTrackSelector trackSelector, DefaultTrackSelector.Parameters parameters, boolean adaptiveAllowed, int[] rendererIndices) {
        this.OoOoOo0O0o0oO0o0 = trackSelector;
        this.oOoOo0O0Oo0o0OoO = parameters;
        this.OoOoO0O0o0oOoO0O = adaptiveAllowed;
        this.OoOo0oO0o0o0oOo0 = rendererIndices;
    }

    private static String beF(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x5C9B4)); break;
                case 1: result.append((char) (chars[i] ^ 0x5A28E323)); break;
                case 2: result.append((char) (chars[i] ^ 0xA4BB7DD)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

    public final List create(int rendererIndex, TrackGroup group, int[] formatSupport) {
        // The captured values come first, then the renderer index, group and format support, in
        // exactly this order.
        return (List) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector", "lambda$selectAudioTrack$3", this.OoOoOo0O0o0oO0o0, this.oOoOo0O0Oo0o0OoO, this.OoOoO0O0o0oOoO0O, this.OoOo0oO0o0o0oOo0, rendererIndex, group, formatSupport);
    }

}
