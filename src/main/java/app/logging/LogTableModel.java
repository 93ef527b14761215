/*
 * Table model that stores LogEntry objects in arrival order and removes expired ones whenever a
 * new one arrives. addRecord and clearRecords synchronize on the model and notify table listeners
 * after each change. While paused, incoming entries are dropped, not queued. Each cell's value is
 * the whole LogEntry, whichever column is asked for.
 */
package app.logging;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

public final class LogTableModel extends AbstractTableModel {

    /**
     * When true, addRecord discards new entries, while entries already stored stay.
     */
    public boolean paused = false;

    public ArrayList entries = new ArrayList();

    /**
     * Age limit in seconds used by addRecord's pruning; Integer.MAX_VALUE turns pruning off.
     */
    public int maxAgeSeconds;

    public final synchronized void addRecord(LogEntry logEntry) {
        if (paused) { return; }
        // Integer.MAX_VALUE means entries never expire
        if (maxAgeSeconds != Integer.MAX_VALUE) {
            Iterator iterator = entries.iterator();
            // Pruning runs only here, so old entries stay visible until the next entry arrives.
            long now = (new Date()).getTime();
            LogEntry logEntryI;
            while (iterator.hasNext()) {
                logEntryI = (LogEntry) iterator.next();
                // The 1000L makes the product a long, so large limits don't overflow int. Example:
                // with a 60-second limit, an entry stamped 61000 ms ago gives timestamp + 60000 <
                // now and is removed, while one stamped 59000 ms ago stays.
                if (logEntryI.timestamp + (maxAgeSeconds * 1000L) < now) {
                    // Removing through the iterator lets the list shrink while it is being walked,
                    // without a ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
        entries.add(logEntry);
        // One full-data event covers both the removals and the append.
        fireTableDataChanged();
    }

    public LogTableModel(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    /**
     * Uses the same four-position XOR and inversion cycle as the other classes, with its own
     * constants.
     */
    private static String decodeText(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x40042));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x5862c0a3));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x50d05379));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Returns the stored LogEntry for that row; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public final Object getRecord(int index) {
        return entries.get(index);
    }

    public final synchronized void clearRecords() {
        entries.clear();
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return entries.size();
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // columnIndex is not used, so every cell in a row returns the same LogEntry.
        return entries.get(rowIndex);
    }

}
