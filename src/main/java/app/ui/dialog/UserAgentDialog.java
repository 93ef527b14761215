/*
 * Builds a dialog with one User-Agent text field, whose watcher may replace the typed text with a
 * preset. autoFillPending is the flag the watcher reads and writes, so that it fills at most once
 * until the field is emptied.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.custom.CustomEditText;

// The User-Agent dialog: one text field; typing a preset's trigger fills the preset in.
public final class UserAgentDialog {

    public final Binding binding;
    public final AlertDialog dialog;
    /**
     * Starts true so that the first matching text is filled. The watcher clears it after a fill or
     * after longer typing, and sets it again when the field is empty.
     */
    public boolean autoFillPending = true;

    public UserAgentDialog(Activity activity) {
        this.binding = new Binding((LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_user_agent, null, false));
        // The watcher is attached before the dialog is built, so any text put in the field passes
        // through it.
        this.binding.text.addTextChangedListener(new UserAgentWatcher(this));
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.root).create();
    }

    public void show() {
        dialog.show();
    }

    public static final class Binding {

        public final LinearLayout root;
        public final CustomEditText text;

        Binding(LinearLayout root) {
            this.root = root;
            this.text = root.findViewById(R.id.text);
        }
    }
}
