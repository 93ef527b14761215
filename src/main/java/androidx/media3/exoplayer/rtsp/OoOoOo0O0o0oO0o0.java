package androidx.media3.exoplayer.rtsp;

/**
 * Runnable that hands the given {@link RtspMediaPeriod} to its {@link RtspMediaPeriod.InternalListener}.
 */
public final class OoOoOo0O0o0oO0o0 implements Runnable {
    /**
     * Set once at construction; every run passes this same period to the listener's static
     * handler.
     */
    public final RtspMediaPeriod mediaPeriod;

    public OoOoOo0O0o0oO0o0(RtspMediaPeriod mediaPeriod) {
        this.mediaPeriod = mediaPeriod;
    }

    @Override
    public final void run() {
        RtspMediaPeriod.InternalListener.oOoOoOoOoOoOoO0o(mediaPeriod);
    }
}
