/*
 * Reads resources and display metrics through App.context, so that field must be set before any
 * call.
 */
package app.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.tornerix.android.tv.App;

// Resource and screen-size helpers.
public final class ResUtil {

    public static DisplayMetrics getDisplayMetrics() {
        return App.context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    /**
     * Scales dp by the display density and rounds; for example, 3 dp at density 1.5 is 4.5, which
     * rounds to 5 px.
     */
    public static int dp2px(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()));
    }

    public static String getString(int resId, Object... formatArgs) {
        return App.context.getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return App.context.getResources().getStringArray(resId);
    }
}
