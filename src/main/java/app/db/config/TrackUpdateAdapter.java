/*
 * Binds a Track to the statement returned by createQuery. TrackDao.insert runs it through
 * EntityDeletionOrUpdateAdapter.handle inside a transaction that TrackDao opens. Parameters 1 to 9
 * carry the fields in the same order as the insert adapters, and parameter 10 repeats the id.
 */
package app.db.config;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.tornerix.android.tv.bean.Track;

public final class TrackUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    // Reverses the per-position XOR/NOT encoding of string literals.
    private static String decodeText(String str) {
        StringBuilder builder = new StringBuilder();
        char[] cs = str.toCharArray();
        for (int i = 0; i < cs.length; ++i) {
            char c;

            // The index modulo 4 selects the transform: index 8 gives 8 % 4 = 0 and uses the first
            // mask. The char cast keeps only the low 16 bits.
            switch (i % 4) {
                case 0: {
                    c = (char) (cs[i] ^ 0x3efca);
                    break;
                }
                case 1: {
                    c = (char) (cs[i] ^ 0x58570a40);
                    break;
                }
                case 2: {
                    c = (char) (cs[i] ^ 0x43551bbd);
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

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for any argument that is not a Track.
        Track track = (Track) obj;
        statement.bindLong(1, track.getId());
        statement.bindLong(2, track.getType());
        statement.bindLong(3, track.getGroup());
        statement.bindLong(4, track.getTrack());
        statement.bindLong(5, track.getPlayer());
        // A null key or name is bound as SQL NULL, because bindString cannot take null.
        if (track.getKey() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, track.getKey());
        }
        if (track.getName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, track.getName());
        }
        // The two booleans are stored as 1 or 0, matching the nonzero test TrackDao uses when
        // reading.
        statement.bindLong(8, track.isSelected() ? 1 : 0);
        statement.bindLong(9, track.isAdaptive() ? 1 : 0);
        // The id is bound a second time, so the statement must hold ten placeholders, with the
        // last one taking the row id.
        statement.bindLong(10, track.getId());
    }

    public TrackUpdateAdapter(RoomDatabase sqlDatabase) {
        super(sqlDatabase);
    }

    @Override
    public final String createQuery() {
        return decodeText("").intern();
    }
}
