/*
 * Picks a Leanback presenter for each item. It first looks up the item's exact class in
 * presenterByClass, then walks up the item's superclass chain to the first class that has a map of
 * candidates in presentersByParent. putPresenter fills the exact-class map, and registerPresenter
 * adds candidates under ListRow keyed by presenter class; both add each distinct presenter once to
 * presenters. When there are several candidates, a ListRow's own adapter selector supplies a
 * presenter whose class chain chooses among them.
 */
package app.ui.presenter;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.ListRow;

import java.util.ArrayList;

import androidx.collection.ArrayMap;
import androidx.leanback.widget.PresenterSelector;

public final class PresenterRegistry extends PresenterSelector {

    public final ArrayList<Presenter> presenters = new ArrayList<>();
    public final ArrayMap<Class<?>, Presenter> presenterByClass = new ArrayMap<>();
    /**
     * Maps a row class to a map from presenter class to presenter; registerPresenter writes only
     * the ListRow key.
     */
    public final ArrayMap<Class<?>, ArrayMap<Class<?>, Presenter>> presentersByParent = new ArrayMap<>();

    @Override
    public final Presenter getPresenter(Object item) {
        Class<?> itemClass = item.getClass();
        // Exact class only: an item whose class merely extends a key misses here and goes on to
        // the walk below.
        Presenter presenter = presenterByClass.getOrDefault(itemClass, null);
        if (presenter != null) {
            return presenter;
        }
        ArrayMap<Class<?>, Presenter> parentMap = null;
        // A subclass of a registered row class takes that class's presenters
        for (Class<?> c = itemClass; parentMap == null && c != null; c = c.getSuperclass()) {
            parentMap = presentersByParent.getOrDefault(c, null);
        }
        if (parentMap.size() == 1) {
            // A single registered presenter is used directly
            return parentMap.valueAt(0);
        } else {
            if (item instanceof ListRow) {
                ListRow row = (ListRow) item;
                PresenterSelector rowPicker = row.getAdapter().getPresenterSelector();
                if (rowPicker == null) {
                    throw new IllegalStateException(unmaskState("").intern());
                }
                // Look up by the class of the row's own presenter, then its superclasses
                for (Class<?> parent = rowPicker.getPresenter(row).getClass();
                     parent != null; parent = parent.getSuperclass()) {
                    // Example: the row's selector returns a presenter of class B extending A, and
                    // the map holds only A. B misses, A hits, and A's presenter is returned.
                    presenter = parentMap.getOrDefault(parent, null);
                    if (presenter != null) {
                        break;
                    }
                }
            }
            // A non-ListRow with several candidates, or a class chain with no key in the map,
            // returns the null left over from the exact lookup.
            return presenter;
        }
    }

    public final void registerPresenter(Presenter presenter, Class cls) {
        ArrayMap<Class<?>, Presenter> parentMap = presentersByParent.getOrDefault(ListRow.class, null);
        if (parentMap == null) {
            parentMap = new ArrayMap<>();
        }
        parentMap.put(cls, presenter);
        // Putting the map back matters only when it was just created; otherwise this stores the
        // same reference again.
        presentersByParent.put(ListRow.class, parentMap);
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    public final void putPresenter(Class<?> cls, Presenter presenter) {
        presenterByClass.put(cls, presenter);
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    private static String unmaskState(final String input) {
        final StringBuilder result = new StringBuilder();
        final char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 263860));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 1482902563));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 1378796148));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }
}
