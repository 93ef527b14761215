// Stands for DanmakuFlameMaster's BaseDanmakuParser (master.flame.danmaku.danmaku.parser), which no
// registry serves: turns a danmaku source into items, timed by its tracker.
package app.danmaku.source;

import java.util.List;

import app.tracking.OffsetTracker;
import app.tracking.ScrollItem;

public abstract class DanmakuSource {

    public OffsetTracker tracker;

    public abstract List<ScrollItem> parse();
}
