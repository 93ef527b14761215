/*
 * Drives the settings screen under Robolectric as a user reaches it: the home activity is built,
 * its title clicked, and the settings activity built from the intent that click started. Each test
 * clicks one settings row, then works the dialog it opens (a slider, a list laid out by
 * list(dialog), or the restore list) and checks the row text, the stored preference or the
 * activity state. Work that finishes later, such as the cache size and the backup unpack, is
 * waited for by idling the main looper or by polling with CollectFragmentTest.waitFor. The last
 * two tests check only that a row's click throws, one of them also that its dialog stays open.
 */
package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.taoxijuxs.R;
import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.collect.ui.CollectFragmentTest;
import app.prefs.StoredSettings;
import app.prefs.Prefs;

// The settings screen as a user reaches it: Home, its title, then the rows.
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    /**
     * The intent is read from the home activity's shadow and handed to the builder, so the
     * settings activity is created with the same extras a real start would give it; setup() runs
     * it through create, start and resume before it is returned.
     */
    public static SettingActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.title).performClick();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Without a measure and layout the recycler has no view holders, and
     * findViewHolderForAdapterPosition would return null for every position; the width is exactly
     * 800 px and the height at most 800 px. Idling the main looper afterwards runs any adapter
     * work that was posted, so the caller reads rows that are already bound.
     */
    public static RecyclerView list(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * Reads the text of a settings view by id; the cast assumes the id belongs to a TextView.
     */
    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aSliderValueIsShownKeptOnOkAndTheDialogReopensAtIt() {
        SettingActivity activity = openFromHome();
        activity.findViewById(R.id.interval).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In a fresh run no interval has been stored, so the dialog opens with the slider at 0.
        assertEquals(0f, ((Slider) dialog.findViewById(R.id.slider)).getValue(), 0f);
        ((Slider) dialog.findViewById(R.id.slider)).setValue(42f);
        // Moving the slider updates the row text at once, before OK is pressed, and 42f shows as
        // "42" with no decimal part.
        assertEquals("42", text(activity, R.id.interval));

        // The positive button stores the value and then dismisses the dialog.
        dialog.findViewById(R.id.positive).performClick();
        assertFalse(dialog.isShowing());
        // Every settings key is hidden (""), so the kept value sits under "".
        assertEquals(42, Prefs.getInt("", -1));
        // Reopening builds a new dialog whose slider starts at the stored 42 rather than at 0.
        activity.findViewById(R.id.interval).performClick();
        assertEquals(42f, ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.slider)).getValue(), 0f);
    }

    @Test
    public void theSpeedSliderHandsTheScreenTheSpeedRoundedToHundredths() {
        SettingActivity activity = openFromHome();
        activity.findViewById(R.id.speed).performClick();
        ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.slider)).setValue(1.2468f);
        // The row shows the value rounded to two places: 1.2468 becomes 1.25, where cutting off
        // the extra digits would give 1.24.
        assertEquals("1.25", text(activity, R.id.speed));
    }

    @Test
    public void aPickedLanguageIsKeptForTheStartAndApplied() {
        SettingActivity activity = openFromHome();
        activity.findViewById(R.id.language).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = list(dialog);
        // The language list has three entries, and position 1 is the one expected to map to
        // simplified Chinese.
        assertEquals(3, list.getAdapter().getItemCount());

        // Clicking the row makes the pick: the dialog closes, index 1 is stored and the activity's
        // configuration switches to that locale.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.isShowing());
        // detectLocaleIndex reads back the stored choice, so 1 here shows the pick is kept for the
        // next start.
        assertEquals(1, StoredSettings.detectLocaleIndex());
        assertEquals(Locale.SIMPLIFIED_CHINESE, activity.getResources().getConfiguration().getLocales().get(0));
        // Then the screen is made again (in the stored locale, which its hidden JSON keys leave empty).
        ShadowLooper.idleMainLooper();
        // Once the posted work runs, the original activity instance is destroyed.
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void theCacheSizeIsShownFromTheStart() throws Exception {
        // A 5000-byte file in the cache directory fixes a known cache size before the screen
        // opens, because the size is read while the screen starts.
        Files.write(new File(App.instance.getCacheDir(), "part").toPath(), new byte[5000]);
        SettingActivity activity = openFromHome();
        // Idling runs whatever the screen posted to the main looper, so the size text is in place
        // before it is read.
        ShadowLooper.idleMainLooper();
        // 5000 bytes are 4.8828125 KB; the number pattern and the unit names are hidden ("").
        assertEquals(activity.getString(R.string.setting_cache, "4.8828125"), text(activity, R.id.cache));
    }

    @Test
    public void aPickedBackupIsRestoredOnceThePermissionIsGranted() throws Exception {
        // The storage permission's name is hidden (""): granted here as a user who allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // The backup is a zip holding one entry of 2048 bytes, so after the restore the cache
        // holds 2048 / 1024 = 2 KB, which the row shows as "2".
        File backup = new File(com.bumptech.glide.AppFileHelpers.backupDir(), "backup");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(backup))) {
            zip.putNextEntry(new ZipEntry("restored.txt"));
            zip.write(new byte[2048]);
            zip.closeEntry();
        }
        SettingActivity activity = openFromHome();
        activity.findViewById(R.id.restore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pick is made on the text view inside the first row; the dialog closes at once while
        // the unpack carries on.
        list(dialog).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text).performClick();
        assertFalse(dialog.isShowing());

        // The backup is unpacked into the cache in the background; the finished restore asks for the cache size again.
        CollectFragmentTest.waitFor(() -> text(activity, R.id.cache).endsWith("2"));
        // The entry is extracted under its own name directly into the cache directory.
        assertTrue(new File(App.instance.getCacheDir(), "restored.txt").exists());
        assertEquals(activity.getString(R.string.setting_cache, "2"), text(activity, R.id.cache));
    }

    @Test
    public void theButtonsRowsShowTheirOnStateInAnotherColour() {
        SettingActivity activity = openFromHome();
        activity.findViewById(R.id.buttons).performClick();
        RecyclerView list = list(ShadowDialog.getLatestDialog());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first button row starts activated, and the current drawable of its background is a
        // plain colour, taken here as the on colour.
        assertTrue(first.isActivated());
        int on = ((ColorDrawable) first.getBackground().getCurrent()).getColor();

        // A long click turns the row off, and the adapter's update runs once the looper idles.
        first.performLongClick();
        ShadowLooper.idleMainLooper();
        // Laying out again rebinds the changed row, so the holder read next shows the new state.
        list.layout(0, 0, 800, 800);
        View again = list.findViewHolderForAdapterPosition(0).itemView;
        assertFalse(again.isActivated());
        assertNotEquals(on, ((ColorDrawable) again.getBackground().getCurrent()).getColor());
    }

    @Test
    public void theProxyRowEndsAtTheHiddenNetworkServiceName() {
        SettingActivity activity = openFromHome();
        // The dialog shows, then the server address asks for a system service by a hidden name (""):
        // the click ends there, before the buttons (cancel: ClickDispatcher kind 8) are set.
        assertThrows(NullPointerException.class, activity.findViewById(R.id.proxy)::performClick);
        // The dialog was shown before the throw, so it is still open afterwards.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theConfigHistoryEndsAtTheHiddenConfigQuery() {
        SettingActivity activity = openFromHome();
        // The history reads the stored configs first; the hidden schema SQL ends it before the list shows.
        assertThrows(SQLiteException.class, activity.findViewById(R.id.choice)::performClick);
    }
}
