/*
 * Carries a surface width and height as a ListenerSet event, which passes them to
 * onSurfaceSizeChanged on each Player.Listener it is invoked for.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SurfaceSizeChangedEvent implements ListenerSet.Event {
    public final int width;
    public final int height;

    /**
     * Values are stored as given with no range check, so zero or negative sizes reach listeners
     * unchanged.
     */
    public SurfaceSizeChangedEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * invoke casts its argument to Player.Listener, so the ListenerSet that receives this event
     * must hold Player.Listener instances; any other object throws ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onSurfaceSizeChanged(this.width, this.height);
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
