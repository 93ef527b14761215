/*
 * Keeps, in one shared Loader instance, a mutable list of select-dialog items and the current
 * choice. getItems returns the list itself, so a caller's change affects every user of it. current
 * is null until setCurrent is called.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/** The items of the select dialog and the one now chosen. */
public final class ItemStore {

    public static final class Loader {
        public static final Loader INSTANCE = new Loader();

        private final List<Object> items = new ArrayList<>();
        private Object current;

        public List<Object> getItems() {
            return items;
        }

        public Object getCurrent() {
            return current;
        }

        public void setCurrent(Object current) {
            this.current = current;
        }
    }
}
