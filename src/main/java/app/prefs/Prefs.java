/*
 * Wraps the default SharedPreferences of App.context behind static getters, a typed put and an XML
 * restore. Each call fetches the preferences again through getPrefs, so no instance is held here.
 * Reads return the caller's default when the key is absent. put writes one key and restore writes
 * each recognised entry of a saved file; both commit through apply, which saves in the background.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Xml;

import com.tornerix.android.tv.App;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The app's settings, kept in the default SharedPreferences.
 */
public final class Prefs {

    /**
     * The class is only used through its static methods.
     */
    private Prefs() {
    }

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    public static String getString(String key) {
        // A missing key reads as the empty string rather than null.
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    /** Stores a String, Boolean, Integer, Long or Float under the key; null removes the key. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // Null removes the key. A value of any other type, such as a Double, matches no branch, so
        // apply commits an editor with no change.
        if (value == null) editor.remove(key);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        // apply returns at once and writes to disk later, so a read right after it already sees
        // the new value in memory.
        editor.apply();
    }

    /**
     * Puts back the values of a saved preferences file (Android's shared_prefs XML: a map of
     * string, boolean, int, long and float entries).
     */
    public static void restore(File file) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // try-with-resources closes the stream even when parsing throws.
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the pull parser detect it from the XML declaration.
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only start tags can carry entries; the root map tag has no name attribute, so
                // the null-key check below skips it.
                if (event != XmlPullParser.START_TAG) continue;
                String key = parser.getAttributeValue(null, "name");
                String value = parser.getAttributeValue(null, "value");
                if (key == null) continue;
                switch (parser.getName()) {
                    // A string entry keeps its value as element text, not in a value attribute, so
                    // nextText reads it.
                    case "string" -> editor.putString(key, parser.nextText());
                    case "boolean" -> editor.putBoolean(key, Boolean.parseBoolean(value));
                    // A malformed number throws NumberFormatException into the catch below, before
                    // apply. Then no entry of the file is written, not even those parsed earlier.
                    case "int" -> editor.putInt(key, Integer.parseInt(value));
                    case "long" -> editor.putLong(key, Long.parseLong(value));
                    case "float" -> editor.putFloat(key, Float.parseFloat(value));
                    default -> {
                    }
                }
            }
            editor.apply();
        } catch (Exception e) {
            // Any failure, such as a missing file, bad XML or a bad number, is only printed, and
            // the stored preferences stay as they were.
            e.printStackTrace();
        }
    }
}
