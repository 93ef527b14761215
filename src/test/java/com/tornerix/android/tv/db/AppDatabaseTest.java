/*
 * Checks that AppDatabase.get() returns one shared Room-generated instance whose DAO getters give
 * the expected types and reuse the keep DAO. It also checks that opening the writable database
 * throws SQLiteException.
 */
package com.tornerix.android.tv.db;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.config.ConfigDao;
import app.db.config.KeepDao;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /** Room builds AppDatabase_Impl; opening it runs the hidden (empty) schema SQL, which SQLite refuses. */
    @Test
    public void roomBuildsTheImplementationAndTheHiddenSchemaFailsOnOpen() {
        AppDatabase database = AppDatabase.get();
        assertTrue(database instanceof AppDatabase_Impl);
        // A second get() must return the same object, so every caller shares one database
        // instance.
        assertSame(database, AppDatabase.get());
        assertTrue(database.getConfigDao() instanceof ConfigDao);
        // Two getKeepDao calls return one object, so the DAO is built once and reused.
        assertSame(database.getKeepDao(), database.getKeepDao());
        assertTrue(database.getKeepDao() instanceof KeepDao);
        // Only this call opens the database; the DAO getters above succeed without opening it.
        SQLiteException error = assertThrows(SQLiteException.class, () -> database.getOpenHelper().getWritableDatabase());
        assertTrue(error.getMessage().startsWith("not an error"));
    }
}
