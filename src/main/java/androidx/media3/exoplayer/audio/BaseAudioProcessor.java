package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.UnstableApi;

/**
 * Base class for audio processors.
 *
 * @deprecated Use {@link androidx.media3.common.audio.BaseAudioProcessor} instead.
 */
@Deprecated
@UnstableApi
public abstract class BaseAudioProcessor extends androidx.media3.common.audio.BaseAudioProcessor {

  // Decodes a string masked with a key that rotates over four positions.
  private static String jl(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // The key position cycles with the index, so character 5 uses the same key as character 1.
      switch (i % 4) {
        case 0:
          // The cast to char keeps only the low 16 bits, so the upper bits of each key never
          // affect the result.
          builder.append((char) (chars[i] ^ 0x3e2f0));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x5855a48a));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x42d56ed3));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }
}
