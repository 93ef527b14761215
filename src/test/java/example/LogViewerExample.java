package example;

import app.locale.ReflectionUtils;
import app.logging.BaseLogHandler;
import app.logging.LogController;
import app.logging.LogEntry;

import java.awt.Component;
import java.util.ArrayList;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Shows the Swing log viewer (app.logging, a library here) on the desktop: a java.util.logging
 * handler feeds the viewer, and each table row is printed as the renderer shows it.
 * Run under a display, e.g. xvfb-run java -cp ... example.LogViewerExample
 */
public class LogViewerExample {

    public static void main(String[] args) throws Exception {
        LogController controller = new LogController(new ArrayList<>(), Integer.MAX_VALUE);
        Logger logger = Logger.getLogger(LogViewerExample.class.getName());
        logger.addHandler(new BaseLogHandler() {
            @Override
            public void log(LogEntry entry) {
                controller.pushMessage(entry);
            }
        });
        logger.info("viewer started");
        logger.warning("disk almost full");

        JFrame frame = new JFrame();
        frame.add(controller.getView());
        frame.addWindowListener(controller);
        frame.setSize(800, 300);
        ReflectionUtils.centerOnScreen(frame);
        frame.setVisible(true);

        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < controller.table.getRowCount(); row++) {
                StringBuilder line = new StringBuilder();
                for (int column = 0; column < controller.table.getColumnCount(); column++) {
                    Component cell = controller.table.prepareRenderer(controller.table.getCellRenderer(row, column), row, column);
                    line.append(((javax.swing.JLabel) cell).getText()).append(" | ");
                }
                System.out.println(line);
            }
        });
        controller.filterDialog.dispose();
        frame.dispose();
    }
}
