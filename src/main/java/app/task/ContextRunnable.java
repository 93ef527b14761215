package app.task;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executors;

/** An R8-merged Runnable; kind 1 writes the app's startup profile on a background thread. */
public final class ContextRunnable implements Runnable {

    public final Context context;
    public final int type;

    public ContextRunnable(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 1) {
            Executors.newSingleThreadExecutor().execute(() -> ProfileInstaller.writeProfile(context));
        }
    }
}
