package app.task;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.image.FileUtils;
import app.view2.ViewHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ByteSizeTaskTest {

    /** M1: the cache size is worked out in 1024 steps and handed to the callback (unit names and pattern are hidden). */
    @Test
    public void reportsTheCacheSize() throws Exception {
        AtomicReference<String> size = new AtomicReference<>();
        ViewHelper callback = new ViewHelper() {
            @Override
            public void onError(String text) {
                size.set(text);
            }
        };
        Files.write(new File(App.instance.getCacheDir(), "part").toPath(), new byte[2048]);
        FileUtils.postTask(callback);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", size.get());
    }
}
