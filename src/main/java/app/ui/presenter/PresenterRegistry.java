package app.ui.presenter;

import androidx.leanback.widget.oOoOoO0O0o0O0o0o_2;
import androidx.leanback.widget.oOoOoO0oOo0oO0O0_2;

import java.util.ArrayList;

import maps.PositionListener;
import selection.PresenterPicker;

public final class PresenterRegistry extends PresenterPicker {

    public final ArrayList<oOoOoO0O0o0O0o0o_2> presenters = new ArrayList<>();
    public final PositionListener<Class<?>, oOoOoO0O0o0O0o0o_2> presenterByClass = new PositionListener<>();
    public final PositionListener<Class<?>, PositionListener<Class<?>, oOoOoO0O0o0O0o0o_2>> presentersByParent = new PositionListener<>();

    @Override
    public final oOoOoO0O0o0O0o0o_2 getPresenter(Object item) {
        Class<?> itemClass = item.getClass();
        oOoOoO0O0o0O0o0o_2 presenter = presenterByClass.getOrDefault(itemClass, null);
        if (presenter != null) {
            return presenter;
        }
        oOoOo0o0Map:
        {
        }
        PositionListener<Class<?>, oOoOoO0O0o0O0o0o_2> parentMap = presentersByParent.getOrDefault(itemClass, null);
        if (parentMap.size == 1) {
            // A single registered presenter is used directly
            return parentMap.valueAt(0);
        } else {
            if (item instanceof oOoOoO0oOo0oO0O0_2) {
                oOoOoO0oOo0oO0O0_2 row = (oOoOoO0oOo0oO0O0_2) item;
                PresenterPicker rowPicker = row.oOoOoOoOoOoOoO0o.oOo0oOo0Oo0oO0Oo;
                if (rowPicker == null) {
                    throw new IllegalStateException(unmaskState("").intern());
                }
                // Look up by the class of the row's own presenter, then its superclasses
                for (Class<?> parent = rowPicker.getPresenter(row).getClass();
                     parent != null; parent = parent.getSuperclass()) {
                    presenter = parentMap.getOrDefault(parent, null);
                    if (presenter != null) {
                        break;
                    }
                }
            }
            return presenter;
        }
    }

    public final void registerPresenter(oOoOoO0O0o0O0o0o_2 presenter, Class cls) {
        PositionListener<Class<?>, oOoOoO0O0o0O0o0o_2> parentMap = presentersByParent.getOrDefault(oOoOoO0oOo0oO0O0_2.class, null);
        if (parentMap == null) {
            parentMap = new PositionListener<>();
        }
        parentMap.put(cls, presenter);
        presentersByParent.put(oOoOoO0oOo0oO0O0_2.class, parentMap);
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    public final void putPresenter(Class<?> cls, oOoOoO0O0o0O0o0o_2 presenter) {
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
