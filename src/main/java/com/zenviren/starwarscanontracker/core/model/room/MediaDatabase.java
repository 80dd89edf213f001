/*
 * One Room database per process, reached through getMediaDataBase. It hands out the five DAOs and
 * can wipe every data table with clearAllTables while leaving Room's bookkeeping tables in place.
 */
package com.zenviren.starwarscanontracker.core.model.room;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.media.CompanyDao;
import app.media.ItemDao;
import app.media.ListingDao;
import app.media.MediaItemDao;
import app.media.SeriesDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Room database. Room builds the generated MediaDatabase_Impl, found by name, and
 * keeps its default of refusing queries on the main thread.
 */
public abstract class MediaDatabase extends RoomDatabase {
  /**
   * The database file name. Any other name would open a different, empty database.
   */
  private static final String DATABASE_NAME = "media_database";

  /**
   * Marked volatile for the double-checked locking below, so other threads see the instance only
   * once it is fully built.
   */
  private static volatile MediaDatabase instance;

  /** Media items and their notes. */
  public abstract ListingDao getDaoMedia();

  /** Media types. */
  public abstract MediaItemDao getDaoType();

  /** Series. */
  public abstract SeriesDao getDaoSeries();

  /** Filter types and filter objects. */
  public abstract ItemDao getDaoFilter();

  /** Companies. */
  public abstract CompanyDao getDaoCompany();

  /**
   * Hands out the one database of the process, built on the application context the first time
   * it is asked for.
   */
  public static MediaDatabase getMediaDataBase(Context context) {
    if (instance == null) {
      synchronized (MediaDatabase.class) {
        if (instance == null) {
          // Built on the application context so the database never holds on to an activity. Later
          // calls ignore their context argument.
          instance = Room.databaseBuilder(context.getApplicationContext(), MediaDatabase.class, DATABASE_NAME).build();
        }
      }
    }
    return instance;
  }

  /**
   * Room's abstract clearAllTables, which the generated MediaDatabase_Impl does not implement:
   * empties every table of the schema in one transaction.
   */
  @Override
  public void clearAllTables() {
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    List<String> tables = new ArrayList<>();
    // Lists the user tables, leaving out SQLite's internal tables, room_master_table and
    // android_metadata, so Room's own records survive the wipe. The list is read before the
    // transaction begins.
    try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
        + " AND name NOT LIKE 'sqlite%' AND name NOT IN ('room_master_table', 'android_metadata')")) {
      while (cursor.moveToNext()) {
        tables.add(cursor.getString(0));
      }
    }
    beginTransaction();
    try {
      // Foreign key checks wait until commit, so the tables can be emptied in any order. By commit
      // every table is empty and no check can fail.
      db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String table : tables) {
        db.execSQL("DELETE FROM `" + table + "`");
      }
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }
}
