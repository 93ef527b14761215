/*
 * Static helper that answers whether a media clock skipped silence since the previous call; it
 * reports false and never queries the clock it is given.
 */
package androidx.media3.exoplayer;

public final class MediaClockDefaults {

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String cdr(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x2f529));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x56d8b9ad));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x13e7a46b));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  /**
   * The argument is never read, so any clock, including null, gives false and no state of the
   * clock is consumed by calling this.
   */
  public static boolean hasSkippedSilenceSinceLastCall(MediaClock clock) {
    return false;
  }
}
