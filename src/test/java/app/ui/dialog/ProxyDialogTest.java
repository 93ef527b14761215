/*
 * Checks how ProxyDialog reacts to ServerEvent posts on the default EventBus. An event whose first
 * argument is 2 is ignored. One with 3 puts its address into the text field and clicks the
 * positive button. Dismissing the dialog unregisters it from the bus.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.event.ServerEvent;

@RunWith(RobolectricTestRunner.class)
public class ProxyDialogTest {

    @Test
    public void aPushedProxyFillsTheFieldAndConfirms() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ProxyDialog dialog = new ProxyDialog(activity);
        boolean[] confirmed = {false};
        // The positive action is replaced by a flag, so the test can see whether an event pressed
        // the button.
        dialog.binding.positive.setOnClickListener(view -> confirmed[0] = true);
        // The dialog acts as its own dismiss listener. That is what takes it off the bus, as
        // checked at the end.
        dialog.dialog.setOnDismissListener(dialog);
        dialog.dialog.show();
        // Registered after show, so events arrive while the dialog is visible.
        EventBus.getDefault().register(dialog);

        EventBus.getDefault().post(new ServerEvent(2, "http://ignored:1"));
        // Delivery may be posted to the main thread, so the looper is idled before the flag is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(confirmed[0]);

        EventBus.getDefault().post(new ServerEvent(3, "http://proxy.lan:8080"));
        ShadowLooper.idleMainLooper();
        assertEquals("http://proxy.lan:8080", dialog.binding.text.getText().toString());
        assertTrue(confirmed[0]);

        dialog.dialog.dismiss();
        ShadowLooper.idleMainLooper();
        // The dismissal alone, once the looper has run, leaves the dialog unregistered.
        assertFalse(EventBus.getDefault().isRegistered(dialog));
    }
}
