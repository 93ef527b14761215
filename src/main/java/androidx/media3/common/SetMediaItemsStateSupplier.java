package androidx.media3.common;

import java.util.List;

/**
 * Deferred call that captures a player, a list, a state, an int and a long, and builds from them
 * the placeholder state of SimpleBasePlayer.setMediaItems each time get() runs.
 */
public final class SetMediaItemsStateSupplier implements com.google.common.base.Supplier {
  public final SimpleBasePlayer player;
  public final List mediaItems;
  public final SimpleBasePlayer.State state;
  public final int startIndex;
  public final long startPositionMs;

  public SetMediaItemsStateSupplier(
      SimpleBasePlayer player,
      List mediaItems,
      SimpleBasePlayer.State state,
      int startIndex,
      long startPositionMs) {
    this.player = player;
    this.mediaItems = mediaItems;
    this.state = state;
    this.startIndex = startIndex;
    this.startPositionMs = startPositionMs;
  }

  // Decodes a string masked per character position.
  private static String bam(String s) {
    StringBuilder builder = new StringBuilder();
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // Index mod 4 picks the step. Positions 0 to 2 XOR with a mask and position 3 flips every
      // bit. The char cast keeps only the low 16 bits, so the output length equals the input
      // length.
      switch (i % 4) {
        case 0:
          builder.append((char) (chars[i] ^ 0x2fb8b));
          break;
        case 1:
          builder.append((char) (chars[i] ^ 0x56d993c8));
          break;
        case 2:
          builder.append((char) (chars[i] ^ 0x1430cfaa));
          break;
        default:
          builder.append((char) ~chars[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final Object get() {
    // The placeholder state of SimpleBasePlayer.setMediaItems, done with its public State API.
    return AddMediaItemsStateSupplier.withNewPlaylistAndPosition(
        this.state,
        AddMediaItemsStateSupplier.placeholders(this.player, this.mediaItems),
        this.startIndex,
        this.startPositionMs);
  }
}
