/*
 * Supplies, on each get, a State derived from the one captured at construction, with the change
 * chosen by type: a reset playback state, the state itself, a new surface size, or a device volume
 * step. The captured state is never modified, and every branch except type 1 builds a fresh copy
 * through buildUpon.
 */
package androidx.media3.common;

/** An object that supplies a derived value from the state when requested. */
public final class DerivedStateSupplier implements com.google.common.base.Supplier {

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

    public DerivedStateSupplier(SimpleBasePlayer.State state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Clears any error and picks STATE_ENDED when the timeline has no items, otherwise
                // STATE_BUFFERING.
                return this.state.buildUpon().setPlayerError(null).setPlaybackState(this.state.timeline.isEmpty() ? Player.STATE_ENDED : Player.STATE_BUFFERING).build();
            case 1:
                return this.state;
            case 2:
                return this.state.buildUpon().setSurfaceSize(androidx.media3.common.util.Size.UNKNOWN).build();
            case 3:
                return this.state.buildUpon().setSurfaceSize(androidx.media3.common.util.Size.ZERO).build();
            case 4:
                // No upper bound is applied to the incremented volume here.
                return this.state.buildUpon().setDeviceVolume(this.state.deviceVolume + 1).build();
            default:
                // Types 5 and above land here, and the volume is clamped at 0, so a deviceVolume
                // of 0 stays 0 instead of becoming -1.
                return this.state.buildUpon().setDeviceVolume(Math.max(0, this.state.deviceVolume - 1)).build();
        }
    }
}
