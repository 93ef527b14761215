package app.view;

import app.listener.PositionListener;
import app.image.CallbackHolder;
import app.ui.dialog.GridHolder;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ViewRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int position;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((PositionListener) target).onPosition(position);
                break;
            case 1:
                CustomRecyclerView view2 = (CustomRecyclerView) target;
                int position2 = position;
                RecyclerView.ViewHolder holder = view2.findViewHolderForLayoutPosition(position2);
                if (holder != null) holder.itemView.requestFocus();
                break;
            case 2:
                GridHolder holder3 = (GridHolder) target;
                int position3 = position;
                View v = ((VerticalGridView) holder3.container.gridView).getLayoutManager().findViewByPosition(position3);
                if (v != null) v.requestFocus();
                break;
            case 3:
                CallbackHolder holder4 = (CallbackHolder) target;
                int position4 = position;
                holder4.callbacks.notifyPosition(position4);
                break;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                int action = position;
                // settles the sheet's view to the state, as the behavior's own deferred runnable does
                behavior.setState(action);
                break;
        }
    }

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
