package androidx.media3.exoplayer.source;

import java.util.Collections;
import java.util.List;

public final class OoOoO0O0o0oOoO0O_2 {
  /**
   * Always returns an empty list.
   */
  public static List getTrackList(MediaPeriod mediaPeriod, List getTrackTypeFunctions) {
    // The list is immutable, so adding to it throws UnsupportedOperationException.
    return Collections.emptyList();
  }
}
