package presenter;

import com.tornerix.android.tv.bean.Vod;

// A vod card presenter of the home rows: a picked vod goes to the listener.
public class OffsetListener {

    public Listener listener;

    public interface Listener {

        void onVodSelected(Vod item);
    }
}
