// Stand-in for a shrunk library name: Room's RoomDatabase, with its InvalidationTracker's
// LiveData factory as field e.
package w0;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class r_2 extends RoomDatabase {
    /** Hands on to the database's InvalidationTracker, looked up on each call. */
    public final Tracker e = new Tracker();

    public final class Tracker {
        /** createLiveData: reruns computeFunction each time one of tableNames changes. */
        public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return getInvalidationTracker().createLiveData(tableNames, inTransaction, computeFunction);
        }
    }

    /** assertNotSuspendingTransaction */
    public void a() {
        assertNotSuspendingTransaction();
    }

    /** assertNotMainThread */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public void g() {
        beginTransaction();
    }

    /** endTransaction */
    public void h() {
        endTransaction();
    }

    /** setTransactionSuccessful */
    public void k() {
        setTransactionSuccessful();
    }

    /**
     * Room's abstract clearAllTables, which the shrunk class no longer declares (so the generated
     * subclass has none): empties every table of the schema in one transaction.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite%' AND name NOT IN ('room_master_table', 'android_metadata')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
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
