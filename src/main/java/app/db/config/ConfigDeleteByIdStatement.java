/*
 * A Room shared statement bound to the app database. Its SQL text is produced by the private
 * position-keyed character transform and then interned.
 */
package app.db.config;

import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConfigDeleteByIdStatement extends SharedSQLiteStatement {

	public ConfigDeleteByIdStatement(AppDatabase database) {
		super(database);
	}
	
		
	  // Decodes an obfuscated string literal
	  private static String decryptString(String input) {
		  int i;
	      // Walks the chars by index. Positions 0 to 2 mod 4 XOR with a constant, keeping its low
	      // 16 bits through the char cast. Position 3 XORs with 0xFFFF, which equals a bitwise NOT
	      // of the char.
	      StringBuilder builder = new StringBuilder();
	      char[] cArray = input.toCharArray();
	    	i = 0;

	      while (true){
	          if (i < cArray.length) {
	              switch(i % 4) {
	                  case 0:
	                      builder.append((char)(cArray[i] ^ 0x35cd5));
	                      ++i;
	                      break;
	                  case 1:
	                      builder.append((char)(cArray[i] ^ 0x58297e5f));
	                      ++i;
	                      break;
	                  case 2:
	                      builder.append((char)(cArray[i] ^ 0x4f0167c6));
	                      ++i;
	                      break;
	                  default:
	                      char c = cArray[i];
	                      char mask = (char) 65535;
	                      builder.append((char)(c ^ mask));
	                      ++i;
	                      break;
	              }
	          } else {
	        	  break;
	          }
	      }

	      return builder.toString();
	  }

    @Override
    public final String createQuery() {
      // intern() returns the pooled instance of the text, so equal query strings share one object.
      return decryptString("").intern();
    } 
  
}
