/*
 * Supplies the parameterless statement that DownloadDao.deleteAll acquires, executes and releases.
 * Room's shared-statement base reuses one compiled copy whenever that copy is not in use.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadDeleteAllStatement extends SharedSQLiteStatement {
    public DownloadDeleteAllStatement(AppDatabase database) {
        super(database);
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        // Uses the same position-mod-4 transform as the other helpers, with its own three XOR
        // constants and bit inversion at every fourth char.
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x23eea));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x5693fbde));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x13e4e520));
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
        // The SQL text is produced by decode and interned.
        return decode("").intern();
    }
}
