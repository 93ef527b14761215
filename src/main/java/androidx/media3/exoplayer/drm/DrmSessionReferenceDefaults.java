package androidx.media3.exoplayer.drm;

public final class DrmSessionReferenceDefaults {

  // Reads DrmSessionReference.EMPTY when this class is loaded.
  static {
    DrmSessionManager.DrmSessionReference reference = DrmSessionManager.DrmSessionReference.EMPTY;
  }

  // Decodes a string masked with a key that rotates over four positions.
  private static String ahL(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x51b83));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x59ee4e64));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0xe1d972a6));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  /**
   * Empty body. Calling it only triggers the static block above on first use.
   */
  public static void releaseEmptyReference() {}
}
