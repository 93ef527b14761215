package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

/**
 * A {@link ListenerSet.Event} that passes the {@link SimpleBasePlayer.State} and the
 * {@link Player.Listener} to the {@link SimpleBasePlayer} callback selected by its event type.
 */
public final class OoOoO0o0oO0O0O0O_2 implements ListenerSet.Event {
private static String decodeStr(String encoded) {
    StringBuilder sb = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; ++i) {
        switch (i % 4) {
            case 0:
                sb.append((char) (chars[i] ^ 120383));
                break;
            case 1:
                sb.append((char) (chars[i] ^ 1450485215));
                break;
            case 2:
                sb.append((char) (chars[i] ^ -1465346173));
                break;
            default:
                sb.append((char) ~chars[i]);
                break;
        }
    }
    return sb.toString();
}

/**
 * Selects the SimpleBasePlayer callback that invoke forwards to. Values 0 to 11 each pick a fixed
 * callback, and every other value uses the default branch.
 */
public final int eventType;
public final SimpleBasePlayer.State state;

  /**
   * The type comes second in the arguments. The state is kept as given and handed unchanged to
   * every listener this event is invoked for.
   */
  public OoOoO0o0oO0O0O0O_2(SimpleBasePlayer.State state,int i) {
    this.eventType = i;
    this.state = state;
  }

  @Override
  public final void invoke(Object listener) {
    // Each listener is cast to Player.Listener, so the set must hold only that type or the cast
    // throws ClassCastException.
    switch (eventType) {
      case 0:
        SimpleBasePlayer.OoOoOo0oO0oOoO0O(state, (Player.Listener) listener);
        return;
      case 1:
        SimpleBasePlayer.OoOo0o0oOoO0oOo0(state, (Player.Listener) listener);
        return;
      case 2:
        SimpleBasePlayer.oOoO0oO0oO0O0o0o(state, (Player.Listener) listener);
        return;
      case 3:
        SimpleBasePlayer.OoOo0o0oOo0O0O0o(state, (Player.Listener) listener);
        return;
      case 4:
        SimpleBasePlayer.OoOoOoO0o0o0O0o0(state, (Player.Listener) listener);
        return;
      case 5:
        SimpleBasePlayer.oOo0oOo0Oo0oO0Oo(state, (Player.Listener) listener);
        return;
      case 6:
        SimpleBasePlayer.OoOoOoO0O0o0O0Oo(state, (Player.Listener) listener);
        return;
      case 7:
        SimpleBasePlayer.OoOoOoOo0oO0oOoO(state, (Player.Listener) listener);
        return;
      case 8:
        SimpleBasePlayer.oOoO0Oo0OoOoOoOo(state, (Player.Listener) listener);
        return;
      case 9:
        SimpleBasePlayer.oOoOo0oOoOo0O0oO(state, (Player.Listener) listener);
        return;
      case 10:
        SimpleBasePlayer.oOoOoOo0O0O0oO0o(state, (Player.Listener) listener);
        return;
      case 11:
        SimpleBasePlayer.OoOoOo0O0Oo0O0Oo(state, (Player.Listener) listener);
        return;
      // Reached for 12 and for any other value, including negatives, so no event type is ignored.
      default:
        SimpleBasePlayer.OoOo0O0oOo0Oo0o0(state, (Player.Listener) listener);
        return;
    }
  }
}
