// Stands for DanmakuFlameMaster's DrawHandler (master.flame.danmaku.controller), which no registry
// serves: the handler of a danmaku view. Message 5 (PREPARE) parses the source into items.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

import app.danmaku.DanmakuContext;
import app.danmaku.source.DanmakuSource;
import app.tracking.OffsetTracker;
import app.tracking.ScrollItem;

public class DrawHandler extends Handler {

    public static final int PREPARE = 5;

    public interface Callback {
        void prepared();
    }

    public DanmakuContext context;
    public DanmakuSource source;
    public OffsetTracker tracker = new OffsetTracker();
    public Callback callback;
    public boolean ready;
    public FrameCallback frameCallback;
    public boolean separateThread;
    public List<ScrollItem> items = new ArrayList<>();

    public DrawHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == PREPARE && source != null) {
            items = source.parse();
            ready = true;
            if (callback != null) callback.prepared();
        }
    }

    /** Moves the play time on with each frame while the items are ready. */
    public class FrameCallback implements Choreographer.FrameCallback {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (ready) tracker.update(frameTimeNanos / 1000000);
        }
    }
}
