/*
 * Guava Supplier that returns the RenderersFactory it was constructed with. The int tag is kept,
 * but get returns the stored factory whatever the tag is. Repeated calls yield the same instance
 * and never build a new one.
 */
package androidx.media3.exoplayer;

import com.google.common.base.Supplier;

public final class RenderersFactorySupplier implements Supplier<RenderersFactory> {

  /**
   * Stored at construction and consulted only by get, where every value leads to the same result.
   */
  public final int type;
  public final RenderersFactory renderersFactory;

  public RenderersFactorySupplier(RenderersFactory renderersFactory, int type) {
    this.type = type;
    this.renderersFactory = renderersFactory;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String aDU(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x2bff9));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x56c92e4f));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xdee60863));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final RenderersFactory get() {
    // Both branches return the stored factory, so tag 0 and any other tag, for example 3, give the
    // same object.
    switch (this.type) {
      case 0:
        return this.renderersFactory;
      default:
        return this.renderersFactory;
    }
  }
}
