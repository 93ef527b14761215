/*
 * Room-style database implementation that builds the SQLite open helper, checks the on-disk schema
 * against expected table layouts, and hands out lazily created DAO singletons. createOpenHelper
 * wires an anonymous RoomOpenHelper.Delegate into a SupportSQLiteOpenHelper; the framework then
 * calls createAllTables, onCreate or onValidateSchema, and onOpen on that delegate. onOpen stores
 * the database and starts the invalidation tracker built by createInvalidationTracker. The DAO
 * getters share this instance's monitor for double-checked creation. clearAllTables needs a
 * background thread and runs its deletes in one transaction before checkpointing and vacuuming.
 * All SQL text and identifiers come from the two decode helpers at run time.
 */
package com.tornerix.android.tv.db;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import app.db.config.ConfigDao;
import app.db.config.FlagDao;
import app.db.config.FlagDao_Impl;
import app.db.config.HistoryDao;
import app.db.config.HistoryDao_Impl;
import app.db.config.KeepDao;
import app.db.config.LiveDao;
import app.db.config.LiveDao_Impl;
import app.db.config.DownloadDaoBase;
import app.db.config.DownloadDao;
import app.db.config.TrackDaoBase;
import app.db.config.TrackDao;
import app.db.config.SiteDao;
import app.db.config.SiteDao_Impl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Concrete database whose DAO instances receive this object in their constructors, so every DAO
 * works against the same open helper and transaction state.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, one per getter. They are null until the first call to the matching
     * getter. They are volatile so a thread that sees a non-null value outside the lock also sees
     * a fully constructed object.
     */
    public volatile SiteDao_Impl _siteDao;
    public volatile HistoryDao_Impl _historyDao;
    public volatile FlagDao_Impl _flagDao;
    public volatile DownloadDao _downloadDao;
    public volatile ConfigDao _configDao;
    public volatile LiveDao_Impl _liveDao;
    public volatile TrackDao _trackDao;
    public volatile KeepDao _keepDao;

    /**
     * Turns an encoded literal into text one char at a time, so the output has exactly the length
     * of the input and an empty input gives an empty result. The result is interned at every call
     * site, so equal decoded values share one String instance.
     */
    private static String decodeLiteral(String in) {
      StringBuilder output = new StringBuilder();
      char[] charArray = in.toCharArray();
      for(int i = 0; i < charArray.length; i++) {
        // The transform repeats every four positions. For a 6-char input, indexes 0..5 take cases
        // 0, 1, 2, default, 0, 1. The cast to char keeps only the low 16 bits of each XOR result.
        switch(i % 4) {
          case 0:
            output.append((char) (charArray[i] ^ 0x47d65));
            break;
          case 1:
            output.append((char) (charArray[i] ^ 0x588df046));
            break;
          case 2:
            output.append((char) (charArray[i] ^ 0xec43f157));
            break;
          default:
            // Every fourth char (index 3, 7, 11, ...) is bitwise-inverted instead of XORed.
            output.append((char) ~charArray[i]);
        }
      }
      return output.toString();
    }

    /**
     * Builds the open helper Room uses for all database access. The delegate below supplies the
     * create, validate, open and drop steps, and the configuration's factory turns the result into
     * the concrete helper.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // VERSION is the schema version the helper compares with the file's stored version to
        // choose between create, upgrade and open. The two decoded literals after the delegate
        // fill RoomOpenHelper's identity-hash and legacy-hash arguments.
        final RoomOpenHelper cb = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            // Same position-cycled char transform as decodeLiteral but with a different mask set.
            // Strings encoded for one helper therefore do not decode correctly with the other.
            private static String decodeString(String in) {
              StringBuilder output = new StringBuilder();
              char[] charArray = in.toCharArray();
              for(int i = 0; i < charArray.length; i++) {
                switch(i % 4) {
                  case 0:
                    output.append((char) (charArray[i] ^ 0x31d0d));
                    break;
                  case 1:
                    output.append((char) (charArray[i] ^ 0x580f153b));
                    break;
                  case 2:
                    output.append((char) (charArray[i] ^ 0xe900d704));
                    break;
                  default:
                    output.append((char) ~charArray[i]);
                }
              }
              return output.toString();
            }

            // Drops the 8 tables (the statements are hidden like those of createAllTables).
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                for (int i = 0; i < 8; i++) _db.execSQL(decodeString("").intern());
                // After the drops, every registered callback learns of the destructive migration.
                // mCallbacks may be null when none were registered, hence the guard.
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onDestructiveMigration(_db);
            }

            // Tables are already created by createAllTables when this runs, so callbacks can seed
            // data into the new schema.
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onCreate(_db);
            }

            // Order matters here: mDatabase must be set before the invalidation tracker is
            // initialized on the same handle. User callbacks run last, so they see a fully wired
            // database.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onOpen(_db);
            }

            // Runs only for a new database file. It executes thirteen statements in a fixed order,
            // so any statement that depends on an earlier table must stay after it.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // This cast requires the configured factory to produce the framework-backed SQLite
                // database. Any other SupportSQLiteDatabase implementation makes this step throw
                // ClassCastException.
                FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) _db;
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
                db.execSQL(decodeString("").intern());
            }

            // For each of eight tables in turn, builds the expected TableInfo (columns, foreign
            // keys, indices), reads the actual one with TableInfo.read, and compares them. The
            // first mismatch stops the check and returns a failed result whose message is a
            // decoded prefix, the expected info, the separator and the found info. Only when all
            // eight match is a success with a null message returned.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                  // The capacity matches the seven columns put below. Each key is the column name
                  // and each value gives name, type affinity, not-null flag, primary-key position
                  // (0 means not part of the key), default value and creation source.
                  final HashMap<String, TableInfo.Column> _columnsSite = new HashMap<String, TableInfo.Column>(7);
                  // Column-name strings like this one are decoded once and reused as keys in later
                  // tables that share the same column name. Changing one of them affects every
                  // table that uses it.
                  final String sitePrimaryKey = decodeString("").intern();
                  // Primary-key position 1 with not-null true: this column is the table's
                  // single-column primary key.
                  _columnsSite.put(sitePrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 1, null, 1));
                  _columnsSite.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  final String siteThirdColumn = decodeString("").intern();
                  _columnsSite.put(siteThirdColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  final String siteFourthColumn = decodeString("").intern();
                  _columnsSite.put(siteFourthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  final String siteFifthColumn = decodeString("").intern();
                  // The last three columns here are declared not null. A column whose existing
                  // nullability differs makes TableInfo.equals fail and the schema check reject
                  // the file.
                  _columnsSite.put(siteFifthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final String siteSixthColumn = decodeString("").intern();
                  _columnsSite.put(siteSixthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final String siteSeventhColumn = decodeString("").intern();
                  _columnsSite.put(siteSeventhColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  // Empty foreign-key and index sets mean the live table must also have none,
                  // because TableInfo equality compares these sets as well.
                  final HashSet<TableInfo.ForeignKey> _foreignKeysSite = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesSite = new HashSet<TableInfo.Index>(0);
                  final String siteTable = decodeString("").intern();
                  final TableInfo _infoSite = new TableInfo(siteTable, _columnsSite, _foreignKeysSite, _indicesSite);
                  // Reads the current layout from the open database file. A missing table yields a
                  // TableInfo with no columns, so it never equals the expected one and the check
                  // fails here.
                  final TableInfo _existingSite = TableInfo.read(_db, siteTable);
                  // Text placed between the expected and the found table info in mismatch messages
                  final String messageSeparator = decodeString("").intern();
                  // Returning false makes RoomOpenHelper refuse the database rather than open it
                  // with a mismatched layout.
                  if (! _infoSite.equals(_existingSite)) {
                    return new RoomOpenHelper.ValidationResult(false, decodeString("").intern()
                            + _infoSite + messageSeparator + _existingSite);
                  }
                  // Second table: three columns, keyed on the same primary-key column name as the
                  // first table.
                  final HashMap<String, TableInfo.Column> _columnsKeep = new HashMap<String, TableInfo.Column>(3);
                  _columnsKeep.put(sitePrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 1, null, 1));
                  _columnsKeep.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsKeep.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysKeep = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesKeep = new HashSet<TableInfo.Index>(0);
                  final String keepTable = decodeString("").intern();
                  final TableInfo _infoKeep = new TableInfo(keepTable, _columnsKeep, _foreignKeysKeep, _indicesKeep);
                  final TableInfo _existingKeep = TableInfo.read(_db, keepTable);
                  if (! _infoKeep.equals(_existingKeep)) {
                    return new RoomOpenHelper.ValidationResult(false, decodeString("").intern()
                            + _infoKeep + messageSeparator + _existingKeep);
                  }
                  // Third table: its primary-key name is decoded here and reused as a plain column
                  // in several later tables.
                  final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(3);
                  final String configPrimaryKey = decodeString("").intern();
                  _columnsConfig.put(configPrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 1, null, 1));
                  _columnsConfig.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsConfig.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
                  final String configTable = decodeString("").intern();
                  final TableInfo _infoConfig = new TableInfo(configTable, _columnsConfig, _foreignKeysConfig, _indicesConfig);
                  final TableInfo _existingConfig = TableInfo.read(_db, configTable);
                  if (! _infoConfig.equals(_existingConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, decodeString("").intern()
                            + _infoConfig + messageSeparator + _existingConfig);
                  }
                  // Fourth table, nine columns, mixing new names with names reused from the first
                  // and third tables.
                  final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(9);
                  final String historyPrimaryKey = decodeString("").intern();
                  _columnsHistory.put(historyPrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 1, null, 1));
                  _columnsHistory.put(siteSixthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsHistory.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsHistory.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final String historyFifthColumn = decodeString("").intern();
                  _columnsHistory.put(historyFifthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsHistory.put(sitePrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsHistory.put(configPrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsHistory.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsHistory.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(1);
                  // One decoded sort order is shared by every column of every index checked below.
                  final String indexOrder = decodeString("").intern();
                  // Unique index over three columns in the listed order. TableInfo.Index equality
                  // depends on the unique flag, the column order and the per-column orders.
                  _indicesHistory.add(new TableInfo.Index(decodeString("").intern(), true, Arrays.asList(sitePrimaryKey, historyFifthColumn, siteSixthColumn), Arrays.asList(indexOrder, indexOrder, indexOrder)));
                  final String historyTable = decodeString("").intern();
                  final TableInfo _infoHistory = new TableInfo(historyTable, _columnsHistory, _foreignKeysHistory, _indicesHistory);
                  final TableInfo _existingHistory = TableInfo.read(_db, historyTable);
                  if (! _infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, decodeString("").intern()
                            + _infoHistory + messageSeparator + _existingHistory);
                  }
                  // Fifth table, nine columns, with a two-column unique index added below.
                  final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(9);
                  _columnsSettings.put(historyPrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 1, null, 1));
                  _columnsSettings.put(siteSixthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsSettings.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final String settingsFourthColumn = decodeString("").intern();
                  _columnsSettings.put(settingsFourthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSettings.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSettings.put(configPrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSettings.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSettings.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSettings.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(1);
                  // The unique index pairs the fourth column with a column name shared with the
                  // first table. Both lists must have the same length: two columns, two orders.
                  _indicesSettings.add(new TableInfo.Index(decodeString("").intern(), true, Arrays.asList(settingsFourthColumn, siteSixthColumn), Arrays.asList(indexOrder, indexOrder)));
                  final String settingsTable = decodeString("").intern();
                  final TableInfo _infoSettings = new TableInfo(settingsTable, _columnsSettings, _foreignKeysSettings, _indicesSettings);
                  final TableInfo _existingSettings = TableInfo.read(_db, settingsTable);
                  if (! _infoSettings.equals(_existingSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, decodeString("").intern()
                            + _infoSettings + messageSeparator + _existingSettings);
                  }
                  // Sixth table, five columns, with a two-column unique index.
                  final HashMap<String, TableInfo.Column> _columnsFlag = new HashMap<String, TableInfo.Column>(5);
                  // Primary-key position 1 with not-null false: the expected info allows null in
                  // this key column, and the file must match that exactly.
                  _columnsFlag.put(historyPrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 1, null, 1));
                  final String flagSecondColumn = decodeString("").intern();
                  _columnsFlag.put(flagSecondColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsFlag.put(configPrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsFlag.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsFlag.put(siteSixthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysFlag = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesFlag = new HashSet<TableInfo.Index>(1);
                  // The unique index here combines the second column with the column name reused
                  // from the third table's primary key.
                  _indicesFlag.add(new TableInfo.Index(decodeString("").intern(), true, Arrays.asList(flagSecondColumn, configPrimaryKey), Arrays.asList(indexOrder, indexOrder)));
                  final String flagTable = decodeString("").intern();
                  final TableInfo _infoFlag = new TableInfo(flagTable, _columnsFlag, _foreignKeysFlag, _indicesFlag);
                  final TableInfo _existingFlag = TableInfo.read(_db, flagTable);
                  if (! _infoFlag.equals(_existingFlag)) {
                    return new RoomOpenHelper.ValidationResult(false, decodeString("").intern()
                            + _infoFlag + messageSeparator + _existingFlag);
                  }
                  // Seventh and widest table: seventeen columns and no indices. Many names are
                  // reused from the first and fourth tables.
                  final HashMap<String, TableInfo.Column> _columnsLive = new HashMap<String, TableInfo.Column>(17);
                  _columnsLive.put(sitePrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 1, null, 1));
                  _columnsLive.put(siteFourthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsLive.put(siteThirdColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(siteFifthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(historyFifthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  _columnsLive.put(siteSeventhColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysLive = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesLive = new HashSet<TableInfo.Index>(0);
                  final String liveTable = decodeString("").intern();
                  final TableInfo _infoLive = new TableInfo(liveTable, _columnsLive, _foreignKeysLive, _indicesLive);
                  final TableInfo _existingLive = TableInfo.read(_db, liveTable);
                  if (! _infoLive.equals(_existingLive)) {
                    return new RoomOpenHelper.ValidationResult(false, decodeString("").intern()
                            + _infoLive + messageSeparator + _existingLive);
                  }
                  // Eighth table: six columns, all but one reused from earlier tables.
                  final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(6);
                  _columnsSearch.put(historyPrimaryKey, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 1, null, 1));
                  _columnsSearch.put(siteFourthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSearch.put(siteThirdColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSearch.put(settingsFourthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSearch.put(decodeString("").intern(), new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), false, 0, null, 1));
                  _columnsSearch.put(siteFifthColumn, new TableInfo.Column(decodeString("").intern(), decodeString("").intern(), true, 0, null, 1));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
                  final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
                  final String searchTable = decodeString("").intern();
                  final TableInfo _infoSearch = new TableInfo(searchTable, _columnsSearch, _foreignKeysSearch, _indicesSearch);
                  final TableInfo _existingSearch = TableInfo.read(_db, searchTable);
                  if (! _infoSearch.equals(_existingSearch)) {
                    return new RoomOpenHelper.ValidationResult(false, decodeString("").intern()
                            + _infoSearch + messageSeparator + _existingSearch);
                  }
                  // Reached only when every one of the eight comparisons above matched.
                  return new RoomOpenHelper.ValidationResult(true, null);
              }
          }, decodeLiteral("").intern(), decodeLiteral("").intern());
        // Guards against a configuration whose context is null. The check throws
        // NullPointerException, naming the decoded parameter, before any helper is built.
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, decodeLiteral("").intern());
        final String name = config.name;
        // The name comes straight from the configuration, and the callback is the RoomOpenHelper
        // built above, so every open goes through the delegate's create, validate and open steps.
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(cb).build();
        // The configured factory picks the concrete SupportSQLiteOpenHelper; this method only
        // supplies what it needs to build it.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Builds the tracker that records writes to the listed tables so observers of those tables are
     * notified.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty. Changes are tracked only on the
        // eight table names passed below.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The eight decoded arguments are table names. Each must match a table created in
        // createAllTables, or the tracker cannot attach its triggers to it.
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, decodeLiteral("").intern(),
                decodeLiteral("").intern(), decodeLiteral("").intern(),
                decodeLiteral("").intern(), decodeLiteral("").intern(),
                decodeLiteral("").intern(),
                decodeLiteral("").intern(),
                decodeLiteral("").intern());
    }

    /**
     * Maps each DAO type to the type converters it needs. Every list is empty, so no converter has
     * to be registered on the builder for any DAO.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keys are the DAO types the abstract database exposes, base types included, not the
        // concrete classes built in the getters.
        _typeConvertersMap.put(FlagDao.class, Collections.emptyList());
        _typeConvertersMap.put(TrackDaoBase.class, Collections.emptyList());
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(LiveDao.class, Collections.emptyList());
        _typeConvertersMap.put(ConfigDao.class, Collections.emptyList());
        _typeConvertersMap.put(DownloadDaoBase.class, Collections.emptyList());
        _typeConvertersMap.put(SiteDao.class, Collections.emptyList());
        _typeConvertersMap.put(KeepDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns one shared instance per database object. The first caller builds it under the lock;
     * later callers take the fast path with no locking.
     */
    @Override
    public final SiteDao getSiteDao() {
        // Fast path: reading the volatile field alone is enough once the DAO exists.
        if (_siteDao != null) {
            return _siteDao;
        } else {
            // All DAO getters lock on this same object, so a first call to one getter briefly
            // blocks a first call to another.
            synchronized(this) {
                // Second check inside the lock: if two threads both saw null above, only the first
                // creates the instance and the second returns it.
                if(_siteDao == null) {
                    _siteDao = new SiteDao_Impl(this);
                }
                return _siteDao;
            }
        }
    }

    @Override
    public final HistoryDao getHistoryDao() {
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDao_Impl(this);
                }
                return _historyDao;
            }
        }
    }

    @Override
    public final FlagDao getFlagDao() {
        if (_flagDao != null) {
            return _flagDao;
        } else {
            synchronized(this) {
                if(_flagDao == null) {
                    _flagDao = new FlagDao_Impl(this);
                }
                return _flagDao;
            }
        }
    }

    /**
     * The declared return type is the base type, but the cached field and the created object are
     * the concrete download DAO class.
     */
    @Override
    public final DownloadDaoBase getDownloadDao() {
        if (_downloadDao != null) {
            return _downloadDao;
        } else {
            synchronized(this) {
                if(_downloadDao == null) {
                    _downloadDao = new DownloadDao(this);
                }
                return _downloadDao;
            }
        }
    }

    /**
     * Same double-checked pattern; here the type named in the signature is constructed directly.
     */
    @Override
    public final ConfigDao getConfigDao() {
        if (_configDao != null) {
            return _configDao;
        } else {
            synchronized(this) {
                if(_configDao == null) {
                    _configDao = new ConfigDao(this);
                }
                return _configDao;
            }
        }
    }

    @Override
    public final LiveDao getLiveDao() {
        if (_liveDao != null) {
            return _liveDao;
        } else {
            synchronized(this) {
                if(_liveDao == null) {
                    _liveDao = new LiveDao_Impl(this);
                }
                return _liveDao;
            }
        }
    }

    /**
     * Like getDownloadDao, this returns the base type while caching and constructing the concrete
     * track DAO class.
     */
    @Override
    public final TrackDaoBase getTrackDao() {
        if (_trackDao != null) {
            return _trackDao;
        } else {
            synchronized(this) {
                if(_trackDao == null) {
                    _trackDao = new TrackDao(this);
                }
                return _trackDao;
            }
        }
    }

    /**
     * Same double-checked creation as the other getters, with the signature's type constructed
     * directly.
     */
    @Override
    public final KeepDao getKeepDao() {
        if (_keepDao != null) {
            return _keepDao;
        } else {
            synchronized(this) {
                if(_keepDao == null) {
                    _keepDao = new KeepDao(this);
                }
                return _keepDao;
            }
        }
    }

    /**
     * No automatic-migration specs are required, so the returned set is always empty.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns an empty list: this database defines no automatic migrations, whatever spec map is
     * passed in.
     */
    @Override
    public final List<Migration> getAutoMigrations(
        Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    // Empties the 8 tables (the statements are hidden like those of createAllTables).
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, so callers must run this from a background
        // thread.
        assertNotMainThread();
        // Gets the writable handle first. The finally block below uses this same handle for the
        // checkpoint and VACUUM.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All eight delete statements run in one transaction, so if any of them throws, none
            // of them take effect.
            beginTransaction();
            for (int i = 0; i < 8; i++) _db.execSQL(decodeLiteral("").intern());
            // Marks success only after every statement has run. Without this, endTransaction would
            // roll the deletes back.
            setTransactionSuccessful();
        } finally {
            // Runs even when a statement throws: it commits if success was marked, and rolls back
            // otherwise.
            endTransaction();
            // A full WAL checkpoint writes the cleared pages back into the main file. The returned
            // cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
            // transaction, that transaction is still open here, so the compaction is skipped.
            if (!_db.inTransaction()) _db.execSQL("VACUUM");
        }
    }
}
