/*
 * Event that captures one float volume at construction and passes it to each listener's
 * onVolumeChanged. Because the field is final, every listener in one dispatch sees the same value.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class VolumeChangedEvent implements ListenerSet.Event {
  /**
   * The value is passed on as given, with no clamping or range check, so 1.5f or a negative number
   * reaches listeners unchanged.
   */
  public final float volume;

  public VolumeChangedEvent(float volume) {
    this.volume = volume;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String iY(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x4b275));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x59c568c5));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x6d5f248a));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  /**
   * The listener is cast to Player.Listener, so an object of any other type throws
   * ClassCastException.
   */
  @Override
  public final void invoke(Object listener) {
    ((Player.Listener) listener).onVolumeChanged(volume);
  }
}
