/*
 * Holds a listener, one load's details and its error, so that onLoadError can be called later, for
 * example after being posted to another thread. Running it makes exactly one listener call.
 */
package androidx.media3.exoplayer.source;

import java.io.IOException;

/**
 * Runnable that passes a load event and its error to
 * {@link MediaSourceEventListener.EventDispatcher}.
 */
public final class LoadErrorEventRunnable implements Runnable {

    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    /**
     * Passed to the listener unchanged, telling it whether the load ended through cancellation.
     */
    public final boolean wasCancelled;

    public LoadErrorEventRunnable(MediaSourceEventListener.EventDispatcher dispatcher,
                                    MediaSourceEventListener listener,
                                    LoadEventInfo loadInfo,
                                    MediaLoadData mediaLoadData,
                                    IOException error,
                                    boolean wasCancelled) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCancelled = wasCancelled;
    }

    @Override
    public final void run() {
        // The window index and media period ID are not stored in this object; they are read from
        // the dispatcher only when the runnable executes.
        listener.onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, mediaLoadData, error, wasCancelled);
    }
}
