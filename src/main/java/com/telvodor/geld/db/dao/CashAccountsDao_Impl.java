/*
 * Room implementation of the cash-accounts DAO: an update adapter rewrites every column of a
 * CashAccounts entity by id, and get and listInternal run selects and map each row back through
 * the same column-by-column conversion. Type, tagged goals and timestamps pass through their
 * converters as strings, the third-party flag is stored as 1 or 0, and the embedded Money balance
 * is split into currency_code and value. Updates run inside a transaction; reads close their
 * cursor and release the pooled query in finally blocks.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.CashAccountTypeConverter;
import com.telvodor.geld.db.converters.LongListConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.CashAccounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CashAccountType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CashAccountsDao_Impl extends CashAccountsDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused for every update; it owns the UPDATE statement and
   * its binding.
   */
  private final EntityDeletionOrUpdateAdapter<CashAccounts> __updateAdapterOfCashAccounts;

  public CashAccountsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfCashAccounts = new EntityDeletionOrUpdateAdapter<CashAccounts>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity, so nullable fields left null on the passed
        // object overwrite stored values with NULL; OR ABORT makes a constraint violation abort
        // the statement and throw.
        return "UPDATE OR ABORT `cash_accounts` SET `id` = ?,`name` = ?,`type` = ?,`inr_balance` = ?,`is_third_party_linked` = ?,`tagged_goals` = ?,`creation_timestamp` = ?,`lastUpdatedTimestamp` = ?,`currency_code` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CashAccounts value) {
        // Placeholders 1 to 10 follow the SET list order and 11 is the WHERE id, bound from the
        // same getId, so the update targets only the row with the entity's own id and sets id to
        // that same value.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp = CashAccountTypeConverter.fromCashAccountType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getInrBalance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getInrBalance());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false, and read back as true
        // for any non-zero value.
        final int _tmp_1 = value.isThirdPartyLinked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The goal id list is stored as one string produced by LongListConverter; a null string
        // from it writes NULL.
        final String _tmp_2 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // A null Money writes NULL to both currency_code and value.
        final Money _tmpBalance = value.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getCurrencyCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBalance.getCurrencyCode());
          }
          if (_tmpBalance.getValue() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindDouble(10, _tmpBalance.getValue());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Binds the WHERE clause; if no row has this id, nothing changes and SQL raises no error.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  protected void updateCashAccount(final CashAccounts cashAccounts) {
    __db.assertNotSuspendingTransaction();
    // The change commits only if handle returns normally; an exception skips
    // setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so callers cannot tell
      // that no row matched.
      __updateAdapterOfCashAccounts.handle(cashAccounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CashAccounts get(final long id) {
    final String _sql = "SELECT * FROM cash_accounts WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room checks that this blocking query is not being run inside a suspending transaction before
    // executing it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the SELECT * column order does not matter; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInrBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inr_balance");
      final int _cursorIndexOfIsThirdPartyLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_third_party_linked");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CashAccounts _result;
      // Only the first row is read; with no matching row the result is null, which callers must
      // handle.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final CashAccountType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = CashAccountTypeConverter.toCashAccountType(_tmp);
        final Double _tmpInrBalance;
        // inr_balance and value are nullable Doubles, so isNull is checked first; Cursor.getDouble
        // alone would give a primitive.
        if (_cursor.isNull(_cursorIndexOfInrBalance)) {
          _tmpInrBalance = null;
        } else {
          _tmpInrBalance = _cursor.getDouble(_cursorIndexOfInrBalance);
        }
        final boolean _tmpIsThirdPartyLinked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThirdPartyLinked);
        _tmpIsThirdPartyLinked = _tmp_1 != 0;
        final List<Long> _tmpTaggedGoals;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTaggedGoals);
        // Tagged goals are rebuilt from their stored string by LongListConverter.
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_2);
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // The constructor receives a Money object even when both of its columns are NULL.
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        // Arguments follow the CashAccounts constructor's parameter order, which differs from the
        // column order: balance comes fourth, before the INR balance.
        _result = new CashAccounts(_tmpId,_tmpName,_tmpType,_tmpBalance,_tmpInrBalance,_tmpIsThirdPartyLinked,_tmpTaggedGoals,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released even when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<CashAccounts> listInternal() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them; list() in the
    // abstract DAO applies the sort.
    final String _sql = "SELECT * FROM cash_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInrBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inr_balance");
      final int _cursorIndexOfIsThirdPartyLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_third_party_linked");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Capacity is set to the row count so the list does not regrow while filling.
      final List<CashAccounts> _result = new ArrayList<CashAccounts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashAccounts _item;
        final long _tmpId;
        // Each row is mapped exactly as in get; a change to one mapping should be made in both.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final CashAccountType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = CashAccountTypeConverter.toCashAccountType(_tmp);
        final Double _tmpInrBalance;
        if (_cursor.isNull(_cursorIndexOfInrBalance)) {
          _tmpInrBalance = null;
        } else {
          _tmpInrBalance = _cursor.getDouble(_cursorIndexOfInrBalance);
        }
        final boolean _tmpIsThirdPartyLinked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThirdPartyLinked);
        _tmpIsThirdPartyLinked = _tmp_1 != 0;
        final List<Long> _tmpTaggedGoals;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTaggedGoals);
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_2);
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CashAccounts(_tmpId,_tmpName,_tmpType,_tmpBalance,_tmpInrBalance,_tmpIsThirdPartyLinked,_tmpTaggedGoals,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
