/*
 * Connects a java.util.logging Logger to a LogTableModel through a BaseLogHandler. It checks that
 * records become rows and that a paused model drops them. It also checks that entries older than
 * the model's maximum age, given in seconds, are removed when a new record arrives.
 */
package app.logging;

import static org.junit.Assert.assertEquals;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;

public class LogTableModelTest {

    @Test
    public void handlerRecordsGoIntoTheTableUnlessPausedAndOldOnesExpire() {
        LogTableModel model = new LogTableModel(60);
        Logger logger = Logger.getLogger("views.test");
        // Parent handlers are turned off so records go only to the test handler and not also to
        // the console.
        logger.setUseParentHandlers(false);
        logger.addHandler(new BaseLogHandler() {
            @Override
            public void log(LogEntry entry) {
                model.addRecord(entry);
            }
        });

        logger.warning("first");
        assertEquals(1, model.getRowCount());
        LogEntry entry = (LogEntry) model.getValueAt(0, 4);
        assertEquals(Level.WARNING, entry.level);
        assertEquals("first", entry.message);

        model.paused = true;
        logger.info("ignored");
        assertEquals(1, model.getRowCount());

        model.paused = false;
        // Backdating the first entry by 61,000 ms puts it past the 60 s limit, so adding "second"
        // expires it and the count stays at 1.
        entry.timestamp -= 61_000;
        logger.info("second");
        assertEquals(1, model.getRowCount());
        assertEquals("second", ((LogEntry) model.getRecord(0)).message);
        assertEquals(5, model.getColumnCount());

        // a maximum age of thirty days keeps a fresh entry
        LogTableModel monthly = new LogTableModel(30 * 24 * 3600);
        // 30 * 24 * 3600 gives 2,592,000 seconds; both fresh entries must survive the expiry
        // check.
        monthly.addRecord(new LogEntry(Level.INFO, "views.test", "kept"));
        monthly.addRecord(new LogEntry(Level.INFO, "views.test", "next"));
        assertEquals(2, monthly.getRowCount());
    }
}
