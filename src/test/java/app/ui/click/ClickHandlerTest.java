package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;

import app.input.content.CallbackDispatcher;
import app.util.ResUtil;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    @Test
    public void deletingTheSavedFilesEmptiesAndClosesTheList() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File dir = com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoOo0oO0Oo0o0o0();
        dir.mkdirs();
        File first = new File(dir, "backup1");
        File second = new File(dir, "backup2");
        first.createNewFile();
        second.createNewFile();

        // The granted storage permission opens the list of saved files, spaced by GridSpacingDecoration.
        new CallbackDispatcher(activity, 7).onResult(true, Collections.emptyList(), Collections.emptyList());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        // One column: the rows after the first are spaced 16dp apart.
        Rect offsets = new Rect();
        list.getItemDecorationAt(0).getItemOffsets(offsets, list.findViewHolderForAdapterPosition(1).itemView, list, new RecyclerView.State());
        assertEquals(ResUtil.dp2px(16), offsets.top);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        assertFalse(first.exists());
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        list.layout(0, 0, 800, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        assertFalse(second.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(dialog.isShowing());
    }
}
