/*
 * Builds a single BufferCache of header names when the class loads. Each decoded name is
 * registered under its own ordinal, and the CachedBuffer of eleven names is kept in static fields
 * for direct use. Counted over the declaration and the static block, each ordinal from 1 to 61 is
 * used exactly once.
 */
package app.settings;

import org.eclipse.jetty.io.BufferCache;

// The cache of HTTP header names: each name is added under its ordinal.
public final class HttpHeaders extends BufferCache {
    /**
     * Static initialisers run in textual order, so INSTANCE must be declared before hostBuffer and
     * the static block that add to it. Otherwise they would call add on null.
     */
    public static final HttpHeaders INSTANCE = new HttpHeaders();

    /**
     * Registered in its declaration with ordinal 27, before all the names in the static block.
     */
    public static final CachedBuffer hostBuffer = INSTANCE.add(decode("").intern(), 27);
    public static final CachedBuffer contentLengthBuffer;
    public static final CachedBuffer connectionBuffer;
    public static final CachedBuffer dateBuffer;
    public static final CachedBuffer contentTypeBuffer;
    public static final CachedBuffer expiresBuffer;
    public static final CachedBuffer lastModifiedBuffer;
    public static final CachedBuffer authorizationBuffer;
    public static final CachedBuffer etagBuffer;
    public static final CachedBuffer cookieBuffer;
    public static final CachedBuffer setCookieBuffer;

    static {
        // The add calls do not follow ordinal order (for example 19 to 22 come before 12 and 1),
        // so the ordinal passed to each call, not its position in this block, ties a name to its
        // number.
        INSTANCE.add(decode("").intern(), 19);
        INSTANCE.add(decode("").intern(), 20);
        INSTANCE.add(decode("").intern(), 21);
        INSTANCE.add(decode("").intern(), 22);
        // Only the CachedBuffer kept in a field can be used later without a lookup; the other
        // names exist only inside the cache.
        contentLengthBuffer = INSTANCE.add(decode("").intern(), 12);
        connectionBuffer = INSTANCE.add(decode("").intern(), 1);
        INSTANCE.add(decode("").intern(), 57);
        dateBuffer = INSTANCE.add(decode("").intern(), 2);
        INSTANCE.add(decode("").intern(), 3);
        INSTANCE.add(decode("").intern(), 4);
        INSTANCE.add(decode("").intern(), 5);
        INSTANCE.add(decode("").intern(), 6);
        INSTANCE.add(decode("").intern(), 7);
        INSTANCE.add(decode("").intern(), 8);
        INSTANCE.add(decode("").intern(), 9);
        INSTANCE.add(decode("").intern(), 10);
        INSTANCE.add(decode("").intern(), 11);
        INSTANCE.add(decode("").intern(), 13);
        INSTANCE.add(decode("").intern(), 14);
        INSTANCE.add(decode("").intern(), 15);
        contentTypeBuffer = INSTANCE.add(decode("").intern(), 16);
        expiresBuffer = INSTANCE.add(decode("").intern(), 17);
        lastModifiedBuffer = INSTANCE.add(decode("").intern(), 18);
        authorizationBuffer = INSTANCE.add(decode("").intern(), 23);
        INSTANCE.add(decode("").intern(), 24);
        INSTANCE.add(decode("").intern(), 25);
        INSTANCE.add(decode("").intern(), 26);
        INSTANCE.add(decode("").intern(), 28);
        INSTANCE.add(decode("").intern(), 29);
        INSTANCE.add(decode("").intern(), 30);
        INSTANCE.add(decode("").intern(), 31);
        INSTANCE.add(decode("").intern(), 32);
        INSTANCE.add(decode("").intern(), 33);
        INSTANCE.add(decode("").intern(), 34);
        INSTANCE.add(decode("").intern(), 35);
        INSTANCE.add(decode("").intern(), 36);
        INSTANCE.add(decode("").intern(), 37);
        INSTANCE.add(decode("").intern(), 38);
        INSTANCE.add(decode("").intern(), 39);
        INSTANCE.add(decode("").intern(), 40);
        INSTANCE.add(decode("").intern(), 41);
        INSTANCE.add(decode("").intern(), 59);
        INSTANCE.add(decode("").intern(), 60);
        INSTANCE.add(decode("").intern(), 61);
        INSTANCE.add(decode("").intern(), 42);
        INSTANCE.add(decode("").intern(), 43);
        etagBuffer = INSTANCE.add(decode("").intern(), 44);
        INSTANCE.add(decode("").intern(), 45);
        INSTANCE.add(decode("").intern(), 46);
        INSTANCE.add(decode("").intern(), 47);
        INSTANCE.add(decode("").intern(), 48);
        INSTANCE.add(decode("").intern(), 49);
        INSTANCE.add(decode("").intern(), 50);
        INSTANCE.add(decode("").intern(), 51);
        cookieBuffer = INSTANCE.add(decode("").intern(), 52);
        setCookieBuffer = INSTANCE.add(decode("").intern(), 53);
        INSTANCE.add(decode("").intern(), 54);
        INSTANCE.add(decode("").intern(), 55);
        INSTANCE.add(decode("").intern(), 56);
        INSTANCE.add(decode("").intern(), 58);
    }

    // Decodes an obfuscated string literal.
    private static String decode(final String s) {
        final StringBuilder builder = new StringBuilder();
        final char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            // Position i mod 4 picks the step: XOR with one of three masks, or bitwise complement
            // at positions 3, 7, and so on. The char cast keeps only the low 16 bits of each
            // result.
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0x502fa));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0x59e1fd59));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0xb059b2c7));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        // The result has exactly one character for each input character.
        return builder.toString();
    }
}
