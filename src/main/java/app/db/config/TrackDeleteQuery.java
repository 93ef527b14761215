/*
 * Supplies the statement text that TrackDao.deleteByKey acquires, binds at index 1 and then
 * releases. SharedSQLiteStatement compiles this text once and reuses the compiled statement across
 * calls.
 */
package app.db.config;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TrackDeleteQuery extends SharedSQLiteStatement {

    // Reverses the per-position XOR/NOT encoding of string literals.
    private static String decodeText(String str) {
        StringBuilder builder = new StringBuilder();
        char[] cs = str.toCharArray();
        for (int i = 0; i < cs.length; ++i) {
            char c;

            // Index i % 4 chooses one of three XOR masks or a bitwise NOT, and the char cast keeps
            // only the low 16 bits of each result.
            switch (i % 4) {
                case 0: {
                    c = (char) (cs[i] ^ 0x5456f);
                    break;
                }
                case 1: {
                    c = (char) (cs[i] ^ 0x59fccf60);
                    break;
                }
                case 2: {
                    c = (char) (cs[i] ^ 0x16832609);
                    break;
                }
                default: {
                    c = (char) ~cs[i];
                    break;
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }

    public TrackDeleteQuery(RoomDatabase sqlDatabase) {
        super(sqlDatabase);
    }

    @Override
    public final String createQuery() {
        return decodeText("").intern();
    }
}
