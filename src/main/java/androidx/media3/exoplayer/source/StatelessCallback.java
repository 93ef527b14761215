package androidx.media3.exoplayer.source;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.LibraryPrivateCall;

/**
 * {@link Consumer} of {@link SampleQueue.SharedSampleMetadata} and {@link Bundleable.Creator} that
 * restores a {@link TrackGroupArray} from a {@link Bundle}.
 */
public final class StatelessCallback implements Consumer, Bundleable.Creator {

  /**
   * Neither instance holds state, so both behave identically for accept and fromBundle.
   */
  public static final StatelessCallback INSTANCE = new StatelessCallback();
  public static final StatelessCallback ALT_INSTANCE = new StatelessCallback();

  @Override
  public final void accept(Object o) {
    // The cast throws ClassCastException if o is not SharedSampleMetadata.
    LibraryPrivateCall.call("androidx.media3.exoplayer.source.SampleQueue", "lambda$new$0", null, o);
  }

  @Override
  public final Object fromBundle(Bundle bundle) {
    return TrackGroupArray.fromBundle(bundle);
  }
}
