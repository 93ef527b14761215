// Stands for media3-exoplayer-rtsp's RtspMediaPeriod (no served media3 version has the rtsp module):
// only the member that the R8 lambda class androidx.media3.exoplayer.rtsp.FinishPrepareRunnable calls.
// Nothing makes a period, so there is nothing to prepare.
package androidx.media3.exoplayer.rtsp;

public final class RtspMediaPeriod {

  public void maybeFinishPrepare() {
  }
}
