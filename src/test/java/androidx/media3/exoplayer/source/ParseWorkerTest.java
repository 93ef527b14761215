/*
 * Posts a result delivery for a ParseWorker to the main looper and checks that the listener gets
 * the source name, address and headers. It then runs one branch of the try-every-parser job with a
 * broken parser address and checks that the branch still counts down the shared latch.
 */
package androidx.media3.exoplayer.source;

import static org.junit.Assert.assertEquals;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Parse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

// A parser job's result delivery, and one branch of the "try every parser" run.
@RunWith(RobolectricTestRunner.class)
public class ParseWorkerTest {

    @Test
    public void resultGoesToTheListenerAndFinishesTheWorker() throws Exception {
        List<String> results = new ArrayList<>();
        ParseWorker worker = new ParseWorker((headers, url, from) -> results.add(from + " " + url + " " + headers));
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://example.org/");
        // Posted, not run, so idling the main looper is what delivers it; built with 2, the
        // runnable does the result delivery.
        App.post(new DeliverResultRunnable(worker, headers, "https://example.org/v.m3u8", "first", 2));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(List.of("first https://example.org/v.m3u8 {Referer=https://example.org/}"), results);

        // A finished worker asks no further parser, so a broken parser address is not even tried.
        worker.execute(new Parse(), "not a url", true);
    }

    @Test
    public void failingParserStillCountsDown() {
        ParseWorker worker = new ParseWorker((headers, url, from) -> {});
        // A count of 2 stands for two parsers; the failing branch must still release its share,
        // leaving 1, or a wait on the latch would not end.
        CountDownLatch latch = new CountDownLatch(2);
        new DiscardOrParseRunnable(worker, latch, new Parse(), "not a url", 1).run();
        assertEquals(1, latch.getCount());
    }
}
