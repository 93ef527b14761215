/*
 * Runnable that holds the arguments of one failed load and, when run, hands them all to the
 * analytics collector's load-error callback. The constructor stores the six values in final
 * fields. run then splits the window and period pair into its two parts before calling
 * onLoadError, so the collector sees exactly the values captured at construction.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

public final class LoadErrorForwarder implements Runnable {

  public final AnalyticsCollector collector;

  /**
   * Raw Pair whose first element must be an Integer and whose second must be a
   * MediaSource.MediaPeriodId; any other content makes run throw ClassCastException when the casts
   * are applied.
   */
  public final Pair periodKey;

  public final LoadEventInfo loadEventInfo;

  public final MediaLoadData mediaLoadData;

  public final IOException error;

  /**
   * Passed through unchanged as the last argument of onLoadError; nothing here reads or alters it.
   */
  public final boolean wasCanceled;

  public LoadErrorForwarder(
      AnalyticsCollector collector,
      Pair periodKey,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {
    this.collector = collector;
    this.periodKey = periodKey;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
    this.error = error;
    this.wasCanceled = wasCanceled;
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

  /**
   * run checks nothing for null, so a null periodKey throws NullPointerException before the
   * collector is reached, and a null collector fails the same way.
   */
  @Override
  public final void run() {
    // The periodKey holds the window index and the media period id of the failed load.
    this.collector.onLoadError(
        (Integer) this.periodKey.first, (MediaSource.MediaPeriodId) this.periodKey.second, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
  }
}
