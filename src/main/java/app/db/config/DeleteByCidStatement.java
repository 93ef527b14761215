/*
 * Supplies the SQL for a reusable Room statement that HistoryDao_Impl.deleteByCid fills with a
 * single cid in slot 1. Room's SharedSQLiteStatement compiles it from createQuery only when it is
 * first acquired, then keeps it cached.
 */
package app.db.config;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByCidStatement extends SharedSQLiteStatement {
    public DeleteByCidStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Interning means repeated calls hand back one shared String instance for the same decoded
        // text.
        return decode("").intern();
    }

    // Decodes an obfuscated string constant with a repeating four-step key.
    private static String decode(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            if (i % 4 == 0) {
                sb.append((char) (charArray[i] ^ 0x395d3));
            } else if (i % 4 == 1) {
                sb.append((char) (charArray[i] ^ 0x58397dc3));
            } else if (i % 4 == 2) {
                sb.append((char) (charArray[i] ^ 0xdb101b65));
            } else {
                sb.append((char) ~charArray[i]);
            }
        }
        return sb.toString();
    }
}
