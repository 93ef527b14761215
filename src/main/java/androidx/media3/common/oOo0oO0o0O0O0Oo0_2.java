package androidx.media3.common;

/** An object that supplies a value derived from the player, the state and three indices when requested. */
public final class oOo0oO0o0O0O0Oo0_2 implements com.google.common.base.Supplier {

 private static String decodeStr(String encoded) {
  StringBuilder sb = new StringBuilder();
  char[] chars = encoded.toCharArray();
  for (int i = 0; i < chars.length; ++i) {
      switch (i % 4) {
          case 0:
              sb.append((char) (chars[i] ^ 212808));
              break;
          case 1:
              sb.append((char) (chars[i] ^ 1478254989));
              break;
          case 2:
              sb.append((char) (chars[i] ^ 470317645));
              break;
          default:
              sb.append((char) ~chars[i]);
              break;
      }
  }
  return sb.toString();
}
  public final SimpleBasePlayer player;
  public final SimpleBasePlayer.State state;
  public final int index;
  public final int offset;
  /**
   * The three ints are stored in constructor order: i as index, i2 as offset, i3 as count.
   */
  public final int count;

  public oOo0oO0o0O0O0Oo0_2(SimpleBasePlayer simpleBasePlayer, SimpleBasePlayer.State state, int i, int i2, int i3) {
    this.player = simpleBasePlayer;
    this.state = state;
    this.index = i;
    this.offset = i2;
    this.count = i3;
  }

  @Override
  public final Object get() {
    // Nothing is computed at construction. Each get moves the items in a copy of the state's playlist
    // (the placeholder state of SimpleBasePlayer.moveMediaItems, done with its public State API).
    java.util.List<SimpleBasePlayer.MediaItemData> playlist = new java.util.ArrayList<>(this.state.getPlaylist());
    androidx.media3.common.util.Util.moveItems(playlist, this.index, this.offset, this.count);
    return PlayerSnapshotSupplier2.withNewPlaylist(this.state, playlist);
  }
}
