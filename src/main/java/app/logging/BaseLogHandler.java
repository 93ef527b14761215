/*
 * Adapts java.util.logging records into LogEntry objects for subclasses to display or store.
 * publish builds a source label from the record's class and method names, keeping only the last
 * sourcePathElements class-name parts, and passes the entry to the abstract log method. close and
 * flush do nothing, so any buffering is left to subclasses.
 */
package app.logging;

import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public abstract class BaseLogHandler extends Handler {

    /**
     * Number of trailing class-name parts kept in the source label; the no-argument constructor
     * leaves it at 3.
     */
    public int sourcePathElements = 3;

    public BaseLogHandler() { }

    public void close() { }

    public void flush() { }

    public BaseLogHandler(int sourcePathElements) {
        this.sourcePathElements = sourcePathElements;
    }

    public void publish(LogRecord record) {
        // Level and message are copied straight from the record; the message is not formatted with
        // the record's parameters.
        log(new LogEntry(record.getLevel(), getSource(record), record.getMessage()));
    }

    public String getSource(LogRecord record) {
        StringBuilder sb = new StringBuilder(180);
        String[] sourceBits = record.getSourceClassName().split(decodeText("").intern());
        // keep only the last sourcePathElements parts of the class name
        if (sourceBits.length > sourcePathElements) {
            // With 5 parts and the default of 3, this copies indices 2 to 4, dropping the first
            // two parts.
            sourceBits = Arrays.copyOfRange(sourceBits, sourceBits.length - sourcePathElements, sourceBits.length);
        }
        for (String sourceBit : sourceBits) {
            // Each kept part is followed by the separator, so the method name appended next ends
            // the label.
            sb.append(sourceBit).append(decodeText("").intern());
        }
        sb.append(record.getSourceMethodName());
        return sb.toString();
    }

    public abstract void log(LogEntry logEntry);

    /**
     * Rebuilds text by position: characters at index 0, 1 and 2 modulo 4 are XORed with their own
     * constant, and every fourth character is bit-inverted; the cast to char keeps only the low 16
     * bits.
     */
    private static String decodeText(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: builder.append((char)(chars[i]^0x3f6a3));
                        break;
                case 1: builder.append((char)(chars[i]^0x5857eae4));
                        break;
                case 2: builder.append((char)(chars[i]^0x44d04c1d));
                        break;
                default: builder.append((char)~chars[i]);
                         break;
            }
        }
        return builder.toString();
    }

}
