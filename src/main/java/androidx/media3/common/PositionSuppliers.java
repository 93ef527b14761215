package androidx.media3.common;

import android.os.SystemClock;

/**
 * Utility class to create {@linkplain SimpleBasePlayer.PositionSupplier position suppliers}.
 */
public final class PositionSuppliers {
  // Touches PositionSupplier.ZERO when this class is initialized.
  static {
    // The local is discarded. The read only forces PositionSupplier to initialize before this
    // class is first used.
    SimpleBasePlayer.PositionSupplier supplier = SimpleBasePlayer.PositionSupplier.ZERO;
  }

  /**
   * Creates a supplier of positions by extrapolating the previous known position using the playback
   * speed.
   * @param positionMs the initial position, in milliseconds.
   * @param playbackSpeed the playback speed, e.g. 1.0 for normal playback speed.
   * @return a supplier.
   */
  public static SimpleBasePlayer.PositionSupplier getExtrapolating(long positionMs, float playbackSpeed) {
    // Creation is stamped with elapsedRealtime, the clock the extrapolation reads. It counts deep
    // sleep and ignores wall-clock changes.
    long timeMs = SystemClock.elapsedRealtime();
    return new ExtrapolatingPositionSupplier(positionMs, timeMs, playbackSpeed);
  }

  private static String awz(String encoded) {
    StringBuilder result = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      char decodedChar;
      switch(i % 4) {
        case 0:
          decodedChar = (char)(chars[i] ^ 0x55cfc);
          break;
        case 1:
          decodedChar = (char)(chars[i] ^ 0x5a0915c1);
          break;
        case 2:
          decodedChar = (char)(chars[i] ^ 0x9ee47006);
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

  /**
   * Returns the given position extrapolated to the current system time.
   * @param positionMs an initial position, in milliseconds.
   * @param timeMs the time in milliseconds at which the given position was valid.
   * @param playbackSpeed the playback speed. Value of 1 means real-time.
   * @return the extrapolated position, in milliseconds.
   */
  public static long extrapolate(long positionMs, long timeMs, float playbackSpeed) {
    long elapsedRealTime = SystemClock.elapsedRealtime();
    // Example: position 1000, timeMs 5000, now 7000, speed 1.5 gives 1000 + 2000 × 1.5 = 4000. The
    // float product is truncated toward zero, and a negative speed moves the position backward.
    return positionMs + (long) ((elapsedRealTime - timeMs) * playbackSpeed);
  }

  /**
   * Returns a fixed position.
   * @param positionMs the initial position, in milliseconds.
   * @return the position, in milliseconds.
   */
  public static long constantPosition(long positionMs) {
    // Identity: the clock is not consulted.
    return positionMs;
  }

  /**
   * Creates a supplier of a fixed position.
   * @param positionMs the initial position, in milliseconds.
   * @return a supplier of the position, in milliseconds.
   */
  public static SimpleBasePlayer.PositionSupplier getConstant(long positionMs) {
    // Each call allocates a new supplier.
    return new ConstantPositionSupplier(positionMs);
  }
}
