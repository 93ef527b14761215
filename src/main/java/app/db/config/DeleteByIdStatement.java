/*
 * Holds one SQL statement for Room's SharedSQLiteStatement, which compiles createQuery's text once
 * and lends it out through acquire and back through release. KeepDao.deleteById binds a single
 * long at index 1 before running it, so the text needs exactly one placeholder.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(final AppDatabase __db) {
        super(__db);
    }

    /**
     * XORs each char with one of four constants chosen by its index modulo 4, then casts back to
     * char. Casting keeps only the low 16 bits. For example, index 5 uses the second constant
     * because 5 % 4 == 1.
     */
    private static String decodeDeleteByIdSql(String data) {
        final StringBuilder sb = new StringBuilder();
        final char[] chars = data.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x5ae02));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x5a25b0e8));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x6d40258));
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
        // The text is only read when Room compiles the statement, not on every acquire.
        return decodeDeleteByIdSql("").intern();
    }
}
