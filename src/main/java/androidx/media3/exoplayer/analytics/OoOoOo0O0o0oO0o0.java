package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Carries an EventTime and two ints to DefaultAnalyticsCollector in the order given to the
 * constructor. Because both ints share one type, swapping them at a call site compiles silently.
 */
public final class OoOoOo0O0o0oO0o0 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime OoOoOo0O0o0oO0o0;
    public final int oOoOo0O0Oo0o0OoO;
    public final int OoOoO0O0o0oOoO0O;

    public OoOoOo0O0o0oO0o0(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.OoOoOo0O0o0oO0o0 = eventTime;
        this.oOoOo0O0Oo0o0OoO = i;
        this.OoOoO0O0o0oOoO0O = i2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Any listener that is not an AnalyticsListener throws ClassCastException at this cast.
        ((AnalyticsListener) obj).onSurfaceSizeChanged(this.OoOoOo0O0o0oO0o0, this.oOoOo0O0Oo0o0OoO, this.OoOoO0O0o0oOoO0O);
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
