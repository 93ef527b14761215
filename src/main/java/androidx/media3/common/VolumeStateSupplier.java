/*
 * Supplies, on each get call, a copy of the captured State with its volume replaced by the stored
 * value.
 */
package androidx.media3.common;

/** An object that supplies a value derived from the state and a volume when requested. */
public final class VolumeStateSupplier implements com.google.common.base.Supplier {

  public final SimpleBasePlayer.State state;

  public final float volume;

private static String decodeStr(String encoded) {
  StringBuilder sb = new StringBuilder();
  char[] chars = encoded.toCharArray();
  for (int i = 0; i < chars.length; ++i) {
      switch (i % 4) {
          case 0:
              sb.append((char) (chars[i] ^ 305313));
              break;
          case 1:
              sb.append((char) (chars[i] ^ 1506045213));
              break;
          case 2:
              sb.append((char) (chars[i] ^ 1809893677));
              break;
          default:
              sb.append((char) ~chars[i]);
              break;
      }
  }
  return sb.toString();
}
  
  public VolumeStateSupplier(SimpleBasePlayer.State state, float volume) {
    this.state = state;
    this.volume = volume;
  }

  @Override
  public final Object get() {
    // The volume is passed through unchanged with no clamping here. The captured state is left as
    // it was, and each call returns a new State.
    return this.state.buildUpon().setVolume(this.volume).build();
  }
}
