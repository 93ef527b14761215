package app.ui.dialog;

import android.app.Activity;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;

/** The update download dialog: its button starts the download (ErrorListener kind 9). */
public final class DownloadDialog {
    public final Binding binding;
    public final AlertDialog dialog;
    public boolean running;
    public File downloaded;

    public DownloadDialog(Activity activity) {
        this.binding = new Binding(new Button(activity));
        this.dialog = new MaterialAlertDialogBuilder(activity).setView(binding.clearButton).create();
    }

    public void onFinished(File file) {
        running = false;
        downloaded = file;
        binding.clearButton.setEnabled(true);
    }

    public static final class Binding {
        public final Button clearButton;

        Binding(Button clearButton) {
            this.clearButton = clearButton;
        }
    }
}
