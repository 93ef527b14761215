/*
 * Supplies the statement text and binding for Room's EntityDeletionOrUpdateAdapter, whose handle
 * method binds one entity, executes it and returns the affected row count. bind fills eight
 * placeholders. Indexes 1 to 7 take key, siteName, vodName, vodPic, createTime, type and cid.
 * Index 8 takes the key again, so the text must have eight placeholders with the last one taking
 * the key. A Keep whose key is null binds NULL there, and a NULL comparison matches no rows.
 */
package app.db.config;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.tornerix.android.tv.bean.Keep;

public final class KeepUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public KeepUpdateAdapter(final AppDatabase __db) {
        super(__db);
    }

    /**
     * Each char is XORed with the constant at index % 4 of four constants. For example, index 7
     * uses the last constant, which flips every bit.
     */
    private static String decodeUpdateSql(String data) {
        final StringBuilder sb = new StringBuilder();
        final char[] chars = data.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x2ad58));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x56bd6489));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0xad9279f0));
                    break;
                default:
                    sb.append((char) (chars[i] ^ 0xffffffff));
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public String createQuery() {
        // The text is read only when Room compiles a statement, not on every handle call.
        return decodeUpdateSql("").intern();
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, Object o) {
        // An argument that is not a Keep throws ClassCastException before any binding.
        final Keep value = (Keep) o;
        if (value.getKey() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getKey());
        }
        if (value.getSiteName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getSiteName());
        }
        if (value.getVodName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getVodName());
        }
        if (value.getVodPic() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getVodPic());
        }
        // The primitive fields are always bound, so slots 5 to 7 are never NULL.
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getCid());
        // The key is bound a second time at slot 8, which takes the key on its own, separate from
        // the column values in slots 1 to 7.
        if (value.getKey() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getKey());
        }
    }
}
