package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * A listener event that holds two ints. Each invoke forwards them unchanged, in constructor order,
 * to ExoPlayerImpl, so one instance can be dispatched to every registered listener.
 */
public final class oOoOoOoOoO0oOo0o implements ListenerSet.Event {
    public final int OoOoOo0O0o0oO0o0;
    public final int oOoOo0O0Oo0o0OoO;

    public oOoOoOoOoO0oOo0o(int i, int i2) {
        this.OoOoOo0O0o0oO0o0 = i;
        this.oOoOo0O0Oo0o0OoO = i2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Any listener that is not a Player.Listener throws ClassCastException here.
        ((Player.Listener) obj).onSurfaceSizeChanged(this.OoOoOo0O0o0oO0o0, this.oOoOo0O0Oo0o0OoO);
    }

    // Unmasks each character with a key chosen by its position.
    private static String csu(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x29f20));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x56bba195));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xabc3a61b));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }
}
