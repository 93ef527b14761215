/*
 * Orders track-selection values for sorting or for picking a maximum, with each shared instance
 * bound to one of seven comparisons by its kind. Kinds 1 to 4 compare track-info objects by
 * calling methods of DefaultTrackSelector$VideoTrackInfo by name through LibraryPrivateCall, with
 * null passed where a receiver would go. Kinds 0, 5 and 6 compute the result directly from lists,
 * Formats or Integers.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.LibraryPrivateCall;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One raw Comparator covering seven orderings. The kind picks which static comparison runs; each
 * kind has one shared instance.
 */
public final class TrackComparator implements Comparator {

    /**
     * Compares two lists by their largest elements, so the elements must be mutually Comparable.
     * An empty list makes Collections.max throw NoSuchElementException.
     */
    public static final TrackComparator BY_LIST_MAXIMUM = new TrackComparator(0);

    public static final TrackComparator VIDEO_SELECTIONS = new TrackComparator(1);

    public static final TrackComparator NON_QUALITY_PREFERENCES = new TrackComparator(2);

    /**
     * Gives the same ordering as NON_QUALITY_PREFERENCES, because both call
     * compareNonQualityPreferences.
     */
    public static final TrackComparator NON_QUALITY_PREFERENCES_DUPLICATE = new TrackComparator(3);

    public static final TrackComparator QUALITY_PREFERENCES = new TrackComparator(4);

    public static final TrackComparator BY_BITRATE_DESCENDING = new TrackComparator(5);

    public static final TrackComparator BY_VALUE_UNSET_FIRST = new TrackComparator(6);

    public final int kind;

    public TrackComparator(int kind) {
        this.kind = kind;
    }

    private static String bGx(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: result.append((char) (chars[i] ^ 0x5706F)); break;
                case 1: result.append((char) (chars[i] ^ 0x5A0B5B5D)); break;
                case 2: result.append((char) (chars[i] ^ 0xA0DF45ED)); break;
                default: result.append((char) ~chars[i]); break;
            }
        }
        return result.toString();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: return ((Comparable) Collections.max((List) o1)).compareTo(Collections.max((List) o2));
            // The Integer result is unboxed, so kinds 1 to 4 rely on the named method returning an
            // Integer.
            case 1: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareSelections", null, o1, o2);
            case 2: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareNonQualityPreferences", null, o1, o2);
            case 3: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareNonQualityPreferences", null, o1, o2);
            case 4: return (Integer) LibraryPrivateCall.call("androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo", "compareQualityPreferences", null, o1, o2);
            // Descending by bitrate, computed as o2 minus o1. For example, 5000 against 3000 gives
            // -2000, so the higher bitrate sorts first.
            case 5: return ((Format) o2).bitrate - ((Format) o1).bitrate;
            default:
                int first = (Integer) o1;
                int second = (Integer) o2;
                // Format.NO_VALUE sorts before every set value, and two unset values compare
                // equal. Otherwise the order is ascending: 720 against 1080 gives -360.
                return first == Format.NO_VALUE ? (second == Format.NO_VALUE ? 0 : -1) : (second == Format.NO_VALUE ? 1 : first - second);
        }
    }

}
