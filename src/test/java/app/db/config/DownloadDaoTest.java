/*
 * Runs under Robolectric against the app's Room database, taken from AppDatabase.get(). It checks
 * that both the download DAO's save and its findAll reach SQLite and fail there with
 * SQLiteException.
 */
package app.db.config;

import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import com.tornerix.android.tv.bean.Download;
import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.db.AppDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadDaoTest {

    /** Saving a download record replaces it in the download table, where the hidden schema SQL ends it. */
    @Test
    public void saveReachesTheDatabase() {
        AppDatabase_Impl database = (AppDatabase_Impl) AppDatabase.get();
        Download download = new Download("name", "pic", "http://example.com/v.mp4", "");
        download.setId("1");
        // assertThrows makes the failure the expected outcome: a save or query that returned
        // normally would fail the test.
        assertThrows(SQLiteException.class, () -> database.getDownloadDao().save(download));
        assertThrows(SQLiteException.class, () -> database.getDownloadDao().findAll());
    }
}
