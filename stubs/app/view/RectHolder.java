// Stands for DanmakuFlameMaster's DanmakuTouchHelper (not served): the box, and half its width and
// height, that RectFilter uses to find the shown danmaku items under a touch point.
package app.view;

import android.graphics.RectF;

public class RectHolder {

    public final RectF rect = new RectF();
    public final float halfWidth;
    public final float halfHeight;

    public RectHolder(float halfWidth, float halfHeight) {
        this.halfWidth = halfWidth;
        this.halfHeight = halfHeight;
    }
}
