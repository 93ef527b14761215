// Stands for DanmakuFlameMaster's DanmakuTouchHelper (not served): finds the shown danmaku items
// under a touch point, within half a box's width and height around it.
package app.view;

import android.graphics.RectF;

import app.drawing.RectCallback;
import app.tracking.ItemFilter;

public class RectHolder {

    public final RectF rect = new RectF();
    public final ItemFilter shown;
    public final float halfWidth;
    public final float halfHeight;

    public RectHolder(ItemFilter shown, float halfWidth, float halfHeight) {
        this.shown = shown;
        this.halfWidth = halfWidth;
        this.halfHeight = halfHeight;
    }

    public RectCallback touchHitDanmaku(float x, float y) {
        RectCallback hits = new RectCallback();
        rect.setEmpty();
        shown.forEachSync(new RectFilter(this, x, y, hits));
        return hits;
    }
}
