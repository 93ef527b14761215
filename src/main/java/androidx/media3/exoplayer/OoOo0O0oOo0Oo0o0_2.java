package androidx.media3.exoplayer;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Runnable that sends three untyped objects to one of two targets chosen by the int tag. Each
 * object is cast only when run is called.
 */
public final class OoOo0O0oOo0Oo0o0_2 implements Runnable {

  public final int OoOoOo0O0o0oO0o0;
  public final Object oOoOo0O0Oo0o0OoO;
  public final Object OoOoO0O0o0oOoO0O;
  public final Object OoOo0oO0o0o0oOo0;

  public OoOo0O0oOo0Oo0o0_2(Object obj, Object obj2, Object obj3, int i) {
    this.OoOoOo0O0o0oO0o0 = i;
    this.oOoOo0O0Oo0o0OoO = obj;
    this.OoOoO0O0o0oOoO0O = obj2;
    this.OoOo0oO0o0o0oOo0 = obj3;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String hK(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x32e72));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x5810f659));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xebfb3063));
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
    // Tag 0 hands the media period queue to the analytics collector, and every other value
    // forwards a format change with the listener's (window index, period id) pair.
    // The objects must match the casts for the chosen tag, or run throws ClassCastException.
    switch (this.OoOoOo0O0o0oO0o0) {
      case 0:
        ((AnalyticsCollector) this.oOoOo0O0Oo0o0OoO).updateMediaPeriodQueueInfo(((ImmutableList.Builder<MediaSource.MediaPeriodId>) this.OoOoO0O0o0oOoO0O).build(), (MediaSource.MediaPeriodId) this.OoOo0oO0o0o0oOo0);
        break;
      default:
        Pair<Integer, MediaSource.MediaPeriodId> pair = (Pair<Integer, MediaSource.MediaPeriodId>) this.OoOoO0O0o0oOoO0O;
        ((AnalyticsCollector) this.oOoOo0O0Oo0o0OoO).onDownstreamFormatChanged(pair.first, pair.second, (MediaLoadData) this.OoOo0oO0o0o0oOo0);
        break;
    }
  }
}
