package com.zenviren.starwarscanontracker.core.model.room;

import android.content.Context;

import androidx.room.Room;

import app.media.CompanyDao;
import app.media.ItemDao;
import app.media.ListingDao;
import app.media.MediaItemDao;
import app.media.SeriesDao;

import w0.r_2;

/**
 * The app's Room database. Room builds the generated MediaDatabase_Impl, found by name, and
 * keeps its default of refusing queries on the main thread.
 */
public abstract class MediaDatabase extends r_2 {
  private static final String DATABASE_NAME = "media_database";

  private static volatile MediaDatabase instance;

  /** Media items and their notes. */
  public abstract ListingDao getMediaItemDao();

  /** Media types. */
  public abstract MediaItemDao getSeriesDao();

  /** Series. */
  public abstract SeriesDao getFilterDao();

  /** Filter types and filter objects. */
  public abstract ItemDao getCompanyDao();

  /** Companies. */
  public abstract CompanyDao getCharacterDao();

  /**
   * Hands out the one database of the process, built on the application context the first time
   * it is asked for.
   */
  public static MediaDatabase getMediaDataBase(Context context) {
    if (instance == null) {
      synchronized (MediaDatabase.class) {
        if (instance == null) {
          instance = Room.databaseBuilder(context.getApplicationContext(), MediaDatabase.class, DATABASE_NAME).build();
        }
      }
    }
    return instance;
  }
}
