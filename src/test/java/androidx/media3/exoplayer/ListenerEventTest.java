/*
 * Builds a ListenerSet on the main looper with one listener that writes each callback into a list.
 * It then sends a volume event and a surface-size event and checks that both callbacks ran in send
 * order with their values. A separate test invokes the release-timeout event on a listener
 * directly and reads the error code it receives.
 */
package androidx.media3.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// Listener events sent through the served ListenerSet reach the listeners' callbacks.
@RunWith(RobolectricTestRunner.class)
public class ListenerEventTest {

    @Test
    public void volumeAndSurfaceEventsReachTheListeners() {
        List<String> seen = new ArrayList<>();
        // The iteration-finished callback does nothing, since only the per-listener callbacks are
        // checked.
        ListenerSet<Player.Listener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> {});
        listeners.add(new Player.Listener() {
            @Override
            public void onVolumeChanged(float volume) {
                seen.add("volume " + volume);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                seen.add("surface " + width + "x" + height);
            }
        });
        // Each sendEvent call both queues and flushes, so the callback has already run before the
        // next line.
        listeners.sendEvent(Player.EVENT_VOLUME_CHANGED, new VolumeChangedEvent(0.25f));
        listeners.sendEvent(Player.EVENT_SURFACE_SIZE_CHANGED, new SurfaceSizeChangedEvent(640, 360));
        assertEquals(List.of("volume 0.25", "surface 640x360"), seen);
    }

    @Test
    public void timeoutOnReleaseIsReportedAsPlayerError() {
        List<Integer> codes = new ArrayList<>();
        new ReleaseTimeoutErrorEvent().invoke(new Player.Listener() {
            @Override
            public void onPlayerError(androidx.media3.common.PlaybackException error) {
                codes.add(error.errorCode);
            }
        });
        assertEquals(List.of(androidx.media3.common.PlaybackException.ERROR_CODE_TIMEOUT), codes);
    }
}
