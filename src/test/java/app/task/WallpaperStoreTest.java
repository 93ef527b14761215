/*
 * Runs WallpaperStore through an ArgumentDispatcher of kind 12, using a local four-byte file as
 * the wallpaper config. It then checks that those bytes were copied into indexed file 0 and that
 * the stored int reads 0.
 */
package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.image.FileUtils;
import app.prefs.Prefs;
import app.callback.AsyncCallback;

@RunWith(RobolectricTestRunner.class)
public class WallpaperStoreTest {

    /**
     * The wallpaper is fetched into the first wallpaper file and the home type set; storing the
     * config afterwards meets the hidden schema SQL.
     */
    @Test
    public void fetchesAndStoresTheWallpaper() throws Exception {
        File source = new File(App.instance.getCacheDir(), "wall.jpg");
        Files.write(source.toPath(), new byte[] {1, 2, 3, 4});
        // setConfig returns the store, so the singleton is set up and held in one expression.
        // Config.WALL gives the config its type.
        WallpaperStore store = WallpaperStore.InstanceHolder.instance.setConfig(Config.create(source.toURI().toString(), Config.WALL));

        // The run ends in SQLiteException. The next two checks show that the file copy and the
        // preference write happened before it.
        assertThrows(SQLiteException.class, () -> new ArgumentDispatcher(store, new AsyncCallback(), 12).run());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(FileUtils.getIndexedFile(0).toPath()));
        // -1 is the default, so reading 0 shows that a value was written.
        assertEquals(0, Prefs.getInt("", -1));
    }
}
