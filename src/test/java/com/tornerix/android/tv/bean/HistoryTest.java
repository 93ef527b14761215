package com.tornerix.android.tv.bean;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.db.AppDatabase_Impl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.server.HistorySyncTask;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** The database in use is the one Room generated. */
    @Before
    public void roomBuildsTheDatabase() {
        assertTrue(AppDatabase.get() instanceof AppDatabase_Impl);
    }

    /** After a sync fetch, each history item is first looked up in the history table, where the hidden schema SQL ends it. */
    @Test
    public void syncLooksUpTheStoredItem() {
        History item = new History();
        item.setKey("site@@vod");
        item.setPosition(60_000);
        assertThrows(SQLiteException.class, () -> new HistorySyncTask(Collections.singletonList(item)).onSuccess());
        assertThrows(SQLiteException.class, () -> History.saveAll(Collections.singletonList(item)));
    }
}
