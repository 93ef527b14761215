/*
 * Adapts the platform MediaDrm event callback to the ExoMediaDrm listener interface. An instance
 * binds one FrameworkMediaDrm to one ExoMediaDrm listener at construction, and each platform event
 * is passed on with that bound wrapper put in place of the platform MediaDrm argument.
 */
package androidx.media3.exoplayer.drm;

import android.media.MediaDrm;

public final class FrameworkMediaDrmEventListener implements MediaDrm.OnEventListener {
  /**
   * Both fields are final and stored without null checks, so the pairing is fixed for the life of
   * the instance.
   */
  public final FrameworkMediaDrm frameworkMediaDrm;

  public final ExoMediaDrm.OnEventListener onEventListener;

  public FrameworkMediaDrmEventListener(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnEventListener onEventListener) {
    this.frameworkMediaDrm = frameworkMediaDrm;
    this.onEventListener = onEventListener;
  }

  // Decodes a string masked with a key that rotates over four positions.
  private static String bxI(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x44113));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x5873a8c8));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x87789621));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  /**
   * The incoming MediaDrm is not used, and the sessionId and data arrays are handed on by
   * reference rather than copied.
   */
  @Override // android.media.MediaDrm.OnEventListener
  public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
    // Forwards the platform event to the bound listener, reported against the bound media drm.
    this.onEventListener.onEvent(this.frameworkMediaDrm, sessionId, event, extra, data);
  }
}
