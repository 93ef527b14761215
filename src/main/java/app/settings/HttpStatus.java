package app.settings;

import app.media.tracks.CommonUtils;

/**
 * The messages of the common HTTP status codes, looked up by code.
 */
public final class HttpStatus{

	/**
	 * Maps codes to the values used for the name lookup.
	 */
	public static final int[] codeMap = new int[ 508 ];

	static{
		for( final int i : CommonUtils.statusOrdinals() )
		codeMap[ CommonUtils.statusCodeFor( i ) ] = i;
	}//

	/**
	 * Returns the name registered for the given code,
	 * or the code itself as a string if none is known.
	 */
	public static String getMessage( final int statusCode ){
		final int nm = statusCode <= 507 ? codeMap[ statusCode ] : 0;
		return nm != 0 ? CommonUtils.statusMessageFor( nm ) : Integer.toString( statusCode );
	}//getMessage

	/**
	 * Decodes an encoded string literal.
	 */
	private static String decodeString( final String s ){
		final StringBuilder builder = new StringBuilder();
		final char[] cs = s.toCharArray();
		for( int i = 0; i < cs.length; i += 1 ) {
			switch( i % 4 ) {
				case 0:
					builder.append( (char) ( cs[ i ] ^ 0x5678a ) );
					break;
				case 1:
					builder.append( (char) ( cs[ i ] ^ 0x5a0a679d ) );
					break;
				case 2:
					builder.append( (char) ( cs[ i ] ^ 0xa089c125 ) );
					break;
				default:
					builder.append( (char) ~cs[ i ] );
					break;
			}
		}
		return builder.toString();
	}//decodeString
}//HttpStatus
