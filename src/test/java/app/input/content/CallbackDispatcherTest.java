/*
 * Starts a real SettingActivity, opens a ConfigDialog on it and feeds CallbackDispatcher two
 * permission results. Granted with empty lists hides the dialog's storage button, and denied with
 * one listed permission shows it again.
 */
package app.input.content;

import static org.junit.Assert.assertEquals;

import android.view.View;


import app.ui.dialog.ConfigDialog;

import com.tornerix.android.tv.ui.activity.SettingActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    @Test
    public void permissionResultHidesTheStorageButtonWhenGrantedAndShowsItWhenDenied() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ConfigDialog dialog = new ConfigDialog(activity);

        new CallbackDispatcher(dialog, 9).onResult(true, Collections.emptyList(), Collections.emptyList());
        assertEquals(View.GONE, dialog.binding.storage.getVisibility());

        // This new dispatcher acts on the same dialog, which the first call left GONE, so VISIBLE
        // proves the denial brings the button back.
        new CallbackDispatcher(dialog, 9).onResult(false, Collections.emptyList(), Collections.singletonList("p"));
        assertEquals(View.VISIBLE, dialog.binding.storage.getVisibility());
    }
}
