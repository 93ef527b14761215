/*
 * Opens the config dialog from the toggle row of the settings and tests its URL field. Typing in
 * the field flips the dialog's prefixPending flag. The positive button with a name and URL reaches
 * Config.find, while an empty URL reaches Config.delete, and both end in SQLiteException. reached
 * reads the thrown stack to tell which of the two Config methods was running.
 */
package app.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.EditText;

import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.db.AppDatabase_Impl;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfigDialogTest {

    /**
     * Returns true when any stack frame of the error belongs to Config and has the given method
     * name. Save and delete throw the same exception type, so only the stack tells them apart.
     */
    private static boolean reached(Throwable error, String method) {
        for (StackTraceElement frame : error.getStackTrace()) {
            if (frame.getClassName().equals(Config.class.getName()) && frame.getMethodName().equals(method)) return true;
        }
        return false;
    }

    @Test
    public void theConfigDialogSavesOrDeletesTheTypedUrl() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.toggle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText url = dialog.findViewById(R.id.url);
        View positive = dialog.findViewById(R.id.positive);
        // The owning ConfigDialog is reached through the dialog field of the listener on the
        // positive button, so its state can be read.
        ConfigDialog owner = ((ConfigEditClickListener) shadowOf(positive).getOnClickListener()).dialog;

        // URL suggestions: a typed address ends the prefix suggestion, an emptied field offers it again.
        url.setText("http://example.com/a.json");
        // setText calls the field's text watchers before it returns, so the flag is already
        // updated when read.
        assertFalse(owner.prefixPending);
        url.setText("");
        assertTrue(owner.prefixPending);

        // Confirms that AppDatabase.get gives the generated AppDatabase_Impl, whose queries the
        // clicks below reach.
        assertTrue(AppDatabase.get() instanceof AppDatabase_Impl);
        // Save: the named URL is looked up in the config table, where the hidden schema SQL ends it.
        ((EditText) dialog.findViewById(R.id.name)).setText("Home");
        url.setText("http://example.com/a.json");
        SQLiteException error = assertThrows(SQLiteException.class, positive::performClick);
        // The start of the message is checked as well as the exception type.
        assertTrue(error.getMessage().startsWith("not an error"));
        assertTrue(reached(error, "find"));
        // A failed save leaves the dialog open.
        assertTrue(dialog.isShowing());

        // Delete: an emptied URL removes the config first.
        url.setText("");
        // With the URL emptied, the same button reaches Config.delete and not find.
        assertTrue(reached(assertThrows(SQLiteException.class, positive::performClick), "delete"));
    }
}
