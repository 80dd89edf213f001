// Stand-in for a shrunk library name: Room's EntityInsertionAdapter.
package w0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import z0.f_2;

public abstract class k_2<T> extends EntityInsertionAdapter<T> {
    public k_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(f_2 statement, T entity);

    /** insertAndReturnId: the new row id, or -1 when the insert was ignored. */
    public final long f(T entity) {
        return insertAndReturnId(entity);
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
