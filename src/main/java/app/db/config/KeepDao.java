/*
 * Maps Keep entities to and from a Room database. Writes run inside a database transaction that is
 * committed only if setTransactionSuccessful is reached, so a thrown exception rolls the change
 * back and still ends the transaction. Fixed-text writes borrow a compiled statement from one of
 * four shared statements, bind their arguments with 1-based indexes, and release the statement in
 * an outer finally so it returns to its cache on every path. Reads borrow a pooled RoomSQLiteQuery
 * and run it through DBUtil.query. They locate the seven Keep columns by name and copy each row
 * into a new Keep, closing the cursor and releasing the query in a finally.
 */
package app.db.config;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.tornerix.android.tv.bean.Keep;

import java.util.ArrayList;
import java.util.List;

public final class KeepDao extends KeepDaoBase {

    /**
     * Shared by every method here for transactions and queries. Each adapter and statement below
     * is built on this same database.
     */
    public final AppDatabase database;
    public final KeepInsertAdapter insertAdapter;
    public final KeepUpdateAdapter updateAdapter;

    /**
     * Each shared statement caches one compiled statement. Concurrent callers that find it in use
     * get a fresh compiled copy from Room.
     */
    public final DeleteByKeyStatement deleteByKeyStatement;
    public final TypeKeyStatement removeByTypeAndKeyStatement;
    public final DeleteByIdStatement deleteByIdStatement;
    public final ClearAllStatement clearAllStatement;

    public KeepDao(final AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new KeepInsertAdapter(__db);
        this.updateAdapter = new KeepUpdateAdapter(__db);
        new KeepUpsertAdapter(__db);
        this.deleteByKeyStatement = new DeleteByKeyStatement(__db);
        this.removeByTypeAndKeyStatement = new TypeKeyStatement(__db);
        this.deleteByIdStatement = new DeleteByIdStatement(__db);
        this.clearAllStatement = new ClearAllStatement(__db);
    }

    /**
     * Produces each SQL or column-name string by XOR-ing every char with one of four constants
     * chosen by index % 4. For example, index 3 flips all 16 bits of the char.
     */
    private static String decodeText(String data) {
        final StringBuilder sb = new StringBuilder();
        final char[] chars = data.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x27cb6));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x56ae034b));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x789f10c1));
                    break;
                default:
                    sb.append((char) (chars[i] ^ 0xffffffff));
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public void insert(final Object o) {
        // The Object parameter is cast without a check, so an argument that is not a Keep throws
        // ClassCastException before any database work starts.
        final Keep keep = (Keep) o;
        this.database.assertNotSuspendingTransaction();
        // beginTransaction, setTransactionSuccessful and endTransaction form the commit pattern
        // used by every write method. Leaving out setTransactionSuccessful makes endTransaction
        // roll back.
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(keep);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final Object o) {
        final Keep keep = (Keep) o;
        this.database.beginTransaction();
        try {
            super.update(keep);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Long upsert(final Object o) {
        final Keep keep = (Keep) o;
        // Stays null unless the adapter call returns. If the call throws, the exception propagates
        // and nothing is returned.
        Long result = null;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Room's insertion adapter binds the entity through KeepInsertAdapter.bind, executes
            // the insert and returns the row id as a long, boxed here into a Long.
            result = this.insertAdapter.insertAndReturnId(keep);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public void deleteById(final int id) {
        // Room check that this blocking call is not made from inside a suspending transaction on
        // the current thread.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteByIdStatement.acquire();
        // The int id widens to a long for bindLong. Index 1 is the first placeholder, because
        // SQLite binding is 1-based.
        stmt.bindLong(1, id);
        // The statement is acquired and bound before the transaction begins. The outer finally
        // therefore releases it even if beginTransaction or execution throws.
        try {
            this.database.beginTransaction();
            try {
                // Returns the number of rows affected, which is discarded here. A missing id
                // simply deletes nothing.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Returning the statement lets the next caller reuse the compiled copy instead of
            // compiling again.
            this.deleteByIdStatement.release(stmt);
        }
    }

    @Override
    public void removeByTypeAndKey(final int type, final String key) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.removeByTypeAndKeyStatement.acquire();
        stmt.bindLong(1, type);
        // A null key is bound with bindNull because the platform's bindString rejects null. In
        // SQL, a comparison with NULL does not match rows, even rows whose key is NULL.
        if (key == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, key);
        }
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.removeByTypeAndKeyStatement.release(stmt);
        }
    }

    @Override
    public void clearAll() {
        this.database.assertNotSuspendingTransaction();
        // No arguments are bound, so whatever the statement's text affects is run as-is inside the
        // transaction.
        final SupportSQLiteStatement stmt = this.clearAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // The rows-affected count is ignored. On an empty table this is a successful
                // no-op.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.clearAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteByKey(final String key) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteByKeyStatement.acquire();
        // Same null handling as removeByTypeAndKey, but the key goes to index 1 because this
        // statement takes only one argument.
        if (key == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, key);
        }
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByKeyStatement.release(stmt);
        }
    }

    @Override
    public Keep findByTypeAndKey(final int type, final String key) {
        // The second argument is the number of bind slots, here 2, matching the type and key bound
        // next. RoomSQLiteQuery objects come from a pool shared by size, which is why release in
        // the finally is required.
        final RoomSQLiteQuery request = RoomSQLiteQuery.acquire(
                decodeText("").intern(), 2);
        request.bindLong(1, type);
        if (key == null) {
            request.bindNull(2);
        } else {
            request.bindString(2, key);
        }
        // The check comes after binding but before the query runs, so a misplaced call still fails
        // before touching the database.
        this.database.assertNotSuspendingTransaction();
        Keep _result = null;
        // false means DBUtil returns the cursor as is rather than copying it.
        final Cursor _cursor = DBUtil.query(this.database, request, false);
        try {
            // Columns are looked up by name, so their order in the result does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            // Only the first row is read. If there is no row, the method returns null, and any
            // rows after the first are ignored.
            if (_cursor.moveToFirst()) {
                _result = new Keep();
                final String _tmpKey;
                // The String columns get an explicit isNull branch so a NULL cell becomes a null
                // field.
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _result.setKey(_tmpKey);
                final String _tmpSiteName;
                if (_cursor.isNull(_cursorIndexOfSiteName)) {
                    _tmpSiteName = null;
                } else {
                    _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                }
                _result.setSiteName(_tmpSiteName);
                final String _tmpVodName;
                if (_cursor.isNull(_cursorIndexOfVodName)) {
                    _tmpVodName = null;
                } else {
                    _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
                }
                _result.setVodName(_tmpVodName);
                final String _tmpVodPic;
                if (_cursor.isNull(_cursorIndexOfVodPic)) {
                    _tmpVodPic = null;
                } else {
                    _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
                }
                _result.setVodPic(_tmpVodPic);
                final long _tmpCreateTime;
                // The numeric columns are read as primitives with no isNull branch, so a NULL cell
                // comes back as the cursor's default value.
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _result.setCid(_tmpCid);
            }
        } finally {
            // The cursor closes before the query goes back to the pool, on every path including a
            // thrown exception.
            _cursor.close();
            request.release();
        }
        return _result;
    }

    @Override
    public Keep findByKey(final String key) {
        // One bind slot, for the key alone. The row mapping below is the same as in
        // findByTypeAndKey.
        final RoomSQLiteQuery request = RoomSQLiteQuery.acquire(
                decodeText("").intern(), 1);
        // A null key is bound as NULL, and a NULL comparison matches no row, so the result is then
        // null.
        if (key == null) {
            request.bindNull(1);
        } else {
            request.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Keep _result = null;
        final Cursor _cursor = DBUtil.query(this.database, request, false);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            // As in findByTypeAndKey, only the first matching row becomes the result, and an empty
            // cursor gives null.
            if (_cursor.moveToFirst()) {
                _result = new Keep();
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _result.setKey(_tmpKey);
                final String _tmpSiteName;
                if (_cursor.isNull(_cursorIndexOfSiteName)) {
                    _tmpSiteName = null;
                } else {
                    _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                }
                _result.setSiteName(_tmpSiteName);
                final String _tmpVodName;
                if (_cursor.isNull(_cursorIndexOfVodName)) {
                    _tmpVodName = null;
                } else {
                    _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
                }
                _result.setVodName(_tmpVodName);
                final String _tmpVodPic;
                if (_cursor.isNull(_cursorIndexOfVodPic)) {
                    _tmpVodPic = null;
                } else {
                    _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
                }
                _result.setVodPic(_tmpVodPic);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _result.setCid(_tmpCid);
            }
        } finally {
            _cursor.close();
            request.release();
        }
        return _result;
    }

    @Override
    public List<Keep> findAll() {
        // Zero bind slots, because this query takes no arguments.
        final RoomSQLiteQuery request = RoomSQLiteQuery.acquire(
                decodeText("").intern(), 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, request, false);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            // Sized from the row count so the list does not grow while filling. With no rows this
            // gives an empty list, never null.
            final List<Keep> _result = new ArrayList<Keep>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits every row once, in
            // the order the query returns them.
            while (_cursor.moveToNext()) {
                final Keep _item;
                _item = new Keep();
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.setKey(_tmpKey);
                final String _tmpSiteName;
                if (_cursor.isNull(_cursorIndexOfSiteName)) {
                    _tmpSiteName = null;
                } else {
                    _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                }
                _item.setSiteName(_tmpSiteName);
                final String _tmpVodName;
                if (_cursor.isNull(_cursorIndexOfVodName)) {
                    _tmpVodName = null;
                } else {
                    _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
                }
                _item.setVodName(_tmpVodName);
                final String _tmpVodPic;
                if (_cursor.isNull(_cursorIndexOfVodPic)) {
                    _tmpVodPic = null;
                } else {
                    _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
                }
                _item.setVodPic(_tmpVodPic);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _item.setCid(_tmpCid);
                // Each row gets its own Keep instance, so list entries share no state.
                _result.add(_item);
            }
            // Returning from inside the try still runs the finally, closing the cursor and
            // releasing the query after the list is built.
            return _result;
        } finally {
            _cursor.close();
            request.release();
        }
    }

    @Override
    public List<Keep> findAllSorted() {
        // Builds rows exactly as findAll does. Any difference in row order comes only from the
        // query text passed to acquire.
        final RoomSQLiteQuery request = RoomSQLiteQuery.acquire(
                decodeText("").intern(), 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, request, false);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, decodeText("").intern());
            final List<Keep> _result = new ArrayList<Keep>(_cursor.getCount());
            // Rows are appended in cursor order, so the list keeps whatever order the query
            // produced.
            while (_cursor.moveToNext()) {
                final Keep _item;
                _item = new Keep();
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.setKey(_tmpKey);
                final String _tmpSiteName;
                if (_cursor.isNull(_cursorIndexOfSiteName)) {
                    _tmpSiteName = null;
                } else {
                    _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                }
                _item.setSiteName(_tmpSiteName);
                final String _tmpVodName;
                if (_cursor.isNull(_cursorIndexOfVodName)) {
                    _tmpVodName = null;
                } else {
                    _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
                }
                _item.setVodName(_tmpVodName);
                final String _tmpVodPic;
                if (_cursor.isNull(_cursorIndexOfVodPic)) {
                    _tmpVodPic = null;
                } else {
                    _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
                }
                _item.setVodPic(_tmpVodPic);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _item.setCid(_tmpCid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both the normal and the exception path, as in findAll.
            _cursor.close();
            request.release();
        }
    }
}
