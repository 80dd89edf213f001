// Stand-in for a shrunk library name: Room's CoroutinesRoom (room-ktx).
package w0;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class g_2 {
    private g_2() {}

    /** createFlow: reruns callable each time one of tableNames changes. */
    public static <R> w4.b_2<R> a(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        Flow<R> flow = CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
        return flow::collect;
    }
}
