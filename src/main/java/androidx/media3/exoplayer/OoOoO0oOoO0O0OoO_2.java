package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Caller adapter that routes every source-info refresh to the MediaSourceList it was built with.
 */
public final class OoOoO0oOoO0O0OoO_2 implements MediaSource.MediaSourceCaller {
  public final MediaSourceList OoOoOo0O0o0oO0o0;

  public OoOoO0oOoO0O0OoO_2(MediaSourceList mediaSourceList) {
    this.OoOoOo0O0o0oO0o0 = mediaSourceList;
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
    // The list is passed first, so the static handler can act on that instance together with the
    // refreshed source and its new timeline.
    MediaSourceList.oOoOoOoOoOoOoO0o(this.OoOoOo0O0o0oO0o0, mediaSource, timeline);
  }
}
