package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

/**
 * Runnable that keeps every argument of a load error callback in final fields. The forwarded call
 * therefore sees the values as they stood when the runnable was built.
 */
public final class OoOo0OoOo0oO0O0O_2 implements Runnable {

  public final AnalyticsCollector OoOoOo0O0o0oO0o0;

  public final Pair oOoOo0O0Oo0o0OoO;

  public final LoadEventInfo OoOoO0O0o0oOoO0O;

  public final MediaLoadData OoOo0oO0o0o0oOo0;

  public final IOException oOo0oO0o0O0O0Oo0;

  public final boolean oOoO0OoO0oOo0oOo;

  public OoOo0OoOo0oO0O0O_2(
      AnalyticsCollector listener,
      Pair key,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {
    this.OoOoOo0O0o0oO0o0 = listener;
    this.oOoOo0O0Oo0o0OoO = key;
    this.OoOoO0O0o0oOoO0O = loadEventInfo;
    this.OoOo0oO0o0o0oOo0 = mediaLoadData;
    this.oOo0oO0o0O0O0Oo0 = error;
    this.oOoO0OoO0oOo0oOo = wasCanceled;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String axc(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x2cd6b));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x56ca9aee));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xe08e3500));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final void run() {
    // The key holds the window index and the media period id of the failed load.
    this.OoOoOo0O0o0oO0o0.onLoadError(
        (Integer) this.oOoOo0O0Oo0o0OoO.first, (MediaSource.MediaPeriodId) this.oOoOo0O0Oo0o0OoO.second, this.OoOoO0O0o0oOoO0O, this.OoOo0oO0o0o0oOo0, this.oOo0oO0o0O0O0Oo0, this.oOoO0OoO0oOo0oOo);
  }
}
