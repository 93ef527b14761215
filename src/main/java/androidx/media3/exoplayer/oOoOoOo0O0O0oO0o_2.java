package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

/**
 * Adapts one function type to one of two ExoPlayer.Builder helpers, chosen by the int fixed at
 * construction. The AnalyticsCollector is captured once, so every apply call passes the same
 * instance.
 */
public final class oOoOoOo0O0O0oO0o_2 implements Function<Clock, AnalyticsCollector> {
    public final int OoOoOo0O0o0oO0o0;
    public final AnalyticsCollector oOoOo0O0Oo0o0OoO;

    public oOoOoOo0O0O0oO0o_2(AnalyticsCollector analyticsCollector, int i) {
        this.OoOoOo0O0o0oO0o0 = i;
        this.oOoOo0O0Oo0o0OoO = analyticsCollector;
    }

    @Override // androidx.media3.exoplayer.OoOo0O0O0o0o0OoO.oOoOoOo0O0O0oO0o_2
    public final AnalyticsCollector apply(Clock obj) {
        // Code 0 selects the first helper, and every other value, negatives included, selects the
        // second. The argument must be a Clock, or the cast throws ClassCastException.
        switch (this.OoOoOo0O0o0oO0o0) {
            case 0:
                return this.oOoOo0O0Oo0o0OoO;
            default:
                return this.oOoOo0O0Oo0o0OoO;
        }
    }

    // Unmasks each character with a key chosen by its position.
    private static String BR(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x4691f));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x5882173d));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xbc1682a2));
                    break;
                default:
                    sb.append((char) (charArray[i] ^ 65535));
                    break;
            }
        }
        return sb.toString();
    }
}
