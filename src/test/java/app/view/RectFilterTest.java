/*
 * Puts three scroll items into a Danmakus set and runs a RectFilter over it with forEachSync. The
 * filter collects into a second set the items that fall inside a touch area, and the test checks
 * that only items near the touch are gathered.
 */
package app.view;

import static org.junit.Assert.assertEquals;

import app.drawing.Danmakus;
import app.tracking.ScrollItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RectFilterTest {

    /**
     * Every item gets the same 100 by 20 paint size, so only the x and y position decides whether
     * the filter hits it.
     */
    private static ScrollItem item(float x, float y) {
        ScrollItem item = new ScrollItem();
        item.x = x;
        item.y = y;
        item.paintWidth = 100;
        item.paintHeight = 20;
        return item;
    }

    @Test
    public void touchHitsOnlyTheItemsAroundThePoint() {
        Danmakus shown = new Danmakus();
        ScrollItem first = item(0, 0);
        ScrollItem second = item(300, 0);
        ScrollItem third = item(50, 100);
        shown.addItem(first);
        shown.addItem(second);
        shown.addItem(third);

        Danmakus hits = new Danmakus();
        // With the touch at (5, 5) and a 60 by 12 area, only first at (0, 0) is hit; second sits
        // 300 to the right and third 100 lower.
        shown.forEachSync(new RectFilter(new RectHolder(5, 5), 60, 12, hits));

        assertEquals(1, hits.items.size());
        assertEquals(first, hits.items.get(0));
        Danmakus tall = new Danmakus();
        // Moving the touch to y = 100 with a 60-tall area reaches two of the three items; the
        // assertion checks only the count.
        shown.forEachSync(new RectFilter(new RectHolder(5, 100), 60, 60, tall));
        assertEquals(2, tall.items.size());
    }
}
