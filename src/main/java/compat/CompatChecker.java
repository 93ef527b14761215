package compat;

import android.content.Context;
import android.os.Build;

/**
 * The check behind AsyncCallback.isCompatible(Context): it tells whether the device's API level reaches
 * the app's minimum SDK.
 */
public final class CompatChecker {

    private final Context context;

    public CompatChecker(Context context) {
        this.context = context;
    }

    public boolean check() {
        return Build.VERSION.SDK_INT >= context.getApplicationInfo().minSdkVersion;
    }
}
