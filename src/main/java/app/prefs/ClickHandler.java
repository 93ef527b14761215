package app.prefs;

/** The owner of ClickDispatcher's default kind: the click is handed on to it. */
public class ClickHandler {
    public static boolean flag;

    public void onDefault() {
    }
}
