package androidx.media3.common;

/**
 * One class serves three SimpleBasePlayer calls. The int given at construction picks which one,
 * and the state and flag are forwarded unchanged.
 */
public final class oOoOoOoOoO0oOo0o implements com.google.common.base.Supplier {
    public final SimpleBasePlayer.State oOoOo0O0Oo0o0OoO;
    public final boolean OoOoO0O0o0oOoO0O;
    public final int OoOoOo0O0o0oO0o0;

    public oOoOoOoOoO0oOo0o(SimpleBasePlayer.State state, boolean z, int i) {
        this.OoOoOo0O0o0oO0o0 = i;
        this.oOoOo0O0Oo0o0OoO = state;
        this.OoOoO0O0o0oOoO0O = z;
    }

    // Decodes a string masked per character position.
    private static String aIb(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Index mod 4 picks one of three XOR masks or a full bit flip, truncated to 16 bits
            // per char.
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x3cf81));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x5849d327));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x11814713));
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
        // Only 0 and 1 have their own branch. Any other value, including negatives, falls to the
        // third call, so a new selector needs its own case above default.
        switch (this.OoOoOo0O0o0oO0o0) {
            case 0:
                return this.oOoOo0O0Oo0o0OoO.buildUpon().setPlayWhenReady(this.OoOoO0O0o0oOoO0O, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST).build();
            case 1:
                return this.oOoOo0O0Oo0o0OoO.buildUpon().setShuffleModeEnabled(this.OoOoO0O0o0oOoO0O).build();
            default:
                return this.oOoOo0O0Oo0o0OoO.buildUpon().setIsDeviceMuted(this.OoOoO0O0o0oOoO0O).build();
        }
    }
}
