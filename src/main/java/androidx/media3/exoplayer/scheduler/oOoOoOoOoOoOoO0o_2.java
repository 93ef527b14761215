package androidx.media3.exoplayer.scheduler;

import android.net.ConnectivityManager;

/**
 * Runnable that forwards the given {@link RequirementsWatcher.NetworkCallback} to its static handler.
 */
public final class oOoOoOoOoOoOoO0o_2 implements Runnable {

    public final ConnectivityManager.NetworkCallback callback;

    public oOoOoOoOoOoOoO0o_2(ConnectivityManager.NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // onAvailable posts the watcher's requirements check (the network argument is unused);
        // the other NetworkCallback runnable posts the recheck of unmet network requirements.
        callback.onAvailable(null);
    }
}
