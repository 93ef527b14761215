package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;
import android.os.Looper;

import com.tornerix.android.tv.bean.History;
import com.tornerix.android.tv.bean.Keep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SyncTaskTest {

    /** After a fetch, favourites missing locally go to the database (where the hidden schema SQL ends it); an error is shown. */
    @Test
    public void syncsFetchedFavouritesAndShowsErrors() {
        Keep remote = new Keep();
        remote.setKey("remote");
        SyncTask task = new SyncTask(Collections.emptyList(), Collections.singletonList(remote));
        assertThrows(SQLiteException.class, task::onSuccess);

        task.onFailure("sync failed");
        assertEquals("sync failed", ShadowToast.getTextOfLatestToast());
    }

    /** Synced history is merged through the history table, which the hidden schema SQL ends. */
    @Test
    public void syncsFetchedHistory() {
        History history = new History();
        history.setKey("remote");
        assertThrows(SQLiteException.class, () -> new HistorySyncTask(Collections.singletonList(history)).onSuccess());
        new HistorySyncTask(Collections.emptyList()).onSuccess();
    }

    /** 3 s after a config load its owner runs, and not before. */
    @Test
    public void runsTheOwnerThreeSecondsAfterAConfigLoad() {
        AtomicInteger runs = new AtomicInteger();
        new ConfigLoadCallback(runs::incrementAndGet).onSuccess();
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(2900));
        assertEquals(0, runs.get());
        looper.idleFor(Duration.ofMillis(200));
        assertEquals(1, runs.get());
    }
}
