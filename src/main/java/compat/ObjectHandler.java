package compat;

/**
 * The helper that androidx.activity.MultiTaskRunnable id 11 hands its target to (a Kotlin lambda
 * of unknown origin, whose following null check always fails). Nothing in the project tells what
 * it does with the object, so it does nothing with it.
 */
public final class ObjectHandler {

    private ObjectHandler() {}

    public static void handle(Object target) {}
}
