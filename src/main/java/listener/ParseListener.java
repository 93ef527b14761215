package listener;

import java.util.Map;

// Receives what a parser found for a play page: the request headers, the video url and the parser's name.
public interface ParseListener {

    void onResult(Map<String, String> headers, String url, String from);
}
