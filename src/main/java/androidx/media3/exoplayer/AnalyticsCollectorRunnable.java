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
public final class AnalyticsCollectorRunnable implements Runnable {

  public final int type;
  public final Object collector;
  public final Object firstArgument;
  public final Object secondArgument;

  public AnalyticsCollectorRunnable(Object collector, Object firstArgument, Object secondArgument, int type) {
    this.type = type;
    this.collector = collector;
    this.firstArgument = firstArgument;
    this.secondArgument = secondArgument;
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
    switch (this.type) {
      case 0:
        ((AnalyticsCollector) this.collector).updateMediaPeriodQueueInfo(((ImmutableList.Builder<MediaSource.MediaPeriodId>) this.firstArgument).build(), (MediaSource.MediaPeriodId) this.secondArgument);
        break;
      default:
        Pair<Integer, MediaSource.MediaPeriodId> pair = (Pair<Integer, MediaSource.MediaPeriodId>) this.firstArgument;
        ((AnalyticsCollector) this.collector).onDownstreamFormatChanged(pair.first, pair.second, (MediaLoadData) this.secondArgument);
        break;
    }
  }
}
