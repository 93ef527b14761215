package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.activity.MultiTaskRunnable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tornerix.android.tv.bean.Config;

import adapters.ConfigAdapter;
import app.task.VodConfig;
import app.ui.binding.DialogBinding;

// The config history: lists the saved configs of a type; a pick goes to the host.
public final class SettingChoiceDialog {

    public final Listener listener;
    public final DialogBinding binding;
    public final ConfigAdapter adapter;
    public final AlertDialog dialog;

    public SettingChoiceDialog(Activity activity) {
        this.listener = (Listener) activity;
        this.binding = DialogBinding.inflate(LayoutInflater.from(activity));
        this.adapter = new ConfigAdapter(this);
        this.binding.recycler.setAdapter(adapter);
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.getRoot()).create();
    }

    // The config type whose history is listed.
    public int type;

    public void show() {
        adapter.items.clear();
        for (Config config : VodConfig.Instance.store.getConfigs()) if (config.getType() == type) adapter.items.add(config);
        adapter.notifyDataSetChanged();
        dialog.show();
        // Once shown and laid out, the list starts at its first row.
        binding.recycler.post(new MultiTaskRunnable(this, 26));
    }

    public interface Listener {

        void onConfigSelected(Config item);
    }
}
