package androidx.media3.exoplayer.source;

import androidx.media3.common.TrackGroup;

import com.google.common.base.Function;

public final class OoOo0oOoO0Oo0Oo0_2 implements Function<Object, Object>  {
  @Override
  public final Object apply(Object object) {
    // Mode 0 expects a MediaPeriod and any other mode a TrackGroup; a mismatched object throws
    // ClassCastException.
    if (mode == 0) {
      return ((MediaPeriod) object).getTrackGroups().getTrackTypes();
    } else {
      return ((TrackGroup) object).type;
    }
  }


  public static final OoOo0oOoO0Oo0Oo0_2 MEDIAMERGING = new OoOo0oOoO0Oo0Oo0_2(0);
  public static final OoOo0oOoO0Oo0Oo0_2 TRACKGROUPS = new OoOo0oOoO0Oo0Oo0_2(1);

  public final int mode;

  public OoOo0oOoO0Oo0Oo0_2(int mode) {
    this.mode = mode;
  }
}
