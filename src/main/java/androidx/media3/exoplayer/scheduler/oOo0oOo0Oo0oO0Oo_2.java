package androidx.media3.exoplayer.scheduler;

import android.net.ConnectivityManager;

import androidx.media3.exoplayer.LibraryPrivateCall;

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
        // The callback is passed through unchecked, so a null callback reaches the static handler
        // as is.
        LibraryPrivateCall.call("androidx.media3.exoplayer.scheduler.RequirementsWatcher$NetworkCallback", "lambda$postRecheckNotMetNetworkRequirements$1", callback);
    }
}
