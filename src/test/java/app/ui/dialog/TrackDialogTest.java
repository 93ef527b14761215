/*
 * Opens VideoActivity from a favourite on the home screen and tests its track dialog. The dialog
 * shows as a bottom sheet that is expanded and skips the collapsed state. Its subtitle button
 * replaces it with a FileDialog.Sheet file chooser. Picking a folder and then a .srt file in that
 * chooser sets the file as the first subtitle configuration of the player's current media item and
 * closes the chooser. Each step clicks, idles the main looper, and then reads fragment 0, which
 * here is the dialog just shown.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Environment;
import android.widget.FrameLayout;

import androidx.media3.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.taoxijuxs.R;
import com.tornerix.android.tv.bean.Keep;
import com.tornerix.android.tv.ui.activity.HomeActivity;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackDialogTest {

    // The video screen's #tracks button opens the track dialog.
    private static TrackDialog openTracks(VideoActivity video) {
        video.findViewById(R.id.tracks).performClick();
        ShadowLooper.idleMainLooper();
        // The cast fails if the first fragment is not the track dialog.
        return (TrackDialog) video.getSupportFragmentManager().getFragments().get(0);
    }

    // A favourite of the home grid opens the video screen.
    private static VideoActivity openFavourite() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Keep is built from JSON with key site@@vod, a site name and a vod name. onItemClick
        // starts an activity, and its intent is replayed to build the VideoActivity.
        home.onItemClick(new Gson().fromJson("{\"key\":\"site@@vod\",\"siteName\":\"site\",\"vodName\":\"Vod\"}", Keep.class));
        return Robolectric.buildActivity(VideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Measures with zero, or unspecified, specs and lays out at 600 by 2000 so that the rows have
     * view holders. After the click it idles so the work the click posted completes.
     */
    private static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void trackDialogOpensAsAnExpandedBottomSheet() {
        TrackDialog tracks = openTracks(openFavourite());
        assertTrue(tracks.dialog.isShowing());
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(tracks.dialog.findViewById(R.id.design_bottom_sheet));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        // With skipCollapsed, dragging the sheet down hides it and does not stop at a collapsed
        // height.
        assertTrue(behavior.getSkipCollapsed());
    }

    @Test
    public void aFilePickedInTheChooserBecomesTheSubtitleOfThePlayingItem() throws Exception {
        // A subs folder holding an empty movie.srt, under the root of external storage, gives the
        // chooser one folder row and, inside it, one file row.
        File folder = new File(Environment.getExternalStorageDirectory(), "subs");
        folder.mkdirs();
        File sub = new File(folder, "movie.srt");
        sub.createNewFile();
        VideoActivity video = openFavourite();
        // The item the screen plays.
        video.player.setMediaItem(MediaItem.fromUri("http://127.0.0.1/movie.mp4"));
        TrackDialog tracks = openTracks(video);

        // The track dialog's subtitle button (ClickDispatcher kind 7) opens the file chooser from the storage's root.
        tracks.binding.subtitle.performClick();
        ShadowLooper.idleMainLooper();
        // It takes the track dialog's place.
        FileDialog.Sheet chooser = (FileDialog.Sheet) video.getSupportFragmentManager().getFragments().get(0);
        // The track dialog is closed when the chooser opens.
        assertFalse(tracks.dialog.isShowing());
        RecyclerView list = chooser.dialog.findViewById(R.id.recycler);
        // indexOf finds each file's row. The first click opens the folder and lists its files, and
        // the second click picks movie.srt.
        click(list, chooser.adapter.items.indexOf(folder));
        click(list, chooser.adapter.items.indexOf(sub));

        // The subtitle's URI must equal the file URI of movie.srt.
        assertEquals(Uri.fromFile(sub), video.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri);
        assertFalse(chooser.dialog.isShowing());
    }
}
