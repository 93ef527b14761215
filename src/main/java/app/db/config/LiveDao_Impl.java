package app.db.config;

import androidx.room.RoomDatabase;

/**
 * LiveDao on Room; it has no queries.
 */
public final class LiveDao_Impl extends LiveDao {

    public final RoomDatabase database;

    public LiveDao_Impl(RoomDatabase database) {
        this.database = database;
    }
}
