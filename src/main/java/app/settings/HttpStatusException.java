package app.settings;

import app.text.PathBuilder;
import java.io.IOException;

/**
 * Thrown when a general http-related error
 * has occurred, and carries the status code to report.
 */
public final class HttpStatusException
extends IOException
{

  public int statusCode;

  public String reason;

  public HttpStatusException( final int statusCode ){
    this.statusCode = statusCode;
  }//

  public HttpStatusException( final int statusCode, final String reason ){
    this.statusCode = statusCode;
    this.reason = reason;
  }//

  public HttpStatusException( final Throwable t ){
    statusCode = 400;//Bad request
    initCause( t );
  }//

  /**
   * Returns the http status code
   * represented by this exception.
   */
  public final int getStatusCode()
  {
    return statusCode;
  }//getStatusCode

  /**
   * Returns the reason message,
   * or null if no message is specified.
   */
  public final String getReason()
  {
    return reason;
  }//getReason

  @Override
  public final String toString(){
    return PathBuilder.create( decodeString( "" ).intern() ).append( statusCode )
    .append( decodeString( "" ).intern() ).append( reason ).append( decodeString( "" ).intern() )
    .append( getCause() ).append( decodeString( "" ).intern() ).toString();
  }//toString

  /**
   * Decodes an encoded string literal.
   */
  private static String decodeString( final String s ){
    final StringBuilder builder = new StringBuilder();
    final char[] cs = s.toCharArray();
    for( int i = 0; i < cs.length; i += 1 ) {
      switch( i % 4 ) {
        case 0:
          builder.append( (char) ( cs[ i ] ^ 0x53b07 ) );
          break;
        case 1:
          builder.append( (char) ( cs[ i ] ^ 0x59fb7dfe ) );
          break;
        case 2:
          builder.append( (char) ( cs[ i ] ^ 0x14de2a4b ) );
          break;
        default:
          builder.append( (char) ~cs[ i ] );
          break;
      }
    }
    return builder.toString();
  }//decodeString
}//
