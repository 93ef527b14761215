package androidx.media3.common;

import android.content.Context;

import androidx.media3.common.util.UnstableApi;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The preview-specific {@linkplain VideoGraph video graph}.
 */
@UnstableApi
public interface PreviewingVideoGraph extends VideoGraph {

  private static String decodeStr(String encoded) {
    StringBuilder sb = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; ++i) {
        switch (i % 4) {
            case 0:
                sb.append((char) (chars[i] ^ 212892));
                break;
            case 1:
                sb.append((char) (chars[i] ^ 1478255262));
                break;
            case 2:
                sb.append((char) (chars[i] ^ 470340640));
                break;
            default:
                sb.append((char) ~chars[i]);
                break;
        }
    }
    return sb.toString();
  }
    // Video frame processing methods.

  /**
   * Renders an output frame.
   *
   * @param releaseTimeNs The release time to use for the frame.
   */
  void renderOutputFrame(long releaseTimeNs);

  /** A factory for creating a {@link PreviewingVideoGraph}. */
  interface Factory {
    private static String decodeStr(String encoded) {
      StringBuilder sb = new StringBuilder();
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; ++i) {
          switch (i % 4) {
              case 0:
                  sb.append((char) (chars[i] ^ 203667));
                  break;
              case 1:
                  sb.append((char) (chars[i] ^ 1477359522));
                  break;
              case 2:
                  sb.append((char) (chars[i] ^ -388411967));
                  break;
              default:
                  sb.append((char) ~chars[i]);
                  break;
          }
      }
      return sb.toString();
    }
      /**
       * Creates a new {@link PreviewingVideoGraph} instance.
       *
       * @param context A {@link Context}.
       * @param inputColorInfo The {@link ColorInfo} for the input frames.
       * @param outputColorInfo The {@link ColorInfo} for the output frames.
       * @param debugViewProvider A {@link DebugViewProvider}.
       * @param listener A {@link VideoGraph.Listener}.
       * @param listenerExecutor The {@link Executor} used to invoke listener callbacks.
       * @param compositionEffects A list of {@link Effect effects}.
       * @param initialTimestampOffsetUs The initial timestamp offset.
       * @throws VideoFrameProcessingException If creating the graph fails.
       */
      PreviewingVideoGraph create(
              Context context,
              ColorInfo inputColorInfo,
              ColorInfo outputColorInfo,
              DebugViewProvider debugViewProvider,
              VideoGraph.Listener listener,
              Executor listenerExecutor,
              List<Effect> compositionEffects,
              long initialTimestampOffsetUs)
              throws VideoFrameProcessingException;
  }
}
