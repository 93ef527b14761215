package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.activity.MultiTaskRunnable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.adapter.FileListAdapter;
import app.ui.binding.DialogBinding;

// The dialog listing the saved files (FileListAdapter).
public final class ListDialog {

    public final DialogBinding binding;
    public final FileListAdapter adapter;
    public final AlertDialog dialog;

    public ListDialog(Activity activity) {
        this.binding = DialogBinding.inflate(LayoutInflater.from(activity));
        this.adapter = new FileListAdapter(this);
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.getRoot()).create();
        // Once shown and laid out, the list starts at its first row.
        binding.recycler.post(new MultiTaskRunnable(this, 24));
    }
}
