package app.network;

import java.io.IOException;

import okhttp3.Response;

/** Blocking HTTP reads. */
public final class Http {

    /** The body text of a GET of the URL. */
    public static String getString(String url) throws IOException {
        try (Response response = HttpClientFactory.newCall(url).execute()) {
            return response.body().string();
        }
    }
}
