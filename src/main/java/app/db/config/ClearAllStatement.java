/*
 * Holds one SQL statement for Room's SharedSQLiteStatement, which compiles the text from
 * createQuery and lends it out through acquire and back through release, so repeated calls reuse
 * the compiled form. KeepDao uses it from clearAll, which takes no arguments.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearAllStatement extends SharedSQLiteStatement {
    public ClearAllStatement(final AppDatabase __db) {
        super(__db);
    }

    /**
     * Builds the SQL text by XOR-ing each char with one of four constants picked by its index
     * modulo 4. For example, index 6 uses the third constant because 6 % 4 == 2.
     */
    private static String decodeClearAllSql(String data) {
        final StringBuilder sb = new StringBuilder();
        final char[] chars = data.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x3575e));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x581f205d));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x1f55fb91));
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
        // intern returns the pooled copy of the text, so equal results are the same String
        // instance.
        return decodeClearAllSql("").intern();
    }
}
