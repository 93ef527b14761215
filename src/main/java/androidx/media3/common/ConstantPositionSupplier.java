package androidx.media3.common;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

/**
 * A {@link SimpleBasePlayer.PositionSupplier} which always supplies the same position, also usable
 * as a sample eviction function bound to the same value.
 */
public final class ConstantPositionSupplier
    implements SimpleBasePlayer.PositionSupplier,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
  /**
   * One value serves both roles: it is the position returned by get() and the bound argument of
   * the eviction check.
   */
  public final long value;

  /**
   * Creates a new instance with the given position.
   *
   * @param positionMs The position, in milliseconds.
   */
  public ConstantPositionSupplier(long positionMs) {
    this.value = positionMs;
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
    return PositionSuppliers.constantPosition(value);
  }

  @Override
  public boolean shouldEvictSample(Deque samples) {
    // Evicts while the deque holds at least the stored value's count of samples.
    return samples.size() >= value;
  }

}
