/*
 * Static defaults for DrmSessionManager operations: prepare and release do nothing, while the
 * deprecated getter and preacquireSession return the interface constants DRM_UNSUPPORTED and
 * DrmSessionReference.EMPTY instead of creating anything.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.Format;

public final class DrmSessionManagerDefaults {

  // Reads DrmSessionManager.DRM_UNSUPPORTED when this class is loaded.
  static {
    DrmSessionManager manager = DrmSessionManager.DRM_UNSUPPORTED;
  }

  // Decodes a string masked with a key that rotates over four positions.
  private static String bbY(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x2e2e9));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x56cd427a));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0xe2b10c6a));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  public static void prepare(DrmSessionManager drmSessionManager) {
  }

  @Deprecated
  public static DrmSessionManager getDummyDrmSessionManager() {
    // Interface fields are final, so every call returns the same DRM_UNSUPPORTED object and
    // results can be compared by identity.
    return DrmSessionManager.DRM_UNSUPPORTED;
  }

  public static void release(DrmSessionManager drmSessionManager) {
  }

  public static DrmSessionManager.DrmSessionReference preacquireSession(DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
    // The manager, dispatcher and format are ignored; every call gets the EMPTY reference whatever
    // DRM data the format carries.
    return DrmSessionManager.DrmSessionReference.EMPTY;
  }
}
