/*
 * Static defaults for ExoMediaDrm operations: both offline-license methods throw
 * UnsupportedOperationException on every call, while setPlayerIdForSession ignores its arguments
 * and returns.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.analytics.PlayerId;

import java.util.List;

public final class ExoMediaDrmDefaults {

  // Decodes a string masked with a key that rotates over four positions.
  private static String bmb(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x34af8));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x581dbea2));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x1daf2483));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  public static void removeOfflineLicense(ExoMediaDrm exoMediaDrm, byte[] bytes) {
    // Throws before touching its arguments, so even a null drm or key set id yields this exception
    // rather than a NullPointerException.
    throw new UnsupportedOperationException();
  }

  public static void setPlayerIdForSession(ExoMediaDrm exoMediaDrm, byte[] bytes, PlayerId playerId) {
  }

  public static List getOfflineLicenseKeySetIds(ExoMediaDrm exoMediaDrm) {
    // No list is ever returned; callers get UnsupportedOperationException, not an empty list.
    throw new UnsupportedOperationException();
  }
}
