/*
 * Implements CompanyDao over a RoomDatabase. An insertion adapter binds a Company into an INSERT
 * OR IGNORE on the companies table, and getAll maps each selected row back into a Company. Each
 * insert first checks that the caller is off the main thread. It then runs the adapter call in
 * begin, mark-successful, end order, so an exception skips the success mark and ending the
 * transaction rolls the write back.
 */
package app.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import entity.Company;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CompanyDaoImpl implements CompanyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  public final EntityDeletionOrUpdateAdapter<Company> __updateAdapterOfCompany;

  public CompanyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // Because of OR IGNORE, a row whose id already exists is skipped without an error, and the
        // stored name stays as it was.
        return "INSERT OR IGNORE INTO `companies` (`id`,`company_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Company entity) {
        statement.bindLong(1, entity.id);
        // Bind index 2 is company_name; a null name is stored as SQL NULL instead of being passed
        // to bindString.
        if (entity.companyName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.companyName);
        }
      }
    };
    this.__updateAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // The same id fills both the SET and the WHERE placeholders, so the key never changes; a
        // constraint conflict aborts the statement.
        return "UPDATE OR ABORT `companies` SET `id` = ?,`company_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Company entity) {
        statement.bindLong(1, entity.id);
        if (entity.companyName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.companyName);
        }
        statement.bindLong(3, entity.id);
      }
    };
  }

  @Override
  public long insertAndReturnId(final Company company) {
    __db.assertNotMainThread();
    // the write runs inside a database transaction
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCompany.insertAndReturnId(company);
      // Success is marked before returning so that endTransaction commits; if the adapter throws,
      // this line is skipped and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Company company) {
    __db.assertNotMainThread();
    // the write runs inside a database transaction
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Company> getAll() {
    final String _sql = "SELECT * FROM companies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      // The list is sized from the cursor's row count; an empty table gives an empty list, not
      // null.
      final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Company _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCompanyName;
        // A NULL company_name reads back as null, which mirrors how bind stores a null name.
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item = new Company(_tmpId,_tmpCompanyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws, for
      // example when id or company_name is missing.
      _cursor.close();
      _statement.release();
    }
  }
}
