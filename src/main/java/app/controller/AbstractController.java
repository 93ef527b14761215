package app.controller;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Base of a Swing controller: holds its view and sub-controllers, runs the ControllerAction
 * registered under a button's action command, and runs the Commands registered for an event type.
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractController<V extends Container> implements Controller<V> {

    private final V view;
    private final List<Controller> subControllers = new ArrayList<>();
    private final Map<String, ControllerAction> actions = new HashMap<>();
    private final Map<Class, List<Command>> commands = new HashMap<>();

    protected AbstractController(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public List<Controller> getSubControllers() {
        return subControllers;
    }

    public void registerAction(AbstractButton button, String actionCommand, ControllerAction action) {
        button.setActionCommand(actionCommand);
        button.addActionListener(this);
        actions.put(actionCommand, action);
    }

    public void registerCommand(Class<? extends EventTracker> eventType, Command command) {
        commands.computeIfAbsent(eventType, type -> new ArrayList<>()).add(command);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        ControllerAction action = actions.get(event.getActionCommand());
        if (action != null) {
            action.perform(event);
        }
    }

    @Override
    public void fireEvent(EventTracker event, boolean async) {
        if (event.alreadyFired(this)) {
            return;
        }
        event.addFiredInController(this);
        for (Command command : commands.getOrDefault(event.getClass(), new ArrayList<>())) {
            if (async) {
                SwingUtilities.invokeLater(command::execute);
            } else {
                command.execute();
            }
        }
        for (Controller subController : subControllers) {
            subController.fireEvent(event, async);
        }
    }

    @Override
    public void dispose() {
        for (Controller subController : subControllers) {
            subController.dispose();
        }
        subControllers.clear();
    }

    @Override
    public void windowClosing(WindowEvent event) {
        dispose();
    }

    @Override
    public void windowOpened(WindowEvent event) {
    }

    @Override
    public void windowClosed(WindowEvent event) {
    }

    @Override
    public void windowIconified(WindowEvent event) {
    }

    @Override
    public void windowDeiconified(WindowEvent event) {
    }

    @Override
    public void windowActivated(WindowEvent event) {
    }

    @Override
    public void windowDeactivated(WindowEvent event) {
    }
}
