package app.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import app.prefs.ClickDispatcher;
import app.ui.adapter.TrackAdapter;

// The track dialog, a bottom sheet: lists the player's tracks and scrolls to the selected one when shown; its
// subtitle button opens the subtitle choice (ClickDispatcher kind 7).
public final class TrackDialog extends ExpandedBottomSheetFragment {

    public final TrackAdapter adapter = new TrackAdapter();
    public Binding binding;
    public Listener listener;
    private FragmentActivity activity;

    // The fragment manager makes the sheet again through this after a configuration change.
    public TrackDialog() {
    }

    public TrackDialog(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding((LinearLayout) inflater.inflate(R.layout.dialog_track, container, false));
        binding.trackList.setAdapter(adapter);
        binding.subtitle.setOnClickListener(new ClickDispatcher(this, 7));
        binding.trackList.post(new ViewPostRunner(this, 0));
        return binding.root;
    }

    public void show() {
        show(activity.getSupportFragmentManager(), null);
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
