/*
 * When the async work succeeds, this callback cancels DelayedTasks.pending on the app's handler.
 * It then posts a ConfigFollowUpRunnable of kind 16, holding this callback and so its target, to
 * run 3000 ms later.
 */
package app.server;

import app.task.DelayedTasks;
import app.callback.AsyncCallback;

import com.tornerix.android.tv.App;

public final class ConfigLoadCallback extends AsyncCallback {

    public final CompletionAction target;

    public ConfigLoadCallback(CompletionAction target) {
        this.target = target;
    }

    @Override
    public void onSuccess() {
        // The removal runs before the post, so an earlier pending task does not run in addition to
        // the new follow-up.
        App.removeCallbacks(DelayedTasks.pending);
        App.post(new androidx.activity.ConfigFollowUpRunnable(this, 16), 3000L);
    }
}
