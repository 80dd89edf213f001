/*
 * Room data access for media types. An insert skips ids already present, an update rewrites the
 * text of one id, a blocking read returns all types, and a LiveData follows one type. Writes each
 * run in their own transaction after the thread checks. Reads acquire a pooled query and give it
 * back once no further run needs it.
 */
package app.media;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.MediaFlags;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Media types (table media_types): a type's text is its key.
 */
public final class SeriesDao_Impl implements MediaItemDao {
    /**
     * Shared by both adapters and by the invalidation tracker behind observeMediaItem.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MediaFlags> mediaFlagsInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<MediaFlags> mediaFlagsUpdateAdapter;

    public SeriesDao_Impl(RoomDatabase database) {
        this.database = database;
        this.mediaFlagsInsertionAdapter = new EntityInsertionAdapter<MediaFlags>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE keeps an existing type with the same id unchanged, so changes must go
                // through updateMediaItemSummary.
                return "INSERT OR IGNORE INTO `media_types` (`id`,`text`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MediaFlags value) {
                // Parameter 1 is id and parameter 2 is text, taken from the field key. A null key
                // is stored as SQL NULL.
                statement.bindLong(1, value.id);
                if (value.key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.key);
                }
            }
        };
        this.mediaFlagsUpdateAdapter = new EntityDeletionOrUpdateAdapter<MediaFlags>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `media_types` SET `id` = ?,`text` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MediaFlags value) {
                // Parameter 1 sets id to its own value, so the row keeps its id and only its text
                // changes.
                statement.bindLong(1, value.id);
                if (value.key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.key);
                }
                // Parameter 3 repeats the id for the WHERE clause, so only that type is rewritten.
                statement.bindLong(3, value.id);
            }
        };
    }

    @Override
    public long insertMediaItemSummary(MediaFlags mediaItemSummary) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns -1 when a type with this id already exists and nothing was inserted.
            long insertAndReturnId = this.mediaFlagsInsertionAdapter.insertAndReturnId(mediaItemSummary);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateMediaItemSummary(MediaFlags mediaItemSummary) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An id with no row updates nothing and raises no error. A constraint failure aborts
            // and the transaction rolls back.
            this.mediaFlagsUpdateAdapter.handle(mediaItemSummary);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<MediaFlags> getAllMediaItems() {
        // Rows come back in whatever order SQLite gives, since the query has no ORDER BY. An empty
        // table gives an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_types", 0);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            List<MediaFlags> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL text stays null in the key field.
                _result.add(new MediaFlags(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<MediaFlags> observeMediaItem(int id) {
        // An id with no row yields null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_types WHERE id = ? LIMIT 1", 1);
        // The id is bound once, so this LiveData always tracks this one id.
        _statement.bindLong(1, (long) id);
        // The query runs when the LiveData becomes active and again whenever media_types changes.
        // The false flag means no transaction wraps it.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"media_types"}, false, new Callable<MediaFlags>() {
            @Override
            public void finalize() {
                // The statement is released only when the Callable is finalized, since every
                // re-run reuses it.
                _statement.release();
            }

            @Override
            public MediaFlags call() {
                MediaFlags _result = null;
                Cursor _cursor = DBUtil.query(SeriesDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    // moveToFirst reads the first row only. With no row, _result stays null and
                    // the LiveData receives null.
                    if (_cursor.moveToFirst()) {
                        _result = new MediaFlags(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
