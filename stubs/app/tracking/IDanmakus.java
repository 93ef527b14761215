// Stands for DanmakuFlameMaster's IDanmakus (not served): a collection of danmaku items that hands
// each item to a Filter (DFM's IDanmakus.DefaultConsumer).
package app.tracking;

public interface IDanmakus {

    /** Hands the items in order to the filter while it answers 0 (go on). */
    void forEachSync(Filter filter);

    abstract class Filter {

        /** Takes one item; 0 goes on to the next. */
        public abstract int apply(Object item);
    }
}
