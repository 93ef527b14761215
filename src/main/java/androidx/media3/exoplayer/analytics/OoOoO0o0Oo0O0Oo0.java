package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Pairs an EventTime with MediaLoadData and routes both, with the listener, to one of two
 * DefaultAnalyticsCollector methods.
 */
public final class OoOoO0o0Oo0O0Oo0 implements ListenerSet.Event {
    public final int OoOoOo0O0o0oO0o0;
    public final AnalyticsListener.EventTime oOoOo0O0Oo0o0OoO;
    public final MediaLoadData OoOoO0O0o0oOoO0O;

    /**
     * The selector comes last in the arguments but is stored first. Swapping the order at a call
     * site still compiles only if the types line up, so check the argument order.
     */
    public OoOoO0o0Oo0O0Oo0(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.OoOoOo0O0o0oO0o0 = i;
        this.oOoOo0O0Oo0o0OoO = eventTime;
        this.OoOoO0O0o0oOoO0O = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Code 0 reports an upstream discard. Any other value reports a format change, so codes
        // above 1 are not rejected.
        switch (this.OoOoOo0O0o0oO0o0) {
            case 0:
                ((AnalyticsListener) obj).onUpstreamDiscarded(this.oOoOo0O0Oo0o0OoO, this.OoOoO0O0o0oOoO0O);
                return;
            default:
                ((AnalyticsListener) obj).onDownstreamFormatChanged(this.oOoOo0O0Oo0o0OoO, this.OoOoO0O0o0oOoO0O);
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
