package util;

import android.widget.Toast;

import com.tornerix.android.tv.App;

/** Short on-screen messages. */
public final class Messages {

    private Messages() {}

    public static void show(String text) {
        if (text == null || text.isEmpty()) return;
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }
}
