/*
 * Stores, updates, deletes and reads rows of the ssy_transactions table in a Room database,
 * converting each row to and from an SsyTransactions object. Writes go through statement holders
 * built once in the constructor and reused on every call. Each write runs inside its own database
 * transaction, which commits only if the statement finishes without throwing. Reads bind their
 * arguments to a pooled query, walk the cursor and map every column through the date, timestamp
 * and transaction-type converters, plus an embedded Money built from currency code and value. The
 * live variants wrap the same mapping in a callable that re-runs whenever the table is written.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.fixed_income.SavingsSchemeTransactionTypeConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All members share the one database handle passed to the constructor. Every delete, update and
 * single-row lookup matches rows on the four columns portfolio_id, scheme_id, date and type, so
 * those four values act as a row's identity throughout this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SsyTransactionsDao_Impl extends SsyTransactionsDao {
  // Every method checks on this handle that it is not being called from inside a suspending
  // transaction before touching the database. Each write also begins and ends its transaction on
  // this handle.
  private final RoomDatabase __db;

  // Holds the insert statement. INSERT OR ABORT makes any constraint violation abort the statement
  // and throw, and insertTransaction lets that exception reach its caller after the transaction is
  // rolled back.
  private final EntityInsertionAdapter<SsyTransactions> __insertionAdapterOfSsyTransactions;

  // Deletes by matching the four identity columns of the given object; its timestamps and amount
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<SsyTransactions> __deletionAdapterOfSsyTransactions;

  // Rewrites all eight columns of the row whose four identity columns equal those of the given
  // object.
  private final EntityDeletionOrUpdateAdapter<SsyTransactions> __updateAdapterOfSsyTransactions;

  // Reusable statement that removes every row of one portfolio and scheme pair. Each acquire must
  // be paired with a release so the holder can hand the same statement out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the whole table; it has no arguments to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The constructor only stores query text and bind logic for each holder. Nothing touches the
  // database until one of the methods below runs.
  public SsyTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSsyTransactions = new EntityInsertionAdapter<SsyTransactions>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below, 1 for portfolio_id through 8 for
        // value. Adding or reordering a column means changing the query text and the binds
        // together.
        return "INSERT OR ABORT INTO `ssy_transactions` (`portfolio_id`,`scheme_id`,`date`,`type`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SsyTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getSchemeId());
        // DateConverter produces the stored text form of the date. A null result binds SQL NULL
        // instead, and since SQL equality never matches NULL, such a row can never be found by
        // get, deleteTransaction or updateTransaction.
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The type is stored as the text the converter returns for it, which is the same form get
        // binds when looking a row up.
        final String _tmp_1 = SavingsSchemeTransactionTypeConverter.fromSavingsSchemeTransactionType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Both timestamps go through the same converter and may be stored as NULL. Nothing in this
        // method fills them in, so they are written exactly as the object holds them.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // The embedded Money spreads over two columns, and a null Money stores NULL in both. Every
        // read, however, builds a non-null Money from these columns, so such an object reads back
        // with a Money whose code and value are both null rather than with no Money at all.
        final Money _tmpAmount = value.getAmount();
        if(_tmpAmount != null) {
          if (_tmpAmount.getCurrencyCode() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAmount.getCurrencyCode());
          }
          if (_tmpAmount.getValue() == null) {
            stmt.bindNull(8);
          } else {
            // getValue yields a boxed Double. It is checked for null just above, so unboxing it
            // for bindDouble cannot throw.
            stmt.bindDouble(8, _tmpAmount.getValue());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfSsyTransactions = new EntityDeletionOrUpdateAdapter<SsyTransactions>(__db) {
      @Override
      public String createQuery() {
        // Matches on all four identity columns. If the date or type converts to null, the bound
        // NULL makes the WHERE clause false and nothing is removed.
        return "DELETE FROM `ssy_transactions` WHERE `portfolio_id` = ? AND `scheme_id` = ? AND `date` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SsyTransactions value) {
        // Only the four WHERE placeholders are bound, in the same order as they appear in the
        // query text.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getSchemeId());
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = SavingsSchemeTransactionTypeConverter.fromSavingsSchemeTransactionType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfSsyTransactions = new EntityDeletionOrUpdateAdapter<SsyTransactions>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 set the new values and 9 to 12 select the row, and both sets come
        // from the same object. Changing an object's portfolio, scheme, date or type and then
        // updating it therefore matches no row and changes nothing, rather than moving the row.
        return "UPDATE OR ABORT `ssy_transactions` SET `portfolio_id` = ?,`scheme_id` = ?,`date` = ?,`type` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `scheme_id` = ? AND `date` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SsyTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getSchemeId());
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = SavingsSchemeTransactionTypeConverter.fromSavingsSchemeTransactionType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // Same null handling as the insert: a null Money sets both amount columns of the existing
        // row to NULL.
        final Money _tmpAmount = value.getAmount();
        if(_tmpAmount != null) {
          if (_tmpAmount.getCurrencyCode() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAmount.getCurrencyCode());
          }
          if (_tmpAmount.getValue() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindDouble(8, _tmpAmount.getValue());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Indices 9 to 12 feed the WHERE clause and are bound from the same getters as 1 to 4, so
        // the row is always looked up by the values being written.
        stmt.bindLong(9, value.getPortfolioId());
        stmt.bindLong(10, value.getSchemeId());
        final String _tmp_4 = DateConverter.fromDate(value.getDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = SavingsSchemeTransactionTypeConverter.fromSavingsSchemeTransactionType(value.getType());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every transaction of one scheme in one portfolio, whatever its date or type.
        final String _query = "DELETE FROM ssy_transactions WHERE portfolio_id = ? AND scheme_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this clears the rows of every portfolio and scheme at once.
        final String _query = "DELETE FROM ssy_transactions";
        return _query;
      }
    };
  }

  @Override
  protected void insertTransaction(final SsyTransactions t) {
    // Throws if called within a suspending transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back. The exception still propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSsyTransactions.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransaction(final SsyTransactions transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but that count is dropped here. A call that
      // matched nothing therefore looks the same to the caller as one that removed a row.
      __deletionAdapterOfSsyTransactions.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTransaction(final SsyTransactions t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is discarded, so an update whose
      // identity matches no row finishes silently.
      __updateAdapterOfSsyTransactions.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long portfolioId, final long schemeId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the holder's shared statement. Binding only sets arguments, so it can
    // happen before beginTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portfolioId);
    // Index 1 is portfolioId and index 2 is schemeId, matching the order of the placeholders in
    // the query text.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, schemeId);
    __db.beginTransaction();
    try {
      // The number of removed rows is not returned. Zero rows removed is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs in finally after the transaction ends, so the statement goes back to its
      // holder even when the delete throws. A later call can then reuse it instead of building a
      // new one.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, so the statement is executed as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. Like the other writes, this is rolled back if execution throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SsyTransactions>> listLive(final long portfolioId) {
    // Selects every column of one portfolio's rows, sorted by the stored text of date. The list
    // order therefore follows how DateConverter writes dates as text.
    final String _sql = "SELECT * FROM ssy_transactions WHERE portfolio_id = ? ORDER BY date";
    // The query is acquired once, here, and reused by every run of the callable below. For that
    // reason it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // The returned LiveData observes the whole ssy_transactions table, so any write to it, even
    // for another portfolio, re-runs call() and publishes a fresh list. The false flag means each
    // run executes outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ssy_transactions"}, false, new Callable<List<SsyTransactions>>() {
      @Override
      public List<SsyTransactions> call() throws Exception {
        // No cancellation signal is passed. The cursor is closed in finally even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the mapping does not depend on where
          // SELECT * places them. A missing column throws here instead of yielding an unusable
          // index.
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is sized from the row count up front. An empty result yields an empty list,
          // never null.
          final List<SsyTransactions> _result = new ArrayList<SsyTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SsyTransactions _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpSchemeId;
            _tmpSchemeId = _cursor.getLong(_cursorIndexOfSchemeId);
            final Date _tmpDate;
            final String _tmp;
            // Each nullable column is checked before it is read, so the converters receive null
            // for SQL NULL rather than some default value.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // The date text goes back through the same converter that wrote it, the reverse of the
            // bind in the insertion adapter.
            _tmpDate = DateConverter.toDate(_tmp);
            final SavingsSchemeTransactionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = SavingsSchemeTransactionTypeConverter.toSavingsSchemeTransactionType(_tmp_1);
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
            final Money _tmpAmount;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final Double _tmpValue;
            // The null check keeps a missing value as null instead of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            // A Money is always built, even when both of its columns are NULL, so every object
            // constructed here receives a non-null Money.
            _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
            // The constructor takes the two timestamps first and the four identity values after
            // them, which differs from the table's column order.
            _item = new SsyTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpSchemeId,_tmpDate,_tmpType,_tmpAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable.
      // Releasing it at the end of call() would leave later re-runs with no bound query to
      // execute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as the single-argument listLive, but narrowed to one scheme. Index 1 binds the portfolio
  // and index 2 the scheme.
  @Override
  public LiveData<List<SsyTransactions>> listLive(final long portfolioId, final long schemeId) {
    final String _sql = "SELECT * FROM ssy_transactions WHERE portfolio_id = ? AND scheme_id = ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schemeId);
    // This still observes the whole table, so writes to other schemes or portfolios also trigger a
    // re-run and a new, possibly identical, list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ssy_transactions"}, false, new Callable<List<SsyTransactions>>() {
      @Override
      public List<SsyTransactions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Row mapping is identical to the portfolio-only query above, so both live lists produce
          // equal objects for the same rows.
          final List<SsyTransactions> _result = new ArrayList<SsyTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SsyTransactions _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpSchemeId;
            _tmpSchemeId = _cursor.getLong(_cursorIndexOfSchemeId);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final SavingsSchemeTransactionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = SavingsSchemeTransactionTypeConverter.toSavingsSchemeTransactionType(_tmp_1);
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
            final Money _tmpAmount;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
            _item = new SsyTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpSchemeId,_tmpDate,_tmpType,_tmpAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here for the same reason as in the other listLive: every re-run reuses this
        // bound query.
        _statement.release();
      }
    });
  }

  // Synchronous form of the two-argument listLive query, run on the calling thread and mapped the
  // same way. Unlike the live form, the query is released in finally as soon as the list has been
  // built.
  @Override
  protected List<SsyTransactions> listInternal(final long portfolioId, final long schemeId) {
    final String _sql = "SELECT * FROM ssy_transactions WHERE portfolio_id = ? AND scheme_id = ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schemeId);
    __db.assertNotSuspendingTransaction();
    // The cursor holds the full result. Only rows of the given portfolio and scheme pair are
    // returned, oldest date text first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // An unknown portfolio or scheme gives an empty list, not null.
      final List<SsyTransactions> _result = new ArrayList<SsyTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SsyTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpSchemeId;
        _tmpSchemeId = _cursor.getLong(_cursorIndexOfSchemeId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final SavingsSchemeTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = SavingsSchemeTransactionTypeConverter.toSavingsSchemeTransactionType(_tmp_1);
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
        final Money _tmpAmount;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new SsyTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpSchemeId,_tmpDate,_tmpType,_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query to the shared pool, so it must not be used after this point.
      _statement.release();
    }
  }

  // Synchronous counterpart of the one-argument listLive: it returns every scheme of one
  // portfolio, ordered by the stored date text, and an empty list when the portfolio has no rows.
  @Override
  public List<SsyTransactions> list(final long portfolioId) {
    final String _sql = "SELECT * FROM ssy_transactions WHERE portfolio_id = ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<SsyTransactions> _result = new ArrayList<SsyTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SsyTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpSchemeId;
        _tmpSchemeId = _cursor.getLong(_cursorIndexOfSchemeId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final SavingsSchemeTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = SavingsSchemeTransactionTypeConverter.toSavingsSchemeTransactionType(_tmp_1);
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
        final Money _tmpAmount;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // As in every read here, the Money is non-null even when both amount columns are NULL.
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new SsyTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpSchemeId,_tmpDate,_tmpType,_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its four identity values and returns null when none matches.
  @Override
  public SsyTransactions get(final long portfolioId, final long schemeId, final Date date,
      final SavingsSchemeTransactionType type) {
    final String _sql = "SELECT * FROM ssy_transactions WHERE portfolio_id = ? AND scheme_id = ? AND date = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schemeId);
    _argIndex = 3;
    // The date and type are converted with the same converters used when writing, so the equality
    // compares identical text forms. A null date or type binds NULL, which matches no row and
    // makes the method return null.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = SavingsSchemeTransactionTypeConverter.fromSavingsSchemeTransactionType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the cursor and the pooled query are both released in finally
    // whether or not a row was found.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final SsyTransactions _result;
      // Only the first row is read. If several rows share the four values, the rest are ignored,
      // and with no row the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpSchemeId;
        _tmpSchemeId = _cursor.getLong(_cursorIndexOfSchemeId);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final SavingsSchemeTransactionType _tmpType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = SavingsSchemeTransactionTypeConverter.toSavingsSchemeTransactionType(_tmp_3);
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
        final Money _tmpAmount;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // Mapped exactly as in the list methods, including the Money that is always present.
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        _result = new SsyTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpSchemeId,_tmpDate,_tmpType,_tmpAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The comparison is <=, so rows dated on the given date itself are returned together with
  // earlier ones, all for one portfolio and scheme.
  @Override
  protected List<SsyTransactions> listBeforeDate(final long portfolioId, final long schemeId,
      final Date date) {
    // date <= ? compares the stored text forms, using the same ordering as ORDER BY here. A null
    // date binds NULL, and the query then returns an empty list.
    final String _sql = "SELECT * FROM ssy_transactions WHERE portfolio_id = ? AND scheme_id = ? AND date <= ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schemeId);
    _argIndex = 3;
    // The cut-off is converted with DateConverter so it is compared in the same text form the rows
    // were written in.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // When no row falls on or before the cut-off, this list stays empty and is returned as such.
      final List<SsyTransactions> _result = new ArrayList<SsyTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SsyTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpSchemeId;
        _tmpSchemeId = _cursor.getLong(_cursorIndexOfSchemeId);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final SavingsSchemeTransactionType _tmpType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = SavingsSchemeTransactionTypeConverter.toSavingsSchemeTransactionType(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Money _tmpAmount;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        // The object is built the same way as in every other read, with timestamps first and the
        // identity values after them.
        _item = new SsyTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpSchemeId,_tmpDate,_tmpType,_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every converter here is called through static methods, so the
  // database has no converter instances to supply to this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
