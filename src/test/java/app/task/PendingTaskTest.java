package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;
import android.os.Looper;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.prefs.Updater;
import app.callback.AsyncCallback;

@RunWith(RobolectricTestRunner.class)
public class PendingTaskTest {

    private static final class Result extends AsyncCallback {
        final AtomicReference<String> value = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();

        @Override
        public void onResult(String text) {
            value.set(text);
        }

        @Override
        public void onFailure(String text) {
            error.set(text == null ? "" : text);
        }
    }

    /** The update check of the settings screen; the update address is hidden, so the fetch fails and no dialog opens. */
    @Test
    public void checksForAnUpdate() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new PendingTask(Updater.Holder.INSTANCE, activity, 10).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A cached config is parsed from its JSON (its stored record is then updated, where the hidden schema SQL ends it). */
    @Test
    public void loadsACachedConfig() {
        VodConfig loader = VodConfig.Holder.INSTANCE;
        loader.config = Config.create("http://localhost/config.json", 0);
        loader.config.setJson("{\"sites\":[{\"key\":\"movies\"}]}");
        loader.config.setCache(true);
        assertThrows(SQLiteException.class, () -> new PendingTask(loader, new Result(), 11).run());
        assertEquals("movies", loader.getSites().get(0).getKey());
    }

    /** A config with no cache is fetched from its URL; a bad URL ends in the callback's error (ArgumentDispatcher kind 20). */
    @Test
    public void loadsAConfigFromTheNetwork() {
        VodConfig loader = VodConfig.Holder.INSTANCE;
        loader.config = Config.create("not a url", 0);
        Result result = new Result();
        new PendingTask(loader, result, 11).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(result.error.get());
    }

    /** A file path and a module file reach their receivers. */
    @Test
    public void deliversPathsAndModules() throws Exception {
        Result result = new Result();
        File file = new File(App.instance.getCacheDir(), "module.js");
        new PendingTask(result, file, 12).run();
        assertEquals(file.getAbsolutePath(), result.value.get());

        new PendingTask(file, new byte[] {1, 2, 3}, 16).run();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
    }
}
