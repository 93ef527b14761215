package androidx.media3.common;

import java.util.List;

/**
 * Deferred call that captures a player, a list, a state, an int and a long, and builds from them
 * the placeholder state of SimpleBasePlayer.setMediaItems each time get() runs.
 */
public final class oOoOoOo0oO0oO0o0_2 implements com.google.common.base.Supplier {
  public final SimpleBasePlayer OoOoOo0O0o0oO0o0;
  public final List oOoOo0O0Oo0o0OoO;
  public final SimpleBasePlayer.State OoOoO0O0o0oOoO0O;
  public final int OoOo0oO0o0o0oOo0;
  public final long oOo0oO0o0O0O0Oo0;

  public oOoOoOo0oO0oO0o0_2(
      SimpleBasePlayer simpleBasePlayer,
      List list,
      SimpleBasePlayer.State state,
      int i,
      long j) {
    this.OoOoOo0O0o0oO0o0 = simpleBasePlayer;
    this.oOoOo0O0Oo0o0OoO = list;
    this.OoOoO0O0o0oOoO0O = state;
    this.OoOo0oO0o0o0oOo0 = i;
    this.oOo0oO0o0O0O0Oo0 = j;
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
    return PlayerSnapshotSupplier2.withNewPlaylistAndPosition(
        this.OoOoO0O0o0oOoO0O,
        PlayerSnapshotSupplier2.placeholders(this.OoOoOo0O0o0oO0o0, this.oOoOo0O0Oo0o0OoO),
        this.OoOo0oO0o0o0oOo0,
        this.oOo0oO0o0O0O0Oo0);
  }
}
