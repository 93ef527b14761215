/*
 * A single function serializes or restores track groups, and the mode field picks the direction.
 * The two shared instances cover both directions.
 */
package androidx.media3.exoplayer.source;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;

import com.google.common.base.Function;

/** Converts a {@link TrackGroup} to a {@link Bundle} (mode 0) or back (any other mode). */
public final class TrackGroupBundler implements Function<Object, Object>  {
  @Override
  public final Object apply(Object track) {
    switch (mode) {
      case 0:
        return ((TrackGroup) track).toBundle();
      // Any nonzero mode, not just 1, restores from a Bundle. The input must then be a Bundle, or
      // the cast fails.
      default:
        return TrackGroup.fromBundle((Bundle) track);
    }
  }


  public static final TrackGroupBundler TO_BUNDLE = new TrackGroupBundler(0);
  public static final TrackGroupBundler FROM_BUNDLE = new TrackGroupBundler(1);

  public final int mode;

  public TrackGroupBundler(int mode) {
    this.mode = mode;
  }
}
