package androidx.media3.exoplayer.scheduler;

import android.net.ConnectivityManager;

/**
 * Runnable that tells the given {@link RequirementsWatcher.NetworkCallback} that the network is not blocked.
 */
public final class RecheckNetworkRequirementsRunnable implements Runnable {

    public final ConnectivityManager.NetworkCallback callback;

    public RecheckNetworkRequirementsRunnable(ConnectivityManager.NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // An unblocked network makes the callback post the recheck of unmet network requirements.
        // A null callback throws NullPointerException.
        callback.onBlockedStatusChanged(null, false);
    }
}
