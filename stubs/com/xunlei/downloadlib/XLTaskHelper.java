// Stands for the Xunlei download SDK's XLTaskHelper (com.xunlei.downloadlib), a native download
// engine that no registry serves. This stand-in runs no tasks, so the member the app calls under
// its R8 name (ending a task) has nothing to end.
package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

public class XLTaskHelper {

    /** Ends the helper's task with that id. */
    public static void oOoOoOoOoOoOoO0o(XLTaskHelper helper, GetTaskId taskId) {
    }
}
