/*
 * Base for Swing controllers that pairs a view container with a list of child controllers.
 * fireEvent walks down the child tree. The EventTracker is checked and then marked for each
 * controller, so a controller it already lists returns at once. dispose also walks the tree,
 * children first, and then empties the list. windowClosing runs dispose; the other window and
 * action callbacks do nothing.
 */
package app.controller;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of a Swing controller: holds its view and sub-controllers, and passes events and disposal on
 * to the sub-controllers.
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractController<V extends Container> implements Controller<V> {

    private final V view;
    private final List<Controller> subControllers = new ArrayList<>();

    protected AbstractController(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public List<Controller> getSubControllers() {
        // Returns the live list rather than a copy, so any change a caller makes alters which
        // children receive events and disposal.
        return subControllers;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
    }

    @Override
    public void fireEvent(EventTracker event, boolean async) {
        if (event.alreadyFired(this)) {
            return;
        }
        // This controller is marked before the loop, so a path through the children that leads
        // back here stops at the check above.
        event.addFiredInController(this);
        for (Controller subController : subControllers) {
            subController.fireEvent(event, async);
        }
    }

    @Override
    public void dispose() {
        // Children are disposed before the list is cleared. After the clear, a second dispose call
        // finds nothing to walk.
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
