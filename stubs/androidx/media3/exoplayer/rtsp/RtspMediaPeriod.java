// Stands for media3-exoplayer-rtsp's RtspMediaPeriod (no served media3 version has the rtsp module):
// only the member that the R8 lambda class androidx.media3.exoplayer.rtsp.OoOoOo0O0o0oO0o0 calls.
// The period finishes preparing once and then tells its prepared callback.
package androidx.media3.exoplayer.rtsp;

public final class RtspMediaPeriod {

  private final Runnable preparedCallback;
  private boolean prepared;

  public RtspMediaPeriod(Runnable preparedCallback) {
    this.preparedCallback = preparedCallback;
  }

  public void maybeFinishPrepare() {
    if (prepared) {
      return;
    }
    prepared = true;
    preparedCallback.run();
  }
}
