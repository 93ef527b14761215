package app.prefs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** A one-time prompt; its button turns the prompt's setting off and closes it (ClickDispatcher kind 0). */
public final class PromptDialog {
    public final AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.dialog = new MaterialAlertDialogBuilder(activity).create();
    }

    public void close() {
        dialog.dismiss();
    }
}
