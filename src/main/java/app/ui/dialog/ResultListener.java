package app.ui.dialog;

import android.app.Activity;

import androidx.media3.common.Player;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The subtitle choice of the playing screen, opened from the track dialog (ErrorListener kind 7). */
public final class ResultListener {
    public Player action;
    public TrackListHolder holder;

    public void show(Activity activity) {
        new MaterialAlertDialogBuilder(activity).create().show();
    }
}
