package app.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import entity.Company;
import w0.j_2;
import w0.k_2;
import w0.r_2;
import w0.t_2;
import y0.b_2;
import y0.c_2;
import z0.f_2;

public final class CompanyDaoImpl implements CompanyDao {
  public final r_2 __db;

  public final k_2<Company> __insertionAdapterOfCompany;

  public final j_2<Company> __updateAdapterOfCompany;

  public CompanyDaoImpl(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new k_2<Company>(__db) {
      @Override
      public String c() {
        // OR IGNORE: a row whose id already exists is left unchanged and no error is raised.
        return "INSERT OR IGNORE INTO `companies` (`id`,`company_name`) VALUES (?,?)";
      }

      @Override
      public void e(f_2 statement, Company entity) {
        statement.w(1, entity.id);
        if (entity.companyName == null) {
          statement.L(2);
        } else {
          statement.s(2, entity.companyName);
        }
      }
    };
    this.__updateAdapterOfCompany = new j_2<Company>(__db) {
      @Override
      public String c() {
        // The id is bound twice: as the SET value and, at index 3, as the WHERE key, so rows match
        // on the entity's own id.
        return "UPDATE OR ABORT `companies` SET `id` = ?,`company_name` = ? WHERE `id` = ?";
      }

      @Override
      public void e(f_2 statement, Company entity) {
        statement.w(1, entity.id);
        if (entity.companyName == null) {
          statement.L(2);
        } else {
          statement.s(2, entity.companyName);
        }
        statement.w(3, entity.id);
      }
    };
  }

  @Override
  public long insertAndReturnId(final Company company) {
    __db.b();
    // the write runs inside a database transaction
    __db.a();
    __db.g();
    try {
      long _result = __insertionAdapterOfCompany.f(company);
      __db.k();
      return _result;
    } finally {
      __db.h();
    }
  }

  @Override
  public void insert(final Company company) {
    __db.b();
    // the write runs inside a database transaction
    __db.a();
    __db.g();
    try {
      __insertionAdapterOfCompany.f(company);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public List<Company> getAll() {
    final String _sql = "SELECT * FROM companies";
    final t_2 _statement = t_2.h(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop, rather than by position.
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfCompanyName = b_2.b(_cursor, "company_name");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Company _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCompanyName;
        // A NULL name stays null instead of going through getString.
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
      _cursor.close();
      _statement.l();
    }
  }
}
