/*
 * A Material alert dialog that lists the configured lives. The host activity must implement
 * Listener, since the constructor casts it. The adapter gets this dialog so that picks can reach
 * the host. show reloads the items from the config store each time before showing.
 */
package dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tornerix.android.tv.bean.Live;

import adapters.LiveAdapter;
import app.task.VodConfig;
import app.ui.binding.DialogBinding;

// The live-source dialog: lists the lives of the config; a pick goes to the host.
public final class LiveDialog {

    public final Listener listener;
    public final DialogBinding binding;
    public final LiveAdapter adapter;
    public final AlertDialog dialog;

    public LiveDialog(Activity activity) {
        // Throws ClassCastException at construction if the activity does not implement Listener.
        this.listener = (Listener) activity;
        this.binding = DialogBinding.inflate(LayoutInflater.from(activity));
        this.adapter = new LiveAdapter(this);
        this.binding.recycler.setAdapter(adapter);
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.getRoot()).create();
    }

    public void show() {
        adapter.setItems(VodConfig.Instance.store.getLives());
        dialog.show();
    }

    public interface Listener {

        void onLiveSelected(Live item);
    }
}
