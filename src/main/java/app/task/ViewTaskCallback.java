package app.task;

import app.callback.AsyncCallback;

/** Told when a task's result is ready for the given callback. */
public interface ViewTaskCallback {

    void onViewReady(AsyncCallback callback);
}
