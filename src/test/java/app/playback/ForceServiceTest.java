package app.playback;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;

import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForceServiceTest {

    /**
     * Binding the manifest's ForceTV service makes an engine; the engine's native library is named by a
     * hidden extra, so it does not load, the engine is not started and no binder is handed out.
     */
    @Test
    public void bindsAndUnbindsTheEngine() {
        Intent intent = new Intent(App.instance, ForceService.class);
        ForceService service = Robolectric.buildService(ForceService.class, intent).create().get();
        IBinder binder = service.onBind(intent);
        assertNull(binder);
        assertNotNull(service.player);
        service.onUnbind(intent);
    }
}
