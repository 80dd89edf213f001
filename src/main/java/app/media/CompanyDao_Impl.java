/*
 * Room data access for filter types and their filter objects. Each blocking write runs in its own
 * transaction through one of four adapters built once in the constructor. Each blocking read
 * acquires a pooled query, turns rows into objects through readFilterItems or readSeriesFilters,
 * and releases the query. The observers return flows that run their query when collected and again
 * whenever Room marks one of the listed tables changed. Every blocking method must be called off
 * the main thread.
 */
package app.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.FilterItem;
import entity.SeriesFilter;
import model.ItemStats;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;

/**
 * Filter types (table filter_type) and their filter objects (table filter_object, keyed by
 * filter_id and type_id).
 */
public final class CompanyDao_Impl implements ItemDao {
    /**
     * Every adapter and query runs on this database, and its invalidation tracker drives the
     * re-runs of the flows.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FilterItem> filterItemInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<FilterItem> filterItemDeletionAdapter;
    public final EntityDeletionOrUpdateAdapter<SeriesFilter> seriesFilterUpdateAdapter;
    public final EntityDeletionOrUpdateAdapter<SeriesFilter> seriesFilterDeletionAdapter;

    /**
     * Builds the four adapters once. Each pairs an SQL statement with a bind method that fills its
     * ? parameters in order, and every later call reuses them.
     */
    public CompanyDao_Impl(RoomDatabase database) {
        this.database = database;
        this.filterItemInsertionAdapter = new EntityInsertionAdapter<FilterItem>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE keeps an existing filter type with the same id unchanged.
                return "INSERT OR IGNORE INTO `filter_type` (`id`,`is_positive`,`text`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FilterItem value) {
                // Parameter numbers follow the column list: 1 is id, 2 is is_positive, 3 is text.
                statement.bindLong(1, value.id);
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                // readFilterItems turns any nonzero value back into true, so the flag survives a
                // round trip.
                statement.bindLong(2, value.isPositive ? 1 : 0);
                // A null filter is bound as SQL NULL, because bindString does not accept null.
                if (value.filter == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.filter);
                }
            }
        };
        this.filterItemDeletionAdapter = new EntityDeletionOrUpdateAdapter<FilterItem>(database) {
            @Override
            public String createQuery() {
                // The schema cascades the delete to the type's filter objects.
                return "DELETE FROM `filter_type` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FilterItem value) {
                // Only the id is bound, so the other fields of the item play no part in choosing
                // the row.
                statement.bindLong(1, value.id);
            }
        };
        this.seriesFilterUpdateAdapter = new EntityDeletionOrUpdateAdapter<SeriesFilter>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `filter_object` SET `filter_id` = ?,`type_id` = ?,`is_active` = ?,`filter_text` = ? WHERE `filter_id` = ? AND `type_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SeriesFilter value) {
                // The SET part takes filterId and typeId from the same object as the WHERE part.
                // The row therefore keeps its key, and only is_active and filter_text change.
                statement.bindLong(1, value.filterId);
                statement.bindLong(2, value.typeId);
                statement.bindLong(3, value.isActive ? 1 : 0);
                if (value.filterText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.filterText);
                }
                // Parameters 5 and 6 repeat the composite key for the WHERE clause.
                statement.bindLong(5, value.filterId);
                statement.bindLong(6, value.typeId);
            }
        };
        this.seriesFilterDeletionAdapter = new EntityDeletionOrUpdateAdapter<SeriesFilter>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `filter_object` WHERE `filter_id` = ? AND `type_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SeriesFilter value) {
                // Both key columns are needed, because filterId alone could match objects under
                // several types.
                statement.bindLong(1, value.filterId);
                statement.bindLong(2, value.typeId);
            }
        };
    }

    @Override
    public long insert(FilterItem item) {
        // Both checks run before beginTransaction, so a call from the main thread or from inside a
        // suspending transaction throws without ever opening a transaction.
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new rowid, or -1 when OR IGNORE skipped the row. For example, inserting
            // the same id twice gives a rowid first and -1 the second time.
            long insertAndReturnId = this.filterItemInsertionAdapter.insertAndReturnId(item);
            // This line is reached only if the insert did not throw. Without it, endTransaction
            // rolls back and the exception propagates to the caller.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(FilterItem item) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows deleted, and that count is dropped here. Deleting
            // an id with no row changes nothing and raises no error.
            this.filterItemDeletionAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(SeriesFilter link) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // With OR ABORT a constraint failure throws, setTransactionSuccessful is skipped, and
            // endTransaction rolls the update back. A pair with no row updates nothing.
            this.seriesFilterUpdateAdapter.handle(link);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteLink(SeriesFilter link) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A pair with no row deletes nothing and raises no error.
            this.seriesFilterDeletionAdapter.handle(link);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public FilterItem getById(int id) {
        // The statement comes from Room's pool, sized for one parameter. The finally block must
        // release it so the pool can reuse it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filter_type WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, (long) id);
        // Reads open no transaction and make only the main-thread check, not the
        // suspending-transaction check the writes make.
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // An id with no row yields null.
            List<FilterItem> _rows = readFilterItems(_cursor);
            // LIMIT 1 caps the list at one row, so get(0) is the only possible match.
            return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
            // The cursor closes before the statement goes back to the pool, and both happen even
            // when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FilterItem> getAllItems() {
        // Returns every filter type, or an empty list when the table is empty, never null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filter_type", 0);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            return readFilterItems(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<FilterItem>> observeAllItems() {
        // Each call builds its own statement and flow, so separate calls query independently.
        return observeFilterItems();
    }

    /**
     * Same rows as observeAllItems.
     */
    @Override
    public Flow<List<FilterItem>> observeAll() {
        // Delegates to the same builder as observeAllItems, so the two cannot return different
        // rows.
        return observeFilterItems();
    }

    /**
     * The statement is acquired once per flow and shared by every re-run of that flow, which is
     * why its release waits for finalize.
     */
    private Flow<List<FilterItem>> observeFilterItems() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filter_type", 0);
        // The table list decides when the query re-runs: only writes to filter_type produce a new
        // list. The false flag means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"filter_type"}, new Callable<List<FilterItem>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<FilterItem> call() {
                Cursor _cursor = DBUtil.query(CompanyDao_Impl.this.database, _statement, false, null);
                try {
                    return readFilterItems(_cursor);
                } finally {
                    // Only the cursor closes after each run. Releasing the statement here would
                    // break the next re-run.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<ItemStats>> observeStats() {
        // The left join keeps filter types without an active filter object, with a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT filter_type.id AS id, COUNT(filter_object.type_id) AS activeCount FROM filter_type LEFT JOIN filter_object ON filter_object.type_id = filter_type.id AND filter_object.is_active = 1 GROUP BY filter_type.id", 0);
        // The is_active test sits in the ON clause, not in WHERE, so a type without active objects
        // still gets a joined row, filled with NULLs. COUNT of filter_object.type_id skips those
        // NULLs and gives 0. Both tables are watched, so toggling is_active on an object also
        // re-emits the counts.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"filter_type", "filter_object"}, new Callable<List<ItemStats>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ItemStats> call() {
                Cursor _cursor = DBUtil.query(CompanyDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfActiveCount = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCount");
                    List<ItemStats> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // For example, type 1 with active objects (5,1) and (6,1) and an inactive
                        // (7,1) gives ItemStats(1, 2). Type 2 with no objects gives ItemStats(2,
                        // 0).
                        _result.add(new ItemStats(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfActiveCount)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<SeriesFilter>> observeByParentId(int typeId) {
        // The flow gives the filter objects of the filter type typeId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filter_object WHERE type_id = ?", 1);
        // typeId is bound once when the flow is made, so a flow always follows the same type.
        // Following another type needs a new call.
        _statement.bindLong(1, (long) typeId);
        // Only filter_object is watched, so a write to filter_type alone does not re-run this
        // query.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"filter_object"}, new Callable<List<SeriesFilter>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<SeriesFilter> call() {
                Cursor _cursor = DBUtil.query(CompanyDao_Impl.this.database, _statement, false, null);
                try {
                    return readSeriesFilters(_cursor);
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A pair with no row yields null.
     */
    @Override
    public SeriesFilter getByIdAndKind(int filterId, int typeId) {
        // Parameter 1 is filterId and parameter 2 is typeId, matching the WHERE clause. Swapping
        // the arguments would look up a different pair.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filter_object WHERE filter_id = ? AND type_id = ? LIMIT 1", 2);
        _statement.bindLong(1, (long) filterId);
        _statement.bindLong(2, (long) typeId);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            List<SeriesFilter> _rows = readSeriesFilters(_cursor);
            return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Shared by every FilterItem read. Column positions are looked up once by name before the
     * loop, and a missing column throws instead of reading the wrong one. The loop reads from the
     * cursor's current position to its end and leaves closing the cursor to the caller.
     */
    private static List<FilterItem> readFilterItems(Cursor _cursor) {
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        int _cursorIndexOfIsPositive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_positive");
        int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        // getCount sizes the list up front. An empty cursor gives an empty list, never null.
        List<FilterItem> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // A NULL text stays null, and is_positive comes back from its stored 0 or 1.
            _result.add(new FilterItem(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIsPositive) != 0, _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText)));
        }
        return _result;
    }

    /**
     * Same pattern for filter objects. Callers that want a single row take element 0, as
     * getByIdAndKind does.
     */
    private static List<SeriesFilter> readSeriesFilters(Cursor _cursor) {
        int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
        int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
        int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        int _cursorIndexOfFilterText = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_text");
        List<SeriesFilter> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // A row (3, 2, 1, NULL) becomes filterId 3, typeId 2, active, with null text.
            _result.add(new SeriesFilter(_cursor.getInt(_cursorIndexOfFilterId), _cursor.getInt(_cursorIndexOfTypeId), _cursor.getInt(_cursorIndexOfIsActive) != 0, _cursor.isNull(_cursorIndexOfFilterText) ? null : _cursor.getString(_cursorIndexOfFilterText)));
        }
        return _result;
    }
}
