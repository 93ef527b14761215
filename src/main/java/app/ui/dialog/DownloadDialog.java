/*
 * Wraps a single button in an alert dialog, and clicks go to ClickDispatcher kind 9 together with
 * this dialog. onFinished marks the end of a download: it clears running, enables the button
 * again, and opens the file if one is given. A null file means the run ended with nothing to open.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taoxijuxs.R;

import java.io.File;

import app.image.FileUtils;
import app.prefs.ClickDispatcher;

/** The update download dialog: its button starts the download (ClickDispatcher kind 9), a finished one is opened to install. */
public final class DownloadDialog {
    public final Binding binding;
    public final AlertDialog dialog;
    public boolean running;

    public DownloadDialog(Context context) {
        // The button is built in code rather than inflated, and it is the dialog's entire view.
        this.binding = new Binding(new Button(context));
        binding.button.setText(R.string.update_download);
        binding.button.setOnClickListener(new ClickDispatcher(this, 9));
        this.dialog = new MaterialAlertDialogBuilder(context).setView(binding.button).create();
    }

    public void onFinished(File file) {
        running = false;
        binding.button.setEnabled(true);
        if (file != null) FileUtils.openFile(file);
    }

    public static final class Binding {
        public final Button button;

        Binding(Button button) {
            this.button = button;
        }
    }
}
