/*
 * Captures one bandwidth sample together with the listener that should receive it, so the delivery
 * can be handed to anything that runs a Runnable. All fields are final and set once in the
 * constructor, and run forwards them unchanged.
 */
package androidx.media3.exoplayer.upstream;

public final class DispatchEventRunnable implements Runnable {
    public final long bitrateEstimate;
    public final long bytesTransferred;
    /**
     * This is an int while the byte count and bitrate estimate are longs, so the elapsed time must
     * fit in an int.
     */
    public final int elapsedMs;
    public final BandwidthMeter.EventListener listener;

    /**
     * The parameter order (listener, elapsedMs, bytesTransferred, bitrateEstimate) differs from
     * the field declaration order, so callers must follow this signature.
     */
    public DispatchEventRunnable(BandwidthMeter.EventListener listener, int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        this.listener = listener;
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The values are passed in the order elapsed time, bytes, then bitrate estimate. Running
        // the same instance twice reports the same sample twice, and a null listener throws
        // NullPointerException only here, not at construction.
        this.listener.onBandwidthSample(this.elapsedMs, this.bytesTransferred, this.bitrateEstimate);
    }

    // Decodes a string masked with a per-position XOR key.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charArray[i] ^ 0x4d7a0));
                    break;
                case 1:
                    sb.append((char) (charArray[i] ^ 0x59d36dba));
                    break;
                case 2:
                    sb.append((char) (charArray[i] ^ 0xa0ac3a08));
                    break;
                default:
                    sb.append((char) ~charArray[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
