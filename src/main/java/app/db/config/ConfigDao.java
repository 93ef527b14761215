/*
 * Reads and writes Config rows in AppDatabase through Room's pooled queries, shared statements and
 * entity adapters. The constructor builds each helper once against the same database, so all of
 * them share its connection and transaction state. Each read acquires a RoomSQLiteQuery, binds its
 * arguments, runs it through DBUtil.query, copies cursor columns into new Config objects, and
 * closes the cursor and releases the query in a finally block. Each write binds a statement or
 * adapter and runs it between beginTransaction and endTransaction. Within this class, SQL text and
 * column names are produced by decryptString and interned before use.
 */
package app.db.config;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.tornerix.android.tv.db.AppDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tornerix.android.tv.bean.Config;

import java.util.ArrayList;
import java.util.List;

public final class ConfigDao extends AbstractConfigDao
{
  /**
   * Shared by every method below; each helper built in the constructor is also bound to this same
   * database.
   */
  public final AppDatabase database;
  /**
   * The three statement holders are reused across calls, so each acquire in a delete method is
   * paired with a release in a finally block.
   */
  public final ConfigDeleteByIdStatement deleteByIdStatement;
  public final DeleteByNameStatement deleteByNameStatement;
  public final DeleteByUrlAndTypeStatement deleteByUrlAndTypeStatement;
  /**
   * Used by insert below, which hands the entity to this adapter's handle method.
   */
  public final ConfigUpdateAdapter updateAdapter;
  /**
   * Used by insertAndReturnId, which returns the row id this adapter reports.
   */
  public final ConfigInsertAdapter insertAdapter;
  
  public ConfigDao(AppDatabase database)
  {
    this.database = database;
    insertAdapter = new ConfigInsertAdapter(database);
    updateAdapter = new ConfigUpdateAdapter(database);
    new ConfigUpsertAdapter(database);
    deleteByUrlAndTypeStatement = new DeleteByUrlAndTypeStatement(database);
    deleteByNameStatement = new DeleteByNameStatement(database);
    deleteByIdStatement = new ConfigDeleteByIdStatement(database);
  }
  
  // Decodes an obfuscated string literal
  private static String decryptString(String input) {
      int i;

      StringBuilder builder = new StringBuilder();
      char[] cArray = input.toCharArray();
    	i = 0;

      // Walks the characters once, stopping as soon as i reaches the array length, so the output
      // has exactly as many characters as the input.
      while (true){
          if (i < cArray.length) {
              // The position modulo 4 picks the mask. For example, index 5 gives 5 % 4 = 1 and
              // uses the second mask, while index 3 falls to the default branch. The (char) cast
              // keeps only the low 16 bits of each XOR result.
              switch(i % 4) {
                  case 0:
                      builder.append((char)(cArray[i] ^ 0x23e63));
                      ++i;
                      break;
                  case 1:
                      builder.append((char)(cArray[i] ^ 0x5693f7bb));
                      ++i;
                      break;
                  case 2:
                      builder.append((char)(cArray[i] ^ 0x13e46d7d));
                      ++i;
                      break;
                  default:
                      char c = cArray[i];
                      char mask = '\uffff';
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
  public final Config findById(int id) {
    // The SQL text is interned, so repeated calls pass the same String instance to
    // RoomSQLiteQuery.acquire. The 1 reserves one argument slot.
    String text = decryptString("").intern();
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(text, 1);
    // Room argument slots are 1-based; the id fills the only placeholder.
    query.bindLong(1, id);
    // Room check that this blocking query is not run while a suspending transaction is open on the
    // database.
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.database, query, false);
    
    try {
        Config config;
        // Every column index is looked up by name once, before any row is read, so the mapping
        // below does not depend on the column order of the result.
        int idIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int typeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int timeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int urlIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int jsonIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int nameIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int logoIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int homeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int parseIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        // Only the first row is mapped. Any further matching rows are ignored, and an empty result
        // makes the method return null.
        if (cursor.moveToFirst()) {
          config = new Config();
          config.setId(cursor.getInt(idIndex));
          config.setType(cursor.getInt(typeIndex));
          config.setTime(cursor.getLong(timeIndex));
          // Each nullable text column is checked with isNull first, so an SQL NULL reaches the
          // setter as a Java null. The text variable is reused for every column after the SQL has
          // been passed to acquire.
          if (cursor.isNull(urlIndex)) {
            text = null;
          } else {
            text = cursor.getString(urlIndex);
          }
          
          config.setUrl(text);
          if (cursor.isNull(jsonIndex)) {
            text = null;
          } else {
            text = cursor.getString(jsonIndex);
          }
          
          config.setJson(text);
          if (cursor.isNull(nameIndex)) {
            text = null;
          } else {
            text = cursor.getString(nameIndex);
          }
          
          config.setName(text);
          if (cursor.isNull(logoIndex)) {
            text = null;
          } else {
            text = cursor.getString(logoIndex);
          }
          
          config.setLogo(text);
          if (cursor.isNull(homeIndex)) {
            text = null;
          } else {
            text = cursor.getString(homeIndex);
          }
          
          config.setHome(text);
          if (cursor.isNull(parseIndex)) {
            text = null;
          } else {
            text = cursor.getString(parseIndex);
          }
          
          config.setParse(text);
        } else {
          config = null;
        }
        
        return config;
    } finally {
      // The cursor is closed before the query goes back to Room's pool, and both steps run even
      // when mapping throws.
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public final List<Config> findAllByType(int type) {
    String text = decryptString("").intern();
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(text, 1);
    query.bindLong(1, type);
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false);
    
    try {
    	int idIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int typeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int timeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int urlIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int jsonIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int nameIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int logoIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int homeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        int parseIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
        // The list is sized from the cursor's row count up front, so adding the rows never has to
        // grow it.
        List<Config> list = new ArrayList<>(cursor.getCount());
        
        while(true) {
          Config config;
          String value;
          // The cursor starts before the first row, so the first moveToNext lands on row one. When
          // no rows match, the loop exits at once and returns an empty list, not null.
          if (!cursor.moveToNext()) {
            return list;
          }
          
          config = new Config();
          config.setId(cursor.getInt(idIndex));
          config.setType(cursor.getInt(typeIndex));
          config.setTime(cursor.getLong(timeIndex));
          if (cursor.isNull(urlIndex)) {
            value = null;
          } else {
            value = cursor.getString(urlIndex);
          }
          
          config.setUrl(value);
          if (cursor.isNull(jsonIndex)) {
            value = null;
          } else {
            value = cursor.getString(jsonIndex);
          }
          
          config.setJson(value);
          if (cursor.isNull(nameIndex)) {
            value = null;
          } else {
            value = cursor.getString(nameIndex);
          }
          
          config.setName(value);
          if (cursor.isNull(logoIndex)) {
            value = null;
          } else {
            value = cursor.getString(logoIndex);
          }
          
          config.setLogo(value);
          if (cursor.isNull(homeIndex)) {
            value = null;
          } else {
            value = cursor.getString(homeIndex);
          }
          
          config.setHome(value);
          if (cursor.isNull(parseIndex)) {
            value = null;
          } else {
            value = cursor.getString(parseIndex);
          }
          
          config.setParse(value);
          // Each row becomes its own Config instance; the list keeps the rows in cursor order.
          list.add(config);
        } 
      } finally {
        cursor.close();
        query.release();
      }
  }
  
  @Override
  public final List findAll() {
    String sql = decryptString("").intern();
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
    // The query's single argument slot is filled with the constant 0.
    query.bindLong(1, 0);
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false);
    
    try {
      Config config;
      String value;
      // A raw ArrayList matches the raw List return type declared by this override.
      ArrayList list = new ArrayList(cursor.getCount());

      while (true) {
        if (!cursor.moveToNext()) {
          return list;
        }
        
        config = new Config();
        // Columns are read by fixed position: 0 id, 1 name, 2 url, 3 type, 4 time. The SQL must
        // therefore return them in that order. Json, logo, home and parse are left unset on these
        // Config objects.
        config.setId(cursor.getInt(0));
        if (cursor.isNull(1)) {
          value = null;
        } else {
          value = cursor.getString(1);
        }
        
        config.setName(value);
        if (cursor.isNull(2)) {
          value = null;
        } else {
          value = cursor.getString(2);
        }
        
        config.setUrl(value);
        config.setType(cursor.getInt(3));
        config.setTime(cursor.getLong(4));
        list.add(config);
      } 
    } finally {
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public final Config findByType(int type) {
    String text = decryptString("").intern();
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(text, 1);
    // The type argument goes into slot 1 of the single-slot query acquired above.
    query.bindLong(1, type);
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false);

    try {
      Config config;
      String value;

      int idIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int typeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int timeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int urlIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int jsonIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int nameIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int logoIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int homeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int parseIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());

      // Only the first matching row is returned; no match yields null.
      if (cursor.moveToFirst()) {
        config = new Config();
        config.setId(cursor.getInt(idIndex));
        config.setType(cursor.getInt(typeIndex));
        config.setTime(cursor.getLong(timeIndex));

        if (cursor.isNull(urlIndex)) {
          value = null;
        } else {
          value = cursor.getString(urlIndex);
        } 

        config.setUrl(value);

        if (cursor.isNull(jsonIndex)) {
          value = null;
        } else {
          value = cursor.getString(jsonIndex);
        } 

        config.setJson(value);

        if (cursor.isNull(nameIndex)) {
          value = null;
        } else {
          value = cursor.getString(nameIndex);
        }

        config.setName(value);

        if (cursor.isNull(logoIndex)) {
          value = null;
        } else {
          value = cursor.getString(logoIndex);
        }

        config.setLogo(value);

        if (cursor.isNull(homeIndex)) {
          value = null;
        } else {
          value = cursor.getString(homeIndex);
        }

        config.setHome(value);

        if (cursor.isNull(parseIndex)) {
          value = null;
        } else {
          value = cursor.getString(parseIndex);
        } 

        config.setParse(value);
      } else {
        config = null;
      } 

      return config;
    } finally {
      cursor.close();
      query.release();
    } 
  } 
  
  @Override
  public final Config findByUrlAndType(String url, int type) {
    String sql = decryptString("").intern();
    // Two slots are reserved: url goes in slot 1 and type in slot 2.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);

    // A null url is bound as SQL NULL through bindNull rather than passed to bindString.
    if (url == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, url);
    } 

    query.bindLong(2, type);
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false);
    
    try {
      Config config;
      String value;
      int idIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int typeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int timeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int urlIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int jsonIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int nameIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int logoIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int homeIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());
      int parseIndex = CursorUtil.getColumnIndex(cursor, decryptString("").intern());

      // As with the other single-row lookups, only the first row is mapped, and no match returns
      // null.
      if (cursor.moveToFirst()) {
        config = new Config();
        config.setId(cursor.getInt(idIndex));
        config.setType(cursor.getInt(typeIndex));
        config.setTime(cursor.getLong(timeIndex));

        if (cursor.isNull(urlIndex)) {
          value = null;
        } else {
          value = cursor.getString(urlIndex);
        } 

        config.setUrl(value);

        if (cursor.isNull(jsonIndex)) {
          value = null;
        } else {
          value = cursor.getString(jsonIndex);
        } 

        config.setJson(value);

        if (cursor.isNull(nameIndex)) {
          value = null;
        } else {
          value = cursor.getString(nameIndex);
        } 

        config.setName(value);

        if (cursor.isNull(logoIndex)) {
          value = null;
        } else {
          value = cursor.getString(logoIndex);
        } 

        config.setLogo(value);

        if (cursor.isNull(homeIndex)) {
          value = null;
        } else {
          value = cursor.getString(homeIndex);
        } 

        config.setHome(value);

        if (cursor.isNull(parseIndex)) {
          value = null;
        } else {
          value = cursor.getString(parseIndex);
        } 

        config.setParse(value);
      } else {
        config = null;
      } 

      return config;
    } finally {
      cursor.close();
      query.release();
    } 
  } 
  
  @Override
  public final void deleteById(int id) {
    database.assertNotSuspendingTransaction();
    // Borrows the shared delete statement. The outer finally returns it even when execute or the
    // transaction calls throw, so the next caller can acquire it again.
    SupportSQLiteStatement statement = deleteByIdStatement.acquire();
    statement.bindLong(1, id);
    
    try {
      // SQLite commits at endTransaction only if setTransactionSuccessful was reached; an
      // exception from execute skips that call, and the delete is rolled back.
      database.beginTransaction();

      try {
        statement.execute();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByIdStatement.release(statement);
    }
  } 
  
  @Override
  public final void deleteByName(String name) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = deleteByNameStatement.acquire();

    // A null name is bound as SQL NULL through bindNull.
    if (name == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, name);
    } 
    
    try {
      database.beginTransaction();

      try {
			statement.execute();
			database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      } 
    } finally {
      deleteByNameStatement.release(statement);
    } 
  } 
  
  @Override
  public final void deleteByUrlAndType(String url, int type) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = deleteByUrlAndTypeStatement.acquire();
    
    // url fills slot 1 and type fills slot 2 of the shared delete statement; a null url becomes
    // SQL NULL.
    if (url == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, url);
    } 
    
    statement.bindLong(2, type);
    
    try {
      database.beginTransaction();

      try {
			statement.execute();
			database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      } 
    } finally { deleteByUrlAndTypeStatement.release(statement); }

  }
  
  @Override
  public final void insert(Object entity) {
	    // Throws ClassCastException if the argument is not a Config, before any transaction is
	    // opened.
	    Config tmpEntity = (Config)entity;

	    database.assertNotSuspendingTransaction();
	    database.beginTransaction();

	    try {
	        // Runs updateAdapter.handle on the entity inside the transaction, so a failure leaves
	        // the database unchanged.
	        updateAdapter.handle(tmpEntity);
	        database.setTransactionSuccessful();
	    } finally {
	    	database.endTransaction();
	    }
	  } 
  
  
  @Override
  public final Long insertAndReturnId(Object entity) {
	Config tmpEntity = (Config)entity;

	database.assertNotSuspendingTransaction();
	database.beginTransaction();
	Long id;

	try {
	    // The id is captured inside the transaction but returned only after endTransaction has run
	    // in the finally block.
	    id = insertAdapter.insertAndReturnId(tmpEntity);
	    database.setTransactionSuccessful();
	} finally {
		database.endTransaction();
	} 

	return id;
  } 
  
}
