/*
 * Builds and checks the SQLite schema of the media database through Room, and hands out one lazily
 * created DAO object per accessor. createOpenHelper wraps a delegate whose methods run as Room
 * opens the file. A new database gets nine tables plus room_master_table, and an existing one is
 * compared table by table against the expected TableInfo. Every open turns on foreign keys and
 * starts invalidation tracking. createInvalidationTracker names the same nine tables so that
 * queries on them can be observed. The five DAO getters share this instance as their lock and pass
 * it to each DAO they construct.
 */
package com.zenviren.starwarscanontracker.core.model.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.media.CompanyDao;
import app.media.CompanyDao_Impl;
import app.media.ItemDao;
import app.media.ListingDao;
import app.media.MediaItemDao;
import app.media.MediaItemNoteDaoImpl;
import app.media.SeriesDao;
import app.media.SeriesDao_Impl;
import app.media.SeriesDaoImpl;
import app.media.CompanyDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete MediaDatabase: Room calls createOpenHelper and createInvalidationTracker while it
 * builds the database, and callers obtain DAOs through the five getters, each backed by one
 * volatile field below.
 */
public final class MediaDatabase_Impl extends MediaDatabase {
  /**
   * volatile is what makes the unlocked first read in getDaoMedia safe to trust: a thread that
   * sees a non-null value there also sees that object fully constructed.
   */
  public volatile ListingDao daoMedia;

  /**
   * Set at most once by getDaoType and only read afterwards; the same volatile rule applies here
   * and to the three fields that follow.
   */
  public volatile MediaItemDao daoType;

  public volatile SeriesDao daoSeries;

  public volatile ItemDao daoFilter;

  public volatile CompanyDao daoCompany;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 17 is the schema version given to Room's delegate. The first string after the delegate is
    // the identity hash, identical to the value createAllTables writes; Room compares it with the
    // stored row on later opens to catch a schema that changed without a version change.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every media_items column is NOT NULL, and the text columns carry defaults. Once foreign
        // keys are on, type must name an existing media_types id, so media_types rows have to be
        // inserted before the items that use them; series and publisher are plain integers with no
        // foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_items` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL DEFAULT '', `series` INTEGER NOT NULL, `author` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL, `description` TEXT NOT NULL DEFAULT '', `review` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL DEFAULT '', `date` TEXT NOT NULL DEFAULT '99/99/9999', `timeline` REAL NOT NULL, `amazon_link` TEXT NOT NULL DEFAULT '', `amazon_stream` TEXT NOT NULL DEFAULT '', `publisher` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`type`) REFERENCES `media_types`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Both indexes must also appear in onValidateSchema under the same names and columns, or
        // validation of an existing file reports a mismatch.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_items_type` ON `media_items` (`type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_items_series` ON `media_items` (`series`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `characters` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The composite key lets a character appear at most once per media item. Both references
        // use NO ACTION, so with foreign keys on, a media_items or characters row that is still
        // linked here cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_character_join` (`mediaId` INTEGER NOT NULL, `characterId` INTEGER NOT NULL, PRIMARY KEY(`mediaId`, `characterId`), FOREIGN KEY(`mediaId`) REFERENCES `media_items`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`characterId`) REFERENCES `characters`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Deleting a media_items row also deletes its notes row through the cascade; because
        // media_id is the primary key, each item has at most one notes row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_notes` (`media_id` INTEGER NOT NULL, `checkbox_1` INTEGER NOT NULL, `checkbox_2` INTEGER NOT NULL, `checkbox_3` INTEGER NOT NULL, PRIMARY KEY(`media_id`), FOREIGN KEY(`media_id`) REFERENCES `media_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_types` (`id` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair (filter_id, type_id), so one filter_id may repeat under different
        // types, and deleting a filter_type row cascades to every filter_object carrying that
        // type_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_object` (`filter_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `filter_text` TEXT, PRIMARY KEY(`filter_id`, `type_id`), FOREIGN KEY(`type_id`) REFERENCES `filter_type`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_type` (`id` INTEGER NOT NULL, `is_positive` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `companies` (`id` INTEGER NOT NULL, `company_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row, so running this again still leaves exactly one identity entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e210b8fc31d29fa40bb9d6e6cc6739d2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the nine tables created above and leaves room_master_table in place; Room calls
        // this when it falls back to destructive recreation, followed by createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `media_items`");
        _db.execSQL("DROP TABLE IF EXISTS `characters`");
        _db.execSQL("DROP TABLE IF EXISTS `media_character_join`");
        _db.execSQL("DROP TABLE IF EXISTS `media_notes`");
        _db.execSQL("DROP TABLE IF EXISTS `media_types`");
        _db.execSQL("DROP TABLE IF EXISTS `series`");
        _db.execSQL("DROP TABLE IF EXISTS `filter_object`");
        _db.execSQL("DROP TABLE IF EXISTS `filter_type`");
        _db.execSQL("DROP TABLE IF EXISTS `companies`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      // Keeps the open database, enforces the foreign keys declared above and starts the
      // invalidation tracking that LiveData and Flow queries rely on.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected media_items shape and compares it with what TableInfo.read finds
        // in the file. Column arguments are the name, the SQL type, the not-null flag, the
        // primary-key position and the default text; id has position 1 and the other columns 0.
        // Defaults are written as in the CREATE statement, quotes included.
        final HashMap<String, TableInfo.Column> _columnsMediaItems = new HashMap<String, TableInfo.Column>(13);
        _columnsMediaItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMediaItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", 1));
        _columnsMediaItems.put("series", new TableInfo.Column("series", "INTEGER", true, 0, null, 1));
        _columnsMediaItems.put("author", new TableInfo.Column("author", "TEXT", true, 0, "''", 1));
        _columnsMediaItems.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMediaItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, "''", 1));
        _columnsMediaItems.put("review", new TableInfo.Column("review", "TEXT", true, 0, "''", 1));
        _columnsMediaItems.put("image", new TableInfo.Column("image", "TEXT", true, 0, "''", 1));
        _columnsMediaItems.put("date", new TableInfo.Column("date", "TEXT", true, 0, "'99/99/9999'", 1));
        _columnsMediaItems.put("timeline", new TableInfo.Column("timeline", "REAL", true, 0, null, 1));
        _columnsMediaItems.put("amazon_link", new TableInfo.Column("amazon_link", "TEXT", true, 0, "''", 1));
        _columnsMediaItems.put("amazon_stream", new TableInfo.Column("amazon_stream", "TEXT", true, 0, "''", 1));
        _columnsMediaItems.put("publisher", new TableInfo.Column("publisher", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaItems = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns.
        _foreignKeysMediaItems.add(new TableInfo.ForeignKey("media_types", "NO ACTION", "NO ACTION", Arrays.asList("type"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMediaItems = new HashSet<TableInfo.Index>(2);
        _indicesMediaItems.add(new TableInfo.Index("index_media_items_type", false, Arrays.asList("type")));
        _indicesMediaItems.add(new TableInfo.Index("index_media_items_series", false, Arrays.asList("series")));
        final TableInfo _infoMediaItems = new TableInfo("media_items", _columnsMediaItems, _foreignKeysMediaItems, _indicesMediaItems);
        final TableInfo _existingMediaItems = TableInfo.read(_db, "media_items");
        // The first table that differs ends validation. The message names the table and its entity
        // class and prints both shapes, and Room reports it as an error instead of opening the
        // database.
        if (! _infoMediaItems.equals(_existingMediaItems)) {
          return new RoomOpenHelper.ValidationResult(false, "media_items(com.zenviren.starwarscanontracker.core.model.room.entity.MediaItem).\n"
                  + " Expected:\n" + _infoMediaItems + "\n"
                  + " Found:\n" + _existingMediaItems);
        }
        final HashMap<String, TableInfo.Column> _columnsCharacters = new HashMap<String, TableInfo.Column>(2);
        _columnsCharacters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The not-null flag is false here, matching the bare TEXT name column in the characters
        // table.
        _columnsCharacters.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacters = new TableInfo("characters", _columnsCharacters, _foreignKeysCharacters, _indicesCharacters);
        final TableInfo _existingCharacters = TableInfo.read(_db, "characters");
        if (! _infoCharacters.equals(_existingCharacters)) {
          return new RoomOpenHelper.ValidationResult(false, "characters(com.zenviren.starwarscanontracker.core.model.room.entity.Character).\n"
                  + " Expected:\n" + _infoCharacters + "\n"
                  + " Found:\n" + _existingCharacters);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaCharacterJoin = new HashMap<String, TableInfo.Column>(2);
        // Primary-key positions 1 and 2 follow the column order in PRIMARY KEY(mediaId,
        // characterId).
        _columnsMediaCharacterJoin.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 1, null, 1));
        _columnsMediaCharacterJoin.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaCharacterJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMediaCharacterJoin.add(new TableInfo.ForeignKey("media_items", "NO ACTION", "NO ACTION", Arrays.asList("mediaId"), Arrays.asList("id")));
        _foreignKeysMediaCharacterJoin.add(new TableInfo.ForeignKey("characters", "NO ACTION", "NO ACTION", Arrays.asList("characterId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMediaCharacterJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaCharacterJoin = new TableInfo("media_character_join", _columnsMediaCharacterJoin, _foreignKeysMediaCharacterJoin, _indicesMediaCharacterJoin);
        final TableInfo _existingMediaCharacterJoin = TableInfo.read(_db, "media_character_join");
        if (! _infoMediaCharacterJoin.equals(_existingMediaCharacterJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "media_character_join(com.zenviren.starwarscanontracker.core.model.room.join.MediaCharacterJoin).\n"
                  + " Expected:\n" + _infoMediaCharacterJoin + "\n"
                  + " Found:\n" + _existingMediaCharacterJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaNotes = new HashMap<String, TableInfo.Column>(4);
        _columnsMediaNotes.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 1, null, 1));
        _columnsMediaNotes.put("checkbox_1", new TableInfo.Column("checkbox_1", "INTEGER", true, 0, null, 1));
        _columnsMediaNotes.put("checkbox_2", new TableInfo.Column("checkbox_2", "INTEGER", true, 0, null, 1));
        _columnsMediaNotes.put("checkbox_3", new TableInfo.Column("checkbox_3", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaNotes = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE is the second argument because that slot holds the on-delete action, matching ON
        // DELETE CASCADE in media_notes; the on-update action stays NO ACTION.
        _foreignKeysMediaNotes.add(new TableInfo.ForeignKey("media_items", "CASCADE", "NO ACTION", Arrays.asList("media_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMediaNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaNotes = new TableInfo("media_notes", _columnsMediaNotes, _foreignKeysMediaNotes, _indicesMediaNotes);
        final TableInfo _existingMediaNotes = TableInfo.read(_db, "media_notes");
        if (! _infoMediaNotes.equals(_existingMediaNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "media_notes(com.zenviren.starwarscanontracker.core.model.room.entity.MediaNotes).\n"
                  + " Expected:\n" + _infoMediaNotes + "\n"
                  + " Found:\n" + _existingMediaNotes);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsMediaTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // text is nullable here, as in the media_types CREATE statement.
        _columnsMediaTypes.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaTypes = new TableInfo("media_types", _columnsMediaTypes, _foreignKeysMediaTypes, _indicesMediaTypes);
        final TableInfo _existingMediaTypes = TableInfo.read(_db, "media_types");
        if (! _infoMediaTypes.equals(_existingMediaTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "media_types(com.zenviren.starwarscanontracker.core.model.room.entity.MediaType).\n"
                  + " Expected:\n" + _infoMediaTypes + "\n"
                  + " Found:\n" + _existingMediaTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(4);
        _columnsSeries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // title, description and image are not-null with no default, so every insert into series
        // must supply all three.
        _columnsSeries.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSeries.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSeries.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(_db, "series");
        if (! _infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "series(com.zenviren.starwarscanontracker.core.model.room.entity.Series).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterObject = new HashMap<String, TableInfo.Column>(4);
        _columnsFilterObject.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", true, 1, null, 1));
        // type_id is the second key column, after filter_id.
        _columnsFilterObject.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 2, null, 1));
        _columnsFilterObject.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsFilterObject.put("filter_text", new TableInfo.Column("filter_text", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterObject = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors ON DELETE CASCADE toward filter_type, with NO ACTION on update.
        _foreignKeysFilterObject.add(new TableInfo.ForeignKey("filter_type", "CASCADE", "NO ACTION", Arrays.asList("type_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFilterObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterObject = new TableInfo("filter_object", _columnsFilterObject, _foreignKeysFilterObject, _indicesFilterObject);
        final TableInfo _existingFilterObject = TableInfo.read(_db, "filter_object");
        if (! _infoFilterObject.equals(_existingFilterObject)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_object(com.zenviren.starwarscanontracker.core.model.room.entity.FilterObject).\n"
                  + " Expected:\n" + _infoFilterObject + "\n"
                  + " Found:\n" + _existingFilterObject);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterType = new HashMap<String, TableInfo.Column>(3);
        _columnsFilterType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFilterType.put("is_positive", new TableInfo.Column("is_positive", "INTEGER", true, 0, null, 1));
        // text is not-null here, unlike the nullable text column of media_types.
        _columnsFilterType.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterType = new TableInfo("filter_type", _columnsFilterType, _foreignKeysFilterType, _indicesFilterType);
        final TableInfo _existingFilterType = TableInfo.read(_db, "filter_type");
        if (! _infoFilterType.equals(_existingFilterType)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_type(com.zenviren.starwarscanontracker.core.model.room.entity.FilterType).\n"
                  + " Expected:\n" + _infoFilterType + "\n"
                  + " Found:\n" + _existingFilterType);
        }
        final HashMap<String, TableInfo.Column> _columnsCompanies = new HashMap<String, TableInfo.Column>(2);
        _columnsCompanies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // company_name is not-null with no default, so inserts must provide it.
        _columnsCompanies.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanies = new TableInfo("companies", _columnsCompanies, _foreignKeysCompanies, _indicesCompanies);
        final TableInfo _existingCompanies = TableInfo.read(_db, "companies");
        if (! _infoCompanies.equals(_existingCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "companies(com.zenviren.starwarscanontracker.core.model.room.entity.Company).\n"
                  + " Expected:\n" + _infoCompanies + "\n"
                  + " Found:\n" + _existingCompanies);
        }
        // Reached only when all nine tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e210b8fc31d29fa40bb9d6e6cc6739d2", "e682756acf29fc44c9af7a3c92d93891");
    // The delegate above becomes the callback of the platform-level helper built below, so its
    // methods run when that helper opens the file.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked before building because the SQLite configuration builder is created
    // from it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name gives an in-memory database, and noBackupDirectory(false) keeps the file in the
    // regular databases location.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).noBackupDirectory(false).build();
    // The factory comes from Room's configuration, so the SQLite implementation can be swapped
    // through the builder without touching this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so both maps are empty. The table list must match
    // createAllTables, because writes to a table missing here would not notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "media_items","characters","media_character_join","media_notes","media_types","series","filter_object","filter_type","companies");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type maps to an empty list, meaning none of them requires a type converter supplied
    // through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ListingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MediaItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeriesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompanyDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * This getter returns a MediaItemNoteDaoImpl cached in daoMedia, using double-checked
   * locking. The first check avoids taking the lock once set, and the second check inside the lock
   * ensures only one instance is ever created per database.
   */
  @Override
  public ListingDao getDaoMedia() {
    if (daoMedia != null) {
      return daoMedia;
    } else {
      // All five getters lock on this database instance, so creating one DAO briefly blocks the
      // others.
      synchronized(this) {
        if(daoMedia == null) {
          // The new DAO is given this database instance.
          daoMedia = new MediaItemNoteDaoImpl(this);
        }
        return daoMedia;
      }
    }
  }

  /**
   * This getter caches a SeriesDao_Impl in daoType, with the same double-checked locking as the
   * other getters.
   */
  @Override
  public MediaItemDao getDaoType() {
    if (daoType != null) {
      return daoType;
    } else {
      synchronized(this) {
        // Second check: another thread may have set daoType while this one waited for the lock.
        if(daoType == null) {
          daoType = new SeriesDao_Impl(this);
        }
        return daoType;
      }
    }
  }

  /**
   * This getter caches a SeriesDaoImpl in daoSeries, with the same double-checked locking.
   */
  @Override
  public SeriesDao getDaoSeries() {
    if (daoSeries != null) {
      return daoSeries;
    } else {
      synchronized(this) {
        if(daoSeries == null) {
          // Created at most once; later calls return the cached instance from the unlocked read.
          daoSeries = new SeriesDaoImpl(this);
        }
        return daoSeries;
      }
    }
  }

  /**
   * This getter caches a CompanyDao_Impl in daoFilter, with the same double-checked locking.
   */
  @Override
  public ItemDao getDaoFilter() {
    if (daoFilter != null) {
      return daoFilter;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two racing callers still end up with the same
        // object.
        if(daoFilter == null) {
          daoFilter = new CompanyDao_Impl(this);
        }
        return daoFilter;
      }
    }
  }

  /**
   * This getter caches a CompanyDaoImpl in daoCompany, with the same double-checked locking.
   */
  @Override
  public CompanyDao getDaoCompany() {
    if (daoCompany != null) {
      return daoCompany;
    } else {
      synchronized(this) {
        if(daoCompany == null) {
          // Once set, daoCompany never changes, which keeps the unlocked read on later calls
          // consistent.
          daoCompany = new CompanyDaoImpl(this);
        }
        return daoCompany;
      }
    }
  }
}
