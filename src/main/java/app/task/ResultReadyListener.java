package app.task;

import app.callback.AsyncCallback;

/** Told when a task's result is ready for the given callback. */
public interface ResultReadyListener {

    void onResultReady(AsyncCallback callback);
}
