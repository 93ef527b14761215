package app.upnp.renderer;

import static org.junit.Assert.assertThrows;

import com.android.cast.dlna.dmr.DLNARendererService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumeControllerTest {

    @Test
    public void rendererServiceStopsAtTheHiddenAudioServiceName() {
        // The renderer service builds its rendering control on the app's volume backend. The system-service
        // name is a hidden string (""), so no AudioManager comes back and the library's null check fires.
        assertThrows(NullPointerException.class, () -> Robolectric.buildService(DLNARendererService.class).create());
    }
}
