/*
 * Room implementation of the balance-history DAO: an insertion adapter binds one
 * CashAccountBalanceHistory into an INSERT OR REPLACE statement, and list runs the date-ordered
 * select and rebuilds each row into an entity. Inserts run inside a database transaction; reads
 * release their cursor and pooled query in finally blocks. Dates and timestamps pass through
 * DateConverter and TimestampConverter as strings, and the embedded Money balance is split into
 * the currency_code and value columns.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.Money;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CashAccountBalanceHistoryDao_Impl extends CashAccountBalanceHistoryDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO instance and reused for every insert; it holds both the SQL and the binding
   * logic.
   */
  private final EntityInsertionAdapter<CashAccountBalanceHistory> __insertionAdapterOfCashAccountBalanceHistory;

  public CashAccountBalanceHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashAccountBalanceHistory = new EntityInsertionAdapter<CashAccountBalanceHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or primary
        // key before inserting, matching the REPLACE strategy declared on the abstract method.
        return "INSERT OR REPLACE INTO `cash_account_balance_history` (`cash_account_id`,`date`,`inr_balance`,`lastUpdatedTimestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CashAccountBalanceHistory value) {
        // Placeholders are 1-based and follow the column list order above; changing that list
        // means shifting every index below.
        stmt.bindLong(1, value.getCashAccountId());
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getInrBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getInrBalance());
        }
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // A null Money writes NULL to both of its columns, and on read list still builds a Money
        // object from those two columns.
        final Money _tmpBalance = value.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getCurrencyCode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBalance.getCurrencyCode());
          }
          if (_tmpBalance.getValue() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpBalance.getValue());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
  }

  @Override
  protected void insertCashAccountBalanceHistory(
      final CashAccountBalanceHistory cashAccountBalanceHistory) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; an exception skips it, so
    // endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashAccountBalanceHistory.insert(cashAccountBalanceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CashAccountBalanceHistory> list(final Long cashAccountId) {
    final String _sql = "SELECT * FROM cash_account_balance_history WHERE cash_account_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and cash_account_id = NULL is never true in SQL, so the result is an
    // empty list.
    if (cashAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cashAccountId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the SELECT * column order does
      // not matter; a missing column throws.
      final int _cursorIndexOfCashAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_account_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInrBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inr_balance");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CashAccountBalanceHistory> _result = new ArrayList<CashAccountBalanceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpCashAccountId;
        _tmpCashAccountId = _cursor.getLong(_cursorIndexOfCashAccountId);
        final java.sql.Date _tmpDate;
        final String _tmp;
        // Nullable columns are checked with isNull first because Cursor.getDouble returns a
        // primitive and cannot yield null.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Double _tmpInrBalance;
        if (_cursor.isNull(_cursorIndexOfInrBalance)) {
          _tmpInrBalance = null;
        } else {
          _tmpInrBalance = _cursor.getDouble(_cursorIndexOfInrBalance);
        }
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // Money is constructed for every row, even when both of its columns are NULL.
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _result.add(new CashAccountBalanceHistory(_tmpCashAccountId,_tmpDate,_tmpBalance,_tmpInrBalance,_tmpLastUpdatedTimestamp));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
