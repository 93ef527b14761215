package androidx.media3.exoplayer.drm;

public final class DrmSessionDefaults {

  // Decodes a string masked with a key that rotates over four positions.
  private static String qS(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x4a796));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x59c4623a));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x6bdf73b4));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  // Acquires the new session before releasing the previous one; does nothing if both are the same.
  public static void replaceSession(DrmSession previousSession, DrmSession newSession) {
    // This is an identity check: the same object means nothing changes. Either argument may be
    // null.
    if (previousSession == newSession) {
      return;
    }
    // Acquiring first means that, during the swap, there is never a moment when neither session is
    // held.
    if (newSession != null) {
      newSession.acquire(null);
    }
    if (previousSession != null) {
      previousSession.release(null);
    }
  }

  /**
   * Always false, whatever the session, including null.
   */
  public static boolean playClearSamplesWithoutKeys(DrmSession drmSession) {
    return false;
  }
}
