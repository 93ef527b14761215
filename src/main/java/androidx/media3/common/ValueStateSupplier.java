/*
 * Builds a fresh copy of the stored player state on each get, with one field replaced by a value
 * captured at construction. The int type selects the field: 0 reads the value as a SurfaceHolder
 * and 1 as a SurfaceView whose holder is used, both setting the surface size, while any other type
 * sets it as TrackSelectionParameters. No result is cached, so each get reads the surface again.
 */
package androidx.media3.common;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class ValueStateSupplier implements com.google.common.base.Supplier {
    public final int type;
    public final SimpleBasePlayer.State state;
    public final Object value;

    public ValueStateSupplier(SimpleBasePlayer.State state, Object value, int type) {
        this.type = type;
        this.state = state;
        this.value = value;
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
        // The value is cast only here, so a value of the wrong class for its type throws
        // ClassCastException when get runs, not at construction.
        switch (type) {
            case 0:
                return state.buildUpon().setSurfaceSize(surfaceHolderSize((SurfaceHolder) value)).build();
            case 1:
                return state.buildUpon().setSurfaceSize(surfaceHolderSize(((SurfaceView) value).getHolder())).build();
            default:
                return state.buildUpon().setTrackSelectionParameters((TrackSelectionParameters) value).build();
        }
    }

    // The surface's frame size, or zero while the surface is not valid.
    private static androidx.media3.common.util.Size surfaceHolderSize(SurfaceHolder holder) {
        if (!holder.getSurface().isValid()) {
            return androidx.media3.common.util.Size.ZERO;
        }
        // For example, a valid surface with a 1080 by 1920 frame gives Size(1080, 1920).
        android.graphics.Rect frame = holder.getSurfaceFrame();
        return new androidx.media3.common.util.Size(frame.width(), frame.height());
    }
}
