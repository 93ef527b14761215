package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    // Has the generated core R (with the lStar index that material's dialog buttons read) compiled for test.sh.
    static final int LSTAR = androidx.core.R.styleable.ColorStateListItem_android_lStar;

    @Test
    public void titleOpensTheSettings() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.title).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void menuEntryOpensItsScreen() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.menu).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SearchActivity.class, next).setup();
    }
}
