/*
 * Wraps one media load notification for a ListenerSet: invoke casts each listener to
 * AnalyticsListener and passes it the stored event time and MediaLoadData, with the type code
 * choosing between the upstream discarded and downstream format changed callbacks.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadDataEvent implements ListenerSet.Event {
    /**
     * Read only by invoke and fixed per instance, so one object always reports the same kind of
     * change.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    /**
     * Arguments are stored without checks, so a null MediaLoadData reaches the listener as is.
     */
    public MediaLoadDataEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Code 0 reports an upstream discard. Any other value reports a format change, so codes
        // above 1 are not rejected.
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).onUpstreamDiscarded(this.eventTime, this.mediaLoadData);
                return;
            default:
                ((AnalyticsListener) obj).onDownstreamFormatChanged(this.eventTime, this.mediaLoadData);
                return;
        }
    }

    // Unmasks each character with a key chosen by its position.
    private static String nu(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x47df1));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x588df483));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xec44693e));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }
}
