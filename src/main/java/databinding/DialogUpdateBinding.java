/*
 * Holds the five views of the update dialog, fixed at construction; getRoot gives the root layout
 * to set as the dialog's content.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

// The views of res/layout/dialog_update.xml, the new-version dialog.
public final class DialogUpdateBinding {

    public final LinearLayout root;
    public final TextView cancel;
    public final TextView confirm;
    public final TextView desc;
    public final TextView version;

    /**
     * Stores the views as given, without null checks.
     */
    public DialogUpdateBinding(LinearLayout root, TextView cancel, TextView confirm, TextView desc, TextView version) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.desc = desc;
        this.version = version;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
