// Stands for DanmakuFlameMaster's DanmakuTimer (master.flame.danmaku.danmaku.model), which no
// registry serves: the play time that danmaku items are shown against.
package app.tracking;

public class OffsetTracker {

    public long currMillisecond;

    public long update(long millisecond) {
        long elapsed = millisecond - currMillisecond;
        currMillisecond = millisecond;
        return elapsed;
    }
}
