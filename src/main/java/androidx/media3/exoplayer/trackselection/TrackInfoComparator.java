/*
 * Orders track-info values by one of six fixed rules chosen by kind. Kinds 0 and 1 compare lists
 * by their first elements. Kinds 2 to 4 call comparison methods of
 * DefaultTrackSelector$VideoTrackInfo by name through LibraryPrivateCall, and any other kind
 * reports every pair as equal.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.LibraryPrivateCall;

import java.util.Comparator;
import java.util.List;

/**
 * One raw Comparator covering six orderings, with one shared instance for each kind. Arguments
 * are cast by kind, so wrong element types throw ClassCastException.
 */
public final class TrackInfoComparator implements Comparator {

    /**
     * Reads index 0 of each list, so an empty list throws IndexOutOfBoundsException; the first
     * elements must be Comparable with each other.
     */
    public static final TrackInfoComparator BY_FIRST_OF_LIST = new TrackInfoComparator(0);

    /**
     * Gives the same result as BY_FIRST_OF_LIST.
     */
    public static final TrackInfoComparator BY_FIRST_OF_LIST_DUPLICATE = new TrackInfoComparator(1);

    public static final TrackInfoComparator NON_QUALITY_PREFERENCES = new TrackInfoComparator(2);

    public static final TrackInfoComparator QUALITY_PREFERENCES = new TrackInfoComparator(3);

    /**
     * Gives the same ordering as QUALITY_PREFERENCES, because both call compareQualityPreferences.
     */
    public static final TrackInfoComparator QUALITY_PREFERENCES_DUPLICATE = new TrackInfoComparator(4);

    /**
     * Returns 0 for every pair, so a stable sort using it keeps the input order.
     */
    public static final TrackInfoComparator NO_ORDER = new TrackInfoComparator(5);

    public final int kind;

    public TrackInfoComparator(int kind) {
        this.kind = kind;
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
        switch (kind) {
            case 0: return ((Comparable) ((List) o1).get(0)).compareTo(((List) o2).get(0));
            case 1: return ((Comparable) ((List) o1).get(0)).compareTo(((List) o2).get(0));
            // Kind 2 uses the same method as kinds 2 and 3 of TrackComparator.
            case 2: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareNonQualityPreferences", null, o1, o2);
            // Null is passed where a receiver would go, and the Integer result is unboxed, so the
            // named method must return an Integer.
            case 3: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareQualityPreferences", null, o1, o2);
            case 4: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareQualityPreferences", null, o1, o2);
            // Kind 5, and any number above it, orders no Integer values (all compare equal).
            default: return 0;
        }
    }

}
