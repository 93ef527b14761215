package app.image;

import android.util.DisplayMetrics;

import com.tornerix.android.tv.App;

/** Screen size and string resources of the app. */
public final class StringArrayLoader {

    private static DisplayMetrics metrics() {
        return App.instance.getResources().getDisplayMetrics();
    }

    public static int getWidth() {
        return metrics().widthPixels;
    }

    public static int getHeight() {
        return metrics().heightPixels;
    }

    public static String getString(int resId, Object... args) {
        return App.instance.getString(resId, args);
    }
}
