package androidx.media3.exoplayer.rtsp;

/**
 * Runnable that lets the given {@link RtspMediaPeriod} finish preparing, posted by its listener.
 */
public final class OoOoOo0O0o0oO0o0 implements Runnable {
    /**
     * Set once at construction; every run asks this same period to finish preparing.
     */
    public final RtspMediaPeriod mediaPeriod;

    public OoOoOo0O0o0oO0o0(RtspMediaPeriod mediaPeriod) {
        this.mediaPeriod = mediaPeriod;
    }

    @Override
    public final void run() {
        mediaPeriod.maybeFinishPrepare();
    }
}
