// Stand-in for a shrunk library name: androidx.sqlite's SupportSQLiteStatement, wrapping the
// real statement Room hands to an adapter's bind.
package z0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void w(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public void L(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void s(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindDouble */
    public void N(int index, double value) {
        statement.bindDouble(index, value);
    }
}
