// Stands for DanmakuFlameMaster's AbsDisplayer<T, F> (master.flame.danmaku.danmaku.model), which no
// registry serves: the base of a displayer that draws danmaku items onto a T (a Canvas).
package app.tracking;

public abstract class AbsDisplayer<T, F> {

    /** Draws one item onto the target (a T). */
    public abstract void drawItem(ScrollItem item, Object target);
}
