package androidx.media3.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.amr.AmrExtractor;

// Named so that the test build holds the manifest's Application.
import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LambdaClassesTest {

    @Test
    public void creatorRebuildsAVideoSizeFromItsBundle() {
        Bundle bundle = new VideoSize(640, 360).toBundle();

        Object size = new oOoOoOoOoOoOoO0o_2(19).fromBundle(bundle);

        assertEquals(new VideoSize(640, 360), size);
    }

    @Test
    public void extractorFactoryCaseMakesTheAmrExtractor() {
        Extractor[] extractors = SwitchDispatcher.AMR_EXTRACTOR_FACTORY.createExtractors();

        assertEquals(1, extractors.length);
        assertTrue(extractors[0] instanceof AmrExtractor);
    }
}
