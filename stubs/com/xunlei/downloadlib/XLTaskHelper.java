// Stands for the Xunlei download SDK's XLTaskHelper (com.xunlei.downloadlib), a native download
// engine that no registry serves. This stand-in keeps the ids of running tasks; the member the app
// calls under its R8 name ends a task.
package com.xunlei.downloadlib;

import java.util.HashSet;
import java.util.Set;

import com.xunlei.downloadlib.parameter.GetTaskId;

public class XLTaskHelper {

    public final Set<Long> running = new HashSet<>();

    /** Ends the helper's task with that id. */
    public static void oOoOoOoOoOoOoO0o(XLTaskHelper helper, GetTaskId taskId) {
        synchronized (helper.running) {
            helper.running.remove(taskId.getTaskId());
        }
    }
}
