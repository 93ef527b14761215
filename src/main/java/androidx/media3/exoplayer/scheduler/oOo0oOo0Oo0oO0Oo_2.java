package androidx.media3.exoplayer.scheduler;

import android.net.ConnectivityManager;

/**
 * Runnable that forwards the given {@link RequirementsWatcher.NetworkCallback} to its static handler.
 */
public final class oOo0oOo0Oo0oO0Oo_2 implements Runnable {

    public final ConnectivityManager.NetworkCallback callback;

    public oOo0oOo0Oo0oO0Oo_2(ConnectivityManager.NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // An unblocked network makes the callback post the recheck of unmet network requirements.
        // A null callback throws NullPointerException.
        callback.onBlockedStatusChanged(null, false);
    }
}
