/*
 * Writes Site rows through a Room insertion adapter whose INSERT OR REPLACE replaces any row that
 * clashes on a unique key. Each write runs in its own transaction, and the caller gets back the
 * new row id.
 */
package app.db.config;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tornerix.android.tv.bean.Site;

/**
 * SiteDao on Room, in the form of the other DAOs of this database.
 */
public final class SiteDao_Impl extends SiteDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<Site> insertAdapter;

    public SiteDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Site>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Site` (`key`,`searchable`,`changeable`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Site item) {
                // Null getters bind NULL instead of failing. Placeholders 1 to 3 follow the column
                // order key, searchable, changeable, and the two Integer flags are unboxed into
                // bindLong.
                if (item.getKey() == null) statement.bindNull(1);
                else statement.bindString(1, item.getKey());
                if (item.getSearchable() == null) statement.bindNull(2);
                else statement.bindLong(2, item.getSearchable());
                if (item.getChangeable() == null) statement.bindNull(3);
                else statement.bindLong(3, item.getChangeable());
            }
        };
    }

    @Override
    public Long insert(Site item) {
        // Throws if called inside a suspending transaction. The begin, setTransactionSuccessful,
        // end order commits only after insertAndReturnId returns. If it throws, the finally block
        // ends the transaction without the success mark, so the write is rolled back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The value is SQLite's row id for the written row.
            long id = insertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
