package androidx.media3.common;

/** An object that supplies a value derived from the player, the state and three indices when requested. */
public final class MoveMediaItemsStateSupplier implements com.google.common.base.Supplier {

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
  public final int fromIndex;
  public final int toIndex;
  /**
   * The three ints are stored in constructor order: the range [fromIndex, toIndex) and its new start.
   */
  public final int newIndex;

  public MoveMediaItemsStateSupplier(SimpleBasePlayer player, SimpleBasePlayer.State state, int fromIndex, int toIndex, int newIndex) {
    this.player = player;
    this.state = state;
    this.fromIndex = fromIndex;
    this.toIndex = toIndex;
    this.newIndex = newIndex;
  }

  @Override
  public final Object get() {
    // Nothing is computed at construction. Each get moves the items in a copy of the state's playlist
    // (the placeholder state of SimpleBasePlayer.moveMediaItems, done with its public State API).
    java.util.List<SimpleBasePlayer.MediaItemData> playlist = new java.util.ArrayList<>(this.state.getPlaylist());
    androidx.media3.common.util.Util.moveItems(playlist, this.fromIndex, this.toIndex, this.newIndex);
    return AddMediaItemsStateSupplier.withNewPlaylist(this.state, playlist);
  }
}
