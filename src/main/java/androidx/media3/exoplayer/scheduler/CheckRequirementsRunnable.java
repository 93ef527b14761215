package androidx.media3.exoplayer.scheduler;

import android.net.ConnectivityManager;

/**
 * Runnable that tells the given {@link RequirementsWatcher.NetworkCallback} that a network is available.
 */
public final class CheckRequirementsRunnable implements Runnable {

    public final ConnectivityManager.NetworkCallback callback;

    public CheckRequirementsRunnable(ConnectivityManager.NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // onAvailable posts the watcher's requirements check (the network argument is unused);
        // the other NetworkCallback runnable posts the recheck of unmet network requirements.
        callback.onAvailable(null);
    }
}
