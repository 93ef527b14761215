package androidx.media3.exoplayer.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.collect.ui.CollectFragmentTest;
import app.prefs.Updater;

// The new-version dialog, posted by PendingTask kind 10 with the updater and the settings screen
// (a tap reaches it only past the check's hidden update address).
@RunWith(RobolectricTestRunner.class)
public class DeliverResultRunnableTest {

    @Test
    public void showsVersionAndNotesAndCancelCloses() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Updater updater = Updater.Holder.INSTANCE;
        App.post(new DeliverResultRunnable(updater, activity, "2.4.3", "Fixes", 1));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(updater.dialog.isShowing());
        assertFalse(shadowOf(updater.dialog).isCancelable());
        assertEquals(activity.getString(R.string.update_version, "2.4.3"), updater.binding.version.getText().toString());
        assertEquals("Fixes", updater.binding.desc.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(updater.binding.confirm.hasFocus());

        updater.binding.cancel.performClick();
        assertFalse(updater.dialog.isShowing());
    }

    @Test
    public void confirmOpensTheDownloadWhoseHiddenAddressEndsIt() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Updater updater = Updater.Holder.INSTANCE;
        App.post(new DeliverResultRunnable(updater, activity, "2.4.3", "Fixes", 1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        updater.binding.confirm.performClick();
        assertFalse(updater.dialog.isShowing());

        // The download button starts DownloadTask (ClickDispatcher kind 9) and stays off while it runs.
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.update_download), View.FIND_VIEWS_WITH_TEXT);
        View download = found.get(0);
        download.performClick();
        assertFalse(download.isEnabled());
        // The package address is read under a hidden key (""): the empty address fails and the button comes back.
        CollectFragmentTest.waitFor(download::isEnabled);
        assertTrue(download.isEnabled());
    }
}
