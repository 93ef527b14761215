/*
 * Fills the 18 positional parameters of a History write statement driven by Room's
 * EntityDeletionOrUpdateAdapter, whose handle binds one object, executes, and returns the
 * affected-row count. Its bind is identical to HistoryUpdateAdapter's, so the two differ only in
 * the SQL that createQuery returns.
 */
package app.db.config;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.tornerix.android.tv.bean.History;

public final class HistoryReplaceAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public HistoryReplaceAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Room calls this when compiling the statement; interning gives one shared String for the
        // decoded text.
        return decode("").intern();
    }

    /**
     * Slots 1 to 17 follow the insert adapter's order and null handling: nullable strings use
     * bindNull, booleans become 1 or 0, and speed is bound as a double.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        History history = (History) obj;
        if (history.getKey() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, history.getKey());
        }
        if (history.getVodPic() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, history.getVodPic());
        }
        if (history.getVodName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, history.getVodName());
        }
        if (history.getVodFlag() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, history.getVodFlag());
        }
        if (history.getVodRemarks() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, history.getVodRemarks());
        }
        if (history.getEpisodeUrl() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, history.getEpisodeUrl());
        }
        // Booleans bind as 1 or 0, e.g. isRevPlay() false binds 0.
        stmt.bindLong(7, (long) (history.isRevSort() ? 1 : 0));
        stmt.bindLong(8, (long) (history.isRevPlay() ? 1 : 0));
        stmt.bindLong(9, history.getCreateTime());
        stmt.bindLong(10, history.getOpening());
        stmt.bindLong(11, history.getEnding());
        stmt.bindLong(12, history.getPosition());
        stmt.bindLong(13, history.getDuration());
        stmt.bindDouble(14, history.getSpeed());
        stmt.bindLong(15, history.getPlayer());
        stmt.bindLong(16, history.getScale());
        stmt.bindLong(17, history.getCid());
        // The key is bound a second time into slot 18, after the 17 column values. Adding or
        // removing a column means moving this index so it still lines up with its placeholder in
        // the SQL.
        if (history.getKey() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, history.getKey());
        }
    }

    // Decodes an obfuscated string constant with a repeating four-step key.
    private static String decode(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        // Position mod 4 selects the step, e.g. index 6 gives 2 and uses the third XOR constant.
        for (int i = 0; i < charArray.length; i++) {
            if (i % 4 == 0) {
                sb.append((char) (charArray[i] ^ 0x2c673));
            } else if (i % 4 == 1) {
                sb.append((char) (charArray[i] ^ 0x56c9b9ec));
            } else if (i % 4 == 2) {
                sb.append((char) (charArray[i] ^ 0xdf1c3ddb));
            } else {
                sb.append((char) ~charArray[i]);
            }
        }
        return sb.toString();
    }
}
