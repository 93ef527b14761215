/*
 * Reads, writes and deletes Track rows through one RoomDatabase by handing each statement to a
 * helper built in the constructor. Writes run inside a transaction that this class opens and
 * closes, while the helper supplies the SQL and binds the Track. deleteByKey borrows a shared
 * statement from TrackDeleteQuery and hands it back afterwards. getTracksByKey builds a
 * one-argument query and turns each cursor row into a Track. Every public method that touches the
 * database first asserts it is not inside a suspending transaction, and a finally block ends each
 * transaction and releases each borrowed statement or open cursor.
 */
package app.db.config;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.tornerix.android.tv.bean.Track;

import java.util.ArrayList;
import java.util.List;

public final class TrackDao extends TrackDaoBase {

    /**
     * Shared by all the helpers below, since the constructor passes this same instance to each,
     * and used here for transaction control.
     */
    public final RoomDatabase database;
    public final TrackDeleteQuery deleteQuery;
    public final TrackInsertIdAdapter insertIdAdapter;
    public final TrackUpdateAdapter updateAdapter;

    @Override
    public final void insert(Object obj) {
        // The cast throws ClassCastException for anything other than a Track, before any
        // transaction is opened.
        Track track = (Track) obj;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // setTransactionSuccessful is reached only if handle returns normally; if it throws,
        // endTransaction in the finally block rolls the write back.
        try {
            updateAdapter.handle(track);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Long insertAndReturnId(Track track) {
        Long id;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds the Track, runs the insert and returns the row id. If it throws,
            // the exception propagates after rollback, so the return below only ever sees an
            // assigned id.
            id = insertIdAdapter.insertAndReturnId(track);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    // Reverses the per-position XOR/NOT encoding of string literals.
    private static String decodeText(String str) {
        StringBuilder builder = new StringBuilder();
        char[] cs = str.toCharArray();
        for (int i = 0; i < cs.length; ++i) {
            char c;

            // Position i % 4 picks the transform: index 6 gives 6 % 4 = 2 and uses the third mask,
            // while indexes 3, 7 and 11 take the bitwise NOT. XOR and NOT each undo themselves, so
            // running the routine twice restores its input.
            switch (i % 4) {
                case 0: {
                    // The char cast keeps only the low 16 bits of the XOR result, so mask bits
                    // above bit 15 have no effect.
                    c = (char) (cs[i] ^ 0x2aac7);
                    break;
                }
                case 1: {
                    c = (char) (cs[i] ^ 0x56bcfc01);
                    break;
                }
                case 2: {
                    c = (char) (cs[i] ^ 0xad699888);
                    break;
                }
                default: {
                    c = (char) ~cs[i];
                    break;
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }

    @Override
    public final void deleteByKey(String key) {
        database.assertNotSuspendingTransaction();
        // The acquired statement must go back through release, which the outer finally does even
        // when the delete throws, so later calls can reuse it.
        SupportSQLiteStatement statement = deleteQuery.acquire();
        // bindString does not accept null, so a null key is bound as SQL NULL instead.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteQuery.release(statement);
        }
    }

    /**
     * Each helper is constructed against the same database instance that this DAO keeps for its
     * transactions.
     */
    public TrackDao(RoomDatabase sqlDatabase) {
        super();
        this.database = sqlDatabase;
        new TrackInsertIgnoreAdapter(sqlDatabase);
        this.insertIdAdapter = new TrackInsertIdAdapter(sqlDatabase);
        this.updateAdapter = new TrackUpdateAdapter(sqlDatabase);
        new TrackUpsertAdapter(sqlDatabase);
        this.deleteQuery = new TrackDeleteQuery(sqlDatabase);
    }

    @Override
    public final List<Track> getTracksByKey(String key) {
        RoomSQLiteQuery query;
        int groupColumnIndex;
        int playerColumnIndex;
        int keyColumnIndex;
        int nameColumnIndex;
        int selectedColumnIndex;
        int adaptiveColumnIndex;
        // The query is declared with one argument, which matches the single binding at index 1
        // below; intern returns the canonical String instance.
        query = RoomSQLiteQuery.acquire(decodeText("").intern(), 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Column indexes are resolved by name once, before the loop. CursorUtil.getColumnIndex
            // returns -1 for a column the result does not contain.
            int idColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            int typeColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            groupColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            int trackColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            playerColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            keyColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            nameColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            selectedColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            adaptiveColumnIndex = CursorUtil.getColumnIndex(cursor, decodeText("").intern());
            // Sized from the row count, so the list does not grow while rows are added.
            List<Track> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String name;
                String trackKey;
                int type = cursor.getInt(typeColumnIndex);
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                // Type and name go in through the constructor and every other column through
                // setters, with key read the same null-aware way as name.
                Track track = new Track(type, name);
                track.setId(cursor.getInt(idColumnIndex));
                track.setGroup(cursor.getInt(groupColumnIndex));
                track.setTrack(cursor.getInt(trackColumnIndex));
                track.setPlayer(cursor.getInt(playerColumnIndex));
                if (cursor.isNull(keyColumnIndex)) {
                    trackKey = null;
                } else {
                    trackKey = cursor.getString(keyColumnIndex);
                }
                track.setKey(trackKey);
                boolean isSelected = false;
                // Any nonzero stored integer counts as true, so 1 and 2 both give true and only 0
                // gives false.
                if (cursor.getInt(selectedColumnIndex) != 0) {
                    isSelected = true;
                }
                track.setSelected(isSelected);
                boolean isAdaptive = false;
                if (cursor.getInt(adaptiveColumnIndex) != 0) {
                    isAdaptive = true;
                }
                track.setAdaptive(isAdaptive);
                arrayList.add(track);
            }
            return arrayList;
        } finally {
            // Runs on a normal return and on an exception: the cursor is closed and the query is
            // returned to Room's pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Long insertReturningId(Object obj) {
        // The cast throws ClassCastException for a non-Track argument; otherwise it uses the same
        // transactional path as insertAndReturnId.
        return insertAndReturnId((Track) obj);
    }
}
