// Stands for Lingver's activity callback lambda (not served): applies the locale to a new activity.
package app.language;

import android.app.Activity;

public final class ActivityConfigAdapter {
    public final AppHolder appHolder;

    public ActivityConfigAdapter(AppHolder appHolder) {
        this.appHolder = appHolder;
    }

    public void invoke(Activity activity) {
        appHolder.applyForActivity(activity);
    }
}
