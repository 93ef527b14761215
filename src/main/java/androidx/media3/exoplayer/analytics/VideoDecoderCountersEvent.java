/*
 * Bundles an event time and a DecoderCounters for a ListenerSet event that tells each
 * AnalyticsListener video decoding was enabled or disabled, with the type code choosing which.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

public final class VideoDecoderCountersEvent implements ListenerSet.Event {
    /**
     * Read only by invoke and fixed per instance, so one object always reports the same
     * transition.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;

    /**
     * The code is the last parameter. Any int is accepted, so a stray value such as 2 silently
     * reports the renderer as disabled.
     */
    public VideoDecoderCountersEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Code 0 reports the renderer enabled. Any other value reports it disabled, so codes
        // above 1 are not rejected.
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).onVideoEnabled(this.eventTime, this.decoderCounters);
                return;
            default:
                ((AnalyticsListener) obj).onVideoDisabled(this.eventTime, this.decoderCounters);
                return;
        }
    }

    // Unmasks each character with a key chosen by its position.
    private static String aJw(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x42e30));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x5871676d));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x857e870f));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }
}
