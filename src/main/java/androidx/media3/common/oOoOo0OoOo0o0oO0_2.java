package androidx.media3.common;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

/**
 * A {@link SimpleBasePlayer.PositionSupplier} which always supplies the same position, also usable
 * as a sample eviction function bound to the same value.
 */
public final class oOoOo0OoOo0o0oO0_2
    implements SimpleBasePlayer.PositionSupplier,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
  /**
   * One value serves both roles: it is the position returned by get() and the bound argument of
   * the eviction check.
   */
  public final long OoOoOo0O0o0oO0o0;

  /**
   * Creates a new instance with the given position.
   *
   * @param positionMs The position, in milliseconds.
   */
  public oOoOo0OoOo0o0oO0_2(long positionMs) {
    this.OoOoOo0O0o0oO0o0 = positionMs;
  }

  private static String aTl(String encoded) {
    StringBuilder result = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      char decodedChar;
      switch(i % 4) {
        case 0:
          decodedChar = (char)(chars[i] ^ 0x3632d);
          break;
        case 1:
          decodedChar = (char)(chars[i] ^ 0x582a0986);
          break;
        case 2:
          decodedChar = (char)(chars[i] ^ 0x4f2e0aeb);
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
    // The same value is returned on every call, whatever the clock reads.
    return oOoOoO0O0o0O0o0o_2.oOoOoOo0oOo0o0oO(OoOoOo0O0o0oO0o0);
  }

  @Override
  public boolean shouldEvictSample(Deque samples) {
    // The stored value and the live sample deque go to the static function. The eviction decision
    // is made there, and this object adds no other state.
    return samples.size() >= OoOoOo0O0o0oO0o0;
  }

}
