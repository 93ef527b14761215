package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.LibraryPrivateCall;

import java.util.Comparator;
import java.util.List;

/**
 * One raw Comparator covering six orderings, with shared constants numbered 0 to 5 in declaration
 * order. Arguments are cast by kind, so wrong element types throw ClassCastException.
 */
public final class oOoOoOo0oOo0o0oO_2 implements Comparator {

    public static final oOoOoOo0oOo0o0oO_2 oOoOo0O0Oo0o0OoO = new oOoOoOo0oOo0o0oO_2(0);

    public static final oOoOoOo0oOo0o0oO_2 OoOoO0O0o0oOoO0O = new oOoOoOo0oOo0o0oO_2(1);

    public static final oOoOoOo0oOo0o0oO_2 OoOo0oO0o0o0oOo0 = new oOoOoOo0oOo0o0oO_2(2);

    public static final oOoOoOo0oOo0o0oO_2 oOo0oO0o0O0O0Oo0 = new oOoOoOo0oOo0o0oO_2(3);

    public static final oOoOoOo0oOo0o0oO_2 oOoO0OoO0oOo0oOo = new oOoOoOo0oOo0o0oO_2(4);

    public static final oOoOoOo0oOo0o0oO_2 oOoOoO0oOoO0OoOo = new oOoOoOo0oOo0o0oO_2(5);

    public final int OoOoOo0O0o0oO0o0;

    public oOoOoOo0oOo0o0oO_2(int kind) {
        this.OoOoOo0O0o0oO0o0 = kind;
    }

    private static String hL(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x3C190)); break;
                case 1: result.append((char) (chars[i] ^ 0x58485FF7)); break;
                case 2: result.append((char) (chars[i] ^ 0xFCEB3F8)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (OoOoOo0O0o0oO0o0) {
            // Kinds 0 and 1 compare whole lists of selections.
            case 0: return ((Comparable) ((List) o1).get(0)).compareTo(((List) o2).get(0));
            case 1: return ((Comparable) ((List) o1).get(0)).compareTo(((List) o2).get(0));
            // Kind 2 uses the same method as kinds 2 and 3 of oOoOoOo0O0O0oO0o_2.
            case 2: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareNonQualityPreferences", null, o1, o2);
            // Kinds 3 and 4 call the same method, so they order identically.
            case 3: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareQualityPreferences", null, o1, o2);
            case 4: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareQualityPreferences", null, o1, o2);
            // Kind 5, and any number above it, orders no Integer values (all compare equal).
            default: return 0;
        }
    }

}
