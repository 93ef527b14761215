// Stands for Lingver's main class (com.yariksoffice.lingver.Lingver, not served): keeps the
// app's chosen locale in a LocaleStore and applies it to the application and its activities.
// Written from the callers in app.prefs.StoredSettings.
package app.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class AppHolder {
    public static AppHolder instance;
    public static final Locale currentLocale = Locale.getDefault();

    public final LocaleStore store;
    public final DefaultSettings delegate;
    /** The system's locale, followed while the store says so. */
    public Locale defaultLocale;

    public AppHolder(LocaleStore store, DefaultSettings delegate) {
        this.store = store;
        this.delegate = delegate;
        this.defaultLocale = Locale.getDefault();
    }

    public void applyLocale(Context context, Locale locale) {
        store.setLocale(locale);
        delegate.updateLocale(context, locale);
    }

    void applyForActivity(Activity activity) {
        delegate.updateLocale(activity, store.getLocale());
    }

    void processConfigurationChange(Application application, Configuration config) {
        defaultLocale = config.getLocales().get(0);
        if (store.hasLocale()) {
            applyLocale(application, defaultLocale);
        } else {
            delegate.updateLocale(application, store.getLocale());
        }
    }
}
