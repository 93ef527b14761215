/*
 * Renders each cell of the log table from the LogEntry that the model supplies as the cell value.
 * The column index picks one field of that entry, and the field goes to the default label
 * renderer, which applies the selection and focus colors.
 */
package app.logging;

import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows one field of a LogEntry row per column: level, time, thread, source, message.
 */
public class LogTableCellRenderer extends DefaultTableCellRenderer {

    /**
     * DateFormat is not thread-safe; this instance is used only from rendering calls.
     */
    private final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                   boolean focused, int row, int column) {
        // Every cell value must be a LogEntry; any other value throws ClassCastException.
        LogEntry entry = (LogEntry) value;
        Object field;
        switch (column) {
            case 0:
                field = entry.level;
                break;
            case 1:
                // timestamp is epoch milliseconds, formatted as a medium-style time in the default
                // zone and locale.
                field = timeFormat.format(new Date(entry.timestamp));
                break;
            case 2:
                field = entry.threadName;
                break;
            case 3:
                field = entry.source;
                break;
            // Column 4 and any higher index show the message.
            default:
                field = entry.message;
                break;
        }
        return super.getTableCellRendererComponent(table, field, selected, focused, row, column);
    }
}
