package androidx.media3.exoplayer.source;

import com.tornerix.android.tv.bean.Parse;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable with two modes: mode 0 dispatches a media event, any other mode runs a parse task and
 * counts down the latch when it ends.
 */
public final class DiscardOrParseRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object secondary;
    public final Object tertiary; // third argument; its meaning depends on mode
    public final Object quaternary; // fourth argument; its meaning depends on mode

    /**
     * Argument roles depend on mode, and arguments of the wrong type throw ClassCastException only
     * when run executes.
     */
    public DiscardOrParseRunnable(Object target, Object secondary, Object tertiary, Object quaternary, int mode) {
        this.mode = mode;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                ((MediaSourceEventListener) secondary).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher) target).windowIndex, (MediaSource.MediaPeriodId) tertiary, (MediaLoadData) quaternary);
            }
            default -> {
                ParseWorker worker = (ParseWorker) target;
                CountDownLatch latch = (CountDownLatch) secondary;
                Parse parse = (Parse) tertiary;
                String url = (String) quaternary;
                try {
                    worker.execute(parse, url, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The countdown happens in finally so that a thread waiting on the latch is
                    // released even when execute throws.
                    latch.countDown();
                }
            }
        }
    }
}
