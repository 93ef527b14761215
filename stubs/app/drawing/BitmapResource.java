// Stands for DanmakuFlameMaster's DrawingCache (master.flame.danmaku.danmaku.model.android), which
// no registry serves: a pooled holder of a danmaku's cached bitmap.
package app.drawing;

import app.pool.Poolable;

public class BitmapResource implements Poolable<BitmapResource> {

    public final BitmapTileCache holder = new BitmapTileCache();
    public BitmapResource next;
    public boolean pooled;

    @Override
    public BitmapResource getNext() {
        return next;
    }

    @Override
    public void setNext(BitmapResource nextNode) {
        next = nextNode;
    }

    @Override
    public void setPooled(boolean isPooled) {
        pooled = isPooled;
    }
}
