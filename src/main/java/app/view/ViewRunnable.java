/*
 * Packs one deferred action into a Runnable. type selects the action, target is the object it acts
 * on, and position is its argument. Types 0 and 3 pass the position to a listener or callback
 * holder. Types 1 and 2 move focus to the item view at that position in a list or grid. Any other
 * type sets a side sheet's state.
 */
package app.view;

import app.listener.PositionListener;
import app.image.CallbackHolder;
import app.ui.dialog.GridHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ViewRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int position;

    @Override
    public final void run() {
        // Each case casts target to the class it expects, so a mismatched type and target fails
        // with ClassCastException only when the runnable runs.
        switch (type) {
            case 0:
                ((PositionListener) target).onPosition(position);
                break;
            case 1:
                CustomRecyclerView recyclerView = (CustomRecyclerView) target;
                // The holder is looked up by layout position at run time; if that item is not laid
                // out, the lookup gives null and focus stays where it is.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
                if (holder != null) holder.itemView.requestFocus();
                break;
            case 2:
                GridHolder gridHolder = (GridHolder) target;
                // Same as type 1, but through the grid's layout manager; a position with no
                // laid-out view gives null and nothing is focused.
                View v = gridHolder.container.gridView.getLayoutManager().findViewByPosition(position);
                if (v != null) v.requestFocus();
                break;
            case 3:
                CallbackHolder callbackHolder = (CallbackHolder) target;
                callbackHolder.callbacks.notifyPosition(position);
                break;
            default:
                // In this case position carries a sheet state value, not an item index.
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // settles the sheet's view to the state, as the behavior's own deferred runnable does
                behavior.setState(position);
                break;
        }
    }

    /**
     * The argument order differs from the field order: type comes last.
     */
    public ViewRunnable(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    private static String decodeString(String s) {
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();

        for (int x = 0; x < chars.length; x++) {
            char encryptedChar = chars[x];
            switch (x % 4) {
                case 0:
                    result.append((char)(encryptedChar ^ 0x2cbe6));
                    break;
                case 1:
                    result.append((char)(encryptedChar ^ 0x56ca8c1f));
                    break;
                case 2:
                    result.append((char)(encryptedChar ^ 0xe08c6b0f));
                    break;
                default:
                    result.append((char)(~encryptedChar));
                    break;
            }
        }

        return result.toString();
    }


}
