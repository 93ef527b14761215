/*
 * Room insertion adapter for Config rows; ConfigDao.insertAndReturnId calls it to write a row and
 * get its id. Room builds its statement from the text returned by createQuery. bind then fills
 * nine placeholders from one Config in this order: id, type, time, url, json, name, logo, home,
 * parse.
 */
package app.db.config;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import com.tornerix.android.tv.db.AppDatabase;

import com.tornerix.android.tv.bean.Config;

public final class ConfigInsertAdapter extends EntityInsertionAdapter<Object> {
  
	public ConfigInsertAdapter(AppDatabase database) {
		super(database);
	}
			  
	  // Decodes an obfuscated string literal
	  private static String decryptString(String input) {
		  int i;
	      StringBuilder builder = new StringBuilder();
	      char[] cArray = input.toCharArray();
	    	i = 0;

	      while (true){
	          if (i < cArray.length) {
	              // Same per-position scheme as in the other classes of this package: the mask is
	              // chosen by i % 4. Only this class's own mask constants apply here.
	              switch(i % 4) {
	                  case 0:
	                      builder.append((char)(cArray[i] ^ 0x3a3a0));
	                      ++i;
	                      break;
	                  case 1:
	                      builder.append((char)(cArray[i] ^ 0x583b3cda));
	                      ++i;
	                      break;
	                  case 2:
	                      builder.append((char)(cArray[i] ^ 0xdcd53e1a));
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
    // The statement text comes from decryptString and is interned; Room calls this method when it
    // prepares the statement.
    return decryptString("").intern();
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
	    Config entity = (Config)item;
	    // The first three slots take the numeric fields id, type and time, each bound with
	    // bindLong.
	    statement.bindLong(1, entity.getId());
	    statement.bindLong(2, entity.getType());
	    statement.bindLong(3, entity.getTime());
	    // Each nullable text field is tested before binding, so a null field is written as SQL
	    // NULL through bindNull. The same pattern covers slots 4 through 9.
	    if (entity.getUrl() == null) {
	    	statement.bindNull(4);
	      } else {
	    	  statement.bindString(4, entity.getUrl());
	      } 

	      if (entity.getJson() == null) {
	    	  statement.bindNull(5);
	      } else {
	    	  statement.bindString(5, entity.getJson());
	      } 

	      if (entity.getName() == null) {
	    	  statement.bindNull(6);
	      } else {
	    	  statement.bindString(6, entity.getName());
	      } 

	      if (entity.getLogo() == null) {
	    	  statement.bindNull(7);
	      } else {
	    	  statement.bindString(7, entity.getLogo());
	      } 

	      if (entity.getHome() == null) {
	    	  statement.bindNull(8);
	      } else {
	    	  statement.bindString(8, entity.getHome());
	      } 

	      if (entity.getParse() == null) {
	    	  statement.bindNull(9);
	      } else {
	    	  statement.bindString(9, entity.getParse());
	      } 
	  }
}
