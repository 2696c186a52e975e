/*
 * Stores and reads ppf transaction rows in the `ppf_transactions_v2` table through Room. Each row
 * is addressed by `portfolio_id` and `id`, and carries a `ppf_id`, a date, a type, two timestamps
 * and a money total split into a currency-code column and a value column. Writes go through three
 * statement adapters that the constructor builds once; they map an entity onto the nine columns in
 * one fixed order. Reads rebuild entities from cursor rows through the same static converters. The
 * public write and XIRR methods run the parent class's logic inside a single database transaction.
 * The two `listLive` variants return LiveData that re-runs its query whenever the table changes.
 */
package com.telvodor.geld.db.dao.fixed_income;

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
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.EpfTransactionTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for the abstract parent: it supplies the SQL for every query method and wraps the
 * parent's multi-step methods in transactions. Every method here uses the one database handle
 * passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class PpfTransactionsDao_Impl extends PpfTransactionsDao {
  /**
   * Shared by the adapters, every query and transaction, and the invalidation tracker behind
   * `listLive`. Transactions begun on it are per-thread, so the begin/end pairs below must stay on
   * the calling thread.
   */
  private final RoomDatabase __db;

  /**
   * Holds one reusable compiled INSERT statement. The adapter re-binds it for each entity and
   * returns the new row id.
   */
  private final EntityInsertionAdapter<PpfTransactions> __insertionAdapterOfPpfTransactions;

  /**
   * Matches rows only on `portfolio_id` and `id`, so the other fields of the entity passed in are
   * ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<PpfTransactions> __deletionAdapterOfPpfTransactions;

  /**
   * Rewrites all nine columns of the row whose `portfolio_id` and `id` match the entity.
   */
  private final EntityDeletionOrUpdateAdapter<PpfTransactions> __updateAdapterOfPpfTransactions;

  /**
   * Builds the three adapters up front so their SQL strings and bind logic are fixed for the DAO's
   * lifetime. No statement runs until one of the methods below is called.
   */
  public PpfTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPpfTransactions = new EntityInsertionAdapter<PpfTransactions>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes a constraint conflict, such as a duplicate key, throw instead of replacing
        // the row. The surrounding transaction then ends without being marked successful, and the
        // insert is rolled back.
        return "INSERT OR FAIL INTO `ppf_transactions_v2` (`ppf_id`,`date`,`type`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`total_currency_code`,`total_value`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PpfTransactions value) {
        // Bind positions must follow the column list in the query exactly: 1 `ppf_id`, 2 `date`, 3
        // `type`, 4 `portfolio_id`, 5 `id`, 6–7 timestamps, 8–9 total. Reordering either side
        // alone would write values into the wrong columns.
        statement.bindLong(1, value.getPpfId());
        final String _tmp;
        // The date is stored as whatever string the converter produces. A null result becomes SQL
        // NULL rather than an empty string.
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The type goes through the same string converter that the read paths use to parse it
        // back, so both directions must stay in step.
        _tmp_1 = EpfTransactionTypeConverter.fromEpfTransactionType(value.getType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindLong(4, value.getPortfolioId());
        statement.bindLong(5, value.getId());
        final String _tmp_2;
        // Both timestamps use one converter, and each null maps to its own NULL column
        // independently.
        _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // A null total writes NULL to both money columns. A present total with null parts writes
        // NULL only for the missing part. Reading either case back yields a Money object, never
        // null.
        final Money _tmpTotal = value.getTotal();
        if (_tmpTotal != null) {
          if (_tmpTotal.getCurrencyCode() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTotal.getCurrencyCode());
          }
          if (_tmpTotal.getValue() == null) {
            statement.bindNull(9);
          } else {
            // The boxed Double value is unboxed here only after the null check above, so a null
            // value cannot throw.
            statement.bindDouble(9, _tmpTotal.getValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfPpfTransactions = new EntityDeletionOrUpdateAdapter<PpfTransactions>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns identify the row. Deleting an entity that has no matching row
        // changes nothing and raises no error.
        return "DELETE FROM `ppf_transactions_v2` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PpfTransactions value) {
        // These bind positions match the two placeholders in order: `portfolio_id` first, then
        // `id`.
        statement.bindLong(1, value.getPortfolioId());
        statement.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfPpfTransactions = new EntityDeletionOrUpdateAdapter<PpfTransactions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. The SET list includes
        // `portfolio_id` and `id`, but they receive the same values used in the WHERE clause, so
        // an update can never move a row to a new key.
        return "UPDATE OR ABORT `ppf_transactions_v2` SET `ppf_id` = ?,`date` = ?,`type` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`total_currency_code` = ?,`total_value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PpfTransactions value) {
        // Positions 1–9 repeat the insert's column order exactly. Only positions 10 and 11 are
        // new, and they feed the WHERE clause.
        statement.bindLong(1, value.getPpfId());
        final String _tmp;
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = EpfTransactionTypeConverter.fromEpfTransactionType(value.getType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindLong(4, value.getPortfolioId());
        statement.bindLong(5, value.getId());
        final String _tmp_2;
        _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final Money _tmpTotal = value.getTotal();
        if (_tmpTotal != null) {
          if (_tmpTotal.getCurrencyCode() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTotal.getCurrencyCode());
          }
          if (_tmpTotal.getValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindDouble(9, _tmpTotal.getValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // The key is bound a second time for the WHERE clause. For example, an entity with
        // portfolio 2 and id 15 sets `portfolio_id=2, id=15` and matches `portfolio_id=2 AND
        // id=15`.
        statement.bindLong(10, value.getPortfolioId());
        statement.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public long insertInternal(final PpfTransactions ppfTransactions) {
    // Room's guard against running this blocking call inside a coroutine-based transaction on the
    // wrong thread. It throws in that case before any write happens.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in its own transaction here. Called while an outer transaction is
    // open, it joins that transaction instead of committing on its own.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id that the insert reports for the new row. A conflict throws from
      // here, so the success mark below is never reached.
      final long _result = __insertionAdapterOfPpfTransactions.insertAndReturnId(ppfTransactions);
      // Marking success only after the call returns normally means an exception leaves the
      // transaction unmarked.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs. It commits if the transaction was marked successful and otherwise rolls back,
      // so the caller never leaves a transaction open.
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteInternal(final PpfTransactions ppfTransactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows deleted, but the count is discarded. Callers cannot
      // tell from this method whether a row existed.
      __deletionAdapterOfPpfTransactions.handle(ppfTransactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateInternal(final PpfTransactions ppfTransactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here too, so updating an entity with no stored row is
      // a silent no-op.
      __updateAdapterOfPpfTransactions.handle(ppfTransactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PpfTransactions ppfTransactions) {
    // Runs the parent's insert logic inside one transaction. Any writes it makes commit together,
    // or all roll back if it throws. Nested begin calls on the same handle join this transaction.
    __db.beginTransaction();
    try {
      final long _result = super.insert(ppfTransactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StatusOr<Long> insert(final PpfTransactions ppfTransactions, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      // Commits whenever the parent returns, even if the returned StatusOr holds an error status.
      // Only a thrown exception rolls back what the parent wrote.
      final StatusOr<Long> _result = super.insert(ppfTransactions, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PpfTransactions ppfTransactions) {
    __db.beginTransaction();
    try {
      // The parent's update logic, however many statements it runs, becomes one atomic unit here.
      super.update(ppfTransactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Status edit(final PpfTransactions oldTransaction, final PpfTransactions updatedTransaction,
      final GeldDatabase db) {
    __db.beginTransaction();
    try {
      // Both the old and the updated entity reach the parent unchanged. As with insert, a failure
      // status returned normally still commits, and only an exception undoes the edit.
      final Status _result = super.edit(oldTransaction, updatedTransaction, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PpfTransactions> transactions, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction. An exception partway through restores every
      // row already removed in this call. An empty list just opens and commits an empty
      // transaction.
      super.delete(transactions, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTransactions(final Ppf ppf, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      // Removes everything the parent deletes for the given ppf as one unit. A throw leaves all of
      // those rows in place.
      super.deleteAllTransactions(ppf, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Double getLibraryXirr(final long portfolioId, final long ppfId,
      final Money currentValue, final Date lastDate) {
    __db.beginTransaction();
    try {
      // The XIRR result comes from the parent. Running it in a transaction makes all reads it does
      // see one database state, with no write from another thread interleaving between them.
      final Double _result = super.getLibraryXirr(portfolioId, ppfId, currentValue, lastDate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Double getNativeXirr(final long portfolioId, final long ppfId,
      final Money currentValue, final Date lastDate) {
    __db.beginTransaction();
    try {
      // Same transactional read as the library variant, so both results are computed from an
      // unchanging set of rows. A null Double from the parent is passed through unchanged.
      final Double _result = super.getNativeXirr(portfolioId, ppfId, currentValue, lastDate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long getMaxId(final long portfolioId) {
    // Takes the highest `id` within one portfolio only. For example, rows with ids 3, 7 and 5 in
    // portfolio 1 give 7, while ids in other portfolios are ignored.
    final String _sql = "SELECT id from ppf_transactions_v2 WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // Acquires a pooled query object sized for one argument. It must be released exactly once,
    // which the finally block below guarantees.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Only the first row is read, which the DESC order and LIMIT 1 make the maximum.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty portfolio yields 0, so callers cannot tell "no rows" apart from a stored id of
        // 0.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both happen even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PpfTransactions> list(final long portfolioId) {
    // Returns every transaction in the portfolio across all ppf ids. Dates are compared as the
    // stored converter strings, so the order is SQLite's text order of that format. Rows with
    // equal dates come back in no defined order.
    final String _sql = "SELECT * FROM ppf_transactions_v2 WHERE portfolio_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query rather than by position. A missing column
      // throws before any row is read.
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      // The list is pre-sized to the cursor's row count. An empty result returns an empty list,
      // never null.
      final List<PpfTransactions> _result = new ArrayList<PpfTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PpfTransactions _item;
        final long _tmpPpfId;
        // `ppf_id`, `portfolio_id` and `id` are read without a null check. On an SQLite cursor a
        // NULL there reads as 0.
        _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
        final Date _tmpDate;
        final String _tmp;
        // Each nullable text column is checked first, so converters receive a real null instead of
        // a string from a NULL cell.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final EpfTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpTotal;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        // A Money object is created for every row, even when both money columns are NULL. The
        // result then holds null fields rather than a null total.
        _tmpTotal = new Money(_tmpCurrencyCode,_tmpValue);
        // The constructor's argument order differs from the column order: timestamps, portfolio,
        // id, date, type, total, then `ppf_id`. Swapping the two long ids or the two timestamps
        // would compile but corrupt the entity.
        _item = new PpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpPpfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PpfTransactions> list(final long portfolioId, final long entityId) {
    // Narrows the portfolio list to one ppf id, still newest-first by the stored date text.
    final String _sql = "SELECT * FROM ppf_transactions_v2 WHERE portfolio_id = ? AND ppf_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // The second placeholder is bound to `entityId`, which is compared against the `ppf_id`
    // column, not `id`.
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      // The mapping below is identical to the portfolio-wide list. A change to the row mapping has
      // to be repeated in every query method that builds entities.
      final List<PpfTransactions> _result = new ArrayList<PpfTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PpfTransactions _item;
        final long _tmpPpfId;
        _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final EpfTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpTotal;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new PpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpPpfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PpfTransactions> list(final long portfolioId, final long entityId, final Date date,
      final EpfTransactionType type) {
    // Exact match on all four fields. If the date or type converts to null, the parameter binds as
    // NULL, and `= NULL` is never true in SQL, so the result is then always empty.
    final String _sql = "SELECT * FROM ppf_transactions_v2 WHERE portfolio_id = ? AND ppf_id = ? AND date = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 3;
    // The date is converted with the same converter used on write, so the stored and bound strings
    // compare equal only when they come from the same format.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    // The type is converted the same way; its string must equal the stored text exactly for a row
    // to match.
    final String _tmp_1 = EpfTransactionTypeConverter.fromEpfTransactionType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Local temp names shift by two here because the two parameter conversions already use
      // `_tmp` and `_tmp_1`. The mapping itself is unchanged.
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      // Several rows can share the same portfolio, ppf, date and type, so this returns all of them
      // in no defined order.
      final List<PpfTransactions> _result = new ArrayList<PpfTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PpfTransactions _item;
        final long _tmpPpfId;
        _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final EpfTransactionType _tmpType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_3);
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
        final Money _tmpTotal;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new PpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpPpfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PpfTransactions get(final long portfolioId, final long id) {
    // Looks up a single row by its full key. The query has no ORDER BY because the key identifies
    // at most one row.
    final String _sql = "SELECT * FROM ppf_transactions_v2 WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final PpfTransactions _result;
      // Only the first cursor row is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpPpfId;
        _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final EpfTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpTotal;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode,_tmpValue);
        _result = new PpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpPpfId);
      } else {
        // A missing row yields null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PpfTransactions get(final long portfolioId, final long entityId, final Date date,
      final EpfTransactionType type) {
    // Uses the same filter as the four-argument list, but returns only the first match. With no
    // ORDER BY, which row that is among several matches is not defined.
    final String _sql = "SELECT * FROM ppf_transactions_v2 WHERE portfolio_id = ? AND ppf_id = ? AND date = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 3;
    // The same NULL rule as the list variant applies: a null date or type can never match, so the
    // method returns null.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = EpfTransactionTypeConverter.fromEpfTransactionType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final PpfTransactions _result;
      if (_cursor.moveToFirst()) {
        final long _tmpPpfId;
        _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final EpfTransactionType _tmpType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_3);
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
        final Money _tmpTotal;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode,_tmpValue);
        // The entity is built the same way as in the list queries, including a non-null Money
        // object when both money columns are empty.
        _result = new PpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpPpfId);
      } else {
        // Null here means no row matched the four fields, or that a parameter converted to null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PpfTransactions> listAsc(final long portfolioId, final long entityId) {
    // Oldest-first counterpart of the per-ppf list. Callers that need chronological order should
    // use this method rather than reverse a descending list.
    final String _sql = "SELECT * FROM ppf_transactions_v2 WHERE portfolio_id = ? AND ppf_id = ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      // The ascending list is mapped the same way as the other lists and is also empty rather than
      // null when the ppf has no rows.
      final List<PpfTransactions> _result = new ArrayList<PpfTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PpfTransactions _item;
        final long _tmpPpfId;
        _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final EpfTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpTotal;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new PpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpPpfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PpfTransactions>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM ppf_transactions_v2 WHERE portfolio_id = ? ORDER BY date DESC";
    // The query object is acquired and bound once. It then lives inside the callable below and is
    // reused on every re-query instead of being returned to the pool after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Room watches the named table and re-runs the callable off the main thread when the LiveData
    // becomes active and after each committed change to `ppf_transactions_v2`. The false flag
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ppf_transactions_v2"}, false, new Callable<List<PpfTransactions>>() {
      @Override
      public List<PpfTransactions> call() throws Exception {
        // Each run reads through the same pre-bound statement, so the portfolio filter fixed at
        // creation time applies to every refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
          final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
          // Every refresh builds a fresh list, so observers receive a new list each time rather
          // than one mutated in place.
          final List<PpfTransactions> _result = new ArrayList<PpfTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PpfTransactions _item;
            final long _tmpPpfId;
            _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final EpfTransactionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final Money _tmpTotal;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTotalValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfTotalValue);
            }
            // The same always-present Money rule applies to live results as to the one-shot
            // queries.
            _tmpTotal = new Money(_tmpCurrencyCode,_tmpValue);
            _item = new PpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpPpfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay acquired for later
          // refreshes, so it is not released here.
          _cursor.close();
        }
      }

      // The pooled query object is returned only when the callable is garbage-collected, which
      // happens after the LiveData and its observers are no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PpfTransactions>> listLive(final long portfolioId, final long entityId) {
    final String _sql = "SELECT * FROM ppf_transactions_v2 WHERE portfolio_id = ? AND ppf_id = ? ORDER BY date DESC";
    // The two arguments are bound once for the LiveData's lifetime: portfolio first, then the ppf
    // id compared against `ppf_id`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityId);
    // Any change anywhere in the table triggers a re-query, even one in another portfolio or for
    // another ppf. Observers can therefore receive an unchanged list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ppf_transactions_v2"}, false, new Callable<List<PpfTransactions>>() {
      @Override
      public List<PpfTransactions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
          final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
          final List<PpfTransactions> _result = new ArrayList<PpfTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PpfTransactions _item;
            final long _tmpPpfId;
            _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final EpfTransactionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final Money _tmpTotal;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTotalValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfTotalValue);
            }
            _tmpTotal = new Money(_tmpCurrencyCode,_tmpValue);
            _item = new PpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpPpfId);
            _result.add(_item);
          }
          // The list is returned to Room, which posts it to the LiveData's observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the portfolio-wide variant, release waits for garbage collection because every
        // refresh reuses the same bound statement.
        _statement.release();
      }
    });
  }

  /**
   * Room reads this to learn which converter classes must be supplied to the database builder. The
   * list is empty because every converter here is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
