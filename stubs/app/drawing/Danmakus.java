// Stands for DanmakuFlameMaster's Danmakus (not served): a list of danmaku items.
package app.drawing;

import java.util.ArrayList;
import java.util.List;

import app.tracking.IDanmakus;
import app.tracking.ScrollItem;

public class Danmakus implements IDanmakus {

    public final List<ScrollItem> items = new ArrayList<>();

    public boolean addItem(ScrollItem item) {
        return items.add(item);
    }

    @Override
    public void forEachSync(Filter filter) {
        for (ScrollItem item : new ArrayList<>(items)) {
            // Any nonzero answer just stops the walk; DanmakuFlameMaster can also remove items.
            if (filter.apply(item) != 0) {
                break;
            }
        }
    }
}
