/*
 * Checks that PresenterRegistry returns the registered SpacedRowPresenter for an anonymous ListRow
 * subclass, so lookup does not need an exact class match.
 */
package app.ui.presenter;

import static org.junit.Assert.assertSame;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;

import app.presenter.VodPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresenterRegistryTest {

    /** A subclass of the row class that the collect page registers takes its presenter. */
    @Test
    public void aRowSubclassTakesTheRowPresenter() {
        PresenterRegistry registry = new PresenterRegistry();
        SpacedRowPresenter rows = new SpacedRowPresenter(16);
        registry.registerPresenter(rows, VodPresenter.class);
        // The trailing {} creates an anonymous subclass, so the item's runtime class is not
        // ListRow itself but must still resolve to rows.
        assertSame(rows, registry.getPresenter(new ListRow(new ArrayObjectAdapter()) {}));
    }
}
