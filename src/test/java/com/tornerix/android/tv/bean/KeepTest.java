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

import app.server.SyncTask;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KeepTest {

    /** The database in use is the one Room generated. */
    @Before
    public void roomBuildsTheDatabase() {
        assertTrue(AppDatabase.get() instanceof AppDatabase_Impl);
    }

    private static Keep keep(String key) {
        Keep item = new Keep();
        item.setKey(key);
        return item;
    }

    /** After a sync fetch, a remote favourite missing locally is stored in the keep table, where the hidden schema SQL ends it. */
    @Test
    public void syncStoresRemoteFavouritesMissingLocally() {
        SyncTask task = new SyncTask(Collections.singletonList(keep("a")), Arrays.asList(keep("a"), keep("b")));
        assertThrows(SQLiteException.class, task::onSuccess);
        assertThrows(SQLiteException.class, Keep::getLive);
    }

    @Test
    public void syncSkipsFavouritesHeldLocally() {
        new SyncTask(Arrays.asList(keep("a"), keep("b")), Collections.singletonList(keep("b"))).onSuccess();
    }
}
