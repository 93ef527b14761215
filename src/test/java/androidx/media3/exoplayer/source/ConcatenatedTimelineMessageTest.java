/*
 * Prepares a concatenated source holding one two-second silence source. It then feeds message
 * codes straight into the source's handler callback and counts the timelines reported to the
 * caller.
 */
package androidx.media3.exoplayer.source;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.PlayerId;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// The concatenated source's handler callback: message 1 refreshes the timeline, others do nothing.
@RunWith(RobolectricTestRunner.class)
public class ConcatenatedTimelineMessageTest {

    @Test
    public void timelineMessageRefreshesTheConcatenatedTimeline() {
        // The 2_000L passed to add is the placeholder duration in milliseconds used for the item
        // before its own timeline is known.
        ConcatenatingMediaSource2 source = new ConcatenatingMediaSource2.Builder()
                .add(new SilenceMediaSource(2_000_000L), 2_000L).build();
        List<Timeline> timelines = new ArrayList<>();
        source.prepareSource((s, timeline) -> timelines.add(timeline), null, PlayerId.UNSET);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, timelines.size());

        TimelineUpdateCallback callback = new TimelineUpdateCallback(source);
        // Code 2 is still reported as handled but adds no timeline.
        assertEquals(true, callback.handleMessage(Message.obtain(null, 2)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, timelines.size());
        assertEquals(true, callback.handleMessage(Message.obtain(null, 1)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, timelines.size());
        // The refreshed window takes the silence source's own duration, 2,000,000 microseconds.
        assertEquals(2_000_000L, timelines.get(1).getWindow(0, new Timeline.Window()).durationUs);
    }
}
