package androidx.media3.common;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class PlayerStateSupplier2 implements PlayerComponents.ComponentFactory {
    public final int stateSource;
    public final SimpleBasePlayer.State state;
    public final Object value;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, Object state_, int i) {
        this.stateSource = i;
        this.state = state;
        this.value = state_;
    }

    private static String decodeXorText(String str) {

        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 274979));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 1483856876));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ -2052556932));
                    break;
                default:
                    sb.append((char) (~charArray[i]));
                    break;
            }

        }
        return sb.toString();
    }

    @Override
    public final Object get() {
        switch (stateSource) {
            case 0:
                return SimpleBasePlayer.oOoOo0Oo0OoOo0Oo(state, (SurfaceHolder) value);
            case 1:
                return SimpleBasePlayer.oOoOoO0Oo0oO0o0O(state, (SurfaceView) value);
            default:
                return SimpleBasePlayer.OoOoO0O0o0oOoO0O(state, (TrackSelectionParameters) value);
        }
    }
}
