/*
 * Reads a local file named by a file URL, taking its size and directory status from the file
 * system rather than from a URL connection.
 */
package app.urlstream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

/** A resource that is a local file (Jetty's FileResource). */
public class FileConnection extends GenericUrlConnection {

    public final File file;

    public FileConnection(URL url) throws IOException, URISyntaxException {
        // toURI throws URISyntaxException for a malformed URL, and File(URI) throws
        // IllegalArgumentException for a URI that is not an absolute file URI.
        this(url, null, new File(url.toURI()));
    }

    public FileConnection(URL url, URLConnection connection, File file) {
        super(url, connection);
        this.file = file;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Opens the file directly without any URL connection; a missing file throws
        // FileNotFoundException.
        return new FileInputStream(file);
    }

    @Override
    public long getContentLength() {
        // File.length gives 0, not -1, for a missing file.
        return file.length();
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }
}
