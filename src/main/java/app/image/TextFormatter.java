package app.image;

/** Pasted text as a link to play. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String formatText(String text) {
        return text.trim();
    }
}
