/*
 * Clicks the menu button of HomeActivity and checks the dialog it shows. Its list has one row for
 * each entry of the select_home_menu_key array, and clicking a row dismisses the dialog.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuDialogTest {

    @Test
    public void theMenuButtonListsTheMenuAndAPickClosesIt() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.menu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        RecyclerView list = dialog.findViewById(R.id.recycler);
        // The list is measured and laid out at 800 so that view holders exist for the count and
        // the click below.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        // Lets posted adapter work run before the items are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getResources().getStringArray(R.array.select_home_menu_key).length, list.getAdapter().getItemCount());

        // Row 1 is picked, and the dialog must be gone right after the click, with no looper idle
        // in between.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.isShowing());
    }
}
