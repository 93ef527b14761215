/*
 * Maps a media period to the track types of its groups (mode 0), or a single track group to its
 * type (any other mode). Two shared instances cover both uses.
 */
package androidx.media3.exoplayer.source;

import androidx.media3.common.TrackGroup;

import com.google.common.base.Function;

public final class TrackTypeFunction implements Function<Object, Object>  {
  @Override
  public final Object apply(Object object) {
    if (mode == 0) {
      return ((MediaPeriod) object).getTrackGroups().getTrackTypes();
    } else {
      // The int type is boxed to Integer so it fits the Object result.
      return ((TrackGroup) object).type;
    }
  }


  public static final TrackTypeFunction PERIOD_TRACK_TYPES = new TrackTypeFunction(0);
  public static final TrackTypeFunction GROUP_TRACK_TYPE = new TrackTypeFunction(1);

  public final int mode;

  public TrackTypeFunction(int mode) {
    this.mode = mode;
  }
}
