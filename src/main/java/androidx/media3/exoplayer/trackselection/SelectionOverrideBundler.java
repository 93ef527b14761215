/*
 * Guava Function that converts a DefaultTrackSelector.SelectionOverride to a Bundle or back, with
 * the direction fixed by mode at construction. The two shared instances cover both directions, so
 * used together they round-trip an override through a Bundle.
 */
package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

import com.google.common.base.Function;

public final class SelectionOverrideBundler implements Function<Object, Object> {

    public static final SelectionOverrideBundler TO_BUNDLE = new SelectionOverrideBundler(0);

    public static final SelectionOverrideBundler FROM_BUNDLE = new SelectionOverrideBundler(1);

    /**
     * 0 means to Bundle; any other value means from Bundle.
     */
    public final int mode;

    public SelectionOverrideBundler(int mode) {
        this.mode = mode;
    }

    private static String aby(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x3B1E0)); break;
                case 1: result.append((char) (chars[i] ^ 0x58468E41)); break;
                case 2: result.append((char) (chars[i] ^ 0xDFDCA1F)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

    @Override
    public final Object apply(Object o) {
        // Input is cast according to mode, so passing a Bundle to TO_BUNDLE, or an override to
        // FROM_BUNDLE, throws ClassCastException.
        switch (mode) {
            case 0: return ((DefaultTrackSelector.SelectionOverride) o).toBundle();
            default: return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) o);
        }
    }

}
