/*
 * Follows HistoryActivity as it loads and then deletes the current config's history; both steps
 * fail in background work with SQLiteException. A default uncaught-exception handler collects
 * those failures in order. ranThrough then checks that each failure passed through the expected
 * DAO method.
 */
package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.app.AlertDialog;

import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.History;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.collect.ui.CollectFragmentTest;
import app.task.VodConfig;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * True only for an SQLiteException whose stack has a frame with exactly that method name, in
     * any class.
     */
    private static boolean ranThrough(Throwable error, String method) {
        return error instanceof SQLiteException && Arrays.stream(error.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals(method));
    }

    /** The history of the current config is read, and "delete all" deletes it; both end on the hidden SQL. */
    @Test
    public void theHistoryOfTheCurrentConfigIsReadAndDeleted() throws InterruptedException {
        // Background threads add to this list while the test thread polls it, so a copy-on-write
        // list avoids concurrent modification.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        VodConfig.Holder.INSTANCE.config = null;
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Home must finish loading the config first, so the history screen has a current config to
        // read.
        CollectFragmentTest.waitFor(() -> VodConfig.Holder.INSTANCE.config != null);
        // The background work's failures come here instead of the crash screen.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        CollectFragmentTest.waitFor(() -> !crashes.isEmpty());
        assertTrue(ranThrough(crashes.get(0), "findAll"));

        // With history shown, the delete button enters edit mode, then asks, and "yes" deletes all.
        activity.adapter.items.add(new History());
        // The first press only switches the adapter into edit mode; the second press opens the
        // confirmation dialog.
        activity.findViewById(R.id.delete).performClick();
        assertTrue(activity.adapter.editing);
        activity.findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the second failure, which comes from the delete that runs after the positive
        // button is pressed.
        CollectFragmentTest.waitFor(() -> crashes.size() == 2);
        assertTrue(ranThrough(crashes.get(1), "deleteByCid"));
        // The list is emptied and edit mode left even though the background delete failed.
        assertEquals(0, activity.adapter.getItemCount());
        assertFalse(activity.adapter.editing);
    }
}
