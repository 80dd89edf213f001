// Stand-in for a shrunk library name: Room's EntityDeletionOrUpdateAdapter.
package w0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import z0.f_2;

public abstract class j_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public j_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(f_2 statement, T entity);

    /** handle: the number of rows changed. */
    public final int f(T entity) {
        return handle(entity);
    }

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(new f_2(statement), entity);
    }
}
