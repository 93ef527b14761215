package app.db.config;

import app.db.util.OffsetListener;
import app.db.util.ConfigListener;

import android.database.Cursor;

import app.db.sqlite.BindStatement;
import app.ui.holder.AppDatabase;
import app.ui.holder.ServerRequest;

import com.tornerix.android.tv.bean.Config;

import java.util.ArrayList;
import java.util.List;

public final class ConfigDao extends AbstractConfigDao
{
  public final AppDatabase database;
  public final DeleteByIdStatement deleteByIdStatement;
  public final DeleteByNameStatement deleteByNameStatement;
  public final DeleteByUrlAndTypeStatement deleteByUrlAndTypeStatement;
  public final ConfigInsertAdapter insertAdapter;
  public final ConfigUpdateAdapter updateAdapter;
  
  public ConfigDao(AppDatabase database)
  {
    this.database = database;
    updateAdapter = new ConfigUpdateAdapter(database);
    insertAdapter = new ConfigInsertAdapter(database);
    new ConfigUpsertAdapter(database);
    deleteByUrlAndTypeStatement = new DeleteByUrlAndTypeStatement(database);
    deleteByNameStatement = new DeleteByNameStatement(database);
    deleteByIdStatement = new DeleteByIdStatement(database);
  }
  
  // Decodes an obfuscated string literal
  private static String decryptString(String input) {
      int i;

      StringBuilder builder = new StringBuilder();
      char[] cArray = input.toCharArray();
    	i = 0;

      while (true){
          if (i < cArray.length) {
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
    String text = decryptString("").intern();
    ServerRequest query = ServerRequest.obtain(text, 1);
    query.bindLong(1, id);
    this.database.beginTransaction();
    Cursor cursor = OffsetListener.query(this.database, query);
    
    try {
        Config config;
        id = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int typeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int timeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int urlIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int jsonIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int nameIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int logoIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int homeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int parseIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        if (cursor.moveToFirst()) {
          config = new Config();
          config.setId(cursor.getInt(id));
          config.setType(cursor.getInt(typeIndex));
          config.setTime(cursor.getLong(timeIndex));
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
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public final List<Config> findAllByType(int type) {
    String text = decryptString("").intern();
    ServerRequest query = ServerRequest.obtain(text, 1);
    query.bindLong(1, type);
    database.beginTransaction();
    Cursor cursor = OffsetListener.query(database, query);
    
    try {
    	type = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int typeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int timeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int urlIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int jsonIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int nameIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int logoIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int homeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        int parseIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
        List<Config> list = new ArrayList<>(cursor.getCount());
        
        while(true) {
          Config config;
          String value;
          if (!cursor.moveToNext()) {
            return list;
          }
          
          config = new Config();
          config.setId(cursor.getInt(type));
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
    ServerRequest query = ServerRequest.obtain(sql, 1);
    query.bindLong(1, 0);
    database.beginTransaction();
    Cursor cursor = OffsetListener.query(database, query);
    
    try {
      Config config;
      String value;
      ArrayList list = new ArrayList(cursor.getCount());

      while (true) {
        if (!cursor.moveToNext()) {
          List result = list;
          return result;
        }
        
        config = new Config();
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
    ServerRequest query = ServerRequest.obtain(text, 1);
    query.bindLong(1, type);
    database.beginTransaction();
    Cursor cursor = OffsetListener.query(database, query);

    try {
      Config config;
      String value;

      type = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int typeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int timeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int urlIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int jsonIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int nameIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int logoIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int homeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int parseIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());

      if (cursor.moveToFirst()) {
        config = new Config();
        config.setId(cursor.getInt(type));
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
    ServerRequest query = ServerRequest.obtain(sql, 2);

    if (url == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, url);
    } 

    query.bindLong(2, type);
    database.beginTransaction();
    Cursor cursor = OffsetListener.query(database, query);
    
    try {
      Config config;
      String value;
      type = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int typeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int timeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int urlIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int jsonIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int nameIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int logoIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int homeIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());
      int parseIndex = ConfigListener.getColumnIndex(cursor, decryptString("").intern());

      if (cursor.moveToFirst()) {
        config = new Config();
        config.setId(cursor.getInt(type));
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
    database.beginTransaction();
    BindStatement statement = deleteByIdStatement.acquire();
    statement.bindLong(1, id);
    
    try {
      database.acquireLock();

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
    database.beginTransaction();
    BindStatement statement = deleteByNameStatement.acquire();

    if (name == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, name);
    } 
    
    try {
      database.acquireLock();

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
    database.beginTransaction();
    BindStatement statement = deleteByUrlAndTypeStatement.acquire();
    
    if (url == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, url);
    } 
    
    statement.bindLong(2, type);
    
    try {
      database.acquireLock();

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
	    Config tmpEntity = (Config)entity;

	    database.beginTransaction();
	    database.acquireLock();

	    try {
	        insertAdapter.insert(tmpEntity);
	        database.setTransactionSuccessful();
	    } finally {
	    	database.endTransaction();
	    }
	  } 
  
  
  @Override
  public final Long insertAndReturnId(Object entity) {
	Config tmpEntity = (Config)entity;

	database.beginTransaction();
	database.acquireLock();
	Long id;

	try {
	    id = updateAdapter.insertAndGetId(tmpEntity);
	    database.setTransactionSuccessful();
	} finally {
		database.endTransaction();
	} 

	return id;
  } 
  
}
