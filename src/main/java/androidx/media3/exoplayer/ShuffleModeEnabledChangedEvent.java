package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Listener event holding one shuffle-mode flag in a final field, so every listener in the set
 * receives the same value that was captured at construction.
 */
public final class ShuffleModeEnabledChangedEvent implements ListenerSet.Event {
  public final boolean shuffleModeEnabled;

  public ShuffleModeEnabledChangedEvent(boolean shuffleModeEnabled) {
    this.shuffleModeEnabled = shuffleModeEnabled;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String ayf(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    // An empty input gives an empty result.
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x2cd55));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x56ca9aae));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xe08e31a2));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final void invoke(Object listener) {
    ((Player.Listener) listener).onShuffleModeEnabledChanged(shuffleModeEnabled);
  }
}
