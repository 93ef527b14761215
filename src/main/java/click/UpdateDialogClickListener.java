package click;

import android.view.View;

import app.prefs.Updater;
import app.ui.dialog.DownloadDialog;

// The buttons of the new-version dialog: kind 1 closes it, kind 0 closes it and opens the download
// dialog, whose button fetches the update package (ClickDispatcher kind 9).
public final class UpdateDialogClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public UpdateDialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Updater updater = (Updater) target;
        updater.dialog.dismiss();
        if (kind == 0) new DownloadDialog(view.getContext()).dialog.show();
    }
}
