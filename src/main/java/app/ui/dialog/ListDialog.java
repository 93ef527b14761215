package app.ui.dialog;

import android.view.LayoutInflater;

import androidx.activity.MultiTaskRunnable;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.exoplayer.analytics.AnalyticsCallbackDispatcher;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.permissionx.guolindev.PermissionX;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import java.io.File;

import app.ui.adapter.FileListAdapter;
import app.ui.binding.DialogBinding;

// The dialog listing the saved files (FileListAdapter).
public final class ListDialog {

    public final SettingActivity activity;
    public final DialogBinding binding;
    public final FileListAdapter adapter;
    public final AlertDialog dialog;

    public ListDialog(SettingActivity activity) {
        this.activity = activity;
        this.binding = DialogBinding.inflate(LayoutInflater.from(activity));
        this.adapter = new FileListAdapter(this);
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.getRoot()).create();
        // Once shown and laid out, the list starts at its first row.
        binding.recycler.post(new MultiTaskRunnable(this, 24));
    }

    // A picked file is restored once the storage permission is granted; its name is hidden, as in
    // the restore row's own request (SettingClickListener kind 8).
    public void restore(String name) {
        dialog.dismiss();
        File file = new File(com.bumptech.glide.AppFileHelpers.backupDir(), name);
        PermissionX.init(activity).permissions("").request(new AnalyticsCallbackDispatcher(activity, file, 0));
    }
}
