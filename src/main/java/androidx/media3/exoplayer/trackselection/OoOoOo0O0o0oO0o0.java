package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

import com.google.common.base.Function;

/**
 * Two-way Bundle converter for SelectionOverride. The mode picks the direction, and the two shared
 * instances cover both directions.
 */
public final class OoOoOo0O0o0oO0o0 implements Function<Object, Object> {

    /**
     * Mode 0 turns a SelectionOverride into a Bundle.
     */
    public static final OoOoOo0O0o0oO0o0 oOoOo0O0Oo0o0OoO = new OoOoOo0O0o0oO0o0(0);

    /**
     * Mode 1 turns a Bundle back into a SelectionOverride.
     */
    public static final OoOoOo0O0o0oO0o0 OoOoO0O0o0oOoO0O = new OoOoOo0O0o0oO0o0(1);

    public final int OoOoOo0O0o0oO0o0;

    public OoOoOo0O0o0oO0o0(int mode) {
        this.OoOoOo0O0o0oO0o0 = mode;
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
        switch (OoOoOo0O0o0oO0o0) {
            case 0: return ((DefaultTrackSelector.SelectionOverride) o).toBundle();
            // Every mode other than 0 decodes, so an instance built with any other number behaves
            // like mode 1.
            default: return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) o);
        }
    }

}
