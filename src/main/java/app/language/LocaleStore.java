package app.language;

import java.util.Locale;

/**
 * Stores and reads the application locale.
 */
public interface LocaleStore {

    /**
     * Sets application locale.
     *
     * @param locale The application's locale.
     */
    void setLocale(Locale locale);

    /**
     * Resets the stored locale flag to false.
     */
    void clearLocale();

    /**
     * Gets application locale.
     *
     * @return The stored application locale; the fallback locale,
     * if nothing usable is stored.
     */
    Locale getLocale();

    /**
     * Reads the stored locale flag.
     *
     * @return The stored flag; false if it was never set.
     */
    boolean hasLocale();

    private static String decodeStoreKey(String key) {
        StringBuilder sb = new StringBuilder();
        char[] ch = key.toCharArray();

        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ch[i] ^ 0x465A5));
                    break;
                case 1:
                    sb.append((char) (ch[i] ^ 0x5881A6BE));
                    break;
                case 2:
                    sb.append((char) (ch[i] ^ 0xBAC4CA6C));
                    break;
                default:
                    sb.append((char) ~ch[i]);
                    break;
            }
        }
        return sb.toString();
    }

}
