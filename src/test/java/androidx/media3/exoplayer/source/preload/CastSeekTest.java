/*
 * Starts the cast screen, runs the position runnable with 42,000 ms, and reads the same position
 * back from the screen's player.
 */
package androidx.media3.exoplayer.source.preload;

import static org.junit.Assert.assertEquals;

import com.tornerix.android.tv.ui.activity.CastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The cast screen's seek, as the receiver posts it (kind 1 of PositionRunnable).
@RunWith(RobolectricTestRunner.class)
public class CastSeekTest {

    @Test
    public void seekMovesTheCastPlayer() {
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();
        new PositionRunnable(activity, 42_000L, 1).run();
        assertEquals(42_000L, activity.player.getCurrentPosition());
    }
}
