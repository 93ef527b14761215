package detail;

import com.tornerix.android.tv.bean.Class;

// The class list of the vod screen: a picked class goes to the listener.
public class ClassListener {

    public Listener listener;

    public interface Listener {

        void onClassSelected(Class item);
    }
}
