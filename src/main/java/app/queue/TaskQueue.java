package app.queue;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The values handed on before a queued task runs (DispatchRunnable kind 9).
 */
public final class TaskQueue {

    public static final Queue<Object> handled = new ArrayDeque<>();

    public static void handle(Object value) {
        handled.add(value);
    }
}
