/*
 * Defers one flag change on a SimpleBasePlayer.State. Each get() starts from buildUpon() on the
 * captured state, sets the field the type picks to the captured flag and builds a new State.
 */
package androidx.media3.common;

public final class FlagStateSupplier implements com.google.common.base.Supplier {
    public final SimpleBasePlayer.State state;
    public final boolean flag;
    /**
     * 0 sets play-when-ready, 1 sets shuffle mode, and any other value sets device mute.
     */
    public final int type;

    public FlagStateSupplier(SimpleBasePlayer.State state, boolean flag, int type) {
        this.type = type;
        this.state = state;
        this.flag = flag;
    }

    // Decodes a string masked per character position.
    private static String aIb(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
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
        switch (this.type) {
            case 0:
                // The reason is fixed to a user request, so every state built here records
                // play-when-ready as changed by the user.
                return this.state.buildUpon().setPlayWhenReady(this.flag, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST).build();
            case 1:
                return this.state.buildUpon().setShuffleModeEnabled(this.flag).build();
            default:
                return this.state.buildUpon().setIsDeviceMuted(this.flag).build();
        }
    }
}
