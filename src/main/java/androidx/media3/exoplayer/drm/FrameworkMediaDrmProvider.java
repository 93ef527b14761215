/*
 * Supplies ExoMediaDrm instances through a shared INSTANCE by delegating each request to
 * FrameworkMediaDrm.DEFAULT_PROVIDER with the same scheme UUID.
 */
package androidx.media3.exoplayer.drm;

import java.util.UUID;

public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
  /**
   * The class has no fields of its own, so INSTANCE and any other instance behave the same.
   */
  public static final FrameworkMediaDrmProvider INSTANCE = new FrameworkMediaDrmProvider();

  // Decodes a string masked with a key that rotates over four positions.
  private static String vR(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x38ff8));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x5838f6a0));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0xdada612f));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
  public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
    // Whatever DEFAULT_PROVIDER returns or throws for the UUID reaches the caller unchanged.
    return FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(uuid);
  }
}
