package detail;

import com.tornerix.android.tv.bean.Episode;

// The episode list of the detail screen: a picked episode goes to the listener.
public class ErrorListener {

    public Listener listener;

    public interface Listener {

        void onEpisodeSelected(Episode item);
    }
}
