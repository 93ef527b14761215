package androidx.media3.exoplayer.drm;

import androidx.media3.common.Format;

public final class OoOoO0O0o0oOoO0O_2 {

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

  /**
   * Empty body. It accepts any manager, including null, and does nothing.
   */
  public static void oOo0oOo0Oo0oO0Oo(DrmSessionManager drmSessionManager) {
  }

  @Deprecated
  public static DrmSessionManager oOoOoOo0O0O0oO0o() {
    return DrmSessionManager.DRM_UNSUPPORTED;
  }

  public static void oOoOoOo0oOo0o0oO(DrmSessionManager drmSessionManager) {
  }

  /**
   * Ignores all three arguments and always returns EMPTY, so no session is acquired for the
   * format.
   */
  public static DrmSessionManager.DrmSessionReference oOoOoOoOoOoOoO0o(DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
    return DrmSessionManager.DrmSessionReference.EMPTY;
  }
}
