package app.ui.dialog;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.tornerix.android.tv.bean.Sub;

import java.io.File;
import java.util.Collections;

/**
 * The subtitle choice of the playing screen, opened from the track dialog (ClickDispatcher kind 7): a file picked
 * in the file chooser becomes the playing item's subtitle, and the track dialog closes.
 */
public final class SubtitleChooser {
    public Player player;
    public TrackDialog trackDialog;

    public void show(Activity activity) {
        FileDialog dialog = new FileDialog();
        dialog.subtitleCallback = this::setSub;
        dialog.bottomDialog = trackDialog;
        dialog.show((FragmentActivity) activity);
    }

    private void setSub(Sub sub) {
        MediaItem item = player.getCurrentMediaItem();
        if (item == null) return;
        MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(new File(sub.getUrl()))).setLabel(sub.getName()).build();
        player.setMediaItem(item.buildUpon().setSubtitleConfigurations(Collections.singletonList(subtitle)).build(), player.getCurrentPosition());
    }
}
