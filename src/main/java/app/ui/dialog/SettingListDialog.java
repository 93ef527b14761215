package app.ui.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** A settings list dialog; its close button dismisses it (ClickDispatcher kind 5). */
public final class SettingListDialog {
    public final AlertDialog dialog;

    public SettingListDialog(Activity activity) {
        this.dialog = new MaterialAlertDialogBuilder(activity).create();
    }
}
