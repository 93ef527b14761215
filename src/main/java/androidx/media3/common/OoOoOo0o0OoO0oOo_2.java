package androidx.media3.common;

/** An object that supplies a derived value from the state when requested. */
public final class OoOoOo0o0OoO0oOo_2 implements OoOo0O0O0o0o0OoO.oOoOoOo0oO0oO0o0_2 {

    /**
     * Selects the SimpleBasePlayer method that get calls. Values 0 to 4 each pick one method, and
     * any other value uses the default branch.
     */
    public final int type;

    private static String decodeStr(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 350481));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 1510515039));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ -1631944736));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    public final SimpleBasePlayer.State state;

    public OoOoOo0o0OoO0oOo_2(SimpleBasePlayer.State state,int i) {
        this.type = i;
        this.state = state;
    }

    @Override
    public final Object get() {
        // The method is called again on every get, and this object stores no result between calls.
        switch (this.type) {
            case 0:
                return SimpleBasePlayer.oOoO0OoO0oOo0oOo(this.state);
            case 1:
                return SimpleBasePlayer.OoOo0O0oOo0oO0Oo(this.state);
            case 2:
                return SimpleBasePlayer.OoOoOo0O0o0oO0o0(this.state);
            case 3:
                return SimpleBasePlayer.OoOoOo0o0OoO0oOo(this.state);
            case 4:
                return SimpleBasePlayer.oOoOo0O0Oo0o0OoO(this.state);
            // Used for 5 and for every value outside 0 to 4.
            default:
                return SimpleBasePlayer.oOoOo0O0Oo0O0o0o(this.state);
        }
    }
}
