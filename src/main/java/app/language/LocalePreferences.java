/*
 * Persists one Locale in a private SharedPreferences file as a JSON string of its language,
 * country and variant, and rebuilds it on read. setLocale writes that string, and getLocale parses
 * it back or returns the constructor's fallback when nothing non-blank is stored. clearLocale and
 * hasLocale write and read a boolean entry. JSONException escapes unchecked through sneakyRethrow.
 */
package app.language;

import kotlin.text.StringsKt;

import app.decode.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Saves the locale to {@link android.content.SharedPreferences}.
 */
public final class LocalePreferences implements LocaleStore {

    public final SharedPreferences prefs;

    /**
     * Returned by getLocale whenever no non-blank locale string is stored; the constructor does
     * not check it, so it may be null.
     */
    public final Locale fallbackLocale;

    public LocalePreferences(Context context, Locale fallbackLocale) {
        Utils.checkArgumentNotNull(context, decodeLocaleKey("").intern());
        String fileName = decodeLocaleKey("").intern();
        this.fallbackLocale = fallbackLocale;
        prefs = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
    }

    @Override
    public final void setLocale(Locale locale) {
        Utils.checkArgumentNotNull(locale, decodeLocaleKey("").intern());

        try {
            JSONObject json = new JSONObject();
            String lang = locale.getLanguage();
            json.put(decodeLocaleKey("").intern(), lang);
            String country = locale.getCountry();
            json.put(decodeLocaleKey("").intern(), country);
            String variant = locale.getVariant();
            json.put(decodeLocaleKey("").intern(), variant);

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following getLocale already sees the new string.
            prefs.edit().putString(decodeLocaleKey("").intern(),
                    json.toString()).apply();
        } catch (JSONException e) {
            // sneakyRethrow never returns; the throw only tells the compiler this branch ends.
            throw sneakyRethrow(e);
        }
    }

    @Override
    public final void clearLocale() {
        prefs.edit().putBoolean(decodeLocaleKey("").intern(), false).apply();
    }

    @Override
    public final boolean hasLocale() {
        return prefs.getBoolean(decodeLocaleKey("").intern(), false);
    }

    @Override
    public final Locale getLocale() {
        String localeKey = decodeLocaleKey("").intern();
        String current = prefs.getString(localeKey, null);
        // A null or whitespace-only string counts as unset and yields the fallback. For example,
        // after setLocale(new Locale("en", "US")) the stored JSON holds "en", "US" and "", and
        // this method returns an equal Locale.
        if (current != null && !StringsKt.isBlank(current)) {
            try {
                String stored = prefs.getString(localeKey, null);
                if (stored == null) {
                    NullPointerException e = new NullPointerException();
                    Utils.trimStackTrace(e,
                            Utils.class.getName());
                    throw e;
                }
                JSONObject json = new JSONObject(stored);
                String lang = json.getString(decodeLocaleKey("").intern());
                String country = json.getString(decodeLocaleKey("").intern());
                // getString throws JSONException when a field is missing, and that exception is
                // rethrown unchecked.
                String variant = json.getString(decodeLocaleKey("").intern());
                return new Locale(lang, country, variant);
            } catch (JSONException e) {
                throw sneakyRethrow(e);
            }
        }
        return fallbackLocale;
    }

    private static String decodeLocaleKey(String key) {
        StringBuilder sb = new StringBuilder();
        char[] ch = key.toCharArray();

        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ch[i] ^ 0x2fdc6));
                    break;
                case 1:
                    sb.append((char) (ch[i] ^ 0x56d9f8c7));
                    break;
                case 2:
                    sb.append((char) (ch[i] ^ 0x15812b64));
                    break;
                default:
                    sb.append((char) ~ch[i]);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Rethrows a checked exception unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception propagates unwrapped
        // while callers infer T as an unchecked type.
        throw (T) thrown;
    }

}
