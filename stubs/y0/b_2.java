// Stand-in for a shrunk library name: Room's CursorUtil.
package y0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {}

    /** getColumnIndex: -1 when the cursor has no such column. */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** getColumnIndexOrThrow */
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
