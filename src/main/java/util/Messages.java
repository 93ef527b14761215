/*
 * Shows a text as a short notice, skipping null or empty text.
 */
package util;

import app.image.Notice;

/** Short on-screen messages. */
public final class Messages {

    private Messages() {}

    public static void show(String text) {
        if (text == null || text.isEmpty()) return;
        Notice.show(text);
    }
}
