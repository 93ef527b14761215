/*
 * Tests how VodConfig.Holder.INSTANCE gets its config in three cases: when the home screen starts,
 * after a pick in SettingChoiceDialog that fetches from a local HttpServer, and from a cached
 * JSON. pick shows the dialog with one config and lays out its list so that row 0 exists, then
 * clicks that row. Failures on background threads are gathered in crashes rather than ending the
 * run, and later assertions count them. CollectFragmentTest.waitFor polls until the background
 * work has produced its result.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.ui.activity.HomeActivity;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.collect.ui.CollectFragmentTest;
import app.image.FileUtils;
import app.ui.dialog.SettingChoiceDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTest {

    /**
     * Background threads add to this list while the test thread reads it, which is why a
     * CopyOnWriteArrayList is used.
     */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    // A config the settings' config history hands to the screen (its stored list is read through the hidden SQL).
    private void pick(Config config) {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingChoiceDialog choice = new SettingChoiceDialog(activity);
        choice.adapter.items.add(config);
        choice.dialog.show();
        RecyclerView list = choice.binding.recycler;
        // RecyclerView creates view holders only after it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition(0) would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, 600);
        // The background work's failures come here instead of the crash screen.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click alone makes the holder hold this very instance, checked before any load has
        // finished.
        assertSame(config, VodConfig.Holder.INSTANCE.config);
    }

    /** At the start the stored vod config can't be read (hidden SQL): a new one is loaded, and the start goes on. */
    @Test
    public void theStartLoadsTheStoredVodConfigOrANewOne() throws InterruptedException {
        // Cleared so that the wait below ends only once the start has set a config.
        VodConfig.Holder.INSTANCE.config = null;
        Robolectric.buildActivity(HomeActivity.class).setup();
        CollectFragmentTest.waitFor(() -> VodConfig.Holder.INSTANCE.config != null);
        assertEquals(0, VodConfig.Holder.INSTANCE.config.getType());
        assertEquals("", VodConfig.Holder.INSTANCE.config.getUrl());
        // A null result means the start launched no other activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A config picked in the settings is fetched from its URL; the text fails the hidden decryption, so nothing loads. */
    @Test
    public void aPickedConfigIsFetchedFromItsUrl() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port. The real port is read back from getAddress
        // when the config URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request path is recorded, and each request gets the same small sites JSON whatever
        // it asked for.
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] body = "{\"sites\":[{\"key\":\"k1\"}]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Emptied first so that the final isEmpty check reflects only this load.
            VodConfig.Holder.INSTANCE.getSites().clear();
            pick(Config.create("http://127.0.0.1:" + server.getAddress().getPort() + "/config.json", 0));
            CollectFragmentTest.waitFor(() -> !requests.isEmpty());
            assertEquals("/config.json", requests.get(0));
            // Runs main-thread work posted by the fetch before the sites and crashes are read.
            ShadowLooper.idleMainLooper();
            assertTrue(VodConfig.Holder.INSTANCE.getSites().isEmpty());
            assertTrue(crashes.isEmpty());
        } finally {
            server.stop(0);
        }
    }

    /** A cached config gives its sites, home and wallpaper, which is fetched and stored; storing the records ends on the hidden SQL. */
    @Test
    public void aCachedConfigLoadsItsSitesHomeAndWallpaper() throws Exception {
        // A local four-byte file serves as the wallpaper, so its file URI can be fetched without a
        // network.
        File wall = new File(App.instance.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(wall)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        File stored = FileUtils.getIndexedFile(0);
        // Deleted first, so a non-zero length later shows that this load wrote the wallpaper into
        // indexed file 0.
        stored.delete();
        Config config = Config.create("http://127.0.0.1/config.json", 0);
        config.setJson("{\"sites\":[{\"key\":\"k1\",\"name\":\"One\"},{\"key\":\"k2\",\"name\":\"Two\"}],\"wallpaper\":\"" + Uri.fromFile(wall) + "\"}");
        config.setCache(true);
        pick(config);
        // The wait ends on exactly two background failures, and both are checked below to be
        // SQLiteException.
        CollectFragmentTest.waitFor(() -> crashes.size() == 2);

        // The JSON lists two sites, and the first one, k1, becomes home.
        assertEquals(2, VodConfig.Holder.INSTANCE.getSites().size());
        assertEquals("k1", VodConfig.Holder.INSTANCE.getHome().getKey());
        assertEquals(Uri.fromFile(wall).toString(), VodConfig.Holder.INSTANCE.getWallUrl());
        assertTrue(stored.length() > 0);
        assertEquals(2, crashes.size());
        for (Throwable crash : crashes) assertTrue(crash instanceof SQLiteException);
    }
}
