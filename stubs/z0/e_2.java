// Stand-in for a shrunk library name: androidx.sqlite's SupportSQLiteQuery (a query with its
// bound arguments), which w0.t_2 is.
package z0;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface e_2 extends SupportSQLiteQuery {
}
