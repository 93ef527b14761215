package event;

/** A call of a listener with one argument, run later. */
public final class PendingCall {

    public interface Listener {
        void call(Object argument);
    }

    public final Listener listener;
    public final Object argument;

    public PendingCall(Listener listener, Object argument) {
        this.listener = listener;
        this.argument = argument;
    }
}
