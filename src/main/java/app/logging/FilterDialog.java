/*
 * Shows a non-resizable dialog listing log categories and their groups as checkboxes. The
 * constructor stacks one titled panel per category in a vertical, scrollable container.
 * populateCategory fills each category panel with one unchecked checkbox per group and a toolbar
 * holding two buttons. Every checkbox and button gets its own new listener instance, so no
 * listener object is shared between rows.
 */
package app.logging;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public final class FilterDialog extends JDialog {
    /**
     * Vertical container holding every category panel; addCategory appends to it, so categories
     * appear in list order.
     */
    public final JPanel groupsPanel = new JPanel();

    public FilterDialog(List<LogCategory> categories) {
        setTitle(decodeText("").intern());
        groupsPanel.setLayout(new BoxLayout(groupsPanel, BoxLayout.Y_AXIS));
        groupsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // An empty list gives a dialog containing only the empty, bordered container.
        for (LogCategory category : categories) {
            addCategory(category);
        }
        JScrollPane scrollPane = new JScrollPane(groupsPanel);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        add(scrollPane);
        setMaximumSize(new Dimension(750, 550));
        // The dialog is made non-resizable before pack, so the packed preferred size is the size
        // the user gets.
        setResizable(false);
        pack();
    }

    public final void addCategory(LogCategory category) {
        JPanel groupPanel = new JPanel(new BorderLayout());
        // The category name becomes the border title.
        groupPanel.setBorder(BorderFactory.createTitledBorder(category.name));
        populateCategory(category, groupPanel);
        groupsPanel.add(groupPanel);
    }

    public final void populateCategory(LogCategory category, JPanel groupPanel) {
        JPanel itemsPanel = new JPanel();
        itemsPanel.setLayout(new BoxLayout(itemsPanel, BoxLayout.Y_AXIS));
        for (LogCategory.Group group : category.groups) {
            JCheckBox checkBox = new JCheckBox(group.name);
            // Every group starts unchecked, whatever was chosen in any earlier dialog.
            checkBox.setSelected(false);
            // A non-focusable checkbox cannot take keyboard focus, so clicking it does not move
            // focus.
            checkBox.setFocusable(false);
            checkBox.addItemListener(new ToggleListener());
            itemsPanel.add(checkBox);
        }
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        JButton selectAll = new JButton(decodeText("").intern());
        selectAll.setFocusable(false);
        selectAll.addActionListener(new SelectAllListener());
        toolBar.add(selectAll);
        JButton clearAll = new JButton(decodeText("").intern());
        clearAll.setFocusable(false);
        clearAll.addActionListener(new ClearAllListener());
        toolBar.add(clearAll);
        // Each child's region is given as a BorderLayout constraint string produced by decodeText.
        groupPanel.add(itemsPanel, decodeText("").intern());
        groupPanel.add(toolBar, decodeText("").intern());
    }

    /**
     * Uses the same four-position cycle as the listeners, with XOR constants of its own.
     */
    private static String decodeText(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x2f8b0));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x56d92a4e));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x141171f8));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }

}
