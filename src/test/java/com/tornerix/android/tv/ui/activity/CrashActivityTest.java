/*
 * Drives the app from the home screen through the menu to the history screen, where the history
 * load fails on a background thread and starts the crash screen. The tests then check the crash
 * screen's details dialog, copy, restart and close buttons. The crash helper polls in real time,
 * because the config load and the failing load run off the main looper.
 */
package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.task.VodConfig;

@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {

    /** Home → menu → History: the history load ends on the hidden SQL in the background, which opens the crash screen. */
    private CrashActivity crash(App app) throws InterruptedException {
        // Clearing the shared config lets the loop below tell when this home screen has loaded its
        // own.
        VodConfig.Holder.INSTANCE.config = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Polls up to 250 times with a 20 ms sleep, about five seconds, for the background config
        // load before the menu is used.
        for (int i = 0; i < 250 && VodConfig.Holder.INSTANCE.config == null; i++) Thread.sleep(20);
        home.findViewById(R.id.menu).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView list = menu.findViewById(R.id.recycler);
        // measure(0, 0) passes UNSPECIFIED specs, and the manual 600 by 600 layout gives the list
        // rows with view holders that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        // Adapter position 1 is the menu row that opens history, as the next assertion confirms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent history = shadowOf(app).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        // Starting HistoryActivity with the captured intent begins the history load that fails.
        Robolectric.buildActivity(HistoryActivity.class, history).setup();
        Intent intent = null;
        // The crash screen is started from the failing background work, so the started-activity
        // queue is polled for up to about five seconds.
        for (int i = 0; i < 250 && intent == null; i++) {
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
    }

    @Test
    public void crashScreenShowsCopiesAndRestarts() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        CrashActivity activity = crash(app);

        activity.findViewById(R.id.details).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message is passed as the failure text, so a mismatch shows the whole report; the
        // report must name both the exception and the DAO method where it was thrown.
        assertTrue(message, message.contains("SQLiteException") && message.contains("HistoryDao_Impl.findAll"));

        // The clipboard service is looked up by a hidden (empty) name, so nothing is copied.
        activity.findViewById(R.id.copy).performClick();
        assertFalse(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());

        // Restart tries to end the process. KeepJvmListener turns that exit into a
        // SecurityException, which is swallowed here so the checks below still run.
        try {
            activity.findViewById(R.id.restart).performClick();
        } catch (SecurityException expected) {
        }
        // Before trying to exit, restart must already have queued HomeActivity and finished the
        // crash screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeEndsTheApp() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        CrashActivity activity = crash(app);
        try {
            // Close also tries to end the process, and the exit is caught the same way.
            activity.findViewById(R.id.close).performClick();
        } catch (SecurityException expected) {
        }
        assertTrue(activity.isFinishing());
        // Unlike restart, close queues no new activity, so the queue must be empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
