/*
 * Launches HomeActivity and checks that the static App.instance is the activity's application and
 * that the home recycler exists and is visible.
 */
package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherStartsTheAppAndShowsTheHomeScreen() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertSame(activity.getApplication(), App.instance);
        View recycler = activity.findViewById(R.id.recycler);
        assertNotNull(recycler);
        // isShown is true only when the view and all its ancestors are visible and attached, so a
        // hidden container would also fail this check.
        assertTrue(recycler.isShown());
    }
}
