package app.logging;

import app.controller.AbstractController;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * The log viewer panel: a table of LogEntry rows kept by a LogTableModel, a toolbar whose buttons
 * carry the viewer's listeners, and the category FilterDialog.
 */
public class LogController extends AbstractController<JPanel> {

    public final LogTableModel tableModel;
    public final JTable table;
    public final JToolBar toolBar = new JToolBar();
    public final FilterDialog filterDialog;

    public LogController(List<LogCategory> categories, int maxAgeSeconds) {
        super(new JPanel(new BorderLayout()));
        tableModel = new LogTableModel(maxAgeSeconds);
        table = new JTable(tableModel);
        table.setDefaultRenderer(Object.class, new LogTableCellRenderer());
        table.getSelectionModel().addListSelectionListener(new SelectionHandler());
        filterDialog = new FilterDialog(categories);
        toolBar.setFloatable(false);
        addButton(new ActionDispatcher());
        addButton(new ActionRouter());
        addButton(new ActionTrigger());
        addButton(new ClickHandler());
        addButton(new CommandListener());
        addButton(new EventRelay());
        getView().add(toolBar, BorderLayout.NORTH);
        getView().add(new JScrollPane(table), BorderLayout.CENTER);
    }

    private void addButton(ActionListener listener) {
        JButton button = new JButton();
        button.setFocusable(false);
        button.addActionListener(listener);
        toolBar.add(button);
    }

    /** Adds an entry on the Swing thread; handlers call this from any thread. */
    public void pushMessage(LogEntry entry) {
        SwingUtilities.invokeLater(() -> tableModel.addRecord(entry));
    }
}
