package app.settings;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class NodeEnumeration
implements Enumeration
{

  public EntryTable.ListNode current;

  public NodeEnumeration( final EntryTable.ListNode first ){
    current = first;
  }//

  /**
   * Returns true if this enumeration contains
   * one or more elements; false otherwise.
   */
  @Override
  public final boolean hasMoreElements(){
    return current != null;
  }//hasMoreElements

  /**
   * Returns the next element in this enumeration
   *
   * @throws NoSuchElementException
   */
  @Override
  public final Object nextElement()
  {
    final EntryTable.ListNode n = current;
    if( n == null )
      throw new NoSuchElementException();
    current = n.next;
    return n.getValue();
  }//nextElement

  /**
   * Decodes an encoded string literal.
   */
  private static String decodeString( final String s ){
    final StringBuilder builder = new StringBuilder();
    final char[] cs = s.toCharArray();
    for( int i = 0; i < cs.length; i += 1 ) {
      switch( i % 4 ) {
        case 0:
          builder.append( (char) ( cs[ i ] ^ 0x35c6e ) );
          break;
        case 1:
          builder.append( (char) ( cs[ i ] ^ 0x58297a9b ) );
          break;
        case 2:
          builder.append( (char) ( cs[ i ] ^ 0x4f00f3df ) );
          break;
        default:
          builder.append( (char) ~cs[ i ] );
          break;
      }
    }
    return builder.toString();
  }//decodeString
}//NodeEnumeration
