/*
 * A Material alert dialog whose list is a SelectAdapter. The host activity is cast to Listener at
 * construction, so it must implement it. show sets no items, so they must be put in the adapter
 * beforehand.
 */
package dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import adapters.SelectAdapter;
import model.ItemInfo;
import app.ui.binding.DialogBinding;

// The select dialog: lists the adapter's items; a pick goes to the host.
public final class SettingSelectDialog {

    public final Listener listener;
    public final DialogBinding binding;
    public final SelectAdapter adapter;
    public final AlertDialog dialog;

    public SettingSelectDialog(Activity activity) {
        this.listener = (Listener) activity;
        this.binding = DialogBinding.inflate(LayoutInflater.from(activity));
        this.adapter = new SelectAdapter(this);
        this.binding.recycler.setAdapter(adapter);
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.getRoot()).create();
    }

    /**
     * Shows whatever the adapter already holds.
     */
    public void show() {
        dialog.show();
    }

    public interface Listener {

        void onItemSelected(ItemInfo item);
    }
}
