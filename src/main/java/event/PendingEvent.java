package event;

/** An event to be posted on the event bus later. */
public final class PendingEvent {

    public final Object payload;

    public PendingEvent(Object payload) {
        this.payload = payload;
    }
}
