/*
 * Guava Function that converts a TrackGroupArray to a Bundle or back, with the direction fixed by
 * mode at construction. The two shared instances cover both directions, so used together they
 * round-trip a track group array through a Bundle.
 */
package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

import com.google.common.base.Function;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class TrackGroupArrayBundler implements Function<Object, Object> {

    public static final TrackGroupArrayBundler TO_BUNDLE = new TrackGroupArrayBundler(0);

    public static final TrackGroupArrayBundler FROM_BUNDLE = new TrackGroupArrayBundler(1);

    /**
     * 0 means to Bundle; any other value means from Bundle.
     */
    public final int mode;

    public TrackGroupArrayBundler(int mode) {
        this.mode = mode;
    }

    private static String bbf(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x3FDB0)); break;
                case 1: result.append((char) (chars[i] ^ 0x58625805)); break;
                case 2: result.append((char) (chars[i] ^ 0x50B14C5C)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

    @Override
    public final Object apply(Object o) {
        // Input is cast according to mode, so passing a Bundle to TO_BUNDLE, or a TrackGroupArray
        // to FROM_BUNDLE, throws ClassCastException.
        switch (mode) {
            case 0: return ((TrackGroupArray) o).toBundle();
            default: return TrackGroupArray.fromBundle((Bundle) o);
        }
    }

}
