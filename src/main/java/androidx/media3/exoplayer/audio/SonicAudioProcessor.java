package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.UnstableApi;

/**
 * @deprecated Use {@link androidx.media3.common.audio.SonicAudioProcessor} instead.
 */
@Deprecated
@UnstableApi
public final class SonicAudioProcessor extends androidx.media3.common.audio.SonicAudioProcessor {

  // Decodes a string masked with a key that rotates over four positions.
  private static String bTk(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // i starts at 0, so i % 4 is never negative and the default branch only handles position 3.
      switch (i % 4) {
        case 0:
          // Only the low 16 bits of this key survive the cast to char.
          builder.append((char) (chars[i] ^ 0x3f9f2));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x5861e424));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x5087141e));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }
}
