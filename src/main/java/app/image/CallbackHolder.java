package app.image;

// Holds the callbacks that deferred view work reaches: invoke() hands them the holder's position.
public class CallbackHolder {

    public Callbacks callbacks;
    public int position;

    public void invoke() {
        if (callbacks != null) callbacks.notifyPosition(position);
    }

    public interface Callbacks {

        void notifyPosition(int position);
    }
}
