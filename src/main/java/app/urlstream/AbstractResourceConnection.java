/*
 * Base type for resource connections and the factory that builds them. fromUrl picks the concrete
 * type by the prefix of the URL's external form: FileConnection, JarFileConnection,
 * JarEntryConnection, or GenericUrlConnection for anything else. fromString first parses the spec
 * as a URL and, when that fails for specs without certain prefixes, resolves it as a local file
 * path instead. Each new connection takes the static useCaches flag at creation.
 */
package app.urlstream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

import animation.sequence.TextJoiner;

public abstract class AbstractResourceConnection {

	public static final Logger logger;

	/**
	 * Mutable and shared by all callers; it is read when a connection is built, so changing it
	 * affects only connections created afterwards.
	 */
	public static boolean useCaches = true;

	static {
		logger = Log.getLogger(AbstractResourceConnection.class.getName());
	}

	@Override
	public final void finalize() {
		close();
	}

	public abstract void close();

	public abstract InputStream getInputStream() throws IOException;

	public abstract long getContentLength();

	public abstract boolean isDirectory();

	public static AbstractResourceConnection fromUrl(URL url) {
		GenericUrlConnection conn = null;
		// A null URL yields null rather than an exception.
		if (null != url) {
			String urlSpec = url.toExternalForm();
			if (urlSpec.startsWith(decodeString("").intern())) {
				try {
					conn = new FileConnection(url);
				} catch (Exception exc) {
					logger.warn(decodeString("").intern(), exc);
					// A FileConnection that fails to construct is replaced by an ErrorConnection
					// carrying the exception text, so the caller still gets an object back.
					conn = new ErrorConnection(url, exc.toString());
				}
			} else if (urlSpec.startsWith(decodeString("").intern())) {
				conn = new JarFileConnection(url, useCaches);
			} else if (urlSpec.startsWith(decodeString("").intern())) {
				conn = new JarEntryConnection(url, useCaches);
			} else {
				conn = new GenericUrlConnection(url, null);
				// Here the flag is set on the field after construction, whereas the jar types take
				// it as a constructor argument.
				conn.cacheEnabled = useCaches;
			}
		}
		return conn;
	}

	public static AbstractResourceConnection fromString(String urlSpec) throws MalformedURLException {
		URL url;
		try {
			url = new URL(urlSpec);
		} catch (MalformedURLException malUrlExc) {
			// For specs with these prefixes the parse failure is only logged and the original
			// MalformedURLException rethrown, with no file fallback.
			if (urlSpec.startsWith(decodeString("").intern()) ||
					urlSpec.startsWith(decodeString("").intern()) ||
					urlSpec.startsWith(decodeString("").intern())) {
				logger.warn(TextJoiner.join(decodeString("").intern(),
						urlSpec));
				throw malUrlExc;
			} else {
				// Fall back to treating the spec as a local file path.
				try {
					if (urlSpec.startsWith(decodeString("").intern())) {
						// Drops the first two characters before the rest is treated as a path.
						urlSpec = urlSpec.substring(2);
					}
					// Relative paths resolve against the working directory; getCanonicalFile can
					// throw IOException, which the catch below handles.
					final File file = new File(urlSpec).getCanonicalFile();
					url = file.toURI().toURL();
					URLConnection urlConnection = url.openConnection();
					urlConnection.setUseCaches(useCaches);
					// Returned directly, bypassing the prefix dispatch in fromUrl.
					return new FileConnection(url, urlConnection, file);
				} catch (Exception exc) {
					logger.warn(decodeString("").intern(), exc);
					// Any fallback failure surfaces as the original parse exception; its own cause
					// is only logged.
					throw malUrlExc;
				}
			}
		}
		return fromUrl(url);
	}

	private static String decodeString(String str) {
		final StringBuilder buf = new StringBuilder();
		final char[] chars = str.toCharArray();
		for (int idx = 0; idx < chars.length; ++idx) {
			switch (idx % 4) {
				case 0:
					buf.append((char) (chars[idx] ^ 0x38120));
					break;
				case 1:
					buf.append((char) (chars[idx] ^ 0x582da0db));
					break;
				case 2:
					buf.append((char) (chars[idx] ^ 0x52ce318f));
					break;
				default:
					buf.append((char) (~chars[idx]));
			}
		}
		return buf.toString();
	}

}
