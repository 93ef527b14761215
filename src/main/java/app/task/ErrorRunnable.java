package app.task;

import app.callback.AsyncCallback;

/** Hands a failure to a callback on the main thread; kind 1 passes the error's message on. */
public final class ErrorRunnable implements Runnable {

    public final AsyncCallback target;
    public final Throwable error;
    public final int kind;

    public ErrorRunnable(AsyncCallback target, Throwable error, int kind) {
        this.target = target;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) target.onFailure(error.getMessage());
    }
}
