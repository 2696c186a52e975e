/*
 * Stores and reads investment_history rows for one portfolio through Room on SQLite, mapping each
 * row to an InvestmentHistory and back. The constructor builds three write helpers and keeps them
 * in fields: an insert-or-replace adapter, a delete adapter keyed on portfolio_id and date, and a
 * shared statement that deletes a whole portfolio. Each write method runs its helper inside its
 * own transaction. Reads bind their arguments into a pooled query, run it, and map all eighteen
 * cursor columns into the entity, with dates and timestamps passed through the converters as text.
 * The two LiveData readers keep their bound query and rerun it when the table changes.
 */
package com.telvodor.geld.db.dao.portfolio;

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
import com.telvodor.geld.db.entities.portfolio.InvestmentHistory;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete Room DAO whose whole state is the database handle and three reusable write helpers, so
 * an instance is tied to the one RoomDatabase given to its constructor. The column names in the
 * SQL strings and in the cursor lookups must match the investment_history table exactly, or reads
 * fail at getColumnIndexOrThrow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvestmentHistoryDao_Impl extends InvestmentHistoryDao {
  // Database used for every query and transaction here; the three helpers below are built against
  // it too, so all work and change notification goes through this one instance.
  private final RoomDatabase __db;

  // Reused for every insert: the INSERT OR REPLACE is compiled once and then bound with an
  // entity's eighteen fields on each call.
  private final EntityInsertionAdapter<InvestmentHistory> __insertionAdapterOfInvestmentHistory;

  // Reused for deletes by key: it binds only portfolio_id and date, so the other fields of the
  // entity passed in have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<InvestmentHistory> __deletionAdapterOfInvestmentHistory;

  // Deletes every row of one portfolio. It is acquired and released around each use, so the
  // compiled SQL can be shared between calls rather than rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the helpers; no SQL runs here, because each helper compiles its statement when it
  // is first acquired.
  public InvestmentHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL and bind fills its placeholders from one
    // entity each time insert is called.
    this.__insertionAdapterOfInvestmentHistory = new EntityInsertionAdapter<InvestmentHistory>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint replaces the conflicting
        // row instead of raising an error. The column order listed here sets the placeholder index
        // that bind uses for each field.
        return "INSERT OR REPLACE INTO `investment_history` (`portfolio_id`,`date`,`investment`,`stocks_investment`,`mutual_funds_investment`,`etfs_investment`,`nps_investment`,`deposits_investment`,`epf_investment`,`ppf_investment`,`ssy_investment`,`gold_investment`,`cash_investment`,`crypto_investment`,`ulips_investment`,`others_investment`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list above: 1 is portfolio_id, 2 is
      // date, 3 to 16 are the fourteen amounts in table order, and 17 and 18 are the two
      // timestamps. Adding or moving a column means renumbering each bind after it.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvestmentHistory value) {
        // portfolio_id is bound with no null branch, and the read side also takes it back as a
        // plain long.
        stmt.bindLong(1, value.getPortfolioId());
        final String _tmp;
        // The date is stored as the text DateConverter produces. When the converter returns null,
        // SQL NULL is bound at index 2 instead of a string.
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Each amount is a nullable Double. Null becomes SQL NULL and any other value is bound as
        // a REAL, so a missing amount stays distinct from 0.0 when it is read back. The same
        // pattern repeats for indexes 4 to 16.
        if (value.getInvestment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getInvestment());
        }
        if (value.getStocksInvestment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getStocksInvestment());
        }
        if (value.getMutualFundsInvestment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMutualFundsInvestment());
        }
        if (value.getEtfsInvestment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getEtfsInvestment());
        }
        if (value.getNpsInvestment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getNpsInvestment());
        }
        if (value.getDepositsInvestment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDepositsInvestment());
        }
        if (value.getEpfInvestment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getEpfInvestment());
        }
        if (value.getPpfInvestment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPpfInvestment());
        }
        if (value.getSsyInvestment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getSsyInvestment());
        }
        if (value.getGoldInvestment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getGoldInvestment());
        }
        if (value.getCashInvestment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCashInvestment());
        }
        if (value.getCryptoInvestment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCryptoInvestment());
        }
        if (value.getUlipsInvestment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getUlipsInvestment());
        }
        if (value.getOthersInvestment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getOthersInvestment());
        }
        final String _tmp_1;
        // Both timestamps are stored as TimestampConverter text at indexes 17 and 18, and a null
        // from the converter is bound as NULL, the same rule as for the date.
        _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
      }
    };
    // Deletion adapter: handle binds one entity into the DELETE below, runs it and returns how
    // many rows it removed.
    this.__deletionAdapterOfInvestmentHistory = new EntityDeletionOrUpdateAdapter<InvestmentHistory>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both portfolio_id and date match. For example, deleting
        // portfolio 7 on one date keeps portfolio 7's other dates and keeps other portfolios' rows
        // on that same date.
        return "DELETE FROM `investment_history` WHERE `portfolio_id` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvestmentHistory value) {
        // Binding follows the two placeholders, 1 for portfolio_id and 2 for the converted date.
        // If the converter yields null, NULL is bound, and in SQLite `date = NULL` matches no row,
        // so nothing is deleted.
        stmt.bindLong(1, value.getPortfolioId());
        final String _tmp;
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // Shared statement with no entity binding: deleteAll binds portfolio_id itself before
    // executing it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all dates of one portfolio and keeps rows whose portfolio_id differs.
        final String _query = "DELETE FROM investment_history WHERE portfolio_id = ?";
        return _query;
      }
    };
  }

  // Writes one entity inside a transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction in the finally block rolls back, so a failed write leaves the table
  // as it was.
  @Override
  protected void insertInvestmentHistory(final InvestmentHistory netWorthHistory) {
    // Room's check that this blocking call does not run from a coroutine context inherited from a
    // suspending transaction; it throws in that case before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds the entity through bind above, executes
      // it and releases the statement.
      __insertionAdapterOfInvestmentHistory.insert(netWorthHistory);
      // This must come after the insert and before endTransaction. Without it the transaction ends
      // in a rollback and nothing is saved.
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, even on an exception, so the transaction opened above is closed on every
      // path.
      __db.endTransaction();
    }
  }

  // Removes the row whose portfolio_id and date match the entity, inside a transaction. When no
  // row matches, nothing changes and no error is raised.
  @Override
  protected void delete(final InvestmentHistory netWorthHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is discarded here, so a caller cannot tell
      // whether 0 rows or 1 row was removed.
      __deletionAdapterOfInvestmentHistory.handle(netWorthHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears all rows for portfolioId in one transaction. For example, with rows for portfolios 1
  // and 2, deleteAll(1) leaves only portfolio 2's rows. A portfolio that has no rows deletes
  // nothing and the method returns normally.
  @Override
  public void deleteAll(final long portfolioId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it is returned even if execution throws. A statement left unreleased
    // stays locked, and later calls would compile a fresh one instead of sharing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Binding before beginTransaction does no harm, because no SQL runs until executeUpdateDelete.
    _stmt.bindLong(_argIndex, portfolioId);
    __db.beginTransaction();
    try {
      // The deleted-row count this returns is unused. The delete commits only once
      // setTransactionSuccessful has been called.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The order of these two steps lets the transaction finish before the shared statement
      // becomes free for the next caller.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up one row by exact portfolio and date and returns null when none matches. If the
  // converted date is null, NULL is bound, `date = NULL` matches nothing, and the result is null.
  @Override
  public InvestmentHistory get(final long portfolioId, final Date date) {
    final String _sql = "SELECT * FROM investment_history WHERE portfolio_id = ? AND date = ?";
    // Takes a pooled query object with two argument slots. It has to go back to the pool in
    // finally, which happens after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Checked after binding but before the query, so a call from a suspending transaction's
    // inherited context fails before it touches the database.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal. The query runs on the calling thread, which Room rejects on the main thread unless
    // the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before any row is read. A column missing from
      // the result throws IllegalArgumentException, which ties this mapping to the exact column
      // names of investment_history.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "investment");
      final int _cursorIndexOfStocksInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_investment");
      final int _cursorIndexOfMutualFundsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_investment");
      final int _cursorIndexOfEtfsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_investment");
      final int _cursorIndexOfNpsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_investment");
      final int _cursorIndexOfDepositsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_investment");
      final int _cursorIndexOfEpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_investment");
      final int _cursorIndexOfPpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_investment");
      final int _cursorIndexOfSsyInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_investment");
      final int _cursorIndexOfGoldInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_investment");
      final int _cursorIndexOfCashInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_investment");
      final int _cursorIndexOfCryptoInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_investment");
      final int _cursorIndexOfUlipsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_investment");
      final int _cursorIndexOfOthersInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "others_investment");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final InvestmentHistory _result;
      // moveToFirst is false for an empty result, which leads to null. When rows are present, only
      // the first is mapped.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp_1;
        // A NULL date column is handed to DateConverter as null instead of being read with
        // getString, so the converter decides what a missing date becomes.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Double _tmpInvestment;
        // isNull is checked first because getDouble returns a primitive and cannot report absence.
        // The check keeps a NULL amount as null in the entity. The same check repeats for each
        // amount below.
        if (_cursor.isNull(_cursorIndexOfInvestment)) {
          _tmpInvestment = null;
        } else {
          _tmpInvestment = _cursor.getDouble(_cursorIndexOfInvestment);
        }
        final Double _tmpStocksInvestment;
        if (_cursor.isNull(_cursorIndexOfStocksInvestment)) {
          _tmpStocksInvestment = null;
        } else {
          _tmpStocksInvestment = _cursor.getDouble(_cursorIndexOfStocksInvestment);
        }
        final Double _tmpMutualFundsInvestment;
        if (_cursor.isNull(_cursorIndexOfMutualFundsInvestment)) {
          _tmpMutualFundsInvestment = null;
        } else {
          _tmpMutualFundsInvestment = _cursor.getDouble(_cursorIndexOfMutualFundsInvestment);
        }
        final Double _tmpEtfsInvestment;
        if (_cursor.isNull(_cursorIndexOfEtfsInvestment)) {
          _tmpEtfsInvestment = null;
        } else {
          _tmpEtfsInvestment = _cursor.getDouble(_cursorIndexOfEtfsInvestment);
        }
        final Double _tmpNpsInvestment;
        if (_cursor.isNull(_cursorIndexOfNpsInvestment)) {
          _tmpNpsInvestment = null;
        } else {
          _tmpNpsInvestment = _cursor.getDouble(_cursorIndexOfNpsInvestment);
        }
        final Double _tmpDepositsInvestment;
        if (_cursor.isNull(_cursorIndexOfDepositsInvestment)) {
          _tmpDepositsInvestment = null;
        } else {
          _tmpDepositsInvestment = _cursor.getDouble(_cursorIndexOfDepositsInvestment);
        }
        final Double _tmpEpfInvestment;
        if (_cursor.isNull(_cursorIndexOfEpfInvestment)) {
          _tmpEpfInvestment = null;
        } else {
          _tmpEpfInvestment = _cursor.getDouble(_cursorIndexOfEpfInvestment);
        }
        final Double _tmpPpfInvestment;
        if (_cursor.isNull(_cursorIndexOfPpfInvestment)) {
          _tmpPpfInvestment = null;
        } else {
          _tmpPpfInvestment = _cursor.getDouble(_cursorIndexOfPpfInvestment);
        }
        final Double _tmpSsyInvestment;
        if (_cursor.isNull(_cursorIndexOfSsyInvestment)) {
          _tmpSsyInvestment = null;
        } else {
          _tmpSsyInvestment = _cursor.getDouble(_cursorIndexOfSsyInvestment);
        }
        final Double _tmpGoldInvestment;
        if (_cursor.isNull(_cursorIndexOfGoldInvestment)) {
          _tmpGoldInvestment = null;
        } else {
          _tmpGoldInvestment = _cursor.getDouble(_cursorIndexOfGoldInvestment);
        }
        final Double _tmpCashInvestment;
        if (_cursor.isNull(_cursorIndexOfCashInvestment)) {
          _tmpCashInvestment = null;
        } else {
          _tmpCashInvestment = _cursor.getDouble(_cursorIndexOfCashInvestment);
        }
        final Double _tmpCryptoInvestment;
        if (_cursor.isNull(_cursorIndexOfCryptoInvestment)) {
          _tmpCryptoInvestment = null;
        } else {
          _tmpCryptoInvestment = _cursor.getDouble(_cursorIndexOfCryptoInvestment);
        }
        final Double _tmpUlipsInvestment;
        if (_cursor.isNull(_cursorIndexOfUlipsInvestment)) {
          _tmpUlipsInvestment = null;
        } else {
          _tmpUlipsInvestment = _cursor.getDouble(_cursorIndexOfUlipsInvestment);
        }
        final Double _tmpOthersInvestment;
        if (_cursor.isNull(_cursorIndexOfOthersInvestment)) {
          _tmpOthersInvestment = null;
        } else {
          _tmpOthersInvestment = _cursor.getDouble(_cursorIndexOfOthersInvestment);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        // The creation and last-updated texts are turned back into Timestamp values by
        // TimestampConverter, and a NULL column reaches it as null.
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        // The arguments follow the constructor's own order: the two timestamps first, then
        // portfolio id, date and the fourteen amounts in table order. Swapping two Double
        // arguments would still compile and would exchange those amounts.
        _result = new InvestmentHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpInvestment,_tmpStocksInvestment,_tmpMutualFundsInvestment,_tmpEtfsInvestment,_tmpNpsInvestment,_tmpDepositsInvestment,_tmpEpfInvestment,_tmpPpfInvestment,_tmpSsyInvestment,_tmpGoldInvestment,_tmpCashInvestment,_tmpCryptoInvestment,_tmpUlipsInvestment,_tmpOthersInvestment);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the latest row for the portfolio dated on or before the given date. With rows dated D1
  // < D2 < D3, a query date between D2 and D3 returns the D2 row, a date equal to D3 returns D3,
  // and a date before D1 returns null. Both <= and the ordering compare the text that
  // DateConverter stores.
  @Override
  public InvestmentHistory getOnOrBeforeDate(final long portfolioId, final Date date) {
    // ORDER BY date DESC with LIMIT 1 picks the newest qualifying row. A NULL bound date makes
    // `date <= NULL` unknown for every row, so the result is null.
    final String _sql = "SELECT * FROM investment_history  WHERE portfolio_id = ? AND date <= ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final String _tmp;
    // Converted with the same converter used on insert, so the bound value has the same text form
    // as the stored dates it is compared with.
    _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The suspending-transaction check runs after binding and before the cursor is opened, as in
    // get.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name because the order of SELECT * columns comes from the table definition,
      // not from this code.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "investment");
      final int _cursorIndexOfStocksInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_investment");
      final int _cursorIndexOfMutualFundsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_investment");
      final int _cursorIndexOfEtfsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_investment");
      final int _cursorIndexOfNpsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_investment");
      final int _cursorIndexOfDepositsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_investment");
      final int _cursorIndexOfEpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_investment");
      final int _cursorIndexOfPpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_investment");
      final int _cursorIndexOfSsyInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_investment");
      final int _cursorIndexOfGoldInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_investment");
      final int _cursorIndexOfCashInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_investment");
      final int _cursorIndexOfCryptoInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_investment");
      final int _cursorIndexOfUlipsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_investment");
      final int _cursorIndexOfOthersInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "others_investment");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final InvestmentHistory _result;
      // Because of LIMIT 1, at most one row can come back, and moveToFirst picks it.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        // The returned entity's date can be earlier than the one asked for. Callers get the
        // nearest earlier record, not necessarily one for that exact day.
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Double _tmpInvestment;
        if (_cursor.isNull(_cursorIndexOfInvestment)) {
          _tmpInvestment = null;
        } else {
          _tmpInvestment = _cursor.getDouble(_cursorIndexOfInvestment);
        }
        final Double _tmpStocksInvestment;
        if (_cursor.isNull(_cursorIndexOfStocksInvestment)) {
          _tmpStocksInvestment = null;
        } else {
          _tmpStocksInvestment = _cursor.getDouble(_cursorIndexOfStocksInvestment);
        }
        final Double _tmpMutualFundsInvestment;
        if (_cursor.isNull(_cursorIndexOfMutualFundsInvestment)) {
          _tmpMutualFundsInvestment = null;
        } else {
          _tmpMutualFundsInvestment = _cursor.getDouble(_cursorIndexOfMutualFundsInvestment);
        }
        final Double _tmpEtfsInvestment;
        if (_cursor.isNull(_cursorIndexOfEtfsInvestment)) {
          _tmpEtfsInvestment = null;
        } else {
          _tmpEtfsInvestment = _cursor.getDouble(_cursorIndexOfEtfsInvestment);
        }
        final Double _tmpNpsInvestment;
        if (_cursor.isNull(_cursorIndexOfNpsInvestment)) {
          _tmpNpsInvestment = null;
        } else {
          _tmpNpsInvestment = _cursor.getDouble(_cursorIndexOfNpsInvestment);
        }
        final Double _tmpDepositsInvestment;
        if (_cursor.isNull(_cursorIndexOfDepositsInvestment)) {
          _tmpDepositsInvestment = null;
        } else {
          _tmpDepositsInvestment = _cursor.getDouble(_cursorIndexOfDepositsInvestment);
        }
        final Double _tmpEpfInvestment;
        if (_cursor.isNull(_cursorIndexOfEpfInvestment)) {
          _tmpEpfInvestment = null;
        } else {
          _tmpEpfInvestment = _cursor.getDouble(_cursorIndexOfEpfInvestment);
        }
        final Double _tmpPpfInvestment;
        if (_cursor.isNull(_cursorIndexOfPpfInvestment)) {
          _tmpPpfInvestment = null;
        } else {
          _tmpPpfInvestment = _cursor.getDouble(_cursorIndexOfPpfInvestment);
        }
        final Double _tmpSsyInvestment;
        if (_cursor.isNull(_cursorIndexOfSsyInvestment)) {
          _tmpSsyInvestment = null;
        } else {
          _tmpSsyInvestment = _cursor.getDouble(_cursorIndexOfSsyInvestment);
        }
        final Double _tmpGoldInvestment;
        if (_cursor.isNull(_cursorIndexOfGoldInvestment)) {
          _tmpGoldInvestment = null;
        } else {
          _tmpGoldInvestment = _cursor.getDouble(_cursorIndexOfGoldInvestment);
        }
        final Double _tmpCashInvestment;
        if (_cursor.isNull(_cursorIndexOfCashInvestment)) {
          _tmpCashInvestment = null;
        } else {
          _tmpCashInvestment = _cursor.getDouble(_cursorIndexOfCashInvestment);
        }
        final Double _tmpCryptoInvestment;
        if (_cursor.isNull(_cursorIndexOfCryptoInvestment)) {
          _tmpCryptoInvestment = null;
        } else {
          _tmpCryptoInvestment = _cursor.getDouble(_cursorIndexOfCryptoInvestment);
        }
        final Double _tmpUlipsInvestment;
        if (_cursor.isNull(_cursorIndexOfUlipsInvestment)) {
          _tmpUlipsInvestment = null;
        } else {
          _tmpUlipsInvestment = _cursor.getDouble(_cursorIndexOfUlipsInvestment);
        }
        final Double _tmpOthersInvestment;
        if (_cursor.isNull(_cursorIndexOfOthersInvestment)) {
          _tmpOthersInvestment = null;
        } else {
          _tmpOthersInvestment = _cursor.getDouble(_cursorIndexOfOthersInvestment);
        }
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
        // The constructor takes the same argument order as in get, so the two mappings must be
        // kept in step.
        _result = new InvestmentHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpInvestment,_tmpStocksInvestment,_tmpMutualFundsInvestment,_tmpEtfsInvestment,_tmpNpsInvestment,_tmpDepositsInvestment,_tmpEpfInvestment,_tmpPpfInvestment,_tmpSsyInvestment,_tmpGoldInvestment,_tmpCashInvestment,_tmpCryptoInvestment,_tmpUlipsInvestment,_tmpOthersInvestment);
      } else {
        // No row dated on or before the given date, or no rows at all for the portfolio, gives
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest row of the portfolio by date, or null if it has none. Unlike
  // getOnOrBeforeDate there is no upper bound, so the row with the greatest stored date wins
  // whatever that date is.
  @Override
  public InvestmentHistory getLastestInvestmentHistory(final long portfolioId) {
    // Needs only one argument slot. The row limit of 1 is written into the SQL, not bound.
    final String _sql = "select * from investment_history WHERE portfolio_id = ? order by date desc limit 1";
    // Sized for the single portfolio_id argument. Binding at an index above 1 would be out of
    // range for this object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "investment");
      final int _cursorIndexOfStocksInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_investment");
      final int _cursorIndexOfMutualFundsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_investment");
      final int _cursorIndexOfEtfsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_investment");
      final int _cursorIndexOfNpsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_investment");
      final int _cursorIndexOfDepositsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_investment");
      final int _cursorIndexOfEpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_investment");
      final int _cursorIndexOfPpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_investment");
      final int _cursorIndexOfSsyInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_investment");
      final int _cursorIndexOfGoldInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_investment");
      final int _cursorIndexOfCashInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_investment");
      final int _cursorIndexOfCryptoInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_investment");
      final int _cursorIndexOfUlipsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_investment");
      final int _cursorIndexOfOthersInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "others_investment");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final InvestmentHistory _result;
      // An empty portfolio makes moveToFirst false, and the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Double _tmpInvestment;
        if (_cursor.isNull(_cursorIndexOfInvestment)) {
          _tmpInvestment = null;
        } else {
          _tmpInvestment = _cursor.getDouble(_cursorIndexOfInvestment);
        }
        final Double _tmpStocksInvestment;
        if (_cursor.isNull(_cursorIndexOfStocksInvestment)) {
          _tmpStocksInvestment = null;
        } else {
          _tmpStocksInvestment = _cursor.getDouble(_cursorIndexOfStocksInvestment);
        }
        final Double _tmpMutualFundsInvestment;
        if (_cursor.isNull(_cursorIndexOfMutualFundsInvestment)) {
          _tmpMutualFundsInvestment = null;
        } else {
          _tmpMutualFundsInvestment = _cursor.getDouble(_cursorIndexOfMutualFundsInvestment);
        }
        final Double _tmpEtfsInvestment;
        if (_cursor.isNull(_cursorIndexOfEtfsInvestment)) {
          _tmpEtfsInvestment = null;
        } else {
          _tmpEtfsInvestment = _cursor.getDouble(_cursorIndexOfEtfsInvestment);
        }
        final Double _tmpNpsInvestment;
        if (_cursor.isNull(_cursorIndexOfNpsInvestment)) {
          _tmpNpsInvestment = null;
        } else {
          _tmpNpsInvestment = _cursor.getDouble(_cursorIndexOfNpsInvestment);
        }
        final Double _tmpDepositsInvestment;
        if (_cursor.isNull(_cursorIndexOfDepositsInvestment)) {
          _tmpDepositsInvestment = null;
        } else {
          _tmpDepositsInvestment = _cursor.getDouble(_cursorIndexOfDepositsInvestment);
        }
        final Double _tmpEpfInvestment;
        if (_cursor.isNull(_cursorIndexOfEpfInvestment)) {
          _tmpEpfInvestment = null;
        } else {
          _tmpEpfInvestment = _cursor.getDouble(_cursorIndexOfEpfInvestment);
        }
        final Double _tmpPpfInvestment;
        if (_cursor.isNull(_cursorIndexOfPpfInvestment)) {
          _tmpPpfInvestment = null;
        } else {
          _tmpPpfInvestment = _cursor.getDouble(_cursorIndexOfPpfInvestment);
        }
        final Double _tmpSsyInvestment;
        if (_cursor.isNull(_cursorIndexOfSsyInvestment)) {
          _tmpSsyInvestment = null;
        } else {
          _tmpSsyInvestment = _cursor.getDouble(_cursorIndexOfSsyInvestment);
        }
        final Double _tmpGoldInvestment;
        if (_cursor.isNull(_cursorIndexOfGoldInvestment)) {
          _tmpGoldInvestment = null;
        } else {
          _tmpGoldInvestment = _cursor.getDouble(_cursorIndexOfGoldInvestment);
        }
        final Double _tmpCashInvestment;
        if (_cursor.isNull(_cursorIndexOfCashInvestment)) {
          _tmpCashInvestment = null;
        } else {
          _tmpCashInvestment = _cursor.getDouble(_cursorIndexOfCashInvestment);
        }
        final Double _tmpCryptoInvestment;
        if (_cursor.isNull(_cursorIndexOfCryptoInvestment)) {
          _tmpCryptoInvestment = null;
        } else {
          _tmpCryptoInvestment = _cursor.getDouble(_cursorIndexOfCryptoInvestment);
        }
        final Double _tmpUlipsInvestment;
        if (_cursor.isNull(_cursorIndexOfUlipsInvestment)) {
          _tmpUlipsInvestment = null;
        } else {
          _tmpUlipsInvestment = _cursor.getDouble(_cursorIndexOfUlipsInvestment);
        }
        final Double _tmpOthersInvestment;
        if (_cursor.isNull(_cursorIndexOfOthersInvestment)) {
          _tmpOthersInvestment = null;
        } else {
          _tmpOthersInvestment = _cursor.getDouble(_cursorIndexOfOthersInvestment);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // Same mapping as the other readers. A schema change must be made in every copy of this
        // block in this class.
        _result = new InvestmentHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpInvestment,_tmpStocksInvestment,_tmpMutualFundsInvestment,_tmpEtfsInvestment,_tmpNpsInvestment,_tmpDepositsInvestment,_tmpEpfInvestment,_tmpPpfInvestment,_tmpSsyInvestment,_tmpGoldInvestment,_tmpCashInvestment,_tmpCryptoInvestment,_tmpUlipsInvestment,_tmpOthersInvestment);
      } else {
        // Reached only when the portfolio has no rows at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to limit rows of the portfolio, newest first. With 3 stored rows, limit 5 returns
  // all 3, limit 2 returns the two newest, and limit 0 returns an empty list. SQLite treats a
  // negative LIMIT as no limit, so -1 returns all 3.
  @Override
  public List<InvestmentHistory> getLastestInvestmentHistory(final long portfolioId, final int limit) {
    // The same SQL as the single-row overload except that the LIMIT is a bound parameter.
    final String _sql = "select * from investment_history WHERE portfolio_id = ? order by date desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // limit is widened to long for binding, and SQLite applies it after the descending sort.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "investment");
      final int _cursorIndexOfStocksInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_investment");
      final int _cursorIndexOfMutualFundsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_investment");
      final int _cursorIndexOfEtfsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_investment");
      final int _cursorIndexOfNpsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_investment");
      final int _cursorIndexOfDepositsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_investment");
      final int _cursorIndexOfEpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_investment");
      final int _cursorIndexOfPpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_investment");
      final int _cursorIndexOfSsyInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_investment");
      final int _cursorIndexOfGoldInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_investment");
      final int _cursorIndexOfCashInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_investment");
      final int _cursorIndexOfCryptoInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_investment");
      final int _cursorIndexOfUlipsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_investment");
      final int _cursorIndexOfOthersInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "others_investment");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Presized from getCount. The list is returned even when nothing matches, so the result is
      // empty rather than null.
      final List<InvestmentHistory> _result = new ArrayList<InvestmentHistory>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once, in the query's
      // date order.
      while(_cursor.moveToNext()) {
        final InvestmentHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Double _tmpInvestment;
        if (_cursor.isNull(_cursorIndexOfInvestment)) {
          _tmpInvestment = null;
        } else {
          _tmpInvestment = _cursor.getDouble(_cursorIndexOfInvestment);
        }
        final Double _tmpStocksInvestment;
        if (_cursor.isNull(_cursorIndexOfStocksInvestment)) {
          _tmpStocksInvestment = null;
        } else {
          _tmpStocksInvestment = _cursor.getDouble(_cursorIndexOfStocksInvestment);
        }
        final Double _tmpMutualFundsInvestment;
        if (_cursor.isNull(_cursorIndexOfMutualFundsInvestment)) {
          _tmpMutualFundsInvestment = null;
        } else {
          _tmpMutualFundsInvestment = _cursor.getDouble(_cursorIndexOfMutualFundsInvestment);
        }
        final Double _tmpEtfsInvestment;
        if (_cursor.isNull(_cursorIndexOfEtfsInvestment)) {
          _tmpEtfsInvestment = null;
        } else {
          _tmpEtfsInvestment = _cursor.getDouble(_cursorIndexOfEtfsInvestment);
        }
        final Double _tmpNpsInvestment;
        if (_cursor.isNull(_cursorIndexOfNpsInvestment)) {
          _tmpNpsInvestment = null;
        } else {
          _tmpNpsInvestment = _cursor.getDouble(_cursorIndexOfNpsInvestment);
        }
        final Double _tmpDepositsInvestment;
        if (_cursor.isNull(_cursorIndexOfDepositsInvestment)) {
          _tmpDepositsInvestment = null;
        } else {
          _tmpDepositsInvestment = _cursor.getDouble(_cursorIndexOfDepositsInvestment);
        }
        final Double _tmpEpfInvestment;
        if (_cursor.isNull(_cursorIndexOfEpfInvestment)) {
          _tmpEpfInvestment = null;
        } else {
          _tmpEpfInvestment = _cursor.getDouble(_cursorIndexOfEpfInvestment);
        }
        final Double _tmpPpfInvestment;
        if (_cursor.isNull(_cursorIndexOfPpfInvestment)) {
          _tmpPpfInvestment = null;
        } else {
          _tmpPpfInvestment = _cursor.getDouble(_cursorIndexOfPpfInvestment);
        }
        final Double _tmpSsyInvestment;
        if (_cursor.isNull(_cursorIndexOfSsyInvestment)) {
          _tmpSsyInvestment = null;
        } else {
          _tmpSsyInvestment = _cursor.getDouble(_cursorIndexOfSsyInvestment);
        }
        final Double _tmpGoldInvestment;
        if (_cursor.isNull(_cursorIndexOfGoldInvestment)) {
          _tmpGoldInvestment = null;
        } else {
          _tmpGoldInvestment = _cursor.getDouble(_cursorIndexOfGoldInvestment);
        }
        final Double _tmpCashInvestment;
        if (_cursor.isNull(_cursorIndexOfCashInvestment)) {
          _tmpCashInvestment = null;
        } else {
          _tmpCashInvestment = _cursor.getDouble(_cursorIndexOfCashInvestment);
        }
        final Double _tmpCryptoInvestment;
        if (_cursor.isNull(_cursorIndexOfCryptoInvestment)) {
          _tmpCryptoInvestment = null;
        } else {
          _tmpCryptoInvestment = _cursor.getDouble(_cursorIndexOfCryptoInvestment);
        }
        final Double _tmpUlipsInvestment;
        if (_cursor.isNull(_cursorIndexOfUlipsInvestment)) {
          _tmpUlipsInvestment = null;
        } else {
          _tmpUlipsInvestment = _cursor.getDouble(_cursorIndexOfUlipsInvestment);
        }
        final Double _tmpOthersInvestment;
        if (_cursor.isNull(_cursorIndexOfOthersInvestment)) {
          _tmpOthersInvestment = null;
        } else {
          _tmpOthersInvestment = _cursor.getDouble(_cursorIndexOfOthersInvestment);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // Built the same way as in the single-row readers, one new entity per row.
        _item = new InvestmentHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpInvestment,_tmpStocksInvestment,_tmpMutualFundsInvestment,_tmpEtfsInvestment,_tmpNpsInvestment,_tmpDepositsInvestment,_tmpEpfInvestment,_tmpPpfInvestment,_tmpSsyInvestment,_tmpGoldInvestment,_tmpCashInvestment,_tmpCryptoInvestment,_tmpUlipsInvestment,_tmpOthersInvestment);
        // Appended in cursor order, so index 0 holds the newest row.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query as the list overload but wrapped in LiveData. Room reruns call on its query
  // executor whenever investment_history changes while the LiveData has active observers, and
  // delivers the new list to them. The portfolio and limit are fixed when this method is called,
  // so a different portfolio or limit needs a new LiveData.
  @Override
  public LiveData<List<InvestmentHistory>> getLastestInvestmentHistoryLive(final long portfolioId,
      final int limit) {
    // Identical SQL to the blocking overload, so both return the same rows for the same arguments.
    final String _sql = "select * from investment_history WHERE portfolio_id = ? order by date desc limit ?";
    // Acquired once here and reused by every rerun of call, so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The table name array lists the tables whose writes trigger a rerun. false means the callable
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"investment_history"}, false, new Callable<List<InvestmentHistory>>() {
      @Override
      public List<InvestmentHistory> call() throws Exception {
        // Runs on Room's executor, not on the thread that called the outer method. Each run opens
        // a fresh cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "investment");
          final int _cursorIndexOfStocksInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_investment");
          final int _cursorIndexOfMutualFundsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_investment");
          final int _cursorIndexOfEtfsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_investment");
          final int _cursorIndexOfNpsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_investment");
          final int _cursorIndexOfDepositsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_investment");
          final int _cursorIndexOfEpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_investment");
          final int _cursorIndexOfPpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_investment");
          final int _cursorIndexOfSsyInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_investment");
          final int _cursorIndexOfGoldInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_investment");
          final int _cursorIndexOfCashInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_investment");
          final int _cursorIndexOfCryptoInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_investment");
          final int _cursorIndexOfUlipsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_investment");
          final int _cursorIndexOfOthersInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "others_investment");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          // A new list is built on each run, so observers receive a fresh list after every change
          // and not the same list updated in place.
          final List<InvestmentHistory> _result = new ArrayList<InvestmentHistory>(_cursor.getCount());
          // Same per-row mapping as the blocking readers, in descending date order.
          while(_cursor.moveToNext()) {
            final InvestmentHistory _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final Double _tmpInvestment;
            if (_cursor.isNull(_cursorIndexOfInvestment)) {
              _tmpInvestment = null;
            } else {
              _tmpInvestment = _cursor.getDouble(_cursorIndexOfInvestment);
            }
            final Double _tmpStocksInvestment;
            if (_cursor.isNull(_cursorIndexOfStocksInvestment)) {
              _tmpStocksInvestment = null;
            } else {
              _tmpStocksInvestment = _cursor.getDouble(_cursorIndexOfStocksInvestment);
            }
            final Double _tmpMutualFundsInvestment;
            if (_cursor.isNull(_cursorIndexOfMutualFundsInvestment)) {
              _tmpMutualFundsInvestment = null;
            } else {
              _tmpMutualFundsInvestment = _cursor.getDouble(_cursorIndexOfMutualFundsInvestment);
            }
            final Double _tmpEtfsInvestment;
            if (_cursor.isNull(_cursorIndexOfEtfsInvestment)) {
              _tmpEtfsInvestment = null;
            } else {
              _tmpEtfsInvestment = _cursor.getDouble(_cursorIndexOfEtfsInvestment);
            }
            final Double _tmpNpsInvestment;
            if (_cursor.isNull(_cursorIndexOfNpsInvestment)) {
              _tmpNpsInvestment = null;
            } else {
              _tmpNpsInvestment = _cursor.getDouble(_cursorIndexOfNpsInvestment);
            }
            final Double _tmpDepositsInvestment;
            if (_cursor.isNull(_cursorIndexOfDepositsInvestment)) {
              _tmpDepositsInvestment = null;
            } else {
              _tmpDepositsInvestment = _cursor.getDouble(_cursorIndexOfDepositsInvestment);
            }
            final Double _tmpEpfInvestment;
            if (_cursor.isNull(_cursorIndexOfEpfInvestment)) {
              _tmpEpfInvestment = null;
            } else {
              _tmpEpfInvestment = _cursor.getDouble(_cursorIndexOfEpfInvestment);
            }
            final Double _tmpPpfInvestment;
            if (_cursor.isNull(_cursorIndexOfPpfInvestment)) {
              _tmpPpfInvestment = null;
            } else {
              _tmpPpfInvestment = _cursor.getDouble(_cursorIndexOfPpfInvestment);
            }
            final Double _tmpSsyInvestment;
            if (_cursor.isNull(_cursorIndexOfSsyInvestment)) {
              _tmpSsyInvestment = null;
            } else {
              _tmpSsyInvestment = _cursor.getDouble(_cursorIndexOfSsyInvestment);
            }
            final Double _tmpGoldInvestment;
            if (_cursor.isNull(_cursorIndexOfGoldInvestment)) {
              _tmpGoldInvestment = null;
            } else {
              _tmpGoldInvestment = _cursor.getDouble(_cursorIndexOfGoldInvestment);
            }
            final Double _tmpCashInvestment;
            if (_cursor.isNull(_cursorIndexOfCashInvestment)) {
              _tmpCashInvestment = null;
            } else {
              _tmpCashInvestment = _cursor.getDouble(_cursorIndexOfCashInvestment);
            }
            final Double _tmpCryptoInvestment;
            if (_cursor.isNull(_cursorIndexOfCryptoInvestment)) {
              _tmpCryptoInvestment = null;
            } else {
              _tmpCryptoInvestment = _cursor.getDouble(_cursorIndexOfCryptoInvestment);
            }
            final Double _tmpUlipsInvestment;
            if (_cursor.isNull(_cursorIndexOfUlipsInvestment)) {
              _tmpUlipsInvestment = null;
            } else {
              _tmpUlipsInvestment = _cursor.getDouble(_cursorIndexOfUlipsInvestment);
            }
            final Double _tmpOthersInvestment;
            if (_cursor.isNull(_cursorIndexOfOthersInvestment)) {
              _tmpOthersInvestment = null;
            } else {
              _tmpOthersInvestment = _cursor.getDouble(_cursorIndexOfOthersInvestment);
            }
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            _item = new InvestmentHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpInvestment,_tmpStocksInvestment,_tmpMutualFundsInvestment,_tmpEtfsInvestment,_tmpNpsInvestment,_tmpDepositsInvestment,_tmpEpfInvestment,_tmpPpfInvestment,_tmpSsyInvestment,_tmpGoldInvestment,_tmpCashInvestment,_tmpCryptoInvestment,_tmpUlipsInvestment,_tmpOthersInvestment);
            _result.add(_item);
          }
          // Room delivers this list to the LiveData's observers.
          return _result;
        } finally {
          // Only the cursor is closed on each run; the shared query object outlives it.
          _cursor.close();
        }
      }

      // Returns the pooled query object when the callable is garbage collected, which happens only
      // once nothing holds the LiveData any longer.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the full history of the portfolio, oldest first, or an empty list when it has no rows.
  @Override
  public List<InvestmentHistory> list(final long portfolioId) {
    // Ascending order, unlike the other list queries, so index 0 is the earliest row and the last
    // element is the newest.
    final String _sql = "SELECT * FROM investment_history WHERE portfolio_id = ? order by date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "investment");
      final int _cursorIndexOfStocksInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_investment");
      final int _cursorIndexOfMutualFundsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_investment");
      final int _cursorIndexOfEtfsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_investment");
      final int _cursorIndexOfNpsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_investment");
      final int _cursorIndexOfDepositsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_investment");
      final int _cursorIndexOfEpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_investment");
      final int _cursorIndexOfPpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_investment");
      final int _cursorIndexOfSsyInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_investment");
      final int _cursorIndexOfGoldInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_investment");
      final int _cursorIndexOfCashInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_investment");
      final int _cursorIndexOfCryptoInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_investment");
      final int _cursorIndexOfUlipsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_investment");
      final int _cursorIndexOfOthersInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "others_investment");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Presized to the row count, which is unbounded here because there is no LIMIT, so a long
      // history is loaded into memory at once.
      final List<InvestmentHistory> _result = new ArrayList<InvestmentHistory>(_cursor.getCount());
      // Visits the rows from the earliest date forward.
      while(_cursor.moveToNext()) {
        final InvestmentHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Double _tmpInvestment;
        if (_cursor.isNull(_cursorIndexOfInvestment)) {
          _tmpInvestment = null;
        } else {
          _tmpInvestment = _cursor.getDouble(_cursorIndexOfInvestment);
        }
        final Double _tmpStocksInvestment;
        if (_cursor.isNull(_cursorIndexOfStocksInvestment)) {
          _tmpStocksInvestment = null;
        } else {
          _tmpStocksInvestment = _cursor.getDouble(_cursorIndexOfStocksInvestment);
        }
        final Double _tmpMutualFundsInvestment;
        if (_cursor.isNull(_cursorIndexOfMutualFundsInvestment)) {
          _tmpMutualFundsInvestment = null;
        } else {
          _tmpMutualFundsInvestment = _cursor.getDouble(_cursorIndexOfMutualFundsInvestment);
        }
        final Double _tmpEtfsInvestment;
        if (_cursor.isNull(_cursorIndexOfEtfsInvestment)) {
          _tmpEtfsInvestment = null;
        } else {
          _tmpEtfsInvestment = _cursor.getDouble(_cursorIndexOfEtfsInvestment);
        }
        final Double _tmpNpsInvestment;
        if (_cursor.isNull(_cursorIndexOfNpsInvestment)) {
          _tmpNpsInvestment = null;
        } else {
          _tmpNpsInvestment = _cursor.getDouble(_cursorIndexOfNpsInvestment);
        }
        final Double _tmpDepositsInvestment;
        if (_cursor.isNull(_cursorIndexOfDepositsInvestment)) {
          _tmpDepositsInvestment = null;
        } else {
          _tmpDepositsInvestment = _cursor.getDouble(_cursorIndexOfDepositsInvestment);
        }
        final Double _tmpEpfInvestment;
        if (_cursor.isNull(_cursorIndexOfEpfInvestment)) {
          _tmpEpfInvestment = null;
        } else {
          _tmpEpfInvestment = _cursor.getDouble(_cursorIndexOfEpfInvestment);
        }
        final Double _tmpPpfInvestment;
        if (_cursor.isNull(_cursorIndexOfPpfInvestment)) {
          _tmpPpfInvestment = null;
        } else {
          _tmpPpfInvestment = _cursor.getDouble(_cursorIndexOfPpfInvestment);
        }
        final Double _tmpSsyInvestment;
        if (_cursor.isNull(_cursorIndexOfSsyInvestment)) {
          _tmpSsyInvestment = null;
        } else {
          _tmpSsyInvestment = _cursor.getDouble(_cursorIndexOfSsyInvestment);
        }
        final Double _tmpGoldInvestment;
        if (_cursor.isNull(_cursorIndexOfGoldInvestment)) {
          _tmpGoldInvestment = null;
        } else {
          _tmpGoldInvestment = _cursor.getDouble(_cursorIndexOfGoldInvestment);
        }
        final Double _tmpCashInvestment;
        if (_cursor.isNull(_cursorIndexOfCashInvestment)) {
          _tmpCashInvestment = null;
        } else {
          _tmpCashInvestment = _cursor.getDouble(_cursorIndexOfCashInvestment);
        }
        final Double _tmpCryptoInvestment;
        if (_cursor.isNull(_cursorIndexOfCryptoInvestment)) {
          _tmpCryptoInvestment = null;
        } else {
          _tmpCryptoInvestment = _cursor.getDouble(_cursorIndexOfCryptoInvestment);
        }
        final Double _tmpUlipsInvestment;
        if (_cursor.isNull(_cursorIndexOfUlipsInvestment)) {
          _tmpUlipsInvestment = null;
        } else {
          _tmpUlipsInvestment = _cursor.getDouble(_cursorIndexOfUlipsInvestment);
        }
        final Double _tmpOthersInvestment;
        if (_cursor.isNull(_cursorIndexOfOthersInvestment)) {
          _tmpOthersInvestment = null;
        } else {
          _tmpOthersInvestment = _cursor.getDouble(_cursorIndexOfOthersInvestment);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // The same constructor argument order as every other reader in this class.
        _item = new InvestmentHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpInvestment,_tmpStocksInvestment,_tmpMutualFundsInvestment,_tmpEtfsInvestment,_tmpNpsInvestment,_tmpDepositsInvestment,_tmpEpfInvestment,_tmpPpfInvestment,_tmpSsyInvestment,_tmpGoldInvestment,_tmpCashInvestment,_tmpCryptoInvestment,_tmpUlipsInvestment,_tmpOthersInvestment);
        _result.add(_item);
      }
      // An empty list, never null, when the portfolio has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most 3650 rows, newest first. A portfolio with 4000 rows yields its 3650 latest and
  // drops the 350 oldest, while one with 100 rows yields all 100.
  @Override
  public List<InvestmentHistory> listTenYears(final long portfolioId) {
    // The cap is written into the SQL, so the method takes no limit argument, and changing the cap
    // means editing this string.
    final String _sql = "SELECT * FROM investment_history WHERE portfolio_id = ? order by date DESC LIMIT 3650";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "investment");
      final int _cursorIndexOfStocksInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_investment");
      final int _cursorIndexOfMutualFundsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_investment");
      final int _cursorIndexOfEtfsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_investment");
      final int _cursorIndexOfNpsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_investment");
      final int _cursorIndexOfDepositsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_investment");
      final int _cursorIndexOfEpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_investment");
      final int _cursorIndexOfPpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_investment");
      final int _cursorIndexOfSsyInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_investment");
      final int _cursorIndexOfGoldInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_investment");
      final int _cursorIndexOfCashInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_investment");
      final int _cursorIndexOfCryptoInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_investment");
      final int _cursorIndexOfUlipsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_investment");
      final int _cursorIndexOfOthersInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "others_investment");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Presizing is bounded by the LIMIT, so at most 3650 slots are reserved.
      final List<InvestmentHistory> _result = new ArrayList<InvestmentHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvestmentHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Double _tmpInvestment;
        if (_cursor.isNull(_cursorIndexOfInvestment)) {
          _tmpInvestment = null;
        } else {
          _tmpInvestment = _cursor.getDouble(_cursorIndexOfInvestment);
        }
        final Double _tmpStocksInvestment;
        if (_cursor.isNull(_cursorIndexOfStocksInvestment)) {
          _tmpStocksInvestment = null;
        } else {
          _tmpStocksInvestment = _cursor.getDouble(_cursorIndexOfStocksInvestment);
        }
        final Double _tmpMutualFundsInvestment;
        if (_cursor.isNull(_cursorIndexOfMutualFundsInvestment)) {
          _tmpMutualFundsInvestment = null;
        } else {
          _tmpMutualFundsInvestment = _cursor.getDouble(_cursorIndexOfMutualFundsInvestment);
        }
        final Double _tmpEtfsInvestment;
        if (_cursor.isNull(_cursorIndexOfEtfsInvestment)) {
          _tmpEtfsInvestment = null;
        } else {
          _tmpEtfsInvestment = _cursor.getDouble(_cursorIndexOfEtfsInvestment);
        }
        final Double _tmpNpsInvestment;
        if (_cursor.isNull(_cursorIndexOfNpsInvestment)) {
          _tmpNpsInvestment = null;
        } else {
          _tmpNpsInvestment = _cursor.getDouble(_cursorIndexOfNpsInvestment);
        }
        final Double _tmpDepositsInvestment;
        if (_cursor.isNull(_cursorIndexOfDepositsInvestment)) {
          _tmpDepositsInvestment = null;
        } else {
          _tmpDepositsInvestment = _cursor.getDouble(_cursorIndexOfDepositsInvestment);
        }
        final Double _tmpEpfInvestment;
        if (_cursor.isNull(_cursorIndexOfEpfInvestment)) {
          _tmpEpfInvestment = null;
        } else {
          _tmpEpfInvestment = _cursor.getDouble(_cursorIndexOfEpfInvestment);
        }
        final Double _tmpPpfInvestment;
        if (_cursor.isNull(_cursorIndexOfPpfInvestment)) {
          _tmpPpfInvestment = null;
        } else {
          _tmpPpfInvestment = _cursor.getDouble(_cursorIndexOfPpfInvestment);
        }
        final Double _tmpSsyInvestment;
        if (_cursor.isNull(_cursorIndexOfSsyInvestment)) {
          _tmpSsyInvestment = null;
        } else {
          _tmpSsyInvestment = _cursor.getDouble(_cursorIndexOfSsyInvestment);
        }
        final Double _tmpGoldInvestment;
        if (_cursor.isNull(_cursorIndexOfGoldInvestment)) {
          _tmpGoldInvestment = null;
        } else {
          _tmpGoldInvestment = _cursor.getDouble(_cursorIndexOfGoldInvestment);
        }
        final Double _tmpCashInvestment;
        if (_cursor.isNull(_cursorIndexOfCashInvestment)) {
          _tmpCashInvestment = null;
        } else {
          _tmpCashInvestment = _cursor.getDouble(_cursorIndexOfCashInvestment);
        }
        final Double _tmpCryptoInvestment;
        if (_cursor.isNull(_cursorIndexOfCryptoInvestment)) {
          _tmpCryptoInvestment = null;
        } else {
          _tmpCryptoInvestment = _cursor.getDouble(_cursorIndexOfCryptoInvestment);
        }
        final Double _tmpUlipsInvestment;
        if (_cursor.isNull(_cursorIndexOfUlipsInvestment)) {
          _tmpUlipsInvestment = null;
        } else {
          _tmpUlipsInvestment = _cursor.getDouble(_cursorIndexOfUlipsInvestment);
        }
        final Double _tmpOthersInvestment;
        if (_cursor.isNull(_cursorIndexOfOthersInvestment)) {
          _tmpOthersInvestment = null;
        } else {
          _tmpOthersInvestment = _cursor.getDouble(_cursorIndexOfOthersInvestment);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // Rows arrive newest first, so a caller that wants oldest first must reverse the list.
        _item = new InvestmentHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpInvestment,_tmpStocksInvestment,_tmpMutualFundsInvestment,_tmpEtfsInvestment,_tmpNpsInvestment,_tmpDepositsInvestment,_tmpEpfInvestment,_tmpPpfInvestment,_tmpSsyInvestment,_tmpGoldInvestment,_tmpCashInvestment,_tmpCryptoInvestment,_tmpUlipsInvestment,_tmpOthersInvestment);
        _result.add(_item);
      }
      // Ordered newest first, the reverse of list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable full history, oldest first. It reruns when any row of investment_history changes,
  // including rows of other portfolios, because Room tracks invalidation per table and not per
  // row.
  @Override
  public LiveData<List<InvestmentHistory>> listLive(final long portfolioId) {
    // Same SQL as list, so one snapshot of this LiveData matches what list returns at that moment.
    final String _sql = "SELECT * FROM investment_history WHERE portfolio_id = ? order by date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Only investment_history is watched, so changes to other tables do not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"investment_history"}, false, new Callable<List<InvestmentHistory>>() {
      @Override
      public List<InvestmentHistory> call() throws Exception {
        // Each rerun queries the whole history again rather than applying only what changed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "investment");
          final int _cursorIndexOfStocksInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_investment");
          final int _cursorIndexOfMutualFundsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_investment");
          final int _cursorIndexOfEtfsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_investment");
          final int _cursorIndexOfNpsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_investment");
          final int _cursorIndexOfDepositsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_investment");
          final int _cursorIndexOfEpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_investment");
          final int _cursorIndexOfPpfInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_investment");
          final int _cursorIndexOfSsyInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_investment");
          final int _cursorIndexOfGoldInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_investment");
          final int _cursorIndexOfCashInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_investment");
          final int _cursorIndexOfCryptoInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_investment");
          final int _cursorIndexOfUlipsInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_investment");
          final int _cursorIndexOfOthersInvestment = CursorUtil.getColumnIndexOrThrow(_cursor, "others_investment");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          // A new list is built on each run, sized to the portfolio's full row count.
          final List<InvestmentHistory> _result = new ArrayList<InvestmentHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InvestmentHistory _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final Double _tmpInvestment;
            if (_cursor.isNull(_cursorIndexOfInvestment)) {
              _tmpInvestment = null;
            } else {
              _tmpInvestment = _cursor.getDouble(_cursorIndexOfInvestment);
            }
            final Double _tmpStocksInvestment;
            if (_cursor.isNull(_cursorIndexOfStocksInvestment)) {
              _tmpStocksInvestment = null;
            } else {
              _tmpStocksInvestment = _cursor.getDouble(_cursorIndexOfStocksInvestment);
            }
            final Double _tmpMutualFundsInvestment;
            if (_cursor.isNull(_cursorIndexOfMutualFundsInvestment)) {
              _tmpMutualFundsInvestment = null;
            } else {
              _tmpMutualFundsInvestment = _cursor.getDouble(_cursorIndexOfMutualFundsInvestment);
            }
            final Double _tmpEtfsInvestment;
            if (_cursor.isNull(_cursorIndexOfEtfsInvestment)) {
              _tmpEtfsInvestment = null;
            } else {
              _tmpEtfsInvestment = _cursor.getDouble(_cursorIndexOfEtfsInvestment);
            }
            final Double _tmpNpsInvestment;
            if (_cursor.isNull(_cursorIndexOfNpsInvestment)) {
              _tmpNpsInvestment = null;
            } else {
              _tmpNpsInvestment = _cursor.getDouble(_cursorIndexOfNpsInvestment);
            }
            final Double _tmpDepositsInvestment;
            if (_cursor.isNull(_cursorIndexOfDepositsInvestment)) {
              _tmpDepositsInvestment = null;
            } else {
              _tmpDepositsInvestment = _cursor.getDouble(_cursorIndexOfDepositsInvestment);
            }
            final Double _tmpEpfInvestment;
            if (_cursor.isNull(_cursorIndexOfEpfInvestment)) {
              _tmpEpfInvestment = null;
            } else {
              _tmpEpfInvestment = _cursor.getDouble(_cursorIndexOfEpfInvestment);
            }
            final Double _tmpPpfInvestment;
            if (_cursor.isNull(_cursorIndexOfPpfInvestment)) {
              _tmpPpfInvestment = null;
            } else {
              _tmpPpfInvestment = _cursor.getDouble(_cursorIndexOfPpfInvestment);
            }
            final Double _tmpSsyInvestment;
            if (_cursor.isNull(_cursorIndexOfSsyInvestment)) {
              _tmpSsyInvestment = null;
            } else {
              _tmpSsyInvestment = _cursor.getDouble(_cursorIndexOfSsyInvestment);
            }
            final Double _tmpGoldInvestment;
            if (_cursor.isNull(_cursorIndexOfGoldInvestment)) {
              _tmpGoldInvestment = null;
            } else {
              _tmpGoldInvestment = _cursor.getDouble(_cursorIndexOfGoldInvestment);
            }
            final Double _tmpCashInvestment;
            if (_cursor.isNull(_cursorIndexOfCashInvestment)) {
              _tmpCashInvestment = null;
            } else {
              _tmpCashInvestment = _cursor.getDouble(_cursorIndexOfCashInvestment);
            }
            final Double _tmpCryptoInvestment;
            if (_cursor.isNull(_cursorIndexOfCryptoInvestment)) {
              _tmpCryptoInvestment = null;
            } else {
              _tmpCryptoInvestment = _cursor.getDouble(_cursorIndexOfCryptoInvestment);
            }
            final Double _tmpUlipsInvestment;
            if (_cursor.isNull(_cursorIndexOfUlipsInvestment)) {
              _tmpUlipsInvestment = null;
            } else {
              _tmpUlipsInvestment = _cursor.getDouble(_cursorIndexOfUlipsInvestment);
            }
            final Double _tmpOthersInvestment;
            if (_cursor.isNull(_cursorIndexOfOthersInvestment)) {
              _tmpOthersInvestment = null;
            } else {
              _tmpOthersInvestment = _cursor.getDouble(_cursorIndexOfOthersInvestment);
            }
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            // Same mapping and constructor order as the blocking readers.
            _item = new InvestmentHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpInvestment,_tmpStocksInvestment,_tmpMutualFundsInvestment,_tmpEtfsInvestment,_tmpNpsInvestment,_tmpDepositsInvestment,_tmpEpfInvestment,_tmpPpfInvestment,_tmpSsyInvestment,_tmpGoldInvestment,_tmpCashInvestment,_tmpCryptoInvestment,_tmpUlipsInvestment,_tmpOthersInvestment);
            _result.add(_item);
          }
          // Delivered to the LiveData's observers after every rerun.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released here and not in call, because reruns keep using it until the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes that must be supplied when the database is built, because this
  // class calls DateConverter and TimestampConverter through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
