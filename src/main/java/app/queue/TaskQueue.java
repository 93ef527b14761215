package app.queue;

/**
 * The values handed on before a queued task runs (ArgumentDispatcher kind 9).
 */
public final class TaskQueue {

    public static void handle(Object value) {
    }
}
