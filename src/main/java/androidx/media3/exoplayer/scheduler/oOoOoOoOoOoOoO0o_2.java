package androidx.media3.exoplayer.scheduler;

import android.net.ConnectivityManager;

import androidx.media3.exoplayer.LibraryPrivateCall;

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
        // This differs from the other NetworkCallback runnable only in which static handler it
        // invokes.
        LibraryPrivateCall.call("androidx.media3.exoplayer.scheduler.RequirementsWatcher$NetworkCallback", "lambda$postCheckRequirements$0", callback);
    }
}
