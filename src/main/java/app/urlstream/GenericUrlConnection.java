package app.urlstream;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A resource read through a URL connection (Jetty's URLResource); the other kinds of
 * AbstractResourceConnection build on it.
 */
public class GenericUrlConnection extends AbstractResourceConnection {

    public URL url;
    public String urlSpec;
    public URLConnection connection;
    public boolean cacheEnabled = useCaches;

    public GenericUrlConnection(URL url, URLConnection connection) {
        this.url = url;
        this.urlSpec = url.toString();
        this.connection = connection;
    }

    /** Opens the connection if it is not open yet; true when there is one. */
    public synchronized boolean checkConnection() {
        if (connection == null) {
            try {
                connection = url.openConnection();
                connection.setUseCaches(cacheEnabled);
            } catch (IOException e) {
                logger.ignore(e);
            }
        }
        return connection != null;
    }

    @Override
    public synchronized void close() {
        connection = null;
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        if (!checkConnection()) throw new IOException(urlSpec);
        try {
            return connection.getInputStream();
        } finally {
            connection = null;
        }
    }

    @Override
    public long getContentLength() {
        return checkConnection() ? connection.getContentLengthLong() : -1;
    }

    @Override
    public boolean isDirectory() {
        return urlSpec.endsWith("/");
    }
}
