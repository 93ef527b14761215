package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The app's OkHttp calls. */
public final class HttpClientFactory {

    private static OkHttpClient client;

    public static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** An OkHttp client whose timeouts are the given milliseconds. */
    public static OkHttpClient buildClient(int timeoutMillis) {
        return client().newBuilder()
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }

    /** A GET of the URL. */
    public static Call newCall(String url) {
        return client().newCall(new Request.Builder().url(url).build());
    }

    /** A POST of the body to the URL through the given client. */
    public static Call newCall(OkHttpClient client, String url, RequestBody body) {
        return client.newCall(new Request.Builder().url(url).post(body).build());
    }

    /** The body text of a GET of the URL; empty when it cannot be read. */
    public static String parseEmbedded(String url) {
        try {
            return Http.getString(url);
        } catch (Exception e) {
            return "";
        }
    }
}
