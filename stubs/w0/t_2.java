// Stand-in for a shrunk library name: Room's RoomSQLiteQuery (final, so wrapped), a pooled
// query whose arguments are bound by index.
package w0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

import z0.e_2;

public final class t_2 implements e_2 {
    private final RoomSQLiteQuery query;

    private t_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static t_2 h(String sql, int argCount) {
        return new t_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindLong */
    public void w(int index, long value) {
        query.bindLong(index, value);
    }

    /** release: hands the query back to Room's pool. */
    public void l() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
