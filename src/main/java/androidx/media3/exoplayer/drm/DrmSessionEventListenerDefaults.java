/*
 * Static versions of the DrmSessionEventListener callbacks, each taking the listener as its first
 * argument followed by that callback's own parameters. Every method body is empty, so a call
 * ignores all its arguments, including a null listener, and returns normally.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaSource;

public final class DrmSessionEventListenerDefaults {

  // Decodes a string masked with a key that rotates over four positions.
  private static String yl(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x266a2));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x56a21a82));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x473ea31b));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  /**
   * Keys loaded, restored and removed are reported with only a window index and period id, and
   * nothing is read from either.
   */
  public static void onDrmKeysLoaded(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void onDrmKeysRestored(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void onDrmKeysRemoved(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  /**
   * Two onDrmSessionAcquired overloads exist, the deprecated one without a state and one taking an
   * int state; both are empty, so the choice makes no difference here.
   */
  @Deprecated
  public static void onDrmSessionAcquired(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void onDrmSessionAcquired(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
  }

  /**
   * The exception is neither rethrown nor logged; it is dropped along with the other arguments.
   */
  public static void onDrmSessionManagerError(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception exception) {
  }

  public static void onDrmSessionReleased(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }
}
