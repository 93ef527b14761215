package androidx.media3.exoplayer.upstream;

import androidx.media3.common.util.NetworkTypeObserver;

/**
 * Forwards network type changes to the meter passed at construction. One listener is bound to
 * exactly one meter.
 */
public final class BandwidthMeterNetworkListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthMeterNetworkListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    @Override // androidx.media3.common.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int i) {
        // The int network type is passed through unchanged, with no filtering or deduplication of
        // repeated values. The meter's public override runs its network change handling; it also
        // keeps this type for the meter's later changes.
        this.bandwidthMeter.setNetworkTypeOverride(i);
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x4959c));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x59c22b61));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0x44e8b4e8));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
