/*
 * Returns the screen width from ResUtil.getScreenWidth and the height as heightPixels of ResUtil's
 * display metrics.
 */
package app.image;

import app.util.ResUtil;

/** Screen size of the app. */
public final class ScreenSize {

    public static int getWidth() {
        return ResUtil.getScreenWidth();
    }

    public static int getHeight() {
        return ResUtil.getDisplayMetrics().heightPixels;
    }
}
