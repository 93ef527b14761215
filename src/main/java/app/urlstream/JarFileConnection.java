package app.urlstream;

import java.net.URL;

/** A resource inside a jar file on disk (Jetty's JarFileResource). */
public class JarFileConnection extends JarEntryConnection {

    public JarFileConnection(URL url, boolean useCaches) {
        super(url, useCaches);
    }
}
