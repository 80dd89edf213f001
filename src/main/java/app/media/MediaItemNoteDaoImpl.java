/*
 * Implements ListingDao over a RoomDatabase for two tables, media_items and media_notes, using
 * four statement adapters built in the constructor plus a set of read queries. Writes go through
 * the adapters, and each write runs in its own transaction after asserting it is off the main
 * thread. Reads either run once on the calling thread or are wrapped in LiveData that the
 * database's invalidation tracker re-queries when a watched table changes. Booleans are stored as
 * 1 or 0 and read back with nonzero meaning true. observeRaw splits each row of a caller-supplied
 * query into an item and a note, and either half can be null.
 */
package app.media;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.MediaItem;
import entity.MediaNote;
import relation.MediaItemWithNote;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaItemNoteDaoImpl implements ListingDao {
    /**
     * Every adapter is bound to this database at construction and every query runs against it, so
     * one instance serves exactly one database.
     */
    public final RoomDatabase database;
    /**
     * Writes media_items rows with INSERT OR IGNORE, so a row that conflicts on a constraint is
     * skipped instead of raising an error.
     */
    public final EntityInsertionAdapter<MediaItem> mediaItemInsertionAdapter;
    /**
     * Matches the row by the item's own id, which is bound both as the SET value and as the WHERE
     * key.
     */
    public final EntityDeletionOrUpdateAdapter<MediaItem> mediaItemUpdateAdapter;
    /**
     * Writes media_notes rows keyed by media_id with INSERT OR IGNORE, so a conflicting note is
     * skipped rather than thrown.
     */
    public final EntityInsertionAdapter<MediaNote> noteInsertionAdapter;
    /**
     * Matches the note row by its media_id, which is bound both as the SET value and as the WHERE
     * key.
     */
    public final EntityDeletionOrUpdateAdapter<MediaNote> noteUpdateAdapter;

    public MediaItemNoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.mediaItemInsertionAdapter = new EntityInsertionAdapter<MediaItem>(database) {
            @Override
            public String createQuery() {
                // Thirteen columns and thirteen placeholders; bind below fills them in the same
                // order, so the two lists must change together.
                return "INSERT OR IGNORE INTO `media_items` (`id`,`title`,`series`,`author`,`type`,`description`,`review`,`image`,`date`,`timeline`,`amazon_link`,`amazon_stream`,`publisher`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MediaItem value) {
                // Slot numbers follow the column order in createQuery; reordering one side without
                // the other writes values into the wrong columns.
                statement.bindLong(1, value.id);
                // Text fields are bound as SQL NULL when null, while series, type, timeline and
                // publisher are bound directly as numbers with no null branch.
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                statement.bindLong(3, value.series);
                if (value.author == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.author);
                }
                statement.bindLong(5, value.type);
                if (value.description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.description);
                }
                if (value.review == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.review);
                }
                if (value.image == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.image);
                }
                if (value.date == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.date);
                }
                // timeline is the only value bound as a double; the readers below read it back
                // with getDouble.
                statement.bindDouble(10, value.timeline);
                if (value.amazonLink == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.amazonLink);
                }
                if (value.amazonStream == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.amazonStream);
                }
                statement.bindLong(13, value.publisher);
            }
        };
        this.noteInsertionAdapter = new EntityInsertionAdapter<MediaNote>(database) {
            @Override
            public String createQuery() {
                // Only four columns are written: the media_id key and three flags.
                return "INSERT OR IGNORE INTO `media_notes` (`media_id`,`checkbox_1`,`checkbox_2`,`checkbox_3`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MediaNote value) {
                statement.bindLong(1, value.mediaId);
                // Booleans are stored as 1 or 0; every reader in this class turns any nonzero
                // value back into true.
                statement.bindLong(2, value.checkbox1 ? 1 : 0);
                statement.bindLong(3, value.checkbox2 ? 1 : 0);
                statement.bindLong(4, value.checkbox3 ? 1 : 0);
            }
        };
        this.mediaItemUpdateAdapter = new EntityDeletionOrUpdateAdapter<MediaItem>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation makes the statement throw; in update that
                // skips setTransactionSuccessful, and endTransaction then rolls the change back.
                return "UPDATE OR ABORT `media_items` SET `id` = ?,`title` = ?,`series` = ?,`author` = ?,`type` = ?,`description` = ?,`review` = ?,`image` = ?,`date` = ?,`timeline` = ?,`amazon_link` = ?,`amazon_stream` = ?,`publisher` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MediaItem value) {
                statement.bindLong(1, value.id);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                statement.bindLong(3, value.series);
                if (value.author == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.author);
                }
                statement.bindLong(5, value.type);
                if (value.description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.description);
                }
                if (value.review == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.review);
                }
                if (value.image == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.image);
                }
                if (value.date == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.date);
                }
                statement.bindDouble(10, value.timeline);
                if (value.amazonLink == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.amazonLink);
                }
                if (value.amazonStream == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.amazonStream);
                }
                statement.bindLong(13, value.publisher);
                // Slot 14 is the WHERE key and repeats value.id, so SET id = ? rewrites the key to
                // the value it already has and the row's identity does not change.
                statement.bindLong(14, value.id);
            }
        };
        this.noteUpdateAdapter = new EntityDeletionOrUpdateAdapter<MediaNote>(database) {
            @Override
            public String createQuery() {
                // OR ABORT turns a constraint violation into an exception that rolls back the
                // enclosing update(MediaNote) transaction.
                return "UPDATE OR ABORT `media_notes` SET `media_id` = ?,`checkbox_1` = ?,`checkbox_2` = ?,`checkbox_3` = ? WHERE `media_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MediaNote value) {
                statement.bindLong(1, value.mediaId);
                statement.bindLong(2, value.checkbox1 ? 1 : 0);
                statement.bindLong(3, value.checkbox2 ? 1 : 0);
                statement.bindLong(4, value.checkbox3 ? 1 : 0);
                // Slot 5 is the WHERE key and repeats value.mediaId, so the note keeps its key and
                // only the three flags change.
                statement.bindLong(5, value.mediaId);
            }
        };
    }

    /**
     * Inserts one item in a transaction of its own and returns the long the insertion adapter
     * reports for it; a constraint conflict is ignored by the SQL itself, not thrown.
     */
    @Override
    public long insert(MediaItem item) {
        // The order is fixed: both asserts, then beginTransaction before the try. Success is set
        // only when the adapter call returns, and endTransaction in finally runs on both paths.
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.mediaItemInsertionAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Follows the same transaction sequence as insert(MediaItem), but for the notes table.
     */
    @Override
    public long insertAndReturnId(MediaNote note) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.noteInsertionAdapter.insertAndReturnId(note);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The count of changed rows that handle returns is dropped, so an item whose id has no row
     * returns normally after changing nothing.
     */
    @Override
    public void update(MediaItem item) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Any exception from handle leaves the transaction unmarked, so endTransaction rolls
            // it back.
            this.mediaItemUpdateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same pattern as update(MediaItem), matched on media_id; a note with no stored row
     * changes nothing and raises no error.
     */
    @Override
    public void update(MediaNote note) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.noteUpdateAdapter.handle(note);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Re-runs the caller's query whenever media_items or media_notes changes and maps every row to
     * a MediaItemWithNote. Only those two tables are watched, so changes to any other table the
     * raw query reads do not trigger a re-run.
     */
    @Override
    public LiveData<List<MediaItemWithNote>> observeRaw(SupportSQLiteQuery statement) {
        final SupportSQLiteQuery supportSQLiteQuery = statement;
        // The false argument is the inTransaction flag, so each re-run queries without wrapping
        // the read in a transaction. The same query object is reused on every run.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"media_items", "media_notes"}, false, new Callable<List<MediaItemWithNote>>() {
            @Override
            public List<MediaItemWithNote> call() {
                Cursor _cursor = DBUtil.query(MediaItemNoteDaoImpl.this.database, supportSQLiteQuery, false, null);
                try {
                    // A raw query may not return every column, so each index is checked against -1
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                    int _cursorIndexOfSeries = CursorUtil.getColumnIndex(_cursor, "series");
                    int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(_cursor, "author");
                    int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                    int _cursorIndexOfReview = CursorUtil.getColumnIndex(_cursor, "review");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
                    int _cursorIndexOfTimeline = CursorUtil.getColumnIndex(_cursor, "timeline");
                    int _cursorIndexOfAmazonLink = CursorUtil.getColumnIndex(_cursor, "amazon_link");
                    int _cursorIndexOfAmazonStream = CursorUtil.getColumnIndex(_cursor, "amazon_stream");
                    int _cursorIndexOfPublisher = CursorUtil.getColumnIndex(_cursor, "publisher");
                    int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "media_id");
                    int _cursorIndexOfCheckbox1 = CursorUtil.getColumnIndex(_cursor, "checkbox_1");
                    int _cursorIndexOfCheckbox2 = CursorUtil.getColumnIndex(_cursor, "checkbox_2");
                    int _cursorIndexOfCheckbox3 = CursorUtil.getColumnIndex(_cursor, "checkbox_3");
                    // Sized to the row count up front; a query with no rows yields an empty list,
                    // never null.
                    ArrayList<MediaItemWithNote> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so this loop visits every row,
                    // including the first.
                    while (_cursor.moveToNext()) {
                        MediaItem _item;
                        // The item is built when at least one of its thirteen columns is present
                        // and non-NULL; a row where all of them are absent or NULL gets a null
                        // item. Example: a row with only id = 7 and title 'A' gives MediaItem(7,
                        // 'A', 0, null, 0, null, null, null, null, 0.0, null, null, 0).
                        if (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId) || _cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle)
                                || _cursorIndexOfSeries != -1 && !_cursor.isNull(_cursorIndexOfSeries) || _cursorIndexOfAuthor != -1 && !_cursor.isNull(_cursorIndexOfAuthor)
                                || _cursorIndexOfType != -1 && !_cursor.isNull(_cursorIndexOfType) || _cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription)
                                || _cursorIndexOfReview != -1 && !_cursor.isNull(_cursorIndexOfReview) || _cursorIndexOfImage != -1 && !_cursor.isNull(_cursorIndexOfImage)
                                || _cursorIndexOfDate != -1 && !_cursor.isNull(_cursorIndexOfDate) || _cursorIndexOfTimeline != -1 && !_cursor.isNull(_cursorIndexOfTimeline)
                                || _cursorIndexOfAmazonLink != -1 && !_cursor.isNull(_cursorIndexOfAmazonLink) || _cursorIndexOfAmazonStream != -1 && !_cursor.isNull(_cursorIndexOfAmazonStream)
                                || _cursorIndexOfPublisher != -1 && !_cursor.isNull(_cursorIndexOfPublisher)) {
                            // Absent text columns and NULL text values both become null, and
                            // absent numeric columns become 0 or 0.0. A numeric column that is
                            // present is read with no NULL check.
                            _item = new MediaItem(_cursorIndexOfId == -1 ? 0 : _cursor.getInt(_cursorIndexOfId),
                                    _cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                                    _cursorIndexOfSeries == -1 ? 0 : _cursor.getInt(_cursorIndexOfSeries),
                                    _cursorIndexOfAuthor == -1 || _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor),
                                    _cursorIndexOfType == -1 ? 0 : _cursor.getInt(_cursorIndexOfType),
                                    _cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                                    _cursorIndexOfReview == -1 || _cursor.isNull(_cursorIndexOfReview) ? null : _cursor.getString(_cursorIndexOfReview),
                                    _cursorIndexOfImage == -1 || _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage),
                                    _cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
                                    _cursorIndexOfTimeline == -1 ? 0.0d : _cursor.getDouble(_cursorIndexOfTimeline),
                                    _cursorIndexOfAmazonLink == -1 || _cursor.isNull(_cursorIndexOfAmazonLink) ? null : _cursor.getString(_cursorIndexOfAmazonLink),
                                    _cursorIndexOfAmazonStream == -1 || _cursor.isNull(_cursorIndexOfAmazonStream) ? null : _cursor.getString(_cursorIndexOfAmazonStream),
                                    _cursorIndexOfPublisher == -1 ? 0 : _cursor.getInt(_cursorIndexOfPublisher));
                        } else {
                            _item = null;
                        }
                        MediaNote _note;
                        // The note is null only when all four note columns are absent or NULL.
                        if ((_cursorIndexOfMediaId == -1 || _cursor.isNull(_cursorIndexOfMediaId))
                                && (_cursorIndexOfCheckbox1 == -1 || _cursor.isNull(_cursorIndexOfCheckbox1))
                                && (_cursorIndexOfCheckbox2 == -1 || _cursor.isNull(_cursorIndexOfCheckbox2))
                                && (_cursorIndexOfCheckbox3 == -1 || _cursor.isNull(_cursorIndexOfCheckbox3))) {
                            _note = null;
                        } else {
                            // Otherwise an absent media_id becomes 0 and an absent checkbox column
                            // becomes false.
                            _note = new MediaNote(_cursorIndexOfMediaId == -1 ? 0 : _cursor.getInt(_cursorIndexOfMediaId),
                                    _cursorIndexOfCheckbox1 != -1 && _cursor.getInt(_cursorIndexOfCheckbox1) != 0,
                                    _cursorIndexOfCheckbox2 != -1 && _cursor.getInt(_cursorIndexOfCheckbox2) != 0,
                                    _cursorIndexOfCheckbox3 != -1 && _cursor.getInt(_cursorIndexOfCheckbox3) != 0);
                        }
                        // Every row yields one pair, even when both halves are null.
                        _result.add(new MediaItemWithNote(_item, _note));
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a getter throws.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Emits the item with this id, or null when no such row exists, and re-queries whenever
     * media_items changes.
     */
    @Override
    public LiveData<MediaItem> observeParentById(int id) {
        // The pooled statement is acquired and bound once here and reused by every re-run of the
        // callable, so it is not released after a single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_items WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, (long) id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"media_items"}, false, new Callable<MediaItem>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public MediaItem call() {
                MediaItem _result = null;
                Cursor _cursor = DBUtil.query(MediaItemNoteDaoImpl.this.database, _statement, false, null);
                try {
                    // Unlike the -1 checks in observeRaw, these lookups throw if SELECT * is
                    // missing any expected column.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfTimeline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeline");
                    int _cursorIndexOfAmazonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "amazon_link");
                    int _cursorIndexOfAmazonStream = CursorUtil.getColumnIndexOrThrow(_cursor, "amazon_stream");
                    int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
                    // LIMIT 1 gives at most one row; when moveToFirst finds none, _result stays
                    // null and the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        _result = new MediaItem(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.getInt(_cursorIndexOfSeries), _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor), _cursor.getInt(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.isNull(_cursorIndexOfReview) ? null : _cursor.getString(_cursorIndexOfReview), _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage), _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate), _cursor.getDouble(_cursorIndexOfTimeline), _cursor.isNull(_cursorIndexOfAmazonLink) ? null : _cursor.getString(_cursorIndexOfAmazonLink), _cursor.isNull(_cursorIndexOfAmazonStream) ? null : _cursor.getString(_cursorIndexOfAmazonStream), _cursor.getInt(_cursorIndexOfPublisher));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Emits the notes of every item in the given series. The inner join drops items that have no
     * note, and both tables are watched because a change to either can alter the result. Example:
     * items 1 and 2 in series 3, with a note only for item 1, give a one-element list.
     */
    @Override
    public LiveData<List<MediaNote>> observeAllByParent(int seriesId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT media_notes.* FROM media_items INNER JOIN media_notes ON media_items.id = media_notes.media_id WHERE media_items.series = ?", 1);
        _statement.bindLong(1, (long) seriesId);
        // Watches two tables, unlike observeById, because both the series filter and the note rows
        // affect the output.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"media_items", "media_notes"}, false, new Callable<List<MediaNote>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<MediaNote> call() {
                Cursor _cursor = DBUtil.query(MediaItemNoteDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
                    int _cursorIndexOfCheckbox1 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_1");
                    int _cursorIndexOfCheckbox2 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_2");
                    int _cursorIndexOfCheckbox3 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_3");
                    ArrayList<MediaNote> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // All four note columns must exist, and each row becomes one MediaNote
                        // with its flags read as nonzero-is-true.
                        _result.add(new MediaNote(_cursor.getInt(_cursorIndexOfMediaId), _cursor.getInt(_cursorIndexOfCheckbox1) != 0, _cursor.getInt(_cursorIndexOfCheckbox2) != 0, _cursor.getInt(_cursorIndexOfCheckbox3) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Emits the note whose media_id equals id, or null when there is none. The query has no LIMIT,
     * so if several rows match, only the first one the cursor returns is kept.
     */
    @Override
    public LiveData<MediaNote> observeById(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_notes WHERE media_id = ?", 1);
        _statement.bindLong(1, (long) id);
        // Only media_notes is watched, since the query reads no other table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"media_notes"}, false, new Callable<MediaNote>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public MediaNote call() {
                MediaNote _result = null;
                Cursor _cursor = DBUtil.query(MediaItemNoteDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
                    int _cursorIndexOfCheckbox1 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_1");
                    int _cursorIndexOfCheckbox2 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_2");
                    int _cursorIndexOfCheckbox3 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_3");
                    if (_cursor.moveToFirst()) {
                        _result = new MediaNote(_cursor.getInt(_cursorIndexOfMediaId), _cursor.getInt(_cursorIndexOfCheckbox1) != 0, _cursor.getInt(_cursorIndexOfCheckbox2) != 0, _cursor.getInt(_cursorIndexOfCheckbox3) != 0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Synchronous counterpart of observeAllByParent: same join and row mapping, run once on the
     * calling thread.
     */
    @Override
    public List<MediaNote> getAllByParent(int seriesId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT media_notes.* FROM media_items INNER JOIN media_notes ON media_items.id = media_notes.media_id WHERE media_items.series = ?", 1);
        _statement.bindLong(1, (long) seriesId);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            int _cursorIndexOfCheckbox1 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_1");
            int _cursorIndexOfCheckbox2 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_2");
            int _cursorIndexOfCheckbox3 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkbox_3");
            // An empty join result gives an empty list.
            ArrayList<MediaNote> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new MediaNote(_cursor.getInt(_cursorIndexOfMediaId), _cursor.getInt(_cursorIndexOfCheckbox1) != 0, _cursor.getInt(_cursorIndexOfCheckbox2) != 0, _cursor.getInt(_cursorIndexOfCheckbox3) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
            // Released here because this statement serves one call only, unlike the LiveData
            // queries that keep theirs until finalize.
            _statement.release();
        }
    }
}
