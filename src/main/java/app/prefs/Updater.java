package app.prefs;

import androidx.appcompat.app.AlertDialog;

import databinding.DialogUpdateBinding;

/** The app updater: checks for a new version (PendingTask kind 10) and holds the update dialog. */
public class Updater {

    public static final class Holder {
        public static final Updater INSTANCE = new Updater();
    }

    // The new-version dialog (androidx.media3.exoplayer.source.DeliverResultRunnable kind 1) fills these.
    public DialogUpdateBinding binding;
    public AlertDialog dialog;

    // Gives the confirm button the focus once the dialog shows, so a remote's OK key starts the update.
    public void prepareDialog() {
        binding.confirm.post(binding.confirm::requestFocus);
    }
}
