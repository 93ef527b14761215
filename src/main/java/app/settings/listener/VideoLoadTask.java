package app.settings.listener;

import com.tornerix.android.tv.ui.activity.VideoActivity;

/**
 * A load task of the video screen; DispatchRunnable kind 19 shows its episode list there.
 */
public class VideoLoadTask {

    public final VideoActivity activity;

    public VideoLoadTask(VideoActivity activity) {
        this.activity = activity;
    }
}
