/*
 * Shows one short toast at a time from the app-wide context: show cancels any previous toast
 * before making a new one, so notices never stack, and onError shows its message the same way.
 */
package app.image;

import android.widget.Toast;

import com.tornerix.android.tv.App;

/** Shows a short notice, and takes the last one away. */
public final class Notice {

    private static Toast toast;

    public static void show(String message) {
        dismiss();
        toast = Toast.makeText(App.instance, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void onError(String message) {
        show(message);
    }

    public static void dismiss() {
        if (toast != null) toast.cancel();
        toast = null;
    }
}
