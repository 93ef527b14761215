/*
 * Follows the restore flow. Two empty backup files are created, and the restore row opens a dialog
 * listing them. The list decoration's 16dp row spacing is checked. Each row's delete button then
 * removes its file, and after the last delete the list is empty and the dialog is closed.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.taoxijuxs.R;
import com.tornerix.android.tv.ui.activity.SettingScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.util.ResUtil;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    @Test
    public void deletingTheSavedFilesEmptiesAndClosesTheList() throws Exception {
        // The storage permission's name is hidden (""): granted here as a user who allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // The restore list reads from this folder, so the two files made here give the two rows
        // counted below.
        File dir = com.bumptech.glide.AppFileHelpers.backupDir();
        dir.mkdirs();
        File first = new File(dir, "backup1");
        File second = new File(dir, "backup2");
        first.createNewFile();
        second.createNewFile();

        // Settings -> Restore: the granted storage permission opens the list of saved files, spaced by GridSpacingDecoration.
        SettingScreenTest.openFromHome().findViewById(R.id.restore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = SettingScreenTest.list(dialog);
        assertEquals(2, list.getAdapter().getItemCount());
        // One column: the rows after the first are spaced 16dp apart.
        Rect offsets = new Rect();
        // getItemOffsets fills the Rect passed in, and it is asked about row 1.
        list.getItemDecorationAt(0).getItemOffsets(offsets, list.findViewHolderForAdapterPosition(1).itemView, list, new RecyclerView.State());
        assertEquals(ResUtil.dp2px(16), offsets.top);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        assertFalse(first.exists());
        // After the first delete the dialog stays open, since one file is still listed.
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        // Idling and laying out again let the list rebind after the removal. Position 0 then holds
        // the row for backup2, as the next check shows.
        list.layout(0, 0, 800, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        assertFalse(second.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        // Deleting the last file empties the list and also closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
