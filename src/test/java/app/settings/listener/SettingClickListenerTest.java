/*
 * Drives SettingActivity under Robolectric by clicking four rows in turn and checking what each
 * one does. The update row shows a toast. The custom and danmu rows each start their own activity.
 * The value row leaves its text empty.
 */
package app.settings.listener;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.activity.SettingActivity;
import com.tornerix.android.tv.ui.activity.SettingCustomActivity;
import com.tornerix.android.tv.ui.activity.SettingDanmuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingClickListenerTest {

    @Test
    public void settingRowsRunTheirActions() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.update).performClick();
        // The update row's result can be seen only as the text of the latest toast, which is
        // compared with the update_check string.
        assertEquals(activity.getString(R.string.update_check), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.custom).performClick();
        // getNextStartedActivity takes intents off in the order they were started. Reading it
        // right after each click keeps each intent paired with its row, so the danmu check gets
        // the danmu intent.
        Intent custom = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingCustomActivity.class.getName(), custom.getComponent().getClassName());

        activity.findViewById(R.id.danmu).performClick();
        assertEquals(SettingDanmuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The value row shows the hidden (empty) text.
        activity.findViewById(R.id.valueText).performClick();
        assertEquals("", ((TextView) activity.findViewById(R.id.valueText)).getText().toString());
        // Runs any work the clicks posted to the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
