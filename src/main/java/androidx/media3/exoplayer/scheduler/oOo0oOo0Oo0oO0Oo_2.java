package androidx.media3.exoplayer.scheduler;

/**
 * Runnable that forwards the given {@link RequirementsWatcher.NetworkCallback} to its static handler.
 */
public final class oOo0oOo0Oo0oO0Oo_2 implements Runnable {

    public final RequirementsWatcher.NetworkCallback callback;

    public oOo0oOo0Oo0oO0Oo_2(RequirementsWatcher.NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The callback is passed through unchecked, so a null callback reaches the static handler
        // as is.
        RequirementsWatcher.NetworkCallback.oOo0oOo0Oo0oO0Oo(callback);
    }
}
