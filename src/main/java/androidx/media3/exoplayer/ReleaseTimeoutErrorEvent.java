/*
 * Shared stateless event that tells each listener the player failed to release in time. Every
 * invoke builds a fresh ExoPlaybackException that wraps a release-timeout ExoTimeoutException and
 * carries the timeout error code, so listeners never share one exception object.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** {@link ListenerSet.Event} with no data. */
public final class ReleaseTimeoutErrorEvent implements ListenerSet.Event {
  /**
   * One shared instance is enough because the event has no fields and behaves the same on every
   * call.
   */
  public static final ReleaseTimeoutErrorEvent INSTANCE = new ReleaseTimeoutErrorEvent();

  // XORs each char with a key picked by its position; every fourth char is inverted.
  private static String bMv(String s) {
    StringBuilder builder = new StringBuilder();
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      switch (i % 4) {
        case 0:
          builder.append((char) (cs[i] ^ 0x36434));
          break;
        case 1:
          builder.append((char) (cs[i] ^ 0x582a633a));
          break;
        case 2:
          builder.append((char) (cs[i] ^ 0x4f552272));
          break;
        default:
          builder.append((char) ~cs[i]);
          break;
      }
    }
    return builder.toString();
  }

  /**
   * The exception is created inside each call, so every listener gets its own instance; the
   * listener must be a Player.Listener or the cast throws.
   */
  @Override
  public final void invoke(Object listener) {
    ((Player.Listener) listener).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
  }
}
