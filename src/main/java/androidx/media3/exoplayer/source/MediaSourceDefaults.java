package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;

public final class MediaSourceDefaults {

  /**
   * @deprecated Use {@link MediaSource#prepareSource(MediaSource.MediaSourceCaller, TransferListener,
   *     PlayerId)} instead.
   */
  @Deprecated
  @UnstableApi
  public static void prepareSource(
          MediaSource source, MediaSource.MediaSourceCaller caller, TransferListener mediaTransferListener) {
    // PlayerId.UNSET is supplied because this older signature carries no player id.
    source.prepareSource(caller, mediaTransferListener, PlayerId.UNSET);
  }

  /** Returns no initial {@link Timeline}. */
  @UnstableApi
  public static Timeline getInitialTimeline(MediaSource source) {
    // Null signals that no timeline is available, so callers must handle a null result.
    return null;
  }

  @UnstableApi
  public static boolean isSingleWindow(MediaSource source) {
    // These answers are fixed whatever the source or item: always a single window, never able to
    // update an item.
    return true;
  }

  @UnstableApi
  public static boolean canUpdateMediaItem(MediaSource source, MediaItem mediaItem) {
    return false;
  }

  @UnstableApi
  public static void updateMediaItem(MediaSource source, MediaItem mediaItem) {

  }
}
