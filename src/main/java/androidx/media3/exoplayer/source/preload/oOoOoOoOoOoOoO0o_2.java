package androidx.media3.exoplayer.source.preload;

import com.tornerix.android.tv.ui.activity.CastActivity;

/**
 * Deferred call that captures a target, a position and a type tag, so one Runnable class serves
 * two different targets.
 */
public final class oOoOoOoOoOoOoO0o_2 implements Runnable {

    public final Object OoOoO0O0o0oOoO0O;
    public final long oOoOo0O0Oo0o0OoO;
    public final int OoOoOo0O0o0oO0o0;

    /**
     * All three fields are final, so the values run() uses are fixed at construction.
     */
    public oOoOoOoOoOoOoO0o_2(Object target, long positionUs, int type) {
        this.OoOoOo0O0o0oO0o0 = type;
        this.OoOoO0O0o0oOoO0O = target;
        this.oOoOo0O0Oo0o0OoO = positionUs;
    }

    private static String aCo(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x2305E)); break;
                case 1: result.append((char) (chars[i] ^ 0x56923563)); break;
                case 2: result.append((char) (chars[i] ^ 0x121F2C60)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

    // The type picks which target the position is handed to.
    @Override
    public final void run() {
        switch (this.OoOoOo0O0o0oO0o0) {
            // Type 0 requires the target to be a PreloadMediaSource, or the cast throws
            // ClassCastException.
            // preload posts the source's own preload step from this position.
            case 0: ((PreloadMediaSource) OoOoO0O0o0oOoO0O).preload(oOoOo0O0Oo0o0OoO); break;
            // Every type other than 0 casts the target to CastActivity. The position goes to
            // seekTo exactly as captured, with no conversion.
            default: ((CastActivity) OoOoO0O0o0oOoO0O).player.seekTo(oOoOo0O0Oo0o0OoO); break;
        }
    }

}
