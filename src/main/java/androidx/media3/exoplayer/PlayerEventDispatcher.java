/*
 * Listener event whose int tag picks which Player.Listener callback receives the stored payload.
 * invoke(Object) casts the payload to the type that callback needs: audio attributes, a cue list,
 * the player, device info or a video size. invoke(Object, FlagSet) treats the payload as the
 * player and reports the finished batch of events. A payload that does not match its tag's type
 * throws ClassCastException only when it is delivered.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class PlayerEventDispatcher implements ListenerSet.Event, ListenerSet.IterationFinishedEvent {
  public final int type;
  /**
   * Its expected type depends on the tag; tag 3 and the iteration-finished callback both need a
   * Player here.
   */
  public final Object payload;

  public PlayerEventDispatcher(Object payload, int type) {
    this.type = type;
    this.payload = payload;
  }

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String bMN(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x46b11));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x58822a00));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0xbc18c113));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  @Override
  public final void invoke(Object obj) {
    // There is no case 1, so tag 1, like any tag other than 0, 2, 3 or 4, falls to the default and
    // is delivered as a video size.
    switch (this.type) {
      case 0:
        ((Player.Listener) obj).onAudioAttributesChanged((AudioAttributes) this.payload);
        break;
      case 2:
        ((Player.Listener) obj).onCues((List) this.payload);
        break;
      // Metadata is read from the player each time a listener is invoked, not when the event was
      // built, so later listeners can see newer metadata.
      case 3:
        ((Player.Listener) obj).onMediaMetadataChanged(((Player) this.payload).getMediaMetadata());
        break;
      case 4:
        ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.payload);
        break;
      default:
        ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.payload);
        break;
    }
  }

  /**
   * The iteration-finished callback ignores the tag and always casts the stored object to the
   * player whose events are reported.
   */
  @Override
  public final void invoke(Object obj, FlagSet flagSet) {
    ((Player.Listener) obj).onEvents((Player) this.payload, new Player.Events(flagSet));
  }
}
