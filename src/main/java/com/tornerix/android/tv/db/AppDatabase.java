package com.tornerix.android.tv.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tornerix.android.tv.App;

import app.db.config.AbstractConfigDao;
import app.db.config.TrackDaoBase;
import app.db.config.DownloadDaoBase;
import app.db.config.FlagDao;
import app.db.config.HistoryDao;
import app.db.config.LiveDao;
import app.db.config.SiteDao;
import app.db.config.KeepDaoBase;

/**
 * The app's Room database. Room builds its generated implementation, AppDatabase_Impl, by name.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final int VERSION = 1;
    public static final String NAME = "app.db";

    private static volatile AppDatabase instance;

    /** The one database, built on first use. DAO calls run on the caller's thread, the main one included. */
    public static AppDatabase get() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) instance = Room.databaseBuilder(App.instance, AppDatabase.class, NAME).allowMainThreadQueries().build();
            }
        }
        return instance;
    }

    public abstract SiteDao getSiteDao();

    public abstract HistoryDao getHistoryDao();

    public abstract FlagDao getFlagDao();

    public abstract DownloadDaoBase getDownloadDao();

    public abstract AbstractConfigDao getConfigDao();

    public abstract LiveDao getLiveDao();

    public abstract TrackDaoBase getTrackDao();

    public abstract KeepDaoBase getKeepDao();
}
