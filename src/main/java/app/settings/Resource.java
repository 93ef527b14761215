/*
 * Declares what a readable resource exposes: buffers for its parent, root, path, file and name,
 * the connection it came from, its length, and a stream over its content. A private helper
 * rebuilds encoded literals as text.
 */
package app.settings;

import app.urlstream.AbstractResourceConnection;
import java.io.InputStream;
import org.eclipse.jetty.io.Buffer;

/**
 * A resource whose content can be read as a stream.
 */
public interface Resource {

	Buffer getParent();

	AbstractResourceConnection getRequest();

	Buffer getRoot(); InputStream getInputStream();

	long getLength();

	Buffer getPath(); Buffer getFile(); Buffer getName();

	/**
	 * Decodes an encoded string literal.
	 */
	private static String decodeString( final String s ){
		final StringBuilder builder = new StringBuilder();
		final char[] cs = s.toCharArray();
		for( int i = 0; i < cs.length; i += 1 ) {
			// Characters cycle through four rules by index modulo 4, so the pattern repeats every
			// four characters; the first three rules XOR with a fixed key and the last inverts all
			// bits.
			switch( i % 4 ) {
				case 0:
					builder.append( (char) ( cs[ i ] ^ 0x321b7 ) );
					break;
				case 1:
					builder.append( (char) ( cs[ i ] ^ 0x580f9101 ) );
					break;
				case 2:
					builder.append( (char) ( cs[ i ] ^ 0xea53e85f ) );
					break;
				default:
					builder.append( (char) ~cs[ i ] );
					break;
			}
		}
		return builder.toString();
	}//decodeString
}//
