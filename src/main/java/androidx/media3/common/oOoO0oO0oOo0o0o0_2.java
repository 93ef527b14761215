package androidx.media3.common;

/**
 * A {@link SimpleBasePlayer.PositionSupplier} that extrapolates the last known position using the
 * playback speed.
 */
public final class oOoO0oO0oOo0o0o0_2 implements SimpleBasePlayer.PositionSupplier {
  /**
   * Position in milliseconds that held at the moment stored in the next field.
   */
  public final long OoOoOo0O0o0oO0o0;
  public final long oOoOo0O0Oo0o0OoO;
  public final float OoOoO0O0o0oOoO0O;

  /**
   * The update time must come from SystemClock.elapsedRealtime, because get() measures the time
   * elapsed against that same clock.
   */
  public oOoO0oO0oOo0o0o0_2(long positionMs, long updateTimeMs, float playbackSpeed) {
    this.OoOoOo0O0o0oO0o0 = positionMs;
    this.oOoOo0O0Oo0o0OoO = updateTimeMs;
    this.OoOoO0O0o0oOoO0O = playbackSpeed;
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
    // This is recomputed on every call, so the result advances with the clock. A speed of 0 keeps
    // returning the stored position.
    return oOoOoO0O0o0O0o0o_2.oOoOoOo0O0O0oO0o(OoOoOo0O0o0oO0o0, oOoOo0O0Oo0o0OoO, OoOoO0O0o0oOoO0O);
  }
}
