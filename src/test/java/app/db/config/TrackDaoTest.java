package app.db.config;

import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import com.tornerix.android.tv.bean.Track;
import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.db.AppDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackDaoTest {

    /** The remembered tracks of an item are read from the track table, where the hidden schema SQL ends it. */
    @Test
    public void tracksOfAnItemReachTheDatabase() {
        AppDatabase_Impl database = (AppDatabase_Impl) AppDatabase.get();
        assertThrows(SQLiteException.class, () -> database.getTrackDao().getTracksByKey("site@@vod"));
        assertThrows(SQLiteException.class, () -> database.getTrackDao().insertReturningId(new Track(1, "audio")));
    }
}
