package utils;

import com.tornerix.android.tv.App;

import app.image.Notice;

/** Short on-screen messages from string resources. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(int resId) {
        Notice.show(App.context.getString(resId));
    }
}
