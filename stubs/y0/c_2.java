// Stand-in for a shrunk library name: Room's DBUtil.
package y0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import z0.e_2;

public final class c_2 {
    private c_2() {}

    /** query(db, sqLiteQuery, maybeCopy, signal) */
    public static Cursor a(RoomDatabase db, e_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
