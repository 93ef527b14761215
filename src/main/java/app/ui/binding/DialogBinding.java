/*
 * Pairs a dialog's LinearLayout root with its CustomRecyclerView and a kind number. inflate always
 * builds from dialog_list with kind 0; any other layout or kind has to go through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

// Binding of the dialogs made of one list (dialog_list, dialog_language, dialog_buttons).
public final class DialogBinding implements ViewBinding {

    public final LinearLayout root;
    public final CustomRecyclerView recycler;
    public final int kind;

    public DialogBinding(LinearLayout root, CustomRecyclerView recycler, int kind) {
        this.root = root;
        this.recycler = recycler;
        this.kind = kind;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no layout params from a parent. The dialog that receives
        // getRoot provides its own container.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_list, null, false);
        // findChildViewById searches below root for R.id.recycler and returns null if no such view
        // exists.
        return new DialogBinding(root, ViewBindings.findChildViewById(root, R.id.recycler), 0);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
