/*
 * Declares getDelegate, the single abstract method by which a wrapper exposes the
 * SupportSQLiteOpenHelper it forwards to; the private static helper can be called only from inside
 * this interface.
 */
package app.ui.holder;

/**
 * Implemented by wrappers; getDelegate returns the SupportSQLiteOpenHelper they forward to.
 */
public interface DatabaseOpener {

    // Decodes a string obfuscated with a position-dependent XOR.
    private static String decodeText(String input) {
        StringBuilder result = new StringBuilder();
        char[] chars = input.toCharArray();

        for (int index = 0; index < chars.length; index++) {
            // Index mod 4 picks one of four rules, so the pattern repeats every four characters;
            // an empty input yields an empty string.
            switch (index % 4) {
                case 0:
                    result.append((char) (chars[index] ^ 202002));
                    break;

                case 1:
                    result.append((char) (chars[index] ^ 1477323774));
                    break;

                case 2:
                    result.append((char) (chars[index] ^ -391359197));
                    break;

                default:
                    result.append((char) ~chars[index]);
                    break;
            }
        }
        return result.toString();
    }

    androidx.sqlite.db.SupportSQLiteOpenHelper getDelegate();

}
