/*
 * Implements SeriesDao against the series table of a RoomDatabase. Inserts and updates go through
 * two statement adapters built in the constructor; each call runs in its own transaction after
 * asserting it is off the main thread. getAllSeries reads every row once on the calling thread,
 * while getSeries returns a Flow that re-runs its query whenever the series table changes. Rows
 * are mapped by setting id directly and passing title, description and image through setters, with
 * SQL NULL becoming null.
 */
package app.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.Series;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;

public final class SeriesDaoImpl implements SeriesDao {
    /**
     * Both adapters are bound to this database at construction, and both reads query it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Series> seriesInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Series> seriesUpdateAdapter;

    public SeriesDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR IGNORE skips a row that conflicts on a constraint instead of throwing; bind
        // fills slots 1 to 4 in the query's column order, binding null strings as SQL NULL.
        this.seriesInsertionAdapter = new EntityInsertionAdapter<Series>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `series` (`id`,`title`,`description`,`image`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Series value) {
                statement.bindLong(1, value.id);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.description);
                }
                if (value.image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.image);
                }
            }
        };
        // OR ABORT turns a constraint violation into an exception, which rolls back the
        // transaction in updateSeries.
        this.seriesUpdateAdapter = new EntityDeletionOrUpdateAdapter<Series>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `series` SET `id` = ?,`title` = ?,`description` = ?,`image` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Series value) {
                statement.bindLong(1, value.id);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.description);
                }
                if (value.image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.image);
                }
                // Slot 5 is the WHERE key and repeats value.id, so SET id = ? rewrites the key to
                // the same value and the row stays matched by its own id.
                statement.bindLong(5, value.id);
            }
        };
    }

    @Override
    public long insertSeries(Series summaries) {
        // These asserts throw before any transaction opens when called on the main thread or
        // inside a suspending transaction.
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only when the insert returns without throwing,
            // and endTransaction in finally runs either way.
            long insertAndReturnId = this.seriesInsertionAdapter.insertAndReturnId(summaries);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateSeries(Series summary) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The changed-row count that handle returns is dropped, so a series whose id has no
            // row returns normally after changing nothing.
            this.seriesUpdateAdapter.handle(summary);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Series> getAllSeries() {
        // Takes zero bind arguments; the statement is released in finally, after the cursor
        // closes, because it serves this one call only.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM series", 0);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            // An empty table yields an empty list, never null.
            List<Series> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Series _item = new Series();
                // id is assigned as a field while the other columns go through setters.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // image stays null when the image column is NULL, so setImage gets null instead
                // of a read value.
                String image = null;
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                if (!_cursor.isNull(_cursorIndexOfImage)) {
                    image = _cursor.getString(_cursorIndexOfImage);
                }
                _item.setImage(image);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<Series> getSeries(int id) {
        // Acquired and bound once and kept for every re-run of the flow; finalize below returns it
        // to the pool only after the callable is garbage-collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE id=? LIMIT 1", 1);
        _statement.bindLong(1, (long) id);
        // The false argument is the inTransaction flag. series is the only table watched, so any
        // change to it re-runs the query and the flow emits again.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"series"}, new Callable<Series>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Series call() {
                Series _result = null;
                Cursor _cursor = DBUtil.query(SeriesDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    // When no row has this id, _result stays null and the flow emits null.
                    if (_cursor.moveToFirst()) {
                        Series _result2 = new Series();
                        _result2.id = _cursor.getInt(_cursorIndexOfId);
                        String image = null;
                        _result2.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _result2.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                        if (!_cursor.isNull(_cursorIndexOfImage)) {
                            image = _cursor.getString(_cursorIndexOfImage);
                        }
                        _result2.setImage(image);
                        _result = _result2;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
