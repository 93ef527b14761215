package compat;

/**
 * The helper that androidx.activity.MultiTaskRunnable id 11 hands its target to (a Kotlin lambda,
 * whose following null check always fails). It does nothing with the object.
 */
public final class ObjectHandler {

    private ObjectHandler() {}

    public static void handle(Object target) {}
}
