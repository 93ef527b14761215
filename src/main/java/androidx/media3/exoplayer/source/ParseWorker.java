package androidx.media3.exoplayer.source;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Parse;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.network.HttpClientFactory;
import listener.ParseListener;
import okhttp3.Response;

/**
 * The app's parser job: asks parsers for the video url of a play page and hands the first one
 * found to its listener on the main thread (kind 2 of {@link DeliverResultRunnable}).
 */
public final class ParseWorker {

    // The key of the video url in a parser's answer.
    private static final String URL_KEY = "url";

    public ParseListener listener;
    private volatile boolean finished;

    public ParseWorker(ParseListener listener) {
        this.listener = listener;
    }

    // Tries every parser at once (kind 1 of DiscardOrParseRunnable), each counting down the latch when it has answered.
    public void start(List<Parse> parses, String url) {
        CountDownLatch latch = new CountDownLatch(parses.size());
        for (Parse parse : parses) App.execute(new DiscardOrParseRunnable(this, latch, parse, url, 1));
    }

    // Asks one parser; a found url is delivered unless another parser was faster. A single
    // parser's failure is thrown to the caller.
    public void execute(Parse parse, String url, boolean single) throws Exception {
        if (finished) return;
        try (Response response = HttpClientFactory.newCall(parse.getUrl() + url).execute()) {
            String found = new JSONObject(response.body().string()).optString(URL_KEY);
            if (found.isEmpty()) {
                if (single) throw new IllegalStateException(parse.getName());
                return;
            }
            App.post(new DeliverResultRunnable(this, new HashMap<String, String>(), found, parse.getName(), 2));
        }
    }

    public void finish() {
        finished = true;
    }
}
