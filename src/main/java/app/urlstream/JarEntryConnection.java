/*
 * Connection for a URL inside a jar. It keeps jarConnection as the inherited connection cast to
 * JarURLConnection, and checkConnection refreshes it whenever the inherited connection object
 * changes. getInputStream either opens a fresh stream from a trimmed spec or wraps the inherited
 * stream so that closing the wrapper leaves the underlying stream open.
 */
package app.urlstream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Properties;

import org.eclipse.jetty.util.IO;
import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

public class JarEntryConnection extends GenericUrlConnection {
	public static final Logger logger;

	public JarURLConnection jarConnection;

	static {
		logger = Log.getLogger(JarEntryConnection.class.getName());
	}

	public JarEntryConnection(URL url, boolean useCaches) {
		super(url, null);
		this.cacheEnabled = useCaches;
	}

	public void connect() throws IOException {
		// Opens nothing itself; it only re-types the connection that super.checkConnection
		// established.
		jarConnection = (JarURLConnection) connection;
	}

	@Override
	public synchronized void close() {
		// Cleared before the superclass closes, so a later checkConnection sees a mismatch and
		// derives it again.
		jarConnection = null;
		super.close();
	}

	@Override
	public final InputStream getInputStream() throws IOException {
		checkConnection();
		if (urlSpec.endsWith(decodeString("").intern())) {
			// Drops the first four and last two characters: a 20-character spec opens characters 4
			// to 17. This stream is opened separately from the inherited connection.
			return new URL(urlSpec.substring(4, urlSpec.length() - 2)).openStream();
		} else {
			return new FilterInputStream(super.getInputStream()) {
				// Detaches from the underlying stream without closing it.
				@Override
				public final void close() {
					in = IO.getClosedStream();
				}

				private static String decodeString(String str) {
					final StringBuilder buf = new StringBuilder();
					final char[] chars = str.toCharArray();
					for (int idx = 0; idx < chars.length; ++idx) {
						switch (idx % 4) {
							case 0:
								buf.append((char) (chars[idx] ^ 0x25238));
								break;
							case 1:
								buf.append((char) (chars[idx] ^ 0x569fcce1));
								break;
							case 2:
								buf.append((char) (chars[idx] ^ 0x4542e3c3));
								break;
							default:
								buf.append((char) (~chars[idx]));
						}
					}
					return buf.toString();
				}
			};
		}
	}

	@Override
	public synchronized boolean checkConnection() {
		super.checkConnection();
		try {
			// A reference comparison, so connect re-runs only when the superclass replaced or
			// cleared its connection.
			if (jarConnection != connection) {
				connect();
			}
		} catch (IOException e) {
			logger.warn(e);
			// Cleared on failure so that the result below reports false.
			jarConnection = null;
		}
		// The result depends only on jarConnection, not on what the superclass check returned.
		return jarConnection != null;
	}

	@Override
	public boolean isDirectory() {
		// For specs with this suffix, directory status is simply whether the connection could be
		// established.
		if (urlSpec.endsWith(decodeString("").intern())) {
			return checkConnection();
		} else {
			return super.isDirectory();
		}
	}

	private static String decodeString(String str) {
		final StringBuilder buf = new StringBuilder();
		final char[] chars = str.toCharArray();
		for (int idx = 0; idx < chars.length; ++idx) {
			switch (idx % 4) {
				case 0:
					buf.append((char) (chars[idx] ^ 0x556e4));
					break;
				case 1:
					buf.append((char) (chars[idx] ^ 0x59feb343));
					break;
				case 2:
					buf.append((char) (chars[idx] ^ 0x1855fb0d));
					break;
				default:
					buf.append((char) (~chars[idx]));
			}
		}
		return buf.toString();
	}

}
