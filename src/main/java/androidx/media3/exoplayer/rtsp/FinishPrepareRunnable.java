package androidx.media3.exoplayer.rtsp;

/**
 * Runnable that lets the given {@link RtspMediaPeriod} finish preparing, posted by its listener.
 */
public final class FinishPrepareRunnable implements Runnable {
    /**
     * Set once at construction; every run asks this same period to finish preparing.
     */
    public final RtspMediaPeriod mediaPeriod;

    public FinishPrepareRunnable(RtspMediaPeriod mediaPeriod) {
        this.mediaPeriod = mediaPeriod;
    }

    @Override
    public final void run() {
        mediaPeriod.maybeFinishPrepare();
    }
}
