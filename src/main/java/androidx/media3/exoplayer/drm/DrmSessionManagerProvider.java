package androidx.media3.exoplayer.drm;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;

/** Provides a {@link DrmSessionManager} for a given {@link MediaItem}. */
@UnstableApi
public interface DrmSessionManagerProvider {

  // Decodes a string masked with a key that rotates over four positions.
  private static String bCr(String s) {
    StringBuilder builder = new StringBuilder();
    // toCharArray throws NullPointerException on null input, so callers must pass a non-null
    // string.
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // Applying this method to its own output returns the original string, because XOR with a
      // fixed key and bitwise NOT are each self-inverse.
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x37831));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x582cacfc));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x52785b09));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  /**
   * Returns a {@link DrmSessionManager} instance for the provided {@link MediaItem}.
   *
   * @param mediaItem The media item for which to return a {@link DrmSessionManager}.
   * @return A {@link DrmSessionManager} instance for the provided {@link MediaItem}.
   */
  DrmSessionManager get(MediaItem mediaItem);
}
