// Stands for Lingver's configuration-change lambda (not served).
package app.language;

import android.app.Application;
import android.content.res.Configuration;

public final class ConfigChangeCallback {
    public final AppHolder appHolder;
    public final Application application;

    public ConfigChangeCallback(AppHolder appHolder, Application application) {
        this.appHolder = appHolder;
        this.application = application;
    }

    public void invoke(Configuration config) {
        appHolder.processConfigurationChange(application, config);
    }
}
