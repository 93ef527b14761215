/*
 * Supplies a playback position that moves with the clock. The constructor stores a position, the
 * time it was valid and a speed, and each get call recomputes the position through
 * PositionSuppliers.extrapolate instead of returning a cached value.
 */
package androidx.media3.common;

/**
 * A {@link SimpleBasePlayer.PositionSupplier} that extrapolates the last known position using the
 * playback speed.
 */
public final class ExtrapolatingPositionSupplier implements SimpleBasePlayer.PositionSupplier {
  public final long positionMs;
  /**
   * Must be on the SystemClock.elapsedRealtime time base, because extrapolate subtracts it from
   * that clock's current reading.
   */
  public final long updateTimeMs;
  public final float playbackSpeed;

  public ExtrapolatingPositionSupplier(long positionMs, long updateTimeMs, float playbackSpeed) {
    this.positionMs = positionMs;
    this.updateTimeMs = updateTimeMs;
    this.playbackSpeed = playbackSpeed;
  }

  private static String FS(String encoded) {
    StringBuilder result = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      char decodedChar;
      switch(i % 4) {
        case 0:
          decodedChar = (char)(chars[i] ^ 0x3137a);
          break;
        case 1:
          decodedChar = (char)(chars[i] ^ 0x580dcb7d);
          break;
        case 2:
          decodedChar = (char)(chars[i] ^ 0xe75cc0e4);
          break;
        case 3:
        default:
          decodedChar = (char)(~chars[i]);
          break;
      }
      result.append(decodedChar);
    }
    return result.toString();
  }

  @Override
  public long get() {
    // For example, position 1000, update time 5000, speed 2 and a clock reading of 5500 give 1000
    // + 500 * 2 = 2000.
    return PositionSuppliers.extrapolate(positionMs, updateTimeMs, playbackSpeed);
  }
}
