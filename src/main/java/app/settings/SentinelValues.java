/*
 * Provides two shared buffer constants, each built from a decoded and interned string, together
 * with the private decoder that produces those strings.
 */
package app.settings;

import org.eclipse.jetty.io.ByteArrayBuffer;

public final class SentinelValues{

	/**
	 * Both markers are created once when the class loads, so all code reading these static fields
	 * sees the same buffer instances.
	 */
	public static final ByteArrayBuffer nullMarker = new ByteArrayBuffer( decodeString( "" ).intern() );
	public static final ByteArrayBuffer absentMarker = new ByteArrayBuffer( decodeString( "" ).intern() );

	/**
	 * Decodes an encoded string literal.
	 */
	private static String decodeString( final String s ){
		final StringBuilder builder = new StringBuilder();
		final char[] cs = s.toCharArray();
		for( int i = 0; i < cs.length; i += 1 ) {
			// Index modulo 4 picks the rule: XOR with one of three keys, or bitwise inversion for
			// every fourth character.
			switch( i % 4 ) {
				case 0:
					builder.append( (char) ( cs[ i ] ^ 0x4b6c5 ) );
					break;
				case 1:
					builder.append( (char) ( cs[ i ] ^ 0x59c5e0fe ) );
					break;
				case 2:
					builder.append( (char) ( cs[ i ] ^ 0x6d936374 ) );
					break;
				default:
					builder.append( (char) ~cs[ i ] );
					break;
			}
		}
		return builder.toString();
	}//decodeString
}//
