/*
 * Lays out a child at (10, 20) inside a parent. It checks that the global matrix maps the child's
 * origin to (10, 20) and that the local matrix maps that point back to (0, 0). Native graphics
 * mode runs Matrix through the native graphics code.
 */
package app.callback;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AsyncCallbackTest {

    /** The global transform maps a view's own corner into its parent, and the local one maps it back. */
    @Test
    public void transformsMapBetweenAViewAndItsParent() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        parent.addView(child);
        // Left 10 and top 20 are the offsets both matrices must apply.
        child.layout(10, 20, 30, 40);
        float[] point = {0, 0};
        Matrix toGlobal = new Matrix();
        new AsyncCallback().transformMatrixToGlobal(child, toGlobal);
        toGlobal.mapPoints(point);
        assertArrayEquals(new float[] {10, 20}, point, 0);
        Matrix toLocal = new Matrix();
        new AsyncCallback().transformMatrixToLocal(child, toLocal);
        toLocal.mapPoints(point);
        assertArrayEquals(new float[] {0, 0}, point, 0);
    }
}
