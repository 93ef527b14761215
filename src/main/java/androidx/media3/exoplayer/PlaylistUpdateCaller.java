package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Caller adapter that turns every source-info refresh into a playlist update request of the
 * MediaSourceList's listener it was built with.
 */
public final class PlaylistUpdateCaller implements MediaSource.MediaSourceCaller {
  public final MediaSourceList.MediaSourceListInfoRefreshListener listener;

  public PlaylistUpdateCaller(MediaSourceList.MediaSourceListInfoRefreshListener listener) {
    this.listener = listener;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String bgx(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x249b3));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x56950229));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x156e1e78));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
    // The refreshed source and timeline are not needed: the list rebuilds the playlist itself.
    this.listener.onPlaylistUpdateRequested();
  }
}
