package util;

/** A result waiting to be handed to its receiver on the main thread. */
public final class ResultPost {

    public interface Receiver {
        void onResult(Object result);
    }

    public final Receiver receiver;
    public final Object result;

    public ResultPost(Receiver receiver, Object result) {
        this.receiver = receiver;
        this.result = result;
    }
}
