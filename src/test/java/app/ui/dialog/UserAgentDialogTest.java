/*
 * Checks that the dialog's autoFillPending flag follows its text field. The flag is set once the
 * dialog is shown, clears when text is typed, and is set again when the field is emptied.
 */
package app.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAgentDialogTest {

    @Test
    public void typedTextDisarmsThePresetsAndAnEmptyFieldRearmsThem() {
        // setup() runs the activity through create, start and resume, so the dialog has a resumed
        // activity to show over.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UserAgentDialog dialog = new UserAgentDialog(activity);
        dialog.show();
        assertTrue(dialog.autoFillPending);

        // The flag is read straight after setText with no looper idle, so the dialog must update
        // it synchronously on each text change.
        dialog.binding.text.setText("Mozilla/5.0");
        assertFalse(dialog.autoFillPending);

        dialog.binding.text.setText("");
        assertTrue(dialog.autoFillPending);
    }
}
