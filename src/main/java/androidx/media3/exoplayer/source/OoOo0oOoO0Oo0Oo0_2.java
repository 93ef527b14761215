package androidx.media3.exoplayer.source;

import androidx.media3.common.TrackGroup;

public final class OoOo0oOoO0Oo0Oo0_2 implements BundleFunctions.BundleTransformer  {
  @Override
  public final Object apply(Object object) {
    // Mode 0 expects a MediaPeriod and any other mode a TrackGroup; a mismatched object throws
    // ClassCastException.
    if (mode == 0) {
      return MergingMediaPeriod.oOoOoOoOoOoOoO0o((MediaPeriod) object);
    } else {
      return TrackGroupArray.oOoOoOoOoOoOoO0o((TrackGroup) object);
    }
  }


  public static final OoOo0oOoO0Oo0Oo0_2 MEDIAMERGING = new OoOo0oOoO0Oo0Oo0_2(0);
  public static final OoOo0oOoO0Oo0Oo0_2 TRACKGROUPS = new OoOo0oOoO0Oo0Oo0_2(1);

  public final int mode;

  public OoOo0oOoO0Oo0Oo0_2(int mode) {
    this.mode = mode;
  }
}
