package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

/**
 * A {@link ListenerSet.Event} that passes the {@link SimpleBasePlayer.State} and the
 * {@link Player.Listener} to the {@link SimpleBasePlayer} callback selected by its event type.
 */
public final class OoOoOo0O0Oo0o0oO_2 implements ListenerSet.Event {

private static String decodeStr(String encoded) {
    StringBuilder sb = new StringBuilder();
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; ++i) {
        switch (i % 4) {
            case 0:
                sb.append((char) (chars[i] ^ 238364));
                break;
            case 1:
                sb.append((char) (chars[i] ^ 1480276154));
                break;
            case 2:
                sb.append((char) (chars[i] ^ -590035334));
                break;
            default:
                sb.append((char) ~chars[i]);
                break;
        }
    }
    return sb.toString();
}
    /**
     * Selects the SimpleBasePlayer callback that invoke forwards to. Values 0 to 10 each pick a
     * fixed callback, and 11 or any other value uses the default branch.
     */
    public final int eventType;

    public final SimpleBasePlayer.State state;

    /**
     * The state comes first and the type second. The same state object is passed to every listener
     * this event is invoked for.
     */
    public OoOoOo0O0Oo0o0oO_2(SimpleBasePlayer.State state, int i) {
        this.eventType = i;
        this.state = state;
    }

    @Override
    public final void invoke(Object listener) {
        // The listener is cast before each call, so a listener that is not a Player.Listener
        // throws ClassCastException here.
        switch (this.eventType) {
            case 0:
                SimpleBasePlayer.oOoOoOoOoO0oOo0o(this.state, (Player.Listener) listener);
                return;
            case 1:
                SimpleBasePlayer.OoOo0Oo0oO0O0oOo(this.state, (Player.Listener) listener);
                return;
            case 2:
                SimpleBasePlayer.oOoOo0oOo0OoO0Oo(this.state, (Player.Listener) listener);
                return;
            case 3:
                SimpleBasePlayer.oOoOo0OoOo0o0oO0(this.state, (Player.Listener) listener);
                return;
            case 4:
                SimpleBasePlayer.oOo0oOo0O0oOoO0o(this.state, (Player.Listener) listener);
                return;
            case 5:
                SimpleBasePlayer.OoOo0oOoO0Oo0Oo0(this.state, (Player.Listener) listener);
                return;
            case 6:
                SimpleBasePlayer.OoOo0o0Oo0oO0o0o(this.state, (Player.Listener) listener);
                return;
            case 7:
                SimpleBasePlayer.oOoO0Oo0oO0o0O0O(this.state, (Player.Listener) listener);
                return;
            case 8:
                SimpleBasePlayer.oOo0oO0o0O0O0Oo0(this.state, (Player.Listener) listener);
                return;
            case 9:
                SimpleBasePlayer.OoOo0oO0o0o0oOo0(this.state, (Player.Listener) listener);
                return;
            case 10:
                SimpleBasePlayer.oOoOoO0Oo0oOo0oO(this.state, (Player.Listener) listener);
                return;
            // Catches every value outside 0 to 10, negatives included, so invoke always calls
            // exactly one callback.
            default:
                SimpleBasePlayer.oOoOo0o0O0o0O0o0(this.state, (Player.Listener) listener);
                return;
        }
    }
}
