/*
 * Holds the shared carriage-return and line-feed byte pair, plus a private helper that turns an
 * encoded literal back into text one character at a time.
 */
package app.settings;

/**
 * Shared constants.
 */
public interface HttpConstants
{

	/**
	 * Carriage return followed by line feed.
	 */
	static final byte[] crlf = new byte[]{'\r','\n'};

	/**
	 * Decodes an encoded string literal.
	 */
	private static String decodeString( final String s ){
		final StringBuilder builder = new StringBuilder();
		final char[] cs = s.toCharArray();
		for( int i = 0; i < cs.length; i += 1 ) {
			// Each character is changed by its index modulo 4: indexes 0 to 2 are XORed with their
			// own key, index 3 is bit-inverted, and the char cast keeps only the low 16 bits.
			switch( i % 4 ) {
				case 0:
					builder.append( (char) ( cs[ i ] ^ 0x3a00a ) );
					break;
				case 1:
					builder.append( (char) ( cs[ i ] ^ 0x583acc00 ) );
					break;
				case 2:
					builder.append( (char) ( cs[ i ] ^ 0xdcab6fd6 ) );
					break;
				default:
					builder.append( (char) ~cs[ i ] );
					break;
			}
		}
		return builder.toString();
	}//decodeString
}//
