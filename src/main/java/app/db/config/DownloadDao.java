/*
 * Room data-access layer for Download rows: it inserts, updates, saves, deletes by id or in full,
 * and lists every row. One database handle is shared by all methods, and the statement helpers are
 * built from it once in the constructor. Each write runs its helper inside a transaction that is
 * marked successful only after the statement finishes, so a thrown exception ends the transaction
 * without committing. findAll maps cursor rows back into Download objects by column name.
 */
package app.db.config;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.tornerix.android.tv.bean.Download;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadDao extends DownloadDaoBase {
    /**
     * Every method here uses this handle, and each helper is built from the same database in the
     * constructor.
     */
    public final AppDatabase __db;
    public final DownloadDeleteAllStatement __deleteAllStatement;
    public final DownloadDeleteByIdStatement __deleteByIdStatement;
    public final DownloadInsertAdapter __insertAdapter;
    public final DownloadUpdateAdapter __updateAdapter;

    @Override
    public final void update(Object obj) {
        Download download = (Download) obj;
        // Throws if the thread is inside a suspending Room transaction; this is checked before a
        // new transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapter.handle(download);
            // Reached only if handle returns normally; without this call, endTransaction rolls the
            // update back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void save(Object obj) {
        Download download = (Download) obj;
        this.__db.beginTransaction();
        try {
            // The base-class save runs inside this transaction, so the writes it makes through
            // this database commit or roll back as one unit.
            super.save(download);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void delete(String id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__deleteByIdStatement.acquire();
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // The outer finally returns the statement to its shared holder even if execute or the
        // transaction throws, so later calls can reuse it.
        try {
            this.__db.beginTransaction();
            try {
                statement.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__deleteByIdStatement.release(statement);
        }
    }

    public DownloadDao(AppDatabase database) {
        this.__db = database;
        this.__insertAdapter = new DownloadInsertAdapter(database);
        this.__updateAdapter = new DownloadUpdateAdapter(database);
        new DownloadUpsertAdapter(database);
        this.__deleteByIdStatement = new DownloadDeleteByIdStatement(database);
        this.__deleteAllStatement = new DownloadDeleteAllStatement(database);
    }

    @Override
    public final Long insert(Object obj) {
        Download download = (Download) obj;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter's reported id is held and returned only after the finally block has
            // ended the transaction.
            Long id = this.__insertAdapter.insertAndReturnId(download);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Uses the same acquire, transaction and release pattern as delete, with no parameter to
        // bind.
        SupportSQLiteStatement statement = this.__deleteAllStatement.acquire();
        try {
            this.__db.beginTransaction();
            try {
                statement.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__deleteAllStatement.release(statement);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        // Builds the result one char at a time and picks the transform by position mod 4.
        // Positions 0, 1 and 2 are XORed with their own constant, and position 3 is bit-inverted.
        // A five-char input therefore uses cases 0, 1, 2, 3, 0. Each result is cast to char, so
        // only the low 16 bits of a constant matter.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x57316));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x5a0bc43a));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xa23015fc));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public final List<Download> findAll() {
        // The query text comes from decode and takes no bound arguments; the pooled query object
        // is released in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(decode("").intern(), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, acquire, false);
        try {
            // Each column index is looked up by name once, before the loop. If a column is
            // missing, getColumnIndexOrThrow throws rather than reading the wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode("").intern());
            int vodPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode("").intern());
            int vodNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode("").intern());
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode("").intern());
            int headerIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode("").intern());
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode("").intern());
            // The list is sized to the row count up front. An empty result gives an empty list,
            // not null.
            ArrayList<Download> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = null;
                String vodPic = cursor.isNull(vodPicIndex) ? null : cursor.getString(vodPicIndex);
                String vodName = cursor.isNull(vodNameIndex) ? null : cursor.getString(vodNameIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String header = cursor.isNull(headerIndex) ? null : cursor.getString(headerIndex);
                // The constructor takes the name before the picture, the reverse of the order in
                // which the values were read.
                Download download = new Download(vodName, vodPic, url, header);
                if (!cursor.isNull(idIndex)) {
                    id = cursor.getString(idIndex);
                }
                download.setId(id);
                download.setCreateTime(cursor.getLong(createTimeIndex));
                arrayList.add(download);
            }
            return arrayList;
        } finally {
            // Both resources are freed even if mapping a row throws partway through.
            cursor.close();
            acquire.release();
        }
    }
}
