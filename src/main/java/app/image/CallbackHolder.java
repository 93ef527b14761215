package app.image;

import com.tornerix.android.tv.App;

import app.view.ViewRunnable;

// Holds the callbacks that deferred view work reaches: invoke() posts them the holder's position (ViewRunnable kind 3).
public class CallbackHolder {

    public Callbacks callbacks;
    public int position;

    public void invoke() {
        App.post(new ViewRunnable(this, position, 3));
    }

    public interface Callbacks {

        void notifyPosition(int position);
    }
}
