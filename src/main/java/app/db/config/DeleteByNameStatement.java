/*
 * Holds one reusable Room statement for deleting Config rows by name. ConfigDao.deleteByName
 * acquires it, binds the name, or NULL, into slot 1, executes it inside a transaction, and
 * releases it. Its SQL text comes from createQuery through this class's own dencryptString.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByNameStatement extends SharedSQLiteStatement
{
	public DeleteByNameStatement(AppDatabase database) {
		super(database);
	}
	
	
	  // Decodes an obfuscated string literal
	  private static String dencryptString(String input) {
	      int i;
	      StringBuilder builder = new StringBuilder();
	      char[] cArray = input.toCharArray();
	    	i = 0;

	      while (true){
	          if (i < cArray.length) {
	              switch(i % 4) {
	                  case 0:
	                      builder.append((char)(cArray[i] ^ 0x2263f));
	                      ++i;
	                      break;
	                  case 1:
	                      builder.append((char)(cArray[i] ^ 0x5690e768));
	                      ++i;
	                      break;
	                  case 2:
	                      builder.append((char)(cArray[i] ^ 0x107aa0f9));
	                      ++i;
	                      break;
	                  default:
	                      char c = cArray[i];
	                      char mask = (char) 65535;
	                      builder.append((char)(c ^ mask));
	                      ++i;
	                      break;
	              }
	          } else break;
	      }
	      return builder.toString();
	  }
	
	 @Override
	 public final String createQuery() {
		// Room calls this when it needs the statement; the returned text must contain the one
		// placeholder that ConfigDao binds.
		return dencryptString("").intern();
 	}
}
