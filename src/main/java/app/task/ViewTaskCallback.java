package app.task;

import app.view2.ViewHelper;

/** Told when a task's result is ready for the given callback. */
public interface ViewTaskCallback {

    void onViewReady(ViewHelper callback);
}
