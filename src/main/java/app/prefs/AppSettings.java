package app.prefs;

// Settings values read by the screens and lists.
public final class AppSettings {

    // Text alignment of the lists: 0 centres the text.
    public static int getAlignment() {
        return Prefs.getInt(HIDDEN_KEY, 0);
    }

    // Index of the chosen row of the option dialog.
    public static int getIndex() {
        return Prefs.getInt(HIDDEN_KEY, 0);
    }

    // The number of columns of the vod grids.
    public static int getColumns() {
        return Prefs.getInt(HIDDEN_KEY, 5);
    }

    // The picture scale (0.6 to 2.0); the image loader sizes posters by it.
    public static float getScale() {
        return StoredSettings.getScaleFactor();
    }

    // Whether the player settings may open the outside player screen on a long press.
    public static boolean canLaunch() {
        return Prefs.getBoolean(HIDDEN_KEY, false);
    }

    // The proxy address of the app's requests.
    public static String getProxy() {
        return Prefs.getString(HIDDEN_KEY, "");
    }

    public static void putProxy(String proxy) {
        Prefs.put(HIDDEN_KEY, proxy);
    }

    // These keys are hidden strings; a hidden string reads as "".
    private static final String HIDDEN_KEY = "";
}
