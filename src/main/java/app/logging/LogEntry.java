/*
 * Holds one log line: level, source label and message, plus the creation time and the name of the
 * creating thread. toString joins these fields in a fixed order, using decoded separators and a
 * decoded date pattern.
 */
package app.logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

public final class LogEntry {

    /**
     * Milliseconds since the epoch, taken at construction; LogTableModel compares it with the
     * current time to expire entries.
     */
    public Long timestamp = (new Date()).getTime();

    /**
     * Field initializers run on the constructing thread, so this records the thread that called
     * publish, not a thread that later displays the entry.
     */
    public String threadName = Thread.currentThread().getName();

    public Level level;

    public String source;

    public String message;

    @Override
    public final String toString() {
        // Creating a formatter per call avoids sharing a SimpleDateFormat, which is not
        // thread-safe, between callers.
        DateFormat dateFormat = new SimpleDateFormat(decodeText("").intern());
        // String.valueOf prints a null level as "null" instead of throwing.
        return String.valueOf(level) + decodeText("").intern()
                + dateFormat.format(new Date(timestamp)) + decodeText("").intern()
                + threadName + decodeText("").intern() + source + decodeText("").intern() + message;
    }

    public LogEntry(Level level, String source, String message) {
        this.level = level;
        this.source = source;
        this.message = message;
    }

    private static String decodeText(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: builder.append((char)(chars[i]^0x45305));
                        break;
                case 1: builder.append((char)(chars[i]^0x587f68c4));
                        break;
                case 2: builder.append((char)(chars[i]^0xb8cadcc1));
                        break;
                default: builder.append((char)~chars[i]);
                         break;
            }
        }
        return builder.toString();
    }

}
