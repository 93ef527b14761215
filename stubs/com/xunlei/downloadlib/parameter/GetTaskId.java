// Stands for the Xunlei download SDK's GetTaskId (com.xunlei.downloadlib.parameter), which no
// registry serves: the id of a download task.
package com.xunlei.downloadlib.parameter;

public class GetTaskId {
}
