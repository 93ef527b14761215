/*
 * Holds one SQL statement for Room's SharedSQLiteStatement, which compiles createQuery's text once
 * and lends it out through acquire and back through release. KeepDao.removeByTypeAndKey binds a
 * type as a long at index 1 and a key or NULL at index 2, so the text needs exactly two
 * placeholders.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TypeKeyStatement extends SharedSQLiteStatement {
    public TypeKeyStatement(final AppDatabase __db) {
        super(__db);
    }

    /**
     * XORs each char with one of four constants picked by index % 4 and casts it back to char. For
     * example, index 1 uses the second constant.
     */
    private static String decodeRemoveSql(String data) {
        final StringBuilder sb = new StringBuilder();
        final char[] chars = data.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x3b402));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x5846a19d));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0xe099b45));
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
        // The text is used only when Room compiles the statement, and intern makes equal texts one
        // instance.
        return decodeRemoveSql("").intern();
    }
}
