/*
 * Holds one SQL statement for Room's SharedSQLiteStatement, which compiles createQuery's text and
 * lends the compiled statement out through acquire and back through release. KeepDao.deleteByKey
 * binds one string, or NULL, at index 1, so the text needs exactly one placeholder.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByKeyStatement extends SharedSQLiteStatement {
    public DeleteByKeyStatement(final AppDatabase __db) {
        super(__db);
    }

    /**
     * Each char is XORed with a constant picked by its position modulo 4. The fourth constant
     * flips every bit, and the cast to char drops the upper bits of the other three.
     */
    private static String decodeDeleteByKeySql(String data) {
        final StringBuilder sb = new StringBuilder();
        final char[] chars = data.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x35d31));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x58298203));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x4f01d8c3));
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
        // intern makes equal results share one String instance.
        return decodeDeleteByKeySql("").intern();
    }
}
