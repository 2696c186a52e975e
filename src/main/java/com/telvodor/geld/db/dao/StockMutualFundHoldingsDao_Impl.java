/*
 * Implements the holdings DAO on a Room database, mapping rows of stock_mutual_fund_holdings to
 * StockMutualFundHoldings objects and back. The constructor builds three reusable statements: an
 * insert-or-replace over all nine columns, a delete keyed on ticker, and a delete of every row.
 * Each write method runs its statement inside a begin, mark-successful, end transaction. The read
 * methods bind their query, find column positions by name, and convert each row field by field,
 * sending dates and timestamps through the converters and keeping NULL as null. They close the
 * cursor and release the query in a finally block, and the three list reads differ only in their
 * ORDER BY.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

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
import com.telvodor.geld.db.entities.StockMutualFundHoldings;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Supplies Room-backed bodies for the abstract DAO's methods; each instance is tied to the one
 * database passed to the constructor.
 */
public final class StockMutualFundHoldingsDao_Impl extends StockMutualFundHoldingsDao {
  /**
   * Database every statement and query runs against; it also provides the begin, success and end
   * transaction calls wrapped around each write.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<StockMutualFundHoldings> __insertionAdapterOfStockMutualFundHoldings;

  /**
   * Delete statement keyed on ticker, created once and reused by every delete call.
   */
  private final EntityDeletionOrUpdateAdapter<StockMutualFundHoldings> __deletionAdapterOfStockMutualFundHoldings;

  /**
   * Shared statement for the unconditional delete; it must be acquired before use and released
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StockMutualFundHoldingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockMutualFundHoldings = new EntityInsertionAdapter<StockMutualFundHoldings>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key clashes with an existing one overwrites it, so
        // inserting the same key twice leaves one row with the latest values. Placeholders 1 to 9
        // follow this column order, which bind must match index for index.
        return "INSERT OR REPLACE INTO `stock_mutual_fund_holdings` (`ticker`,`name`,`shares_held`,`shares_change_percentage`,`number_of_funds`,`weighted_average_aum_percentage`,`number_of_funds_with_stake_increase`,`portfolio_date`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockMutualFundHoldings value) {
        // Each nullable field is checked first and bound as SQL NULL, because passing a null Long,
        // Integer or Double to a typed bind would throw when unboxed.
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
        // Shares held and the two fund counts are bound through bindLong, with Integer values
        // widened to long; the two percentages go through bindDouble.
        if (value.getSharesHeld() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSharesHeld());
        }
        if (value.getSharesChangePercentage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getSharesChangePercentage());
        }
        if (value.getNumberOfFunds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNumberOfFunds());
        }
        if (value.getWeightedAverageAumPercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getWeightedAverageAumPercentage());
        }
        if (value.getNumberOfFundsWithStakeIncrease() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNumberOfFundsWithStakeIncrease());
        }
        // The portfolio date is stored as the string DateConverter produces; when the converter
        // returns null the column gets NULL.
        final String _tmp = DateConverter.fromDate(value.getPortfolioDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // The last-updated timestamp is stored in the same way, as the string TimestampConverter
        // returns, or NULL.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfStockMutualFundHoldings = new EntityDeletionOrUpdateAdapter<StockMutualFundHoldings>(__db) {
      @Override
      public String createQuery() {
        // Matching is on ticker alone, so the other fields of the passed object do not matter. A
        // null ticker binds NULL, and because `= NULL` is never true in SQL, it deletes nothing.
        return "DELETE FROM `stock_mutual_fund_holdings` WHERE `ticker` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockMutualFundHoldings value) {
        if (value.getTicker() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicker());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no parameters, so running it empties the table.
        final String _query = "DELETE FROM stock_mutual_fund_holdings";
        return _query;
      }
    };
  }

  /**
   * Runs one insert in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the change back.
   */
  @Override
  protected void insertStockMutualFundHoldings(final StockMutualFundHoldings stockFund) {
    // Rejects the call before any work when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockMutualFundHoldings.insert(stockFund);
      // The transaction is marked for commit only after the statement succeeded; endTransaction in
      // the finally block then commits, or rolls back if this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StockMutualFundHoldings stockFund) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the ticker and runs the delete; the count of removed rows it returns is not
      // used.
      __deletionAdapterOfStockMutualFundHoldings.handle(stockFund);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally only after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first row whose ticker equals the argument, or null when none matches. A null
   * ticker also yields null, since `ticker = NULL` matches no row.
   */
  @Override
  public StockMutualFundHoldings getStockMutualFundHolding(final String ticker) {
    final String _sql = "SELECT * FROM stock_mutual_fund_holdings WHERE ticker = ?";
    // Borrows a query object sized for one argument; the finally block must release it so it can
    // be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments request the cursor as returned, without copying it, and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name because the query uses SELECT *, so their order in the table
      // does not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSharesHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_held");
      final int _cursorIndexOfSharesChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_change_percentage");
      final int _cursorIndexOfNumberOfFunds = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_funds");
      final int _cursorIndexOfWeightedAverageAumPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "weighted_average_aum_percentage");
      final int _cursorIndexOfNumberOfFundsWithStakeIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_funds_with_stake_increase");
      final int _cursorIndexOfPortfolioDate = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final StockMutualFundHoldings _result;
      // moveToFirst is false on an empty result, which leads to the null return; any further
      // matching rows are never read.
      if (_cursor.moveToFirst()) {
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
        // isNull is checked before each typed getter, because reading a NULL column as a number
        // would lose the difference between no value and zero.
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
        final Integer _tmpNumberOfFunds;
        if (_cursor.isNull(_cursorIndexOfNumberOfFunds)) {
          _tmpNumberOfFunds = null;
        } else {
          _tmpNumberOfFunds = _cursor.getInt(_cursorIndexOfNumberOfFunds);
        }
        final Double _tmpWeightedAverageAumPercentage;
        if (_cursor.isNull(_cursorIndexOfWeightedAverageAumPercentage)) {
          _tmpWeightedAverageAumPercentage = null;
        } else {
          _tmpWeightedAverageAumPercentage = _cursor.getDouble(_cursorIndexOfWeightedAverageAumPercentage);
        }
        final Integer _tmpNumberOfFundsWithStakeIncrease;
        if (_cursor.isNull(_cursorIndexOfNumberOfFundsWithStakeIncrease)) {
          _tmpNumberOfFundsWithStakeIncrease = null;
        } else {
          _tmpNumberOfFundsWithStakeIncrease = _cursor.getInt(_cursorIndexOfNumberOfFundsWithStakeIncrease);
        }
        final Date _tmpPortfolioDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioDate);
        }
        // DateConverter turns the stored string back into a java.sql.Date; a NULL column passes
        // null to it.
        _tmpPortfolioDate = DateConverter.toDate(_tmp);
        // The constructor takes eight values, leaving out the last-updated timestamp, which is
        // therefore set through its setter just after.
        _result = new StockMutualFundHoldings(_tmpTicker,_tmpName,_tmpSharesHeld,_tmpSharesChangePercentage,_tmpNumberOfFunds,_tmpWeightedAverageAumPercentage,_tmpNumberOfFundsWithStakeIncrease,_tmpPortfolioDate);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        // The timestamp string is converted back with TimestampConverter and applied to the object
        // already built.
        _result.setLastUpdatedTimestamp(TimestampConverter.toTimestamp(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query sit in finally so both happen even when a
      // column lookup or conversion throws.
      _statement.release();
    }
  }

  /**
   * Reads every row with the largest weighted_average_aum_percentage first. SQLite sorts NULL
   * below all values, so rows without a value come last.
   */
  @Override
  public List<StockMutualFundHoldings> listStockMutualFundHoldingDesc() {
    final String _sql = "SELECT * FROM stock_mutual_fund_holdings ORDER BY weighted_average_aum_percentage DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final int _cursorIndexOfPortfolioDate = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is presized to the cursor's row count so adding rows does not reallocate. An
      // empty table gives an empty list, never null.
      final List<StockMutualFundHoldings> _result = new ArrayList<StockMutualFundHoldings>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the query's
      // order.
      while (_cursor.moveToNext()) {
        final StockMutualFundHoldings _item;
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
        final Integer _tmpNumberOfFunds;
        if (_cursor.isNull(_cursorIndexOfNumberOfFunds)) {
          _tmpNumberOfFunds = null;
        } else {
          _tmpNumberOfFunds = _cursor.getInt(_cursorIndexOfNumberOfFunds);
        }
        final Double _tmpWeightedAverageAumPercentage;
        if (_cursor.isNull(_cursorIndexOfWeightedAverageAumPercentage)) {
          _tmpWeightedAverageAumPercentage = null;
        } else {
          _tmpWeightedAverageAumPercentage = _cursor.getDouble(_cursorIndexOfWeightedAverageAumPercentage);
        }
        final Integer _tmpNumberOfFundsWithStakeIncrease;
        if (_cursor.isNull(_cursorIndexOfNumberOfFundsWithStakeIncrease)) {
          _tmpNumberOfFundsWithStakeIncrease = null;
        } else {
          _tmpNumberOfFundsWithStakeIncrease = _cursor.getInt(_cursorIndexOfNumberOfFundsWithStakeIncrease);
        }
        final Date _tmpPortfolioDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioDate);
        }
        _tmpPortfolioDate = DateConverter.toDate(_tmp);
        _item = new StockMutualFundHoldings(_tmpTicker,_tmpName,_tmpSharesHeld,_tmpSharesChangePercentage,_tmpNumberOfFunds,_tmpWeightedAverageAumPercentage,_tmpNumberOfFundsWithStakeIncrease,_tmpPortfolioDate);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        // This uses the same two-step build as the single-row read: eight constructor values, then
        // the timestamp setter.
        _item.setLastUpdatedTimestamp(TimestampConverter.toTimestamp(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sorted by shares_change_percentage descending, so the largest increase comes first and rows
   * with a NULL change come last. Rows are mapped exactly as in the other list reads.
   */
  @Override
  public List<StockMutualFundHoldings> listMostBoughtStocks() {
    final String _sql = "SELECT * FROM stock_mutual_fund_holdings ORDER BY shares_change_percentage DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final int _cursorIndexOfPortfolioDate = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<StockMutualFundHoldings> _result = new ArrayList<StockMutualFundHoldings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StockMutualFundHoldings _item;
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
        final Integer _tmpNumberOfFunds;
        if (_cursor.isNull(_cursorIndexOfNumberOfFunds)) {
          _tmpNumberOfFunds = null;
        } else {
          _tmpNumberOfFunds = _cursor.getInt(_cursorIndexOfNumberOfFunds);
        }
        final Double _tmpWeightedAverageAumPercentage;
        if (_cursor.isNull(_cursorIndexOfWeightedAverageAumPercentage)) {
          _tmpWeightedAverageAumPercentage = null;
        } else {
          _tmpWeightedAverageAumPercentage = _cursor.getDouble(_cursorIndexOfWeightedAverageAumPercentage);
        }
        final Integer _tmpNumberOfFundsWithStakeIncrease;
        if (_cursor.isNull(_cursorIndexOfNumberOfFundsWithStakeIncrease)) {
          _tmpNumberOfFundsWithStakeIncrease = null;
        } else {
          _tmpNumberOfFundsWithStakeIncrease = _cursor.getInt(_cursorIndexOfNumberOfFundsWithStakeIncrease);
        }
        final Date _tmpPortfolioDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioDate);
        }
        _tmpPortfolioDate = DateConverter.toDate(_tmp);
        _item = new StockMutualFundHoldings(_tmpTicker,_tmpName,_tmpSharesHeld,_tmpSharesChangePercentage,_tmpNumberOfFunds,_tmpWeightedAverageAumPercentage,_tmpNumberOfFundsWithStakeIncrease,_tmpPortfolioDate);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(TimestampConverter.toTimestamp(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockMutualFundHoldings> listMostDumpedStocks() {
    // Ascending order puts the most negative change first, so -12.0 comes before -3.5, which comes
    // before 4.0. Rows with a NULL change come ahead of all of these, because SQLite sorts NULL
    // lowest.
    final String _sql = "SELECT * FROM stock_mutual_fund_holdings ORDER BY shares_change_percentage ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final int _cursorIndexOfPortfolioDate = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<StockMutualFundHoldings> _result = new ArrayList<StockMutualFundHoldings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StockMutualFundHoldings _item;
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
        final Integer _tmpNumberOfFunds;
        if (_cursor.isNull(_cursorIndexOfNumberOfFunds)) {
          _tmpNumberOfFunds = null;
        } else {
          _tmpNumberOfFunds = _cursor.getInt(_cursorIndexOfNumberOfFunds);
        }
        final Double _tmpWeightedAverageAumPercentage;
        if (_cursor.isNull(_cursorIndexOfWeightedAverageAumPercentage)) {
          _tmpWeightedAverageAumPercentage = null;
        } else {
          _tmpWeightedAverageAumPercentage = _cursor.getDouble(_cursorIndexOfWeightedAverageAumPercentage);
        }
        final Integer _tmpNumberOfFundsWithStakeIncrease;
        if (_cursor.isNull(_cursorIndexOfNumberOfFundsWithStakeIncrease)) {
          _tmpNumberOfFundsWithStakeIncrease = null;
        } else {
          _tmpNumberOfFundsWithStakeIncrease = _cursor.getInt(_cursorIndexOfNumberOfFundsWithStakeIncrease);
        }
        final Date _tmpPortfolioDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioDate);
        }
        _tmpPortfolioDate = DateConverter.toDate(_tmp);
        _item = new StockMutualFundHoldings(_tmpTicker,_tmpName,_tmpSharesHeld,_tmpSharesChangePercentage,_tmpNumberOfFunds,_tmpWeightedAverageAumPercentage,_tmpNumberOfFundsWithStakeIncrease,_tmpPortfolioDate);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(TimestampConverter.toTimestamp(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes; both converters used above are called here as static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
