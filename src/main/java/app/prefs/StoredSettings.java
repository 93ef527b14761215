/*
 * Holds typed accessors for single app settings. Each one reads or writes one SharedPreferences
 * key through Prefs with a fixed default, and the key text comes from unscramble and is interned.
 * Some getters clamp the stored value into a range, and two take their default from another
 * setting. initialize picks a default locale from detectLocaleIndex, registers activity-lifecycle
 * and configuration callbacks on the Application, applies a locale and publishes the AppHolder. It
 * can succeed only once per process.
 */
package app.prefs;

import android.app.Application;

import java.util.Locale;

import app.language.ActivityCallbacksWrapper;
import app.language.ActivityConfigAdapter;
import app.language.AppHolder;
import app.language.ComponentCallbacksWrapper;
import app.language.ConfigChangeCallback;
import app.language.DefaultSettings;

import app.decode.Utils;
import app.language.LocalePreferences;
import app.media.tracks.TrackParametersCreator;

public final class StoredSettings {

    /**
     * Reads a boolean key that counts as false until it has been written.
     */
    public static boolean isFlagOn() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }
    /**
     * Reads an integer key that counts as 2 until it is first stored.
     */
    public static int getIntTwo() {
        return Prefs.getInt(
                unscramble("").intern(),
                2
        );
    }

    public static boolean isFlagOff() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static boolean isOptionEnabled() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static int getIntOne() {
        return Prefs.getInt(
                unscramble("").intern(),
                1
        );
    }

    public static int getIntTwoB() {
        return Prefs.getInt(
                unscramble("").intern(),
                2
        );
    }

    public static boolean isFlagOffB() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static int getIntZero() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    public static boolean isFlagOffC() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static int getIntZeroB() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    /**
     * Reads a string key; an unset key gives the empty string through Prefs.getString's
     * one-argument form.
     */
    public static String getLabel() {
        return Prefs.getString(
                unscramble("").intern()
        );
    }

    public static int getIntOneB() {
        return Prefs.getInt(
                unscramble("").intern(),
                1
        );
    }

    public static int getIntOneC() {
        return Prefs.getInt(
                unscramble("").intern(),
                1
        );
    }

    /**
     * Reads a boolean key that reads as true until it is stored, unlike most flags here.
     */
    public static boolean isEnabledDefaultTrue() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                true
        );
    }

    public static int getIntZeroC() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    public static String getLabelB() {
        return Prefs.getString(
                unscramble("").intern()
        );
    }

    public static int getIntZeroD() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    public static boolean isFlagOffD() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    /**
     * The default comes from getStoredIndex, so until its own key is written this setting follows
     * that other one. For example, if getStoredIndex's key holds 4, the result is 4; if neither
     * key is stored, the result is 1.
     */
    public static int getStoredNumber() {
        int stored = getStoredIndex();
        return Prefs.getInt(
                unscramble("").intern(),
                stored
        );
    }

    public static int getIntOneD() {
        return Prefs.getInt(
                unscramble("").intern(),
                1
        );
    }

    public static boolean isFlagOffE() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static boolean isFlagOnB() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                true
        );
    }

    public static int getIntZeroE() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    /**
     * Reads an integer key with default 1; getStoredNumber uses it as its fallback.
     */
    public static int getStoredIndex() {
        return Prefs.getInt(
                unscramble("").intern(),
                1
        );
    }

    public static int getIntZeroF() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    public static boolean isFlagOffF() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static boolean isFlagOffG() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static boolean isFlagOnC() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                true
        );
    }

    public static boolean isFlagOffH() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static boolean isFlagOffI() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    public static int getIntZeroG() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    public static boolean isFlagOffJ() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    /**
     * Both the key and the default come from unscramble, so an unset key yields that fixed default
     * string rather than "".
     */
    public static String getLocaleTag() {
        return Prefs.getString(
                unscramble("").intern(),
                unscramble("").intern()
        );
    }

    public static int getIntOneE() {
        return Prefs.getInt(
                unscramble("").intern(),
                1
        );
    }

    public static boolean isFlagOnD() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                true
        );
    }

    public static boolean isFlagOffK() {
        return Prefs.getBoolean(
                unscramble("").intern(),
                false
        );
    }

    /** Keeps a slider dialog's value (ClickDispatcher kind 6); its key is hidden like the others. */
    public static void apply(int value) {
        // Prefs.put receives the int boxed as Integer, so it is written with putInt and can be
        // read back only through getInt on the same key.
        Prefs.put(unscramble("").intern(), value);
    }

    public static void setIntValue(int value) {
        Prefs.put(
                unscramble("").intern(),
                value
        );
    }

    public static void setIntValueB(int value) {
        Prefs.put(
                unscramble("").intern(),
                value
        );
    }

    public static void setIntValueC(int value) {
        Prefs.put(
                unscramble("").intern(),
                value
        );
    }

    /**
     * The key is the base key joined with the index by TrackParametersCreator.appendInt, which
     * gives one stored entry per index.
     */
    public static void setIndexedValue(int index, int value) {
        String key = TrackParametersCreator.appendInt(
                unscramble("").intern(),
                index
        );
        Prefs.put(key, value);
    }

    public static int getIndexedInt(int index) {
        // Builds the key by string concatenation of the base key and the decimal index. An index
        // with nothing stored reads as 1.
        String key = unscramble("").intern() + index;
        return Prefs.getInt(key, 1);
    }

    public static int getIntZeroH() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    public static int getIntZeroI() {
        return Prefs.getInt(
                unscramble("").intern(),
                0
        );
    }

    public static void initialize(Application application) {
        // Index 1 maps to simplified and 2 to traditional Chinese. Every other value, including a
        // stored value outside 0..2, falls back to English.
        int index = detectLocaleIndex();
        Locale defaultLocale;
        if (index == 1) {
            defaultLocale = Locale.SIMPLIFIED_CHINESE;
        } else if (index == 2) {
            defaultLocale = Locale.TRADITIONAL_CHINESE;
        } else {
            defaultLocale = Locale.ENGLISH;
        }

        Locale currentLocale = AppHolder.currentLocale;

        // Both arguments are checked for null, with messages from unscramble, before any locale
        // object is built.
        Utils.checkArgumentNotNull(application, unscramble("").intern());
        Utils.checkArgumentNotNull(defaultLocale, unscramble("").intern());
        LocalePreferences holder = new LocalePreferences(application, defaultLocale);
        // A second call throws IllegalStateException here, so the callbacks below are never
        // registered twice.
        boolean alreadySet = AppHolder.instance != null;
        if (alreadySet) {
            throw new IllegalStateException(unscramble("").intern().toString());
        }
        AppHolder appHolder = new AppHolder(holder, new DefaultSettings());
        // Activity lifecycle events reach appHolder through ActivityConfigAdapter, and application
        // configuration changes reach it through ConfigChangeCallback. Each is wrapped before
        // registration.
        application.registerActivityLifecycleCallbacks(
                new ActivityCallbacksWrapper(new ActivityConfigAdapter(appHolder))
        );
        application.registerComponentCallbacks(new ComponentCallbacksWrapper(
                new ConfigChangeCallback(appHolder, application)
        ));
        // When holder.hasLocale() is true, appHolder.defaultLocale is applied; otherwise
        // holder.getLocale() is applied.
        Locale targetLocale = holder.hasLocale() ? appHolder.defaultLocale : holder.getLocale();
        appHolder.applyLocale(application, targetLocale);
        // The instance is published only after the locale is applied. If applyLocale throws,
        // instance stays null and a later call can try again.
        AppHolder.instance = appHolder;
    }

    public static float getScaleFactor() {
        String tag = unscramble("").intern();
        try {
            // getFloat throws ClassCastException if the key holds a non-float value; the catch
            // then returns 1.0. A stored value is clamped into 0.6..2.0, so 3.0 gives 2.0 and 0.5
            // gives 0.6.
            float value = Prefs.getPrefs().getFloat(tag, 1.0f);
            return Math.min(Math.max(value, 0.6f), 2.0f);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public static float getFloatValue() {
        String tag = unscramble("").intern();
        try {
            // Same read as getScaleFactor but with no clamping; only a type mismatch falls back to
            // 1.0.
            return Prefs.getPrefs().getFloat(tag, 1.0f);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public static int getStoredLevel() {
        int val = Prefs.getInt(
                unscramble("").intern(),
                0
        );
        // The default 0 lies below the range, so an unset key reads as 1. Stored values are
        // clamped into 1..15, so 20 gives 15.
        return Math.min(Math.max(val, 1), 15);
    }

    public static int getClampedLevel() {
        int value = Prefs.getInt(unscramble("").intern(), 3);
        // The default 3 lies inside 1..15, so an unset key reads as 3.
        return Math.min(Math.max(value, 1), 15);
    }

    public static int getClampedSize() {
        int value = Prefs.getInt(unscramble("").intern(), 16);
        // Clamped into 14..48 with default 16, so a stored 10 reads as 14 and 60 reads as 48.
        return Math.min(Math.max(value, 14), 48);
    }

    public static int getCappedInt() {
        // Only the upper bound is capped: values above 2 read as 2, while negative values pass
        // through unchanged.
        return Math.min(
                Prefs.getInt(unscramble("").intern(), 0),
                2
        );
    }

    public static int detectLocaleIndex() {
        // Any device language other than the fixed one gives index 0. With that language, a
        // matching country gives 1 and any other country gives 2.
        String deviceLanguage = Locale.getDefault().getLanguage();
        int index;
        if (!deviceLanguage.equals(unscramble("").intern())) {
            index = 0;
        } else {
            Locale locale = Locale.getDefault();
            if (locale.getCountry().equals(unscramble("").intern())) {
                index = 1;
            } else {
                index = 2;
            }
        }
        String stored = unscramble("").intern();
        // A stored value always overrides the detected index; detection only supplies the default.
        return Prefs.getInt(stored, index);
    }

    public static int getClampedIndex() {
        // Default 2, clamped into 0..3, so -1 reads as 0 and 7 reads as 3.
        return Math.min(
                Math.max(
                        Prefs.getInt(unscramble("").intern(), 2),
                        0
                ),
                3
        );
    }

    public static int getClampedPercent() {
        // A percentage clamped into 10..100 with default 90, so a stored 5 reads as 10.
        int value = Prefs.getInt(unscramble("").intern(), 90);
        return Math.min(Math.max(value, 10), 100);
    }

    public static String getNameOrEmpty() {
        return Prefs.getString(
                unscramble("").intern(),
                ""
        );
    }

    /**
     * The caller chooses the fallback for an unset key, unlike getNameOrEmpty.
     */
    public static String getStringOr(String defaultValue) {
        return Prefs.getString(
                unscramble("").intern(),
                defaultValue
        );
    }

    /**
     * The output has exactly as many characters as the input.
     */
    private static String unscramble(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Position i mod 4 picks the step: XOR with one of three masks, or bitwise complement
            // at positions 3, 7, and so on. The char cast keeps only the low 16 bits of each
            // result.
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x4b795));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x59c63772));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x6db07f54));
                    break;
                default:
                    sb.append((char) (~chars[i]));
                    break;
            }
        }
        return sb.toString();
    }
}
