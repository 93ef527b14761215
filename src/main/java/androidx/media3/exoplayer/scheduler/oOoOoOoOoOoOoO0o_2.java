package androidx.media3.exoplayer.scheduler;

/**
 * Runnable that forwards the given {@link RequirementsWatcher.NetworkCallback} to its static handler.
 */
public final class oOoOoOoOoOoOoO0o_2 implements Runnable {

    public final RequirementsWatcher.NetworkCallback callback;

    public oOoOoOoOoOoOoO0o_2(RequirementsWatcher.NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // This differs from the other NetworkCallback runnable only in which static handler it
        // invokes.
        RequirementsWatcher.NetworkCallback.oOoOoOoOoOoOoO0o(callback);
    }
}
