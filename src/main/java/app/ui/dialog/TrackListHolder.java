package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import app.ui.adapter.TrackAdapter;

// The track dialog: lists the player's tracks and scrolls to the selected one when shown.
public final class TrackListHolder {

    public final Binding binding;
    public final TrackAdapter adapter;
    public final AlertDialog dialog;
    public Listener listener;

    public TrackListHolder(Activity activity) {
        this.binding = new Binding((LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_list, null, false));
        this.adapter = new TrackAdapter();
        this.binding.trackList.setAdapter(adapter);
        this.dialog = new MaterialAlertDialogBuilder(activity, 0).setView(binding.root).create();
    }

    public void show() {
        dialog.show();
        binding.trackList.post(new ViewPostRunner(this, 0));
    }

    // The screen that plays the tracks.
    public interface Listener {
    }

    public static final class Binding {

        public final LinearLayout root;
        public final CustomRecyclerView trackList;

        Binding(LinearLayout root) {
            this.root = root;
            this.trackList = root.findViewById(R.id.recycler);
        }
    }
}
