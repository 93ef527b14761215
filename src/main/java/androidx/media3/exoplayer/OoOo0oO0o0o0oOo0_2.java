package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

/**
 * Supplier wrapping a MediaSource.Factory. The int tag picks which ExoPlayer.Builder helper
 * produces the value on each call to get.
 */
public final class OoOo0oO0o0o0oOo0_2
    implements Supplier<MediaSource.Factory> {

  public final int OoOoOo0O0o0oO0o0;
  public final MediaSource.Factory oOoOo0O0Oo0o0OoO;

  public OoOo0oO0o0o0oOo0_2(MediaSource.Factory factory, int i) {
    this.OoOoOo0O0o0oO0o0 = i;
    this.oOoOo0O0Oo0o0OoO = factory;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String bbN(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x3b063));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x584630a5));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xe8e21779));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final MediaSource.Factory get() {
    // Only 0 selects the first helper. Any other tag, including negative values, uses the second.
    switch (this.OoOoOo0O0o0oO0o0) {
      case 0:
        return this.oOoOo0O0Oo0o0OoO;
      default:
        return this.oOoOo0O0Oo0o0OoO;
    }
  }
}
