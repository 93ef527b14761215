package video;

import com.tornerix.android.tv.ui.activity.VideoActivity;

// The player's quick-search list reports to the player screen held as host.
public class VideoListener {

    public VideoActivity host;

    public VideoListener(VideoActivity host) {
        this.host = host;
    }
}
