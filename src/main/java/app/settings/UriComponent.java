package app.settings;

import org.eclipse.jetty.util.MultiMap;
import org.eclipse.jetty.util.StringUtil;
import org.eclipse.jetty.util.TypeUtil;
import org.eclipse.jetty.util.UrlEncoded;

/**
 * Component of a URI with decoded access to the underlying bytes.
 */
public final class UriComponent
extends AbstractUriPart
{

  public final String fallback;//Fallback charset name

  public UriComponent( final String fb ){
    fallback = fb;
  }

  /**
   * Returns this uri as a string,
   * cached after the first call.
   */
  @Override
  public final String toString()
  {
    if( cachedString == null )
      cachedString =
      StringUtil.toString( bytes, valueStart,
      limit - valueStart, fallback );
    return cachedString;
  }//toString

  /**
   * Returns the characters after the first one
   * of the remaining range, or null if it is empty.
   */
  @Override
  public final String getRemaining(){
    if( start == end )
      return null;
    return StringUtil.toString( bytes, start + 1,
    end - start - 1, fallback );
  }//getRemaining

  /**
   * Decodes the percent-escaped characters of the component
   * up to the first ';' and returns the decoded string.
   */
  @Override
  public final String getDecodedValue()
  {
    if( rangeStart == rangeEnd )
      return null;
    final byte[] a = bytes;
    final int offset = rangeStart;
    int len = rangeEnd - offset;

    byte[] na = null;
    int j = 0;
    int b;

    final String charsetName = StringUtil.__UTF8;

    for( int i = 0; i < len; i += 1 ) {

      b = a[ i + offset ];

      if( b == '%' && i+2 < len ) {

          b = TypeUtil.parseInt(
          a, i+offset+1, 2, 16 );
          b &= 0xff;

          i+=2;
      } else if( b == ';' ) {//Terminate
        len = i;
        break;
      } else if( na == null ) {
        j+=1;
        continue;
      }

      if( na == null ) {//Large enough for remainder.
        na = new byte[ len ];

        for( int n = 0; n < j; n += 1 )
          na[ n ] = a[ n + offset ];
      }

      na[ j++ ] = (byte) b;
    }
    return na == null ? StringUtil.toString( a, offset, len, charsetName )
    : StringUtil.toString( na, 0, j, charsetName );
  }//getDecodedValue

  /**
   * Writes the remaining range of this
   * uri to the given sink, using the given charset
   * or the fallback if it is null.
   */
  @Override
  public final void writeTo( final MultiMap sink, String cs ){
    if( start == end )
      return ;
    if( cs == null )
    cs = fallback;
    UrlEncoded.decodeTo( StringUtil.toString( bytes, start + 1,
    end - start - 1, cs ), sink, cs, -1 );
  }//writeTo

  /**
   * Writes the remaining range of
   * this uri to the given sink.
   */
  @Override
  public final void writeDecodedTo( final MultiMap sink )
  {
    if( start == end )
      return ;
    UrlEncoded.decodeTo( StringUtil.toString( bytes, start + 1,
    end - start - 1, fallback ), sink, fallback, -1 );
  }//writeDecodedTo

  @Override
  public final String getToken(){

    return rangeStart == rangeEnd ?
    null : StringUtil.toString( bytes, rangeStart,
    rangeEnd - rangeStart, fallback );
  }//getToken

  @Override
  public final String getFragment()
  {
    return rangeStart == start ? null :
    StringUtil.toString( bytes, rangeStart, start - rangeStart, fallback );
  }//getFragment

  @Override
  public final String getHost(){
    return hostStart == hostEnd ? null :
    StringUtil.toString( bytes, hostStart,
    hostEnd - hostStart, fallback );
  }//getHost

  @Override
  public final String getScheme(){
    if( valueStart == valueEnd )
      return null;

    int l = valueEnd - valueStart;
    if( l == 5 && bytes[
    valueStart ] == 'h' &&
    bytes[ valueStart + 1 ] == 't' &&
    bytes[ valueStart + 2 ] == 't' &&
    bytes[ valueStart + 3 ] == 'p' ) {
      return decodeString( "" ).intern();
    }

    if( l == 6 && bytes[ valueStart ] == 'h'
       && bytes[ valueStart + 1 ] == 't' &&
       bytes[ valueStart + 2 ] == 't' &&
       bytes[ valueStart + 3 ] == 'p' &&
       bytes[ valueStart + 4 ] == 's' ) {
      return decodeString( "" ).intern();
    }
    l = valueEnd - valueStart - 1;

    return StringUtil.toString(
    bytes, valueStart, l, fallback );
  }//getScheme

  @Override
  public final int indexOfLineFeed(){
    return hostEnd == rangeStart ? -1 : TypeUtil.parseInt(
    bytes, hostEnd + 1, rangeStart - hostEnd - 1, 10 );
  }//indexOfLineFeed

  /**
   * Decodes an encoded string literal.
   */
  private static String decodeString( final String s ){
    final StringBuilder builder = new StringBuilder();
    final char[] cs = s.toCharArray();
    for( int i = 0; i < cs.length; i += 1 ) {
      switch( i % 4 ) {
        case 0:
          builder.append( (char) ( cs[ i ] ^ 0x24335 ) );
          break;
        case 1:
          builder.append( (char) ( cs[ i ] ^ 0x569473fd ) );
          break;
        case 2:
          builder.append( (char) ( cs[ i ] ^ 0x140f955b ) );
          break;
        default:
          builder.append( (char) ~cs[ i ] );
          break;
      }
    }
    return builder.toString();
  }//decodeString

  @Override
  public final boolean hasRemaining(){
    return end > start;
  }//hasRemaining
}//UriComponent
