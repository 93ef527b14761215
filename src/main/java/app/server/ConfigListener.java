package app.server;

import app.task.DelayedTasks;
import app.view2.ViewHelper;

import com.tornerix.android.tv.App;

public final class ConfigListener extends ViewHelper {

    public final DispatchRunnable target;

    public ConfigListener(DispatchRunnable target) {
        this.target = target;
    }

    @Override
    public void onIdle() {
        App.removeCallbacks(DelayedTasks.pending);
        App.post(new androidx.activity.ConfigFollowUpRunnable(this, 16), 3000L);
    }
}
