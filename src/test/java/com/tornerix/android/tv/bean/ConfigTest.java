/*
 * Exercises Config's lookups and saves. Calls that reach the config table are expected to throw
 * SQLiteException. Picking a config from an in-memory list, and an update with an empty URL, must
 * succeed without error.
 */
package com.tornerix.android.tv.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.db.AppDatabase_Impl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    /** The database in use is the one Room generated. */
    @Before
    public void roomBuildsTheDatabase() {
        // Before each test, this confirms that AppDatabase.get() gives the Room-generated class,
        // so the failures below come from that implementation.
        assertTrue(AppDatabase.get() instanceof AppDatabase_Impl);
    }

    /** Finding a config of a URL goes to the config table, where the hidden schema SQL ends it. */
    @Test
    public void findByUrlReachesTheDatabase() {
        // The message prefix ties the failure to SQLite's own error report, not just to the
        // exception type.
        SQLiteException error = assertThrows(SQLiteException.class, () -> Config.find("http://example.com/a.json", 0));
        assertTrue(error.getMessage().startsWith("not an error"));
        // Both lambdas must still throw SQLiteException once a table is reached, whatever call in
        // the chain gets there.
        assertThrows(SQLiteException.class, () -> Config.find("http://example.com/a.json", 0).url("http://example.com/b.json").update());
        assertThrows(SQLiteException.class, () -> Config.delete("http://example.com/a.json", 0));
    }

    @Test
    public void findInListTakesTheFirstOfTheTypeOrMakesOne() {
        Config vod = Config.create("v", 0);
        Config wall = Config.create("w", Config.WALL);
        Config other = Config.create("x", Config.WALL);
        // The list lookup returns by identity the first element of the asked type: wall and other
        // are both WALL, and wall comes first.
        assertSame(wall, Config.find(Arrays.asList(vod, wall, other), Config.WALL));
        // With no WALL entry in the list, find makes a new Config of that type with an empty URL
        // instead of returning null.
        Config made = Config.find(Collections.singletonList(vod), Config.WALL);
        assertEquals(Config.WALL, made.getType());
        assertEquals("", made.getUrl());
    }

    @Test
    public void updateWithoutUrlStoresNothing() {
        // With an empty URL, update returns the same object and the id stays 0.
        Config config = Config.create("", 0).url("");
        assertSame(config, config.update());
        assertEquals(0, config.getId());
    }
}
