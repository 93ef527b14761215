package app.urlstream;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;

/** A resource that could not be made; reading it fails with the saved message (Jetty's BadResource). */
public class ErrorConnection extends GenericUrlConnection {

    public final String message;

    public ErrorConnection(URL url, String message) {
        super(url, null);
        this.message = message;
    }

    @Override
    public boolean checkConnection() {
        return false;
    }

    @Override
    public InputStream getInputStream() throws FileNotFoundException {
        throw new FileNotFoundException(message);
    }

    @Override
    public long getContentLength() {
        return -1;
    }

    @Override
    public boolean isDirectory() {
        return false;
    }
}
