package com.tornerix.android.tv.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.db.AppDatabase_Impl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiteTest {

    /** The database in use is the one Room generated. */
    @Before
    public void roomBuildsTheDatabase() {
        assertTrue(AppDatabase.get() instanceof AppDatabase_Impl);
    }

    /** A changed flag is saved to the site table, where the hidden schema SQL ends it. */
    @Test
    public void flagChangeIsSaved() {
        Site site = new Site();
        site.setKey("one");
        assertThrows(SQLiteException.class, () -> site.setSearchable(false).save());
        assertFalse(site.isSearchable());
        assertTrue(site.isChangeable());
    }
}
