// Stands for Lingver's LingverActivityLifecycleCallbacks (not served): runs the callback
// when an activity is created.
package app.language;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbacksWrapper implements Application.ActivityLifecycleCallbacks {
    public final ActivityConfigAdapter callback;

    public ActivityCallbacksWrapper(ActivityConfigAdapter callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        callback.invoke(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
