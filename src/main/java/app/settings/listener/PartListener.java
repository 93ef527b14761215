package app.settings.listener;

import com.tornerix.android.tv.ui.activity.VideoActivity;

/** Receives the video's "part" list for the player screen (PendingTask kind 15 shows it). */
public final class PartListener {

    public final VideoActivity activity;

    public PartListener(VideoActivity activity) {
        this.activity = activity;
    }
}
