/*
 * Stores and reads mutual-fund holdings history rows for a ticker through Room's SQLite wrappers.
 * The constructor prepares two reusable statements on the shared RoomDatabase: an
 * insert-or-replace adapter that maps an entity's ten properties to positional parameters, and a
 * statement that empties the table. Writes run inside a transaction that is marked successful only
 * after the statement finishes, so an exception rolls the write back. Each read binds its
 * arguments to a pooled RoomSQLiteQuery and resolves column positions by name once. It then builds
 * entities row by row, turning the date and timestamp text columns back into objects with
 * DateConverter and TimestampConverter, and it closes the cursor and releases the query in finally
 * blocks.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.StockMutualFundHoldingsHistory;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO behind StockMutualFundHoldingsHistoryDao. Every method here that touches the
 * database first calls assertNotSuspendingTransaction, so each one is a blocking call on the
 * caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StockMutualFundHoldingsHistoryDao_Impl extends StockMutualFundHoldingsHistoryDao {
  // Database handle shared by both prepared statements and all three queries; every transaction
  // begun here is begun and ended on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT text is compiled
  // through one adapter rather than on each call.
  private final EntityInsertionAdapter<StockMutualFundHoldingsHistory> __insertionAdapterOfStockMutualFundHoldingsHistory;

  // Shared DELETE statement; each acquire must be paired with a release, or later callers cannot
  // reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StockMutualFundHoldingsHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockMutualFundHoldingsHistory = new EntityInsertionAdapter<StockMutualFundHoldingsHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing primary or unique key replaces the
        // old row instead of raising a constraint error. The column order here fixes parameter
        // indexes 1 to 10 used in bind below, so the two must change together.
        return "INSERT OR REPLACE INTO `stock_mutual_fund_holdings_history` (`ticker`,`name`,`shares_held`,`shares_change_percentage`,`number_of_funds`,`weighted_average_aum_percentage`,`number_of_funds_with_stake_increase`,`month_string`,`portfolio_date`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 10 in the column order of the INSERT. Each boxed or reference value
      // is bound as SQL NULL when it is null, while number_of_funds (5) and
      // number_of_funds_with_stake_increase (7) are bound directly as integers with no null
      // branch.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          StockMutualFundHoldingsHistory value) {
        if (value.getTicker() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicker());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSharesHeld() == null) {
          stmt.bindNull(3);
        } else {
          // The share count is stored as a 64-bit integer and read back with getLong.
          stmt.bindLong(3, value.getSharesHeld());
        }
        if (value.getSharesChangePercentage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getSharesChangePercentage());
        }
        stmt.bindLong(5, value.getNumberOfFunds());
        if (value.getWeightedAverageAumPercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getWeightedAverageAumPercentage());
        }
        stmt.bindLong(7, value.getNumberOfFundsWithStakeIncrease());
        if (value.getMonthString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMonthString());
        }
        // The portfolio date is stored as the text that DateConverter.fromDate produces. A null
        // result from the converter is written as NULL rather than as a string.
        final String _tmp = DateConverter.fromDate(value.getPortfolioDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // The update timestamp goes through the same text conversion as the portfolio date, using
        // TimestampConverter, and is placed last at index 10.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row for every ticker is removed.
        final String _query = "DELETE FROM stock_mutual_fund_holdings_history";
        return _query;
      }
    };
  }

  @Override
  protected void insertStockMutualFundHoldingsHistory(
      final StockMutualFundHoldingsHistory stockMutualFundHoldingsHistory) {
    // Room's guard that this blocking call is not made from inside a coroutine-based transaction
    // on another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockMutualFundHoldingsHistory.insert(stockMutualFundHoldingsHistory);
      // Commit happens only if this line is reached; if insert throws, it is skipped and
      // endTransaction in the finally block rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // no other caller can take it while the delete is still pending.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by SQLite but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row for the ticker, and an empty list when none match; there is no ORDER BY, so
  // row order is whatever SQLite yields. A null ticker is bound as NULL, and since ticker = NULL
  // is never true in SQL, null gives an empty list.
  @Override
  public List<StockMutualFundHoldingsHistory> listStockMutualFundHoldingHistory(
      final String ticker) {
    final String _sql = "SELECT * FROM stock_mutual_fund_holdings_history WHERE ticker = ?";
    // Takes a query object with one argument slot from Room's pool; the finally block returns it
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than per row.
      // getColumnIndexOrThrow throws if any name is missing, so a renamed column must be renamed
      // in all three readers.
      final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSharesHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_held");
      final int _cursorIndexOfSharesChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_change_percentage");
      final int _cursorIndexOfNumberOfFunds = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_funds");
      final int _cursorIndexOfWeightedAverageAumPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "weighted_average_aum_percentage");
      final int _cursorIndexOfNumberOfFundsWithStakeIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_funds_with_stake_increase");
      final int _cursorIndexOfMonthString = CursorUtil.getColumnIndexOrThrow(_cursor, "month_string");
      final int _cursorIndexOfPortfolioDate = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Presized to the row count, so the list does not grow while rows are added.
      final List<StockMutualFundHoldingsHistory> _result = new ArrayList<StockMutualFundHoldingsHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockMutualFundHoldingsHistory _item;
        final String _tmpTicker;
        // Checking isNull before reading lets SQL NULL become Java null, where a plain getter
        // would return a default value.
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpSharesHeld;
        if (_cursor.isNull(_cursorIndexOfSharesHeld)) {
          _tmpSharesHeld = null;
        } else {
          _tmpSharesHeld = _cursor.getLong(_cursorIndexOfSharesHeld);
        }
        final Double _tmpSharesChangePercentage;
        if (_cursor.isNull(_cursorIndexOfSharesChangePercentage)) {
          _tmpSharesChangePercentage = null;
        } else {
          _tmpSharesChangePercentage = _cursor.getDouble(_cursorIndexOfSharesChangePercentage);
        }
        final int _tmpNumberOfFunds;
        // number_of_funds is read straight into an int with no null check, matching the
        // unconditional bind in the adapter.
        _tmpNumberOfFunds = _cursor.getInt(_cursorIndexOfNumberOfFunds);
        final Double _tmpWeightedAverageAumPercentage;
        if (_cursor.isNull(_cursorIndexOfWeightedAverageAumPercentage)) {
          _tmpWeightedAverageAumPercentage = null;
        } else {
          _tmpWeightedAverageAumPercentage = _cursor.getDouble(_cursorIndexOfWeightedAverageAumPercentage);
        }
        final int _tmpNumberOfFundsWithStakeIncrease;
        _tmpNumberOfFundsWithStakeIncrease = _cursor.getInt(_cursorIndexOfNumberOfFundsWithStakeIncrease);
        final String _tmpMonthString;
        if (_cursor.isNull(_cursorIndexOfMonthString)) {
          _tmpMonthString = null;
        } else {
          _tmpMonthString = _cursor.getString(_cursorIndexOfMonthString);
        }
        final Date _tmpPortfolioDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioDate);
        }
        // DateConverter.toDate is called even when the column is NULL, receiving null in that
        // case.
        _tmpPortfolioDate = DateConverter.toDate(_tmp);
        // The entity constructor takes nine values; last_updated_timestamp is not among them, so
        // it is read after construction and applied with the setter.
        _item = new StockMutualFundHoldingsHistory(_tmpTicker,_tmpName,_tmpSharesHeld,_tmpSharesChangePercentage,_tmpNumberOfFunds,_tmpWeightedAverageAumPercentage,_tmpNumberOfFundsWithStakeIncrease,_tmpMonthString,_tmpPortfolioDate);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to the pool, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as the one-argument overload, but newest first by portfolio_date and capped
  // at limit rows. The ordering compares the stored DateConverter text, so it follows chronology
  // only as far as that text sorts that way. For example, with 5 matching rows and limit 3, the 3
  // rows whose dates sort highest come back; limit 0 returns none, and SQLite treats a negative
  // limit as no cap.
  @Override
  public List<StockMutualFundHoldingsHistory> listStockMutualFundHoldingHistory(
      final String ticker, final int limit) {
    final String _sql = "SELECT * FROM stock_mutual_fund_holdings_history WHERE ticker = ?"
        + " ORDER BY portfolio_date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ticker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    // Parameters are numbered by their place in the SQL: the ticker fills slot 1 and the limit
    // fills slot 2, so the two bindings must follow the SQL if the clauses are reordered.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSharesHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_held");
      final int _cursorIndexOfSharesChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_change_percentage");
      final int _cursorIndexOfNumberOfFunds = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_funds");
      final int _cursorIndexOfWeightedAverageAumPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "weighted_average_aum_percentage");
      final int _cursorIndexOfNumberOfFundsWithStakeIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_funds_with_stake_increase");
      final int _cursorIndexOfMonthString = CursorUtil.getColumnIndexOrThrow(_cursor, "month_string");
      final int _cursorIndexOfPortfolioDate = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<StockMutualFundHoldingsHistory> _result = new ArrayList<StockMutualFundHoldingsHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockMutualFundHoldingsHistory _item;
        final String _tmpTicker;
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpSharesHeld;
        if (_cursor.isNull(_cursorIndexOfSharesHeld)) {
          _tmpSharesHeld = null;
        } else {
          _tmpSharesHeld = _cursor.getLong(_cursorIndexOfSharesHeld);
        }
        final Double _tmpSharesChangePercentage;
        if (_cursor.isNull(_cursorIndexOfSharesChangePercentage)) {
          _tmpSharesChangePercentage = null;
        } else {
          _tmpSharesChangePercentage = _cursor.getDouble(_cursorIndexOfSharesChangePercentage);
        }
        final int _tmpNumberOfFunds;
        _tmpNumberOfFunds = _cursor.getInt(_cursorIndexOfNumberOfFunds);
        final Double _tmpWeightedAverageAumPercentage;
        if (_cursor.isNull(_cursorIndexOfWeightedAverageAumPercentage)) {
          _tmpWeightedAverageAumPercentage = null;
        } else {
          _tmpWeightedAverageAumPercentage = _cursor.getDouble(_cursorIndexOfWeightedAverageAumPercentage);
        }
        final int _tmpNumberOfFundsWithStakeIncrease;
        _tmpNumberOfFundsWithStakeIncrease = _cursor.getInt(_cursorIndexOfNumberOfFundsWithStakeIncrease);
        final String _tmpMonthString;
        if (_cursor.isNull(_cursorIndexOfMonthString)) {
          _tmpMonthString = null;
        } else {
          _tmpMonthString = _cursor.getString(_cursorIndexOfMonthString);
        }
        final Date _tmpPortfolioDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioDate);
        }
        _tmpPortfolioDate = DateConverter.toDate(_tmp);
        // As in the other readers, the timestamp is set on the entity after it is built from the
        // first nine columns.
        _item = new StockMutualFundHoldingsHistory(_tmpTicker,_tmpName,_tmpSharesHeld,_tmpSharesChangePercentage,_tmpNumberOfFunds,_tmpWeightedAverageAumPercentage,_tmpNumberOfFundsWithStakeIncrease,_tmpMonthString,_tmpPortfolioDate);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the row for one ticker and month string, both matched exactly. It returns null when
  // nothing matches, and also whenever either argument is null, because = NULL never matches in
  // SQL. If several rows match, only the first is mapped, and with no ORDER BY which one that is
  // is not fixed.
  @Override
  public StockMutualFundHoldingsHistory getStockMutualFundHistoryByMonth(final String ticker,
      final String monthString) {
    final String _sql = "SELECT * FROM stock_mutual_fund_holdings_history WHERE ticker = ? AND month_string = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ticker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    _argIndex = 2;
    if (monthString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSharesHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_held");
      final int _cursorIndexOfSharesChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_change_percentage");
      final int _cursorIndexOfNumberOfFunds = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_funds");
      final int _cursorIndexOfWeightedAverageAumPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "weighted_average_aum_percentage");
      final int _cursorIndexOfNumberOfFundsWithStakeIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_funds_with_stake_increase");
      final int _cursorIndexOfMonthString = CursorUtil.getColumnIndexOrThrow(_cursor, "month_string");
      final int _cursorIndexOfPortfolioDate = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final StockMutualFundHoldingsHistory _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpTicker;
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpSharesHeld;
        if (_cursor.isNull(_cursorIndexOfSharesHeld)) {
          _tmpSharesHeld = null;
        } else {
          _tmpSharesHeld = _cursor.getLong(_cursorIndexOfSharesHeld);
        }
        final Double _tmpSharesChangePercentage;
        if (_cursor.isNull(_cursorIndexOfSharesChangePercentage)) {
          _tmpSharesChangePercentage = null;
        } else {
          _tmpSharesChangePercentage = _cursor.getDouble(_cursorIndexOfSharesChangePercentage);
        }
        final int _tmpNumberOfFunds;
        _tmpNumberOfFunds = _cursor.getInt(_cursorIndexOfNumberOfFunds);
        final Double _tmpWeightedAverageAumPercentage;
        if (_cursor.isNull(_cursorIndexOfWeightedAverageAumPercentage)) {
          _tmpWeightedAverageAumPercentage = null;
        } else {
          _tmpWeightedAverageAumPercentage = _cursor.getDouble(_cursorIndexOfWeightedAverageAumPercentage);
        }
        final int _tmpNumberOfFundsWithStakeIncrease;
        _tmpNumberOfFundsWithStakeIncrease = _cursor.getInt(_cursorIndexOfNumberOfFundsWithStakeIncrease);
        final String _tmpMonthString;
        if (_cursor.isNull(_cursorIndexOfMonthString)) {
          _tmpMonthString = null;
        } else {
          _tmpMonthString = _cursor.getString(_cursorIndexOfMonthString);
        }
        final Date _tmpPortfolioDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioDate);
        }
        _tmpPortfolioDate = DateConverter.toDate(_tmp);
        _result = new StockMutualFundHoldingsHistory(_tmpTicker,_tmpName,_tmpSharesHeld,_tmpSharesChangePercentage,_tmpNumberOfFunds,_tmpWeightedAverageAumPercentage,_tmpNumberOfFundsWithStakeIncrease,_tmpMonthString,_tmpPortfolioDate);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        // The timestamp is applied after construction, the same as in the list readers.
        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because both converters are called here through static methods, so no converter
  // instances have to be supplied to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
