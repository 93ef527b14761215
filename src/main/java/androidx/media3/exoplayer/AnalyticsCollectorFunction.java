/*
 * Lets a fixed AnalyticsCollector be supplied wherever a Guava Function from Clock is expected:
 * apply ignores the clock it is given and returns the collector captured by the constructor.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class AnalyticsCollectorFunction implements Function<Clock, AnalyticsCollector> {
    /**
     * Selects the branch in apply, but both branches return the same collector, so any value,
     * including negatives, gives the same result.
     */
    public final int type;
    public final AnalyticsCollector analyticsCollector;

    /**
     * Stores both values without checks, so a null collector is later returned from apply as null.
     */
    public AnalyticsCollectorFunction(AnalyticsCollector analyticsCollector, int type) {
        this.type = type;
        this.analyticsCollector = analyticsCollector;
    }

    @Override // com.google.common.base.Function
    public final AnalyticsCollector apply(Clock clock) {
        // The clock is never read and may be null. Every call returns the same stored instance,
        // and no new collector is built from the clock.
        switch (this.type) {
            case 0:
                return this.analyticsCollector;
            default:
                return this.analyticsCollector;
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
