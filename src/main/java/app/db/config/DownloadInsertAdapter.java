/*
 * Binds a Download's fields to the insert statement that DownloadDao.insert runs through
 * insertAndReturnId. bind writes six positional parameters in a fixed order, so the query text
 * from createQuery must place its placeholders in that same order.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.EntityInsertionAdapter;

import com.tornerix.android.tv.bean.Download;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInsertAdapter extends EntityInsertionAdapter<Object> {
    public DownloadInsertAdapter(AppDatabase database) {
        super(database);
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        // Uses the same position-mod-4 transform as the other helpers, with this class's own XOR
        // constants; the char cast keeps only the low 16 bits of each result.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x4a049));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x59c37d9b));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x468db84d));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Every string field goes through the same check: SQL NULL when the value is missing,
        // bindString otherwise, so bindString never receives null.
        Download download = (Download) obj;
        if (download.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, download.getId());
        }
        if (download.getVodPic() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, download.getVodPic());
        }
        if (download.getVodName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, download.getVodName());
        }
        if (download.getUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, download.getUrl());
        }
        if (download.getHeader() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, download.getHeader());
        }
        // createTime is bound as a number at the last position, 6, with no null branch.
        statement.bindLong(6, download.getCreateTime());
    }

    @Override
    public final String createQuery() {
        // The statement text comes from decode and is interned.
        return decode("").intern();
    }
}
