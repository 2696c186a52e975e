/*
 * Stores OtherAssets entities in the SQLite table other_assets_v2 through Room, mapping each
 * entity field to one column and back. Writes go through three adapters built once in the
 * constructor: an insert that binds fourteen columns, an update that binds the same fourteen plus
 * the portfolio_id and id pair in its WHERE clause, and a delete keyed on that pair alone. Reads
 * run a query, look up each column index by name, then rebuild entities row by row with the same
 * converters used for writing. The public insert, update and balance methods wrap the superclass
 * logic in one transaction, and the LiveData queries re-run whenever Room reports a write to the
 * table.
 */
package com.telvodor.geld.db.dao.other_assets;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.other_assets.OtherAssetTypesConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssetTypes;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.enums.Status;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class, so any new unchecked cast added
 * here will also go unreported.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OtherAssetsDao_Impl extends OtherAssetsDao {
  // Database handle shared by all three adapters and every query; each transaction below is opened
  // and closed on this instance.
  private final RoomDatabase __db;

  // Holds one INSERT statement that is reused by each insertInternal call instead of being rebuilt
  // per row.
  private final EntityInsertionAdapter<OtherAssets> __insertionAdapterOfOtherAssets;

  // Matches rows only on portfolio_id and id, so no other field of the entity takes part in
  // choosing what is deleted.
  private final EntityDeletionOrUpdateAdapter<OtherAssets> __deletionAdapterOfOtherAssets;

  // Rewrites every column of the row whose portfolio_id and id equal the entity's.
  private final EntityDeletionOrUpdateAdapter<OtherAssets> __updateAdapterOfOtherAssets;

  // No SQL runs here; each adapter only keeps its SQL text and its binding logic until it is first
  // used.
  public OtherAssetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherAssets = new EntityInsertionAdapter<OtherAssets>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matters: bind below fills positions 1 to 14 in exactly this column
        // order, so adding or moving a column means changing both this list and every bind index.
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement and
        // surface as an exception rather than replace the existing row.
        return "INSERT OR ABORT INTO `other_assets_v2` (`type`,`purchase_timestamp`,`company_name`,`name`,`is_expense_account`,`balance_timestamp`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`purchase_currency_code`,`purchase_value`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAssets value) {
        // The type goes in as the text OtherAssetTypesConverter gives; a null result becomes SQL
        // NULL through bindNull, because bindString rejects a null value.
        final String _tmp;
        _tmp = OtherAssetTypesConverter.fromAssetType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // Timestamps are stored as the text TimestampConverter produces, and the read side turns
        // that text back with toTimestamp, so the two converter methods must stay inverses of each
        // other or values will change on a round trip.
        _tmp_1 = TimestampConverter.fromTimestamp(value.getPurchaseTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Plain strings need the same null guard as converted values, since bindString does not
        // accept null.
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final int _tmp_2;
        // SQLite has no boolean column type, so the flag is stored as 1 or 0; the readers below
        // treat any nonzero value as true.
        _tmp_2 = value.isExpenseAccount() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final String _tmp_3;
        _tmp_3 = TimestampConverter.fromTimestamp(value.getBalanceTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // portfolio_id and id are primitive longs, so they are never bound as NULL; a zero id is
        // stored as 0.
        stmt.bindLong(7, value.getPortfolioId());
        stmt.bindLong(8, value.getId());
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        // One Money value spans two columns. When cost itself is null both columns become NULL;
        // when it exists, each part is checked on its own, so a currency code with no value is
        // stored as the code next to a NULL value.
        final Money _tmpCost = value.getCost();
        if (_tmpCost != null) {
          if (_tmpCost.getCurrencyCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCost.getCurrencyCode());
          }
          if (_tmpCost.getValue() == null) {
            stmt.bindNull(12);
          } else {
            // getValue returns a boxed Double, which is why it is null-checked above; here it is
            // unboxed for bindDouble.
            stmt.bindDouble(12, _tmpCost.getValue());
          }
        } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
        }
        // Balance follows the same two-column rule as cost, in positions 13 and 14.
        final Money _tmpBalance = value.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBalance.getCurrencyCode());
          }
          if (_tmpBalance.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpBalance.getValue());
          }
        } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
        }
      }
    };
    // Because only the key pair is matched, the other fields of the entity passed in may be out of
    // date without changing which row goes.
    this.__deletionAdapterOfOtherAssets = new EntityDeletionOrUpdateAdapter<OtherAssets>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `other_assets_v2` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAssets value) {
        // Positions follow the WHERE clause: portfolio_id first, then id.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfOtherAssets = new EntityDeletionOrUpdateAdapter<OtherAssets>(__db) {
      @Override
      public String createQuery() {
        // Positions 15 and 16 are the WHERE key. They come from the same entity as the SET values,
        // so the key columns are rewritten to their own values: an entity with portfolio 3 and id
        // 7 runs SET portfolio_id = 3, id = 7 WHERE portfolio_id = 3 AND id = 7. A row cannot be
        // moved to another key this way, and when no row has that key nothing changes and no error
        // is raised.
        return "UPDATE OR ABORT `other_assets_v2` SET `type` = ?,`purchase_timestamp` = ?,`company_name` = ?,`name` = ?,`is_expense_account` = ?,`balance_timestamp` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`purchase_currency_code` = ?,`purchase_value` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAssets value) {
        // Positions 1 to 14 mirror the insert binding exactly; when columns change, the two blocks
        // must change together.
        final String _tmp;
        _tmp = OtherAssetTypesConverter.fromAssetType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TimestampConverter.fromTimestamp(value.getPurchaseTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final int _tmp_2;
        _tmp_2 = value.isExpenseAccount() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final String _tmp_3;
        _tmp_3 = TimestampConverter.fromTimestamp(value.getBalanceTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        stmt.bindLong(7, value.getPortfolioId());
        stmt.bindLong(8, value.getId());
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final Money _tmpCost = value.getCost();
        if (_tmpCost != null) {
          if (_tmpCost.getCurrencyCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCost.getCurrencyCode());
          }
          if (_tmpCost.getValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmpCost.getValue());
          }
        } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
        }
        final Money _tmpBalance = value.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBalance.getCurrencyCode());
          }
          if (_tmpBalance.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpBalance.getValue());
          }
        } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
        }
        // The key binds for the WHERE clause come last, after all fourteen SET values.
        stmt.bindLong(15, value.getPortfolioId());
        stmt.bindLong(16, value.getId());
      }
    };
  }

  // Writes one row and returns the result of insertAndReturnId, the SQLite row id reported by the
  // insert statement, not a value read back from the id column.
  @Override
  public long insertInternal(final OtherAssets otherAsset) {
    // Room's guard that throws when the calling context belongs to a suspending transaction this
    // thread is not part of, because the work below blocks.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in its own transaction. If an outer transaction is already open
    // this one nests inside it, and the outer one commits only if this inner one was marked
    // successful.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOtherAssets.insertAndReturnId(otherAsset);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran. An exception from the
      // adapter skips that line, so the insert is rolled back and the exception still reaches the
      // caller.
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's key pair. handle also returns how many rows were
  // affected, but that count is dropped here, so deleting a row that does not exist is silent.
  @Override
  protected void deleteInternal(final OtherAssets cashAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Takes the entity only for its portfolio_id and id, bound by the delete adapter.
      __deletionAdapterOfOtherAssets.handle(cashAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the matching row inside its own transaction; as with deleteInternal, a missing row is
  // left missing and no error is reported.
  @Override
  protected void updateInternal(final OtherAssets cashAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOtherAssets.handle(cashAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insert inside one transaction, so every statement it issues commits
  // together or, if it throws, rolls back together. The returned value is passed through from the
  // superclass unchanged.
  @Override
  public long insert(final OtherAssets entity) {
    __db.beginTransaction();
    try {
      long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for the superclass update: work it has already done is not committed if it
  // throws partway through.
  @Override
  public void update(final OtherAssets entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass balance update in a transaction and passes its Status through. A Status
  // that reports failure does not by itself roll anything back; only an exception does, because
  // setTransactionSuccessful runs whenever the superclass returns normally.
  @Override
  public Status updateBalance(final Timestamp balanceTimestamp, final Money balance,
      final OtherAssets account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.updateBalance(balanceTimestamp, balance, account, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overload taking a java.sql.Date instead of a Timestamp, with the same rule: a returned Status
  // commits, a thrown exception rolls back.
  @Override
  public Status updateBalance(final Date balanceDate, final Money balance,
      final OtherAssets account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.updateBalance(balanceDate, balance, account, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Transaction around the superclass updateBalanceFromHistory. The transaction is opened on __db;
  // nothing in this method ties it to the GeldDatabase instance passed in as a parameter.
  @Override
  public void updateBalanceFromHistory(final OtherAssets account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      super.updateBalanceFromHistory(account, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the highest id in one portfolio, or 0 when that portfolio has no rows. For example,
  // with ids 1, 4 and 9 under portfolio 2, the descending sort puts 9 first and LIMIT 1 keeps only
  // it; for an empty portfolio moveToFirst fails and 0 is returned. Ids in other portfolios are
  // never considered.
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id from other_assets_v2 WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // The count passed to acquire must match the one placeholder. The statement comes from Room's
    // pool and goes back to it through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, the id.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs on every path, including a
      // query that throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row from every portfolio. An empty table gives an empty list, never null.
  @Override
  public List<OtherAssets> list() {
    final String _sql = "SELECT * FROM other_assets_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once, before the loop; getColumnIndexOrThrow throws if
      // any column is absent, so a renamed column fails here rather than partway through building
      // a row.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCostCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
      final int _cursorIndexOfCostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
      final int _cursorIndexOfBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // getCount pre-sizes the list to the number of rows so it does not grow while being filled.
      final List<OtherAssets> _result = new ArrayList<OtherAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherAssets _item;
        final OtherAssetTypes _tmpType;
        final String _tmp;
        // Each nullable column is checked with isNull before it is read, so SQL NULL reaches the
        // converters and constructors as Java null.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
        final Timestamp _tmpPurchaseTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPurchaseTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
        }
        _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        // Any nonzero stored value reads as true; only 0 reads as false.
        _tmpIsExpenseAccount = _tmp_2 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final long _tmpPortfolioId;
        // portfolio_id and id are read without a NULL check because they map to primitive longs.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Money _tmpCost;
        final String _tmpCostCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCostCurrencyCode)) {
          _tmpCostCurrencyCode = null;
        } else {
          _tmpCostCurrencyCode = _cursor.getString(_cursorIndexOfCostCurrencyCode);
        }
        final Double _tmpCostValue;
        if (_cursor.isNull(_cursorIndexOfCostValue)) {
          _tmpCostValue = null;
        } else {
          _tmpCostValue = _cursor.getDouble(_cursorIndexOfCostValue);
        }
        // Money is always constructed, even when both columns are NULL. A row written with a null
        // cost therefore reads back as a Money holding a null code and a null value, not as a null
        // cost, so a null check on getCost after a round trip will not see null.
        _tmpCost = new Money(_tmpCostCurrencyCode,_tmpCostValue);
        final Money _tmpBalance;
        final String _tmpBalanceCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfBalanceCurrencyCode)) {
          _tmpBalanceCurrencyCode = null;
        } else {
          _tmpBalanceCurrencyCode = _cursor.getString(_cursorIndexOfBalanceCurrencyCode);
        }
        final Double _tmpBalanceValue;
        if (_cursor.isNull(_cursorIndexOfBalanceValue)) {
          _tmpBalanceValue = null;
        } else {
          _tmpBalanceValue = _cursor.getDouble(_cursorIndexOfBalanceValue);
        }
        _tmpBalance = new Money(_tmpBalanceCurrencyCode,_tmpBalanceValue);
        // The constructor takes its arguments in its own order, not column order: creation and
        // update times, key pair, name, balance, flag, balance time, type, cost, purchase time,
        // company name. Swapping two arguments of the same type, such as two Timestamps, would
        // compile and quietly mix the fields.
        _item = new OtherAssets(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp,_tmpCompanyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as list(), limited to one portfolio; an unknown portfolioId gives an empty
  // list.
  @Override
  public List<OtherAssets> list(final long portfolioId) {
    final String _sql = "SELECT * FROM other_assets_v2 WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Statement parameters are 1-based, so the single placeholder is index 1.
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCostCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
      final int _cursorIndexOfCostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
      final int _cursorIndexOfBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<OtherAssets> _result = new ArrayList<OtherAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherAssets _item;
        final OtherAssetTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // The stored text is turned back into OtherAssetTypes by the same converter that wrote it.
        _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
        final Timestamp _tmpPurchaseTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPurchaseTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
        }
        _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        _tmpIsExpenseAccount = _tmp_2 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Money _tmpCost;
        final String _tmpCostCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCostCurrencyCode)) {
          _tmpCostCurrencyCode = null;
        } else {
          _tmpCostCurrencyCode = _cursor.getString(_cursorIndexOfCostCurrencyCode);
        }
        final Double _tmpCostValue;
        if (_cursor.isNull(_cursorIndexOfCostValue)) {
          _tmpCostValue = null;
        } else {
          _tmpCostValue = _cursor.getDouble(_cursorIndexOfCostValue);
        }
        // Same rule as in list(): a pair of NULL columns still yields a Money object with null
        // parts.
        _tmpCost = new Money(_tmpCostCurrencyCode,_tmpCostValue);
        final Money _tmpBalance;
        final String _tmpBalanceCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfBalanceCurrencyCode)) {
          _tmpBalanceCurrencyCode = null;
        } else {
          _tmpBalanceCurrencyCode = _cursor.getString(_cursorIndexOfBalanceCurrencyCode);
        }
        final Double _tmpBalanceValue;
        if (_cursor.isNull(_cursorIndexOfBalanceValue)) {
          _tmpBalanceValue = null;
        } else {
          _tmpBalanceValue = _cursor.getDouble(_cursorIndexOfBalanceValue);
        }
        // Balance is built the same way, so it is never null on entities returned from this method
        // either.
        _tmpBalance = new Money(_tmpBalanceCurrencyCode,_tmpBalanceValue);
        _item = new OtherAssets(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp,_tmpCompanyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its key pair and returns null when none matches. If more than one row
  // matched, only the first the cursor returned would be mapped.
  @Override
  public OtherAssets get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM other_assets_v2 WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // _argIndex is reassigned rather than incremented; index 2 pairs with the second placeholder,
    // id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCostCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
      final int _cursorIndexOfCostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
      final int _cursorIndexOfBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final OtherAssets _result;
      // A false result from moveToFirst is the not-found case, handled in the else branch.
      if(_cursor.moveToFirst()) {
        final OtherAssetTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
        final Timestamp _tmpPurchaseTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPurchaseTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
        }
        _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        _tmpIsExpenseAccount = _tmp_2 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Money _tmpCost;
        final String _tmpCostCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCostCurrencyCode)) {
          _tmpCostCurrencyCode = null;
        } else {
          _tmpCostCurrencyCode = _cursor.getString(_cursorIndexOfCostCurrencyCode);
        }
        final Double _tmpCostValue;
        if (_cursor.isNull(_cursorIndexOfCostValue)) {
          _tmpCostValue = null;
        } else {
          _tmpCostValue = _cursor.getDouble(_cursorIndexOfCostValue);
        }
        _tmpCost = new Money(_tmpCostCurrencyCode,_tmpCostValue);
        final Money _tmpBalance;
        final String _tmpBalanceCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfBalanceCurrencyCode)) {
          _tmpBalanceCurrencyCode = null;
        } else {
          _tmpBalanceCurrencyCode = _cursor.getString(_cursorIndexOfBalanceCurrencyCode);
        }
        final Double _tmpBalanceValue;
        if (_cursor.isNull(_cursorIndexOfBalanceValue)) {
          _tmpBalanceValue = null;
        } else {
          _tmpBalanceValue = _cursor.getDouble(_cursorIndexOfBalanceValue);
        }
        _tmpBalance = new Money(_tmpBalanceCurrencyCode,_tmpBalanceValue);
        _result = new OtherAssets(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp,_tmpCompanyName);
      } else {
        // A missing row gives null, not an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool here because, unlike the LiveData variants, it is used
      // for exactly one query.
      _statement.release();
    }
  }

  // Returns LiveData that re-runs the keyed lookup whenever Room's invalidation tracker sees a
  // write to other_assets_v2 while the LiveData is observed. Any write to the table triggers a
  // re-run, not only writes to this row, and the LiveData emits null when the row is absent,
  // including after it is deleted.
  @Override
  public LiveData<OtherAssets> getLive(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM other_assets_v2 WHERE portfolio_id = ? AND id = ?";
    // The statement is acquired and bound once here and reused by every re-run of the callable
    // below, so it cannot be released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The table list tells the tracker which table to watch, and false means each query is not
    // wrapped in a transaction. Room runs call() on its query executor rather than the caller's
    // thread, so no blocking-call guard is used here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"other_assets_v2"}, false, new Callable<OtherAssets>() {
      @Override
      public OtherAssets call() throws Exception {
        // Each run opens a fresh cursor over the shared, already-bound statement; only that cursor
        // is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
          final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCostCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
          final int _cursorIndexOfCostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
          final int _cursorIndexOfBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final OtherAssets _result;
          // Only the first row is mapped, as in get; an empty result falls through to null.
          if(_cursor.moveToFirst()) {
            final OtherAssetTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
            final Timestamp _tmpPurchaseTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPurchaseTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
            }
            _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsExpenseAccount;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
            _tmpIsExpenseAccount = _tmp_2 != 0;
            final Timestamp _tmpBalanceTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
            }
            _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Money _tmpCost;
            final String _tmpCostCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCostCurrencyCode)) {
              _tmpCostCurrencyCode = null;
            } else {
              _tmpCostCurrencyCode = _cursor.getString(_cursorIndexOfCostCurrencyCode);
            }
            final Double _tmpCostValue;
            if (_cursor.isNull(_cursorIndexOfCostValue)) {
              _tmpCostValue = null;
            } else {
              _tmpCostValue = _cursor.getDouble(_cursorIndexOfCostValue);
            }
            _tmpCost = new Money(_tmpCostCurrencyCode,_tmpCostValue);
            final Money _tmpBalance;
            final String _tmpBalanceCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfBalanceCurrencyCode)) {
              _tmpBalanceCurrencyCode = null;
            } else {
              _tmpBalanceCurrencyCode = _cursor.getString(_cursorIndexOfBalanceCurrencyCode);
            }
            final Double _tmpBalanceValue;
            if (_cursor.isNull(_cursorIndexOfBalanceValue)) {
              _tmpBalanceValue = null;
            } else {
              _tmpBalanceValue = _cursor.getDouble(_cursorIndexOfBalanceValue);
            }
            _tmpBalance = new Money(_tmpBalanceCurrencyCode,_tmpBalanceValue);
            // Builds a new OtherAssets on every run, so observers receive a different object after
            // each table change rather than the earlier one updated.
            _result = new OtherAssets(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp,_tmpCompanyName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is deliberately left open here, since the next re-run needs it.
          _cursor.close();
        }
      }

      // Releases the shared statement only when this callable is garbage collected, which happens
      // at a time the collector chooses.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of list(portfolioId): every change to the table re-runs the query and emits a
  // newly built list, so observers get new OtherAssets objects each time. An empty portfolio emits
  // an empty list.
  @Override
  public LiveData<List<OtherAssets>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM other_assets_v2 WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the life of the LiveData; the portfolio cannot change after this call, so a
    // different portfolio needs a new listLive call.
    _statement.bindLong(_argIndex, portfolioId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"other_assets_v2"}, false, new Callable<List<OtherAssets>>() {
      @Override
      public List<OtherAssets> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
          final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCostCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
          final int _cursorIndexOfCostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
          final int _cursorIndexOfBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized from this run's row count; each run builds its own list and never reuses the
          // previous one.
          final List<OtherAssets> _result = new ArrayList<OtherAssets>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OtherAssets _item;
            final OtherAssetTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
            final Timestamp _tmpPurchaseTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPurchaseTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
            }
            _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsExpenseAccount;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
            _tmpIsExpenseAccount = _tmp_2 != 0;
            final Timestamp _tmpBalanceTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
            }
            _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Money _tmpCost;
            final String _tmpCostCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCostCurrencyCode)) {
              _tmpCostCurrencyCode = null;
            } else {
              _tmpCostCurrencyCode = _cursor.getString(_cursorIndexOfCostCurrencyCode);
            }
            final Double _tmpCostValue;
            if (_cursor.isNull(_cursorIndexOfCostValue)) {
              _tmpCostValue = null;
            } else {
              _tmpCostValue = _cursor.getDouble(_cursorIndexOfCostValue);
            }
            // Cost is always a Money object here too, even for a row whose purchase columns are
            // both NULL.
            _tmpCost = new Money(_tmpCostCurrencyCode,_tmpCostValue);
            final Money _tmpBalance;
            final String _tmpBalanceCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfBalanceCurrencyCode)) {
              _tmpBalanceCurrencyCode = null;
            } else {
              _tmpBalanceCurrencyCode = _cursor.getString(_cursorIndexOfBalanceCurrencyCode);
            }
            final Double _tmpBalanceValue;
            if (_cursor.isNull(_cursorIndexOfBalanceValue)) {
              _tmpBalanceValue = null;
            } else {
              _tmpBalanceValue = _cursor.getDouble(_cursorIndexOfBalanceValue);
            }
            _tmpBalance = new Money(_tmpBalanceCurrencyCode,_tmpBalanceValue);
            // Same argument order as the other read methods; changing the OtherAssets constructor
            // means updating all five copies of this mapping.
            _item = new OtherAssets(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp,_tmpCompanyName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once nothing can run the callable any more.
        _statement.release();
      }
    });
  }

  // Empty because both converters used above are called through static methods, so no converter
  // instance has to be supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
