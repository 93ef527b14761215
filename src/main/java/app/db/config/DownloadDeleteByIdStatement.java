/*
 * Holds the one-parameter statement that DownloadDao.delete uses. The caller binds the id at
 * position 1, as NULL when the id is null, and releases the statement afterwards.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadDeleteByIdStatement extends SharedSQLiteStatement {
    public DownloadDeleteByIdStatement(AppDatabase database) {
        super(database);
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        // Uses the same position-mod-4 transform as the other helpers, with its own XOR constants.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x54594));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x59fccfd9));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x16832c94));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public final String createQuery() {
        // The SQL text comes from decode and is interned.
        return decode("").intern();
    }
}
