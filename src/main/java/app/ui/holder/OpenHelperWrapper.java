/*
 * Abstract base for a SupportSQLiteOpenHelper that also reports its target through getDelegate.
 * getDatabaseName, setWriteAheadLoggingEnabled and getDelegate read the public delegate field,
 * while close goes to the public nullDelegate field instead. Neither field is assigned in this
 * class, so code building a subclass must set both before these methods run, or the calls throw
 * NullPointerException. The overrides are final, so subclasses cannot reroute them.
 */
package app.ui.holder;

public abstract class OpenHelperWrapper implements androidx.sqlite.db.SupportSQLiteOpenHelper, DatabaseOpener {
    /**
     * Read on every forwarded call rather than cached, so reassigning it redirects later calls at
     * once.
     */
    public androidx.sqlite.db.SupportSQLiteOpenHelper delegate;
    /**
     * Only close reads this field; this class never closes the delegate helper itself.
     */
    public OpenHelperWrapper.NullDelegate nullDelegate;

    // Decodes a string obfuscated with a position-dependent XOR.
    private static String decodeText2(String input) {
        StringBuilder result = new StringBuilder();
        char[] chars = input.toCharArray();

        for (int index = 0; index < chars.length; index++) {
            switch (index % 4) {
                case 0:
                    // XOR of a char with an int gives an int, and the cast keeps only its low 16
                    // bits.
                    result.append((char) (chars[index] ^ 187644));
                    break;

                case 1:
                    result.append((char) (chars[index] ^ 1456237638));
                    break;

                case 2:
                    result.append((char) (chars[index] ^ -497103799));
                    break;

                default:
                    // Position 3 of every group of four uses a bitwise complement instead of a
                    // XOR.
                    result.append((char) ~chars[index]);
                    break;
            }
        }
        return result.toString();
    }

    @Override
    public final void close() {
        this.nullDelegate.close();
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase() {
        // Not supported: always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper getDelegate() {
        // Returns the field itself, so callers share the same helper instance.
        return this.delegate;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean b) {
        this.delegate.setWriteAheadLoggingEnabled(b);
    }

    /**
     * Nested SupportSQLiteDatabase held as nullDelegate. It keeps no state of its own.
     */
    public abstract static class NullDelegate implements androidx.sqlite.db.SupportSQLiteDatabase {

        // Decodes a string obfuscated with a position-dependent XOR.
        private static String decodeText(String input) {
            StringBuilder result = new StringBuilder();
            char[] chars = input.toCharArray();

            for (int index = 0; index < chars.length; index++) {
                switch (index % 4) {
                    case 0:

                        result.append((char) (chars[index] ^ 212119));
                        break;

                    case 1:

                        result.append((char) (chars[index] ^ 1478248294));
                        break;

                    case 2:

                        result.append((char) (chars[index] ^ 469506587));
                        break;

                    default:
                        result.append((char) ~chars[index]);
                        break;
                }
            }
            return result.toString();
        }

        // Not supported: always fails with a NullPointerException.
        @Override
        public final void close() {
            throw null;
        }
    }
}
