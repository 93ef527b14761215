// Stands for Lingver's LingverApplicationCallbacks (not served): hands configuration changes on.
package app.language;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ComponentCallbacksWrapper implements ComponentCallbacks {
    public final ConfigChangeCallback callback;

    public ComponentCallbacksWrapper(ConfigChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        callback.invoke(newConfig);
    }

    @Override
    public void onLowMemory() {
    }
}
