// Stands for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku.danmaku.model), which no
// registry serves: one danmaku item with its text, colours, size and place on screen.
package app.tracking;

public class ScrollItem {

    public CharSequence text;
    public long time;
    public float textSize;
    public int textColor;
    public int strokeColor;
    public int alpha = 255;
    public int padding;
    public int type = 1;

    public float x;
    public float y;
    public float paintWidth;
    public float paintHeight;

    public int getType() {
        return type;
    }

    public float left() {
        return x;
    }

    public float top() {
        return y;
    }

    public float right() {
        return x + paintWidth;
    }

    public float bottom() {
        return y + paintHeight;
    }
}
