package androidx.media3.exoplayer.source;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;

import com.google.common.base.Function;

/** Converts a {@link TrackGroup} to a {@link Bundle} (mode 0) or back (any other mode). */
public final class OoOo0o0Oo0oO0o0o_2 implements Function<Object, Object>  {
  @Override
  public final Object apply(Object track) {
    // The argument type must match the mode, or the cast throws ClassCastException.
    switch (mode) {
      case 0:
        return ((TrackGroup) track).toBundle();
      // Every mode other than 0 decodes, so an unexpected mode value is treated as FROM_BUNDLE.
      default:
        return TrackGroup.fromBundle((Bundle) track);
    }
  }


  public static final OoOo0o0Oo0oO0o0o_2 TO_BUNDLE = new OoOo0o0Oo0oO0o0o_2(0);
  public static final OoOo0o0Oo0oO0o0o_2 FROM_BUNDLE = new OoOo0o0Oo0oO0o0o_2(1);

  public final int mode;

  public OoOo0o0Oo0oO0o0o_2(int mode) {
    this.mode = mode;
  }
}
