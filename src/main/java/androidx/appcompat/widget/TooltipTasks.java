package androidx.appcompat.widget;

/**
 * Runs the package-private work of appcompat's tooltip handler for the merged runnable
 * androidx.activity.MultiTaskRunnable (id 4), which R8 had placed in this package.
 */
public final class TooltipTasks {

    private TooltipTasks() {}

    /** Shows the tooltip of the handler's anchor view. */
    public static void show(Object handler, boolean fromTouch) {
        ((TooltipCompatHandler) handler).show(fromTouch);
    }
}
