package app.prefs;

// The five on/off settings the buttons dialog shows (app.ui.adapter.ButtonAdapter).
public final class AppConfig {

    public static boolean isFirst() {
        return Prefs.getBoolean(HIDDEN_KEY, true);
    }

    public static boolean isSecond() {
        return Prefs.getBoolean(HIDDEN_KEY, true);
    }

    public static boolean isThird() {
        return Prefs.getBoolean(HIDDEN_KEY, true);
    }

    public static boolean isFourth() {
        return Prefs.getBoolean(HIDDEN_KEY, true);
    }

    public static boolean isFifth() {
        return Prefs.getBoolean(HIDDEN_KEY, true);
    }

    // These keys are hidden strings; a hidden string reads as "".
    private static final String HIDDEN_KEY = "";
}
