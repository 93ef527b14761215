package video;

import com.tornerix.android.tv.ui.activity.VideoActivity;

// The player's flag and parse lists report to the player screen held as host.
public class FlagParseListener {

    public VideoActivity host;

    public FlagParseListener(VideoActivity host) {
        this.host = host;
    }
}
