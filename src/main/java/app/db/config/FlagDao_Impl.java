package app.db.config;

import androidx.room.RoomDatabase;

/**
 * FlagDao on Room; it has no queries.
 */
public final class FlagDao_Impl extends FlagDao {

    public final RoomDatabase database;

    public FlagDao_Impl(RoomDatabase database) {
        this.database = database;
    }
}
