package app.upnp.renderer;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeControllerTest {

    @Test
    public void rendererAudioBackendStopsAtTheHiddenAudioServiceName() {
        // The system-service name is a hidden string (""), so no AudioManager comes back and the
        // library's null check fires before the rendering control can be built on it.
        assertThrows(NullPointerException.class,
                () -> new BackendRenderingControl(new VolumeController(RuntimeEnvironment.getApplication())));
    }
}
