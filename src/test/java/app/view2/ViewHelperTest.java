package app.view2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.task.ByteSizeTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperTest {

    private static final class Recorder extends ViewHelper {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onIdle() {
            calls.add("idle");
        }

        @Override
        public void onError(String result) {
            calls.add("result:" + result);
        }

        @Override
        public void onCancel(String message) {
            calls.add("cancel:" + message);
        }
    }

    @Test
    public void taskModesReachTheCallbackAndCacheSizeIsReportedAsResult() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "part.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        Recorder callback = new Recorder();

        new ByteSizeTask(callback, 0).run();
        new ByteSizeTask(callback, 1).run();
        new ByteSizeTask(callback, 4).run();
        shadowOf(Looper.getMainLooper()).idle();

        // 3 KB: one division by 1024; the number format and unit names are hidden (empty)
        assertEquals(List.of("idle", "cancel:", "result:3"), callback.calls);
    }
}
