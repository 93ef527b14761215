/*
 * Guava Supplier that returns the MediaSource.Factory it was built with. The int tag is stored,
 * but get returns the same factory for every tag value. Each call therefore yields the identical
 * instance and creates no new object.
 */
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier
    implements Supplier<MediaSource.Factory> {

  /**
   * Recorded at construction and read only by get, where no value changes the result.
   */
  public final int type;
  public final MediaSource.Factory factory;

  public MediaSourceFactorySupplier(MediaSource.Factory factory, int type) {
    this.type = type;
    this.factory = factory;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String bbN(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x3b063));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x584630a5));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xe8e21779));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final MediaSource.Factory get() {
    // Both branches return the stored factory, so tag 0 and, for example, tag 7 hand back the same
    // object.
    switch (this.type) {
      case 0:
        return this.factory;
      default:
        return this.factory;
    }
  }
}
