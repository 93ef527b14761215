package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import app.prefs.ErrorListener;
import app.ui.adapter.TrackAdapter;

// The track dialog: lists the player's tracks and scrolls to the selected one when shown; its subtitle button
// opens the subtitle choice (ErrorListener kind 7).
public final class TrackListHolder {

    public final Binding binding;
    public final TrackAdapter adapter;
    public final AlertDialog dialog;
    public Listener listener;

    public TrackListHolder(Activity activity) {
        this.binding = new Binding((LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_track, null, false));
        this.adapter = new TrackAdapter();
        this.binding.trackList.setAdapter(adapter);
        this.binding.subtitle.setOnClickListener(new ErrorListener(this, 7));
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
        public final View subtitle;

        Binding(LinearLayout root) {
            this.root = root;
            this.trackList = root.findViewById(R.id.recycler);
            this.subtitle = root.findViewById(R.id.subtitle);
        }
    }
}
