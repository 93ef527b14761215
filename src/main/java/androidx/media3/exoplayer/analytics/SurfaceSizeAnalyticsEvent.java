/*
 * Delivers a surface size change with its event time through ListenerSet: invoke passes the stored
 * time, width and height to onSurfaceSizeChanged on each AnalyticsListener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class SurfaceSizeAnalyticsEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int width;
    public final int height;

    /**
     * Values are stored as given with no range check, so zero or negative sizes and a null event
     * time reach listeners unchanged.
     */
    public SurfaceSizeAnalyticsEvent(AnalyticsListener.EventTime eventTime, int width, int height) {
        this.eventTime = eventTime;
        this.width = width;
        this.height = height;
    }

    /**
     * The listener object must be an AnalyticsListener. A plain Player.Listener throws
     * ClassCastException here, unlike the event of the same shape that targets Player.Listener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onSurfaceSizeChanged(this.eventTime, this.width, this.height);
    }

    // Unmasks each character with a key chosen by its position.
    private static String QY(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x33ced));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x581c4b04));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x1bfc8d9d));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }
}
