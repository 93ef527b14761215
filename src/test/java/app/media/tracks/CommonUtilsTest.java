/*
 * Checks three things: HttpStatus reason phrases, the CommonUtils helpers that map ordinals onto
 * 47 HTTP status codes, and that TrackParametersCreator rebuilds DefaultTrackSelector parameters
 * from the Bundle that Media3 produces.
 */
package app.media.tracks;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.settings.HttpStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void reasonPhraseOfKnownCodeIsTheHiddenTextAndUnknownCodeIsTheNumber() {
        // all 47 phrases are hidden strings, so a known code reads ""
        assertEquals("", HttpStatus.getMessage(404));
        // A code not in the table, such as 299, falls back to its number as text.
        assertEquals("299", HttpStatus.getMessage(299));
    }

    @Test
    public void statusTableCoversEveryCode() {
        int[] sequence = CommonUtils.statusOrdinals();
        assertEquals(47, sequence.length);
        // The first entry of the ordinal sequence maps to 100 and the 47th to 507.
        assertEquals(100, CommonUtils.statusCodeFor(sequence[0]));
        assertEquals(507, CommonUtils.statusCodeFor(sequence[46]));
    }

    @Test
    public void trackParametersAreRestoredFromTheirBundle() {
        // Two non-default fields are set, so the equality check would fail if fromBundle dropped
        // them and returned defaults.
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters.Builder()
                .setMaxVideoBitrate(1_500_000).setPreferredAudioLanguage("de").build();
        Bundle bundle = parameters.toBundle();
        DefaultTrackSelector.Parameters restored = TrackParametersCreator.INSTANCE.fromBundle(bundle);
        assertEquals(parameters, restored);
    }
}
