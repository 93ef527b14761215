package androidx.media3.exoplayer.source.preload;

import static org.junit.Assert.assertEquals;

// Named so that the test build holds the manifest's Application.
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.CastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J6: the cast screen's seek, as the receiver posts it (kind 1 of the merged runnable).
@RunWith(RobolectricTestRunner.class)
public class CastSeekTest {

    // The player runs on these first-commit copies, which replace the served media3 classes;
    // test.sh builds only the sources that a test names.
    static final Class<?>[] COPIES = {
            androidx.media3.exoplayer.metadata.MetadataOutput.class,
            androidx.media3.exoplayer.image.ImageOutput.class,
            androidx.media3.exoplayer.upstream.LoaderErrorThrower.class,
            androidx.media3.exoplayer.drm.DrmSessionManagerProvider.class,
            androidx.media3.exoplayer.source.BehindLiveWindowException.class,
            androidx.media3.exoplayer.source.chunk.ChunkHolder.class,
            androidx.media3.exoplayer.drm.KeysExpiredException.class,
    };

    @Test
    public void seekMovesTheCastPlayer() {
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();
        new oOoOoOoOoOoOoO0o_2(activity, 42_000L, 1).run();
        assertEquals(42_000L, activity.player.getCurrentPosition());
    }
}
