package utils;

import android.widget.Toast;

import com.tornerix.android.tv.App;

/** Short on-screen messages from string resources. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(int resId) {
        Toast.makeText(App.context, resId, Toast.LENGTH_SHORT).show();
    }
}
