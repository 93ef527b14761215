/*
 * Checks two comparators. For plain values, unset sorts before any set value, two unsets are
 * equal, and set values go ascending. For formats, the higher average bitrate comes first.
 */
package androidx.media3.exoplayer.trackselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The merged comparators keep each ordering of the library.
@RunWith(RobolectricTestRunner.class)
public class TrackComparatorTest {

    @Test
    public void unsetFormatValuesSortFirstAndBitrateSortsDescending() {
        TrackComparator values = TrackComparator.BY_VALUE_UNSET_FIRST;
        assertTrue(values.compare(Format.NO_VALUE, 5) < 0);
        assertTrue(values.compare(7, Format.NO_VALUE) > 0);
        assertEquals(0, values.compare(Format.NO_VALUE, Format.NO_VALUE));
        assertTrue(values.compare(3, 9) < 0);

        Format low = new Format.Builder().setAverageBitrate(100_000).build();
        Format high = new Format.Builder().setAverageBitrate(900_000).build();
        // With 900,000 ordered before 100,000, comparing (high, low) gives a negative result.
        assertTrue(TrackComparator.BY_BITRATE_DESCENDING.compare(high, low) < 0);
    }
}
