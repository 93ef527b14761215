package app.task;

/** A task waiting on the main handler that a finished load cancels. */
public final class DelayedTasks {

    public static Runnable pending;
}
