/*
 * Default stream-key lookup for a media period: no track selection ever yields a stream key.
 */
package androidx.media3.exoplayer.source;

import java.util.Collections;
import java.util.List;

public final class MediaPeriodDefaults {
  /**
   * Always returns an empty list.
   */
  public static List getStreamKeys(MediaPeriod mediaPeriod, List trackSelections) {
    return Collections.emptyList();
  }
}
