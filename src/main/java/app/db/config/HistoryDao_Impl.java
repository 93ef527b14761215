/*
 * Implements the history data-access methods on a RoomDatabase. Writes go through the insert and
 * update adapters or the two shared delete statements, and reads run a pooled RoomSQLiteQuery
 * whose cursor rows are copied field by field into History objects. Every write runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so a step that throws leaves its
 * changes uncommitted. The three readers resolve the same 17 columns by name before reading any
 * row, and always close the cursor and release the query in a finally block. Parameter slot 1 is
 * always the cid, and slot 2, where present, is the key.
 */
package app.db.config;

import android.database.Cursor;

import com.tornerix.android.tv.bean.History;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class HistoryDao_Impl extends HistoryDao {
    /**
     * The database shared by every method here; each adapter and statement below is built against
     * this same instance.
     */
    public final RoomDatabase database;

    /**
     * Binds a History into the 17 insert slots and runs the insert; insert reads the new row id
     * from it.
     */
    public final HistoryInsertAdapter insertAdapter;

    /**
     * Binds a History into 18 slots and executes the update statement; used by updateRow.
     */
    public final HistoryUpdateAdapter updateAdapter;

    /**
     * Shared statement taking cid and key; each delete call acquires it and releases it
     * afterwards.
     */
    public final DeleteByCidAndKeyStatement deleteByCidAndKeyStatement;

    /**
     * Shared statement taking only cid; each deleteByCid call acquires it and releases it
     * afterwards.
     */
    public final DeleteByCidStatement deleteByCidStatement;

    /**
     * Room's shared statements compile their SQL lazily on first acquire, so building them here
     * does not yet touch the database.
     */
    public HistoryDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new HistoryInsertAdapter(__db);
        this.updateAdapter = new HistoryUpdateAdapter(__db);
        new HistoryReplaceAdapter(__db);
        this.deleteByCidAndKeyStatement = new DeleteByCidAndKeyStatement(__db);
        this.deleteByCidStatement = new DeleteByCidStatement(__db);
        new HistoryClearAllStatement(__db);
    }

    /**
     * Updates through updateAdapter inside one transaction. handle binds the History via
     * HistoryUpdateAdapter.bind and executes it, and the affected-row count it returns is
     * discarded. The argument must be a History, or the cast throws ClassCastException.
     */
    @Override
    public final void updateRow(final Object o) {
        final History detail = (History) o;
        // Room's check that this blocking call is not made from inside a suspending coroutine
        // transaction; in that case it throws IllegalStateException before any transaction is
        // opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(detail);
            database.setTransactionSuccessful();
        } finally {
            // If handle throws, setTransactionSuccessful is skipped, so endTransaction ends the
            // transaction without committing the change.
            database.endTransaction();
        }
    }

    /**
     * Wraps the superclass's update logic in one transaction, so all writes it performs either
     * commit together or, on an exception, are left uncommitted together.
     */
    @Override
    public final void update(final Object o) {
        final History detail = (History) o;
        database.beginTransaction();
        try {
            super.update(detail);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one History and returns the row id that the insert reports, boxed into a Long. The
     * id is captured before endTransaction commits; if the commit itself throws, that exception
     * propagates instead of the return.
     */
    @Override
    public final Long insert(final Object o) {
        final History detail = (History) o;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId acquires the adapter's statement, binds it through
            // HistoryInsertAdapter.bind, executes the insert and releases the statement.
            Long _result = insertAdapter.insertAndReturnId(detail);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes through the cid-and-key statement. Binding happens before the transaction opens, and
     * release sits in the outer finally, so the statement goes back to its owner even if the
     * delete or the commit throws.
     */
    @Override
    public final void delete(final int cid, final String key) {
        database.assertNotSuspendingTransaction();
        // acquire returns the cached compiled statement when no other caller holds it, otherwise a
        // fresh one, so concurrent calls never share bindings.
        final SupportSQLiteStatement _stmt = deleteByCidAndKeyStatement.acquire();
        _stmt.bindLong(1, cid);
        // The framework's bindString does not take null, so a null key is bound as SQL NULL
        // instead.
        if (key == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, key);
        }
        try {
            database.beginTransaction();
            try {
                // The affected-row count is ignored; deleting zero rows is not treated as an
                // error.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByCidAndKeyStatement.release(_stmt);
        }
    }

    /**
     * Same acquire, bind, transaction and release sequence as delete, with the cid as the only
     * parameter.
     */
    @Override
    public final void deleteByCid(final int cid) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByCidStatement.acquire();
        _stmt.bindLong(1, cid);
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByCidStatement.release(_stmt);
        }
    }

    /**
     * Returns every row the cid query yields, in cursor order, each as a new History. An empty
     * result gives an empty list, never null.
     */
    @Override
    public final List<History> findAll(final int cid) {
        // The query text and each column name below come from decode and are interned, so each
        // distinct text is one shared String instance.
        final String _sql = decode("").intern();
        // Takes a pooled query object with one bind slot. It must go back through release, which
        // the finally block does after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cid);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column positions are looked up by name once, before the loop. If any of these 17
            // columns is missing from the result, getColumnIndexOrThrow throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodFlag = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfEpisodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfRevSort = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfRevPlay = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            // Presized to the cursor's row count, so adding the rows never grows the list's
            // backing array.
            final List<History> _result = new ArrayList<History>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final History _item;
                _item = new History();
                final String _tmpKey;
                // Text columns are tested with isNull first, so a SQL NULL becomes a null field.
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.setKey(_tmpKey);
                final String _tmpVodPic;
                if (_cursor.isNull(_cursorIndexOfVodPic)) {
                    _tmpVodPic = null;
                } else {
                    _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
                }
                _item.setVodPic(_tmpVodPic);
                final String _tmpVodName;
                if (_cursor.isNull(_cursorIndexOfVodName)) {
                    _tmpVodName = null;
                } else {
                    _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
                }
                _item.setVodName(_tmpVodName);
                final String _tmpVodFlag;
                if (_cursor.isNull(_cursorIndexOfVodFlag)) {
                    _tmpVodFlag = null;
                } else {
                    _tmpVodFlag = _cursor.getString(_cursorIndexOfVodFlag);
                }
                _item.setVodFlag(_tmpVodFlag);
                final String _tmpVodRemarks;
                if (_cursor.isNull(_cursorIndexOfVodRemarks)) {
                    _tmpVodRemarks = null;
                } else {
                    _tmpVodRemarks = _cursor.getString(_cursorIndexOfVodRemarks);
                }
                _item.setVodRemarks(_tmpVodRemarks);
                final String _tmpEpisodeUrl;
                if (_cursor.isNull(_cursorIndexOfEpisodeUrl)) {
                    _tmpEpisodeUrl = null;
                } else {
                    _tmpEpisodeUrl = _cursor.getString(_cursorIndexOfEpisodeUrl);
                }
                _item.setEpisodeUrl(_tmpEpisodeUrl);
                // Booleans are stored as integers: any nonzero value reads as true, e.g. 1 or 2
                // give true and 0 gives false, while the adapters only ever write 1 or 0.
                final boolean _tmpRevSort;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRevSort);
                _tmpRevSort = _tmp != 0;
                _item.setRevSort(_tmpRevSort);
                final boolean _tmpRevPlay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRevPlay);
                _tmpRevPlay = _tmp_1 != 0;
                _item.setRevPlay(_tmpRevPlay);
                // Numeric columns are read without an isNull check, so a NULL there yields
                // whatever the Cursor getter returns for NULL instead of a null field.
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final long _tmpOpening;
                _tmpOpening = _cursor.getLong(_cursorIndexOfOpening);
                _item.setOpening(_tmpOpening);
                final long _tmpEnding;
                _tmpEnding = _cursor.getLong(_cursorIndexOfEnding);
                _item.setEnding(_tmpEnding);
                final long _tmpPosition;
                _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _item.setDuration(_tmpDuration);
                final float _tmpSpeed;
                // Speed is read back as a float, matching the adapters, which widen a float to
                // double on write, e.g. 1.25 makes the round trip exactly.
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                _item.setSpeed(_tmpSpeed);
                final int _tmpPlayer;
                _tmpPlayer = _cursor.getInt(_cursorIndexOfPlayer);
                _item.setPlayer(_tmpPlayer);
                final int _tmpScale;
                _tmpScale = _cursor.getInt(_cursorIndexOfScale);
                _item.setScale(_tmpScale);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _item.setCid(_tmpCid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both a normal return
            // and an exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query-and-map steps as findAll, but with cid and key bound and at most one History
     * built from the first row.
     */
    @Override
    public final History find(final int cid, final String key) {
        final String _sql = decode("").intern();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cid);
        _argIndex = 2;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodFlag = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfEpisodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfRevSort = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfRevPlay = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final History _result;
            // moveToFirst is false for an empty result, which selects the null branch; rows after
            // the first are never visited.
            if (_cursor.moveToFirst()) {
                _result = new History();
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _result.setKey(_tmpKey);
                final String _tmpVodPic;
                if (_cursor.isNull(_cursorIndexOfVodPic)) {
                    _tmpVodPic = null;
                } else {
                    _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
                }
                _result.setVodPic(_tmpVodPic);
                final String _tmpVodName;
                if (_cursor.isNull(_cursorIndexOfVodName)) {
                    _tmpVodName = null;
                } else {
                    _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
                }
                _result.setVodName(_tmpVodName);
                final String _tmpVodFlag;
                if (_cursor.isNull(_cursorIndexOfVodFlag)) {
                    _tmpVodFlag = null;
                } else {
                    _tmpVodFlag = _cursor.getString(_cursorIndexOfVodFlag);
                }
                _result.setVodFlag(_tmpVodFlag);
                final String _tmpVodRemarks;
                if (_cursor.isNull(_cursorIndexOfVodRemarks)) {
                    _tmpVodRemarks = null;
                } else {
                    _tmpVodRemarks = _cursor.getString(_cursorIndexOfVodRemarks);
                }
                _result.setVodRemarks(_tmpVodRemarks);
                final String _tmpEpisodeUrl;
                if (_cursor.isNull(_cursorIndexOfEpisodeUrl)) {
                    _tmpEpisodeUrl = null;
                } else {
                    _tmpEpisodeUrl = _cursor.getString(_cursorIndexOfEpisodeUrl);
                }
                _result.setEpisodeUrl(_tmpEpisodeUrl);
                final boolean _tmpRevSort;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRevSort);
                _tmpRevSort = _tmp != 0;
                _result.setRevSort(_tmpRevSort);
                final boolean _tmpRevPlay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRevPlay);
                _tmpRevPlay = _tmp_1 != 0;
                _result.setRevPlay(_tmpRevPlay);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final long _tmpOpening;
                _tmpOpening = _cursor.getLong(_cursorIndexOfOpening);
                _result.setOpening(_tmpOpening);
                final long _tmpEnding;
                _tmpEnding = _cursor.getLong(_cursorIndexOfEnding);
                _result.setEnding(_tmpEnding);
                final long _tmpPosition;
                _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                _result.setPosition(_tmpPosition);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _result.setDuration(_tmpDuration);
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                _result.setSpeed(_tmpSpeed);
                final int _tmpPlayer;
                _tmpPlayer = _cursor.getInt(_cursorIndexOfPlayer);
                _result.setPlayer(_tmpPlayer);
                final int _tmpScale;
                _tmpScale = _cursor.getInt(_cursorIndexOfScale);
                _result.setScale(_tmpScale);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _result.setCid(_tmpCid);
            } else {
                // No matching row yields null, so callers must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same mapping as findAll with the key bound as a second parameter. A null key is bound as SQL
     * NULL, and the result is a list that is empty when nothing matches.
     */
    @Override
    public final List<History> queryHistories(final int cid, final String key) {
        final String _sql = decode("").intern();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cid);
        _argIndex = 2;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodFlag = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfVodRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfEpisodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfRevSort = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfRevPlay = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfOpening = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, decode("").intern());
            final List<History> _result = new ArrayList<History>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final History _item;
                _item = new History();
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.setKey(_tmpKey);
                final String _tmpVodPic;
                if (_cursor.isNull(_cursorIndexOfVodPic)) {
                    _tmpVodPic = null;
                } else {
                    _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
                }
                _item.setVodPic(_tmpVodPic);
                final String _tmpVodName;
                if (_cursor.isNull(_cursorIndexOfVodName)) {
                    _tmpVodName = null;
                } else {
                    _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
                }
                _item.setVodName(_tmpVodName);
                final String _tmpVodFlag;
                if (_cursor.isNull(_cursorIndexOfVodFlag)) {
                    _tmpVodFlag = null;
                } else {
                    _tmpVodFlag = _cursor.getString(_cursorIndexOfVodFlag);
                }
                _item.setVodFlag(_tmpVodFlag);
                final String _tmpVodRemarks;
                if (_cursor.isNull(_cursorIndexOfVodRemarks)) {
                    _tmpVodRemarks = null;
                } else {
                    _tmpVodRemarks = _cursor.getString(_cursorIndexOfVodRemarks);
                }
                _item.setVodRemarks(_tmpVodRemarks);
                final String _tmpEpisodeUrl;
                if (_cursor.isNull(_cursorIndexOfEpisodeUrl)) {
                    _tmpEpisodeUrl = null;
                } else {
                    _tmpEpisodeUrl = _cursor.getString(_cursorIndexOfEpisodeUrl);
                }
                _item.setEpisodeUrl(_tmpEpisodeUrl);
                final boolean _tmpRevSort;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRevSort);
                _tmpRevSort = _tmp != 0;
                _item.setRevSort(_tmpRevSort);
                final boolean _tmpRevPlay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRevPlay);
                _tmpRevPlay = _tmp_1 != 0;
                _item.setRevPlay(_tmpRevPlay);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final long _tmpOpening;
                _tmpOpening = _cursor.getLong(_cursorIndexOfOpening);
                _item.setOpening(_tmpOpening);
                final long _tmpEnding;
                _tmpEnding = _cursor.getLong(_cursorIndexOfEnding);
                _item.setEnding(_tmpEnding);
                final long _tmpPosition;
                _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _item.setDuration(_tmpDuration);
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                _item.setSpeed(_tmpSpeed);
                final int _tmpPlayer;
                _tmpPlayer = _cursor.getInt(_cursorIndexOfPlayer);
                _item.setPlayer(_tmpPlayer);
                final int _tmpScale;
                _tmpScale = _cursor.getInt(_cursorIndexOfScale);
                _item.setScale(_tmpScale);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _item.setCid(_tmpCid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Decodes an obfuscated string constant with a repeating four-step key.
    private static String decode(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        // Each character is changed according to its position mod 4, e.g. index 5 gives 1 and uses
        // the second XOR constant, and index 7 gives 3 and is bitwise inverted. The char cast
        // keeps only the low 16 bits of each XOR result, and the output is as long as the input.
        for (int i = 0; i < charArray.length; i++) {
            if (i % 4 == 0) {
                sb.append((char) (charArray[i] ^ 0x44c98));
            } else if (i % 4 == 1) {
                sb.append((char) (charArray[i] ^ 0x587e8e89));
            } else if (i % 4 == 2) {
                sb.append((char) (charArray[i] ^ 0xb7508698));
            } else {
                sb.append((char) ~charArray[i]);
            }
        }
        return sb.toString();
    }
}
