package app.holder;

/** A view's click action kept as a Runnable (ClickDispatcher kind 10 runs it). */
public final class RunnableHolder {
    public final Runnable listener;

    public RunnableHolder(Runnable listener) {
        this.listener = listener;
    }
}
