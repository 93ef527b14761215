// Stands for DanmakuFlameMaster's SimpleTextCacheStuffer (master.flame.danmaku.danmaku.model.android),
// which no registry serves: draws a danmaku's text, its stroke first and then its fill.
package app.drawing;

import android.graphics.Canvas;
import android.text.TextPaint;

import app.tracking.ScrollItem;

public class ItemDrawer {

    public void draw(ScrollItem item, Canvas canvas, float left, float top, boolean fromWorker,
                     CanvasTextRenderer.TextStyle style) {
        if (item.text == null) return;
        String text = item.text.toString();
        TextPaint fill = style.obtainTextPaint(item, true);
        float x = left + item.padding;
        float y = top + item.padding - fill.ascent();
        if (style.hasVisibleStroke(item)) {
            TextPaint stroke = style.obtainTextPaint(item, false);
            style.applyPaint(item, stroke, true);
            canvas.drawText(text, x, y, stroke);
        }
        style.applyPaint(item, fill, false);
        canvas.drawText(text, x, y, fill);
    }
}
