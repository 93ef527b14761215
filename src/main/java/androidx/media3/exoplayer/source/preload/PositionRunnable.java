package androidx.media3.exoplayer.source.preload;

import com.tornerix.android.tv.ui.activity.CastActivity;

/**
 * Deferred call that captures a target, a position and a type tag, so one Runnable class serves
 * two different targets.
 */
public final class PositionRunnable implements Runnable {

    public final Object target;
    public final long position;
    public final int type;

    /**
     * All three fields are final, so the values run() uses are fixed at construction.
     */
    public PositionRunnable(Object target, long position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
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
        switch (this.type) {
            // Type 0 requires the target to be a PreloadMediaSource, or the cast throws
            // ClassCastException.
            // preload posts the source's own preload step from this position.
            case 0: ((PreloadMediaSource) target).preload(position); break;
            // Every type other than 0 casts the target to CastActivity. The position goes to
            // seekTo exactly as captured, with no conversion.
            default: ((CastActivity) target).player.seekTo(position); break;
        }
    }

}
