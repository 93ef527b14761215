/*
 * Builds one EditText as the dialog's entire view; callers set options before calling show.
 */
package app.ui.dialog;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tornerix.android.tv.ui.activity.SettingActivity;

/** A settings dialog with one text field; its options say whether the field takes input. */
public final class SettingInputDialog {
    public final Options options = new Options();
    public final EditText input;
    public final AlertDialog dialog;

    public SettingInputDialog(SettingActivity activity) {
        this.input = new EditText(activity);
        this.dialog = new MaterialAlertDialogBuilder(activity).setView(input).create();
    }

    public void show() {
        // options.enabled is read on each show, so a change takes effect the next time the dialog
        // opens. The default of false leaves the field disabled.
        input.setEnabled(options.enabled);
        dialog.show();
    }

    public static final class Options {
        public boolean enabled;
    }
}
