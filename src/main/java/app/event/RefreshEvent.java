package app.event;

/** Posted on the EventBus when a part of the screen is to be refreshed; the type says which. */
public class RefreshEvent {

    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
