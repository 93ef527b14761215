package app.upnp.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;

import org.jupnp.model.types.UnsignedIntegerTwoBytes;

import com.android.cast.dlna.dmr.DLNARendererService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeControllerTest {

    @Test
    public void rendererServiceStopsAtTheHiddenAudioServiceName() {
        // The renderer service builds its rendering control on the app's volume backend. The system-service
        // name is a hidden string (""), so no AudioManager comes back and the library's null check fires.
        assertThrows(NullPointerException.class, () -> Robolectric.buildService(DLNARendererService.class).create());
    }

    /** Unmuting brings back the volume that was set before muting. */
    @Test
    public void unmuteRestoresTheVolume() {
        // The audio service's name is hidden, so this context hands out the audio service for any name.
        VolumeController controller = new VolumeController(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(Context.AUDIO_SERVICE);
            }
        });
        controller.setVolume("0", new UnsignedIntegerTwoBytes(40L));
        controller.setMute("0", true);
        assertEquals(0L, (long) controller.getVolume("0").getValue());
        controller.setMute("0", false);
        assertEquals(40L, (long) controller.getVolume("0").getValue());
    }
}
