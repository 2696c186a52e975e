/*
 * Stores and reads per-portfolio net worth snapshots in the SQLite table net_worth_history through
 * Room, turning rows into NetWorthHistory objects and back. The constructor builds three write
 * helpers: an INSERT OR REPLACE adapter, a delete adapter keyed on portfolio_id and date, and a
 * shared statement that clears a whole portfolio. Each write runs in its own transaction. Each
 * read binds a portfolio id, and sometimes a date or a row limit, runs SELECT *, and decodes every
 * row the same way: dates and timestamps pass through DateConverter and TimestampConverter, and
 * SQL NULL becomes Java null. Two reads return LiveData that Room re-runs after net_worth_history
 * changes, while the rest block the calling thread.
 */
package com.telvodor.geld.db.dao;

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
import com.telvodor.geld.db.entities.NetWorthHistory;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses compiler warnings about unchecked generics and deprecated Room APIs across the class;
 * it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetWorthHistoryDao_Impl extends NetWorthHistoryDao {
  // Database that every statement, transaction, cursor query and LiveData in this class runs
  // against; the three write helpers below are bound to it in the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT statement and its bind logic; Room compiles the statement once and reuses it,
  // and insertNetWorthHistory is its only caller here.
  private final EntityInsertionAdapter<NetWorthHistory> __insertionAdapterOfNetWorthHistory;

  // Holds the DELETE keyed on portfolio_id and date; only delete uses it, and although the type
  // also supports updates, this instance only deletes.
  private final EntityDeletionOrUpdateAdapter<NetWorthHistory> __deletionAdapterOfNetWorthHistory;

  // Statement that removes every row of one portfolio. Each acquire in deleteAll must be paired
  // with a release so that the single cached compiled copy can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the three write helpers. Room compiles their SQL lazily when a statement is first
  // acquired, so constructing this object does not run any SQL.
  public NetWorthHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with an existing row on a primary or unique
    // key deletes the old row and writes this one. Saving a snapshot whose key already exists
    // therefore overwrites it instead of failing with a constraint error.
    this.__insertionAdapterOfNetWorthHistory = new EntityInsertionAdapter<NetWorthHistory>(__db) {
      @Override
      public String createQuery() {
        // The twenty column names fix the placeholder order that bind must follow: 1 is
        // portfolio_id, 2 is date, 3 to 18 are the sixteen value columns in the listed order, and
        // 19 and 20 are the two timestamps. Adding or renaming a column means changing this list,
        // bind and the decoding in every reader below together.
        return "INSERT OR REPLACE INTO `net_worth_history` (`portfolio_id`,`date`,`value`,`stocks_value`,`mutual_funds_value`,`etfs_value`,`nps_value`,`deposits_value`,`epf_value`,`ppf_value`,`ssy_value`,`gold_value`,`cash_value`,`crypto_value`,`ulips_value`,`others_value`,`credit_cards_value`,`loans_value`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetWorthHistory value) {
        // portfolio_id is bound without a null check, unlike the nineteen columns after it, so it
        // is never written as SQL NULL by this adapter.
        stmt.bindLong(1, value.getPortfolioId());
        // The date is stored as whatever text DateConverter.fromDate returns. Readers and the
        // key-based delete convert their date arguments with the same method, so matching depends
        // on both sides producing identical text.
        final String _tmp = DateConverter.fromDate(value.getDate());
        // A null converter result is written as SQL NULL. A row stored that way can never be found
        // by get or delete, because SQL treats date = NULL as unknown.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Each nullable Double is tested before it is passed to bindDouble. Unboxing a null Double
        // would throw NullPointerException, so a missing amount is stored as SQL NULL, not as
        // zero.
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          // Example: a total of 125000.5 is bound as that double into placeholder 3, while a null
          // total leaves the value column NULL in the stored row.
          stmt.bindDouble(3, value.getValue());
        }
        // Placeholders 4 to 18 repeat the same pattern, one per asset or liability column, in the
        // column-list order. Because every one is a double, an index slip would silently move an
        // amount into a neighbouring column, with no type error to catch it.
        if (value.getStocksValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getStocksValue());
        }
        if (value.getMutualFundsValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMutualFundsValue());
        }
        if (value.getEtfsValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getEtfsValue());
        }
        if (value.getNpsValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getNpsValue());
        }
        if (value.getDepositsValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDepositsValue());
        }
        if (value.getEpfValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getEpfValue());
        }
        if (value.getPpfValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPpfValue());
        }
        if (value.getSsyValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getSsyValue());
        }
        if (value.getGoldValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getGoldValue());
        }
        if (value.getCashValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCashValue());
        }
        if (value.getCryptoValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCryptoValue());
        }
        if (value.getUlipsValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getUlipsValue());
        }
        if (value.getOthersValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getOthersValue());
        }
        // Credit cards and loans are bound exactly like the assets. Nothing here changes their
        // sign, so they are stored with whatever sign the entity carries.
        if (value.getCreditCardsValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCreditCardsValue());
        }
        if (value.getLoansValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLoansValue());
        }
        // Both timestamps are turned into text by TimestampConverter.fromTimestamp. The readers
        // undo this with toTimestamp, so the two methods must stay inverse for a saved object to
        // read back with equal timestamps.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        // The last-updated timestamp is written as the entity holds it. Nothing in this adapter
        // sets it to the current time, so any refresh has to happen on the object before it is
        // saved.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
      }
    };
    // The delete adapter's handle method binds the key through bind below, executes the DELETE and
    // returns the number of rows removed.
    this.__deletionAdapterOfNetWorthHistory = new EntityDeletionOrUpdateAdapter<NetWorthHistory>(__db) {
      @Override
      public String createQuery() {
        // The match uses only portfolio_id and date, so the value columns play no part: any object
        // carrying the right key removes the stored row, whatever amounts it holds.
        return "DELETE FROM `net_worth_history` WHERE `portfolio_id` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetWorthHistory value) {
        // Binds the same first two values as the insert adapter. The date must convert to exactly
        // the text that was stored, or the DELETE matches nothing.
        stmt.bindLong(1, value.getPortfolioId());
        final String _tmp = DateConverter.fromDate(value.getDate());
        // A null converted date binds NULL. Since date = NULL is never true in SQL, such an entity
        // deletes nothing and raises no error.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // Shared statement behind deleteAll. Room hands out one cached compiled instance while it is
    // free, and creates a fresh uncached one when another caller already holds it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the two adapters, this SQL is not tied to one entity: every history row of the
        // bound portfolio is removed.
        final String _query = "DELETE FROM net_worth_history WHERE portfolio_id = ?";
        return _query;
      }
    };
  }

  // Protected, so it can only be called by subclasses and code in this package. Writes one row
  // inside its own transaction. If insert throws, endTransaction runs without
  // setTransactionSuccessful and SQLite rolls the write back. When a caller's transaction is
  // already open, this one nests inside it, and a failure here causes the outer transaction to
  // roll back as well.
  @Override
  protected void insertNetWorthHistory(final NetWorthHistory netWorthHistory) {
    // Room's guard for blocking calls: it throws IllegalStateException when the calling coroutine
    // context belongs to a suspending Room transaction but this thread holds no open transaction,
    // instead of quietly running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert acquires the adapter's compiled statement, fills it through bind above, executes it
      // and releases it before returning.
      __insertionAdapterOfNetWorthHistory.insert(netWorthHistory);
      // Marks the work for commit. This line is skipped if insert throws, which is what turns the
      // finally block into a rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, so the connection is never left inside one. After a
      // commit at the outermost level, Room's invalidation tracker learns that net_worth_history
      // changed and re-runs any active LiveData from listLive and getLastestNetWorthHistoryLive.
      __db.endTransaction();
    }
  }

  // Removes the stored row that has this entity's portfolio_id and date, inside its own
  // transaction. A key with no matching row is not an error and changes nothing. Like
  // insertNetWorthHistory, it is protected.
  @Override
  protected void delete(final NetWorthHistory netWorthHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds through the deletion adapter and runs the DELETE. Its count of removed rows,
      // zero or one for a given key, is not used.
      __deletionAdapterOfNetWorthHistory.handle(netWorthHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every history row of one portfolio. A portfolio with no rows deletes zero rows without
  // error. Unlike the two methods above, it binds before opening the transaction, and it must give
  // the shared statement back even when execution fails.
  @Override
  public void deleteAll(final long portfolioId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one if another caller is using it.
    // The matching release is in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Index 1 is rebound on every call, so an id left over from a previous use of the shared
    // statement cannot leak into this delete.
    _stmt.bindLong(_argIndex, portfolioId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows. The count is not passed back, so
      // callers cannot tell an empty portfolio from one that was just cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits inside finally, after endTransaction, so an exception still returns the
      // statement. Without it the cache would stay marked as in use, and every later deleteAll
      // would compile a new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Exact-match lookup: returns the snapshot whose portfolio_id and date both equal the arguments,
  // or null when there is none. A null date binds NULL, which date = ? never matches, so the
  // result is also null.
  @Override
  public NetWorthHistory get(final long portfolioId, final Date date) {
    final String _sql = "SELECT * FROM net_worth_history WHERE portfolio_id = ? AND date = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object with room for two arguments. The release
    // in finally returns it to Room's pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // The argument goes through the same DateConverter.fromDate used by the insert adapter, so a
    // row is found only if both sides produce identical text.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The guard runs after binding but before the database is touched. Binding only fills the
    // in-memory query object, so nothing has been read yet if the guard throws.
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread without copying the cursor and without a cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if a name is missing, so a schema lacking any of these
      // twenty columns fails here instead of reading a wrong column. Because SELECT * makes column
      // positions depend on the table, names are used rather than fixed positions.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
      final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
      final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
      final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
      final int _cursorIndexOfDepositsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_value");
      final int _cursorIndexOfEpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_value");
      final int _cursorIndexOfPpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_value");
      final int _cursorIndexOfSsyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_value");
      final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
      final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
      final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
      final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
      final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
      final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final NetWorthHistory _result;
      // moveToFirst returns false on an empty result, which makes the method return null. Only the
      // first row is ever decoded.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        // Read without a null check, matching the insert binder, which never writes NULL into this
        // column.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp_1;
        // The stored date text is handed to DateConverter.toDate, and a SQL NULL is passed on as
        // null rather than read with getString. This leaves the converter as the only place that
        // decides what a missing date becomes.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Double _tmpValue;
        // isNull is checked before getDouble because getDouble returns a primitive and cannot
        // represent NULL. Without the check, a missing total would come back as a number instead
        // of null.
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          // The primitive double from the cursor is autoboxed into the Double local.
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // The fifteen blocks that follow repeat this null-aware read for each value column. The
        // index variables come from the name lookups above, so the blocks can be reordered without
        // misreading a column.
        final Double _tmpStocksValue;
        if (_cursor.isNull(_cursorIndexOfStocksValue)) {
          _tmpStocksValue = null;
        } else {
          _tmpStocksValue = _cursor.getDouble(_cursorIndexOfStocksValue);
        }
        final Double _tmpMutualFundsValue;
        if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
          _tmpMutualFundsValue = null;
        } else {
          _tmpMutualFundsValue = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
        }
        final Double _tmpEtfsValue;
        if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
          _tmpEtfsValue = null;
        } else {
          _tmpEtfsValue = _cursor.getDouble(_cursorIndexOfEtfsValue);
        }
        final Double _tmpNpsValue;
        if (_cursor.isNull(_cursorIndexOfNpsValue)) {
          _tmpNpsValue = null;
        } else {
          _tmpNpsValue = _cursor.getDouble(_cursorIndexOfNpsValue);
        }
        final Double _tmpDepositsValue;
        if (_cursor.isNull(_cursorIndexOfDepositsValue)) {
          _tmpDepositsValue = null;
        } else {
          _tmpDepositsValue = _cursor.getDouble(_cursorIndexOfDepositsValue);
        }
        final Double _tmpEpfValue;
        if (_cursor.isNull(_cursorIndexOfEpfValue)) {
          _tmpEpfValue = null;
        } else {
          _tmpEpfValue = _cursor.getDouble(_cursorIndexOfEpfValue);
        }
        final Double _tmpPpfValue;
        if (_cursor.isNull(_cursorIndexOfPpfValue)) {
          _tmpPpfValue = null;
        } else {
          _tmpPpfValue = _cursor.getDouble(_cursorIndexOfPpfValue);
        }
        final Double _tmpSsyValue;
        if (_cursor.isNull(_cursorIndexOfSsyValue)) {
          _tmpSsyValue = null;
        } else {
          _tmpSsyValue = _cursor.getDouble(_cursorIndexOfSsyValue);
        }
        final Double _tmpGoldValue;
        if (_cursor.isNull(_cursorIndexOfGoldValue)) {
          _tmpGoldValue = null;
        } else {
          _tmpGoldValue = _cursor.getDouble(_cursorIndexOfGoldValue);
        }
        final Double _tmpCashValue;
        if (_cursor.isNull(_cursorIndexOfCashValue)) {
          _tmpCashValue = null;
        } else {
          _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
        }
        final Double _tmpCryptoValue;
        if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
          _tmpCryptoValue = null;
        } else {
          _tmpCryptoValue = _cursor.getDouble(_cursorIndexOfCryptoValue);
        }
        final Double _tmpUlipsValue;
        if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
          _tmpUlipsValue = null;
        } else {
          _tmpUlipsValue = _cursor.getDouble(_cursorIndexOfUlipsValue);
        }
        final Double _tmpOthersValue;
        if (_cursor.isNull(_cursorIndexOfOthersValue)) {
          _tmpOthersValue = null;
        } else {
          _tmpOthersValue = _cursor.getDouble(_cursorIndexOfOthersValue);
        }
        final Double _tmpCreditCardsValue;
        if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
          _tmpCreditCardsValue = null;
        } else {
          _tmpCreditCardsValue = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
        }
        final Double _tmpLoansValue;
        if (_cursor.isNull(_cursorIndexOfLoansValue)) {
          _tmpLoansValue = null;
        } else {
          _tmpLoansValue = _cursor.getDouble(_cursorIndexOfLoansValue);
        }
        // Both timestamps are decoded the same way as the date: NULL stays null, and any text goes
        // through TimestampConverter.toTimestamp, the inverse of the conversion used in bind.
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
        // The constructor takes the two timestamps first, then portfolio id, date and the sixteen
        // values, which is not the column order. Any change to the NetWorthHistory constructor
        // must be mirrored in the same call in each of the eight readers in this class.
        _result = new NetWorthHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpDepositsValue,_tmpEpfValue,_tmpPpfValue,_tmpSsyValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
      } else {
        // No matching row produces null rather than an empty object, so callers must check for
        // null before reading any field.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when decoding throws, so neither
      // leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the latest snapshot of the portfolio dated no later than date. Example: with rows for
  // the 1st, 10th and 20th of a month, an argument of the 15th returns the 10th's row, the 10th
  // itself returns the 10th's row, and a date before the 1st returns null. This holds as long as
  // DateConverter's text sorts in date order.
  @Override
  public NetWorthHistory getOnOrBeforeDate(final long portfolioId, final Date date) {
    // The comparison <= and the ORDER BY compare the stored date values the way SQLite orders
    // them, not the way java.sql.Date compares. LIMIT 1 keeps only the largest stored date that is
    // not after the argument.
    final String _sql = "SELECT * FROM net_worth_history  WHERE portfolio_id = ? AND date <= ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // The argument is converted the same way the stored dates were written, so both sides of <=
    // are compared in one format. A null argument makes date <= NULL unknown for every row, so
    // nothing is returned.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Because the ORDER BY and LIMIT change which row arrives but not its columns, the decoding
    // below is identical to get's.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
      final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
      final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
      final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
      final int _cursorIndexOfDepositsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_value");
      final int _cursorIndexOfEpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_value");
      final int _cursorIndexOfPpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_value");
      final int _cursorIndexOfSsyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_value");
      final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
      final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
      final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
      final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
      final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
      final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final NetWorthHistory _result;
      // LIMIT 1 means at most one row arrives. An empty cursor means the portfolio has no snapshot
      // on or before the date.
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
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Double _tmpStocksValue;
        if (_cursor.isNull(_cursorIndexOfStocksValue)) {
          _tmpStocksValue = null;
        } else {
          _tmpStocksValue = _cursor.getDouble(_cursorIndexOfStocksValue);
        }
        final Double _tmpMutualFundsValue;
        if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
          _tmpMutualFundsValue = null;
        } else {
          _tmpMutualFundsValue = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
        }
        final Double _tmpEtfsValue;
        if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
          _tmpEtfsValue = null;
        } else {
          _tmpEtfsValue = _cursor.getDouble(_cursorIndexOfEtfsValue);
        }
        final Double _tmpNpsValue;
        if (_cursor.isNull(_cursorIndexOfNpsValue)) {
          _tmpNpsValue = null;
        } else {
          _tmpNpsValue = _cursor.getDouble(_cursorIndexOfNpsValue);
        }
        final Double _tmpDepositsValue;
        if (_cursor.isNull(_cursorIndexOfDepositsValue)) {
          _tmpDepositsValue = null;
        } else {
          _tmpDepositsValue = _cursor.getDouble(_cursorIndexOfDepositsValue);
        }
        final Double _tmpEpfValue;
        if (_cursor.isNull(_cursorIndexOfEpfValue)) {
          _tmpEpfValue = null;
        } else {
          _tmpEpfValue = _cursor.getDouble(_cursorIndexOfEpfValue);
        }
        final Double _tmpPpfValue;
        if (_cursor.isNull(_cursorIndexOfPpfValue)) {
          _tmpPpfValue = null;
        } else {
          _tmpPpfValue = _cursor.getDouble(_cursorIndexOfPpfValue);
        }
        final Double _tmpSsyValue;
        if (_cursor.isNull(_cursorIndexOfSsyValue)) {
          _tmpSsyValue = null;
        } else {
          _tmpSsyValue = _cursor.getDouble(_cursorIndexOfSsyValue);
        }
        final Double _tmpGoldValue;
        if (_cursor.isNull(_cursorIndexOfGoldValue)) {
          _tmpGoldValue = null;
        } else {
          _tmpGoldValue = _cursor.getDouble(_cursorIndexOfGoldValue);
        }
        final Double _tmpCashValue;
        if (_cursor.isNull(_cursorIndexOfCashValue)) {
          _tmpCashValue = null;
        } else {
          _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
        }
        final Double _tmpCryptoValue;
        if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
          _tmpCryptoValue = null;
        } else {
          _tmpCryptoValue = _cursor.getDouble(_cursorIndexOfCryptoValue);
        }
        final Double _tmpUlipsValue;
        if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
          _tmpUlipsValue = null;
        } else {
          _tmpUlipsValue = _cursor.getDouble(_cursorIndexOfUlipsValue);
        }
        final Double _tmpOthersValue;
        if (_cursor.isNull(_cursorIndexOfOthersValue)) {
          _tmpOthersValue = null;
        } else {
          _tmpOthersValue = _cursor.getDouble(_cursorIndexOfOthersValue);
        }
        final Double _tmpCreditCardsValue;
        if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
          _tmpCreditCardsValue = null;
        } else {
          _tmpCreditCardsValue = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
        }
        final Double _tmpLoansValue;
        if (_cursor.isNull(_cursorIndexOfLoansValue)) {
          _tmpLoansValue = null;
        } else {
          _tmpLoansValue = _cursor.getDouble(_cursorIndexOfLoansValue);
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
        // Built from that single row. The returned object is detached from the database, so
        // changing its fields stores nothing until it is written back through the insert path.
        _result = new NetWorthHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpDepositsValue,_tmpEpfValue,_tmpPpfValue,_tmpSsyValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest snapshot of the portfolio regardless of date, or null if it has none. It is
  // getOnOrBeforeDate without the upper bound on the date.
  @Override
  public NetWorthHistory getLastestNetWorthHistory(final long portfolioId) {
    // In SQLite, NULL sorts before every other value, so with desc a row with a NULL date comes
    // last. Such a row is returned only when the portfolio has no dated row at all.
    final String _sql = "select * from net_worth_history WHERE portfolio_id = ? order by date desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The portfolio id is the only argument, so the pooled query object is requested with room for
    // one.
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
      final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
      final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
      final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
      final int _cursorIndexOfDepositsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_value");
      final int _cursorIndexOfEpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_value");
      final int _cursorIndexOfPpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_value");
      final int _cursorIndexOfSsyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_value");
      final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
      final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
      final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
      final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
      final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
      final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final NetWorthHistory _result;
      // A portfolio with no rows gives null here. Callers must check for null before using the
      // result, just as with get.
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
        // toDate receives either the raw stored text or null. Its result becomes the date of the
        // returned snapshot unchanged.
        _tmpDate = DateConverter.toDate(_tmp);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Double _tmpStocksValue;
        if (_cursor.isNull(_cursorIndexOfStocksValue)) {
          _tmpStocksValue = null;
        } else {
          _tmpStocksValue = _cursor.getDouble(_cursorIndexOfStocksValue);
        }
        final Double _tmpMutualFundsValue;
        if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
          _tmpMutualFundsValue = null;
        } else {
          _tmpMutualFundsValue = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
        }
        final Double _tmpEtfsValue;
        if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
          _tmpEtfsValue = null;
        } else {
          _tmpEtfsValue = _cursor.getDouble(_cursorIndexOfEtfsValue);
        }
        final Double _tmpNpsValue;
        if (_cursor.isNull(_cursorIndexOfNpsValue)) {
          _tmpNpsValue = null;
        } else {
          _tmpNpsValue = _cursor.getDouble(_cursorIndexOfNpsValue);
        }
        final Double _tmpDepositsValue;
        if (_cursor.isNull(_cursorIndexOfDepositsValue)) {
          _tmpDepositsValue = null;
        } else {
          _tmpDepositsValue = _cursor.getDouble(_cursorIndexOfDepositsValue);
        }
        final Double _tmpEpfValue;
        if (_cursor.isNull(_cursorIndexOfEpfValue)) {
          _tmpEpfValue = null;
        } else {
          _tmpEpfValue = _cursor.getDouble(_cursorIndexOfEpfValue);
        }
        final Double _tmpPpfValue;
        if (_cursor.isNull(_cursorIndexOfPpfValue)) {
          _tmpPpfValue = null;
        } else {
          _tmpPpfValue = _cursor.getDouble(_cursorIndexOfPpfValue);
        }
        final Double _tmpSsyValue;
        if (_cursor.isNull(_cursorIndexOfSsyValue)) {
          _tmpSsyValue = null;
        } else {
          _tmpSsyValue = _cursor.getDouble(_cursorIndexOfSsyValue);
        }
        final Double _tmpGoldValue;
        if (_cursor.isNull(_cursorIndexOfGoldValue)) {
          _tmpGoldValue = null;
        } else {
          _tmpGoldValue = _cursor.getDouble(_cursorIndexOfGoldValue);
        }
        final Double _tmpCashValue;
        if (_cursor.isNull(_cursorIndexOfCashValue)) {
          _tmpCashValue = null;
        } else {
          _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
        }
        final Double _tmpCryptoValue;
        if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
          _tmpCryptoValue = null;
        } else {
          _tmpCryptoValue = _cursor.getDouble(_cursorIndexOfCryptoValue);
        }
        final Double _tmpUlipsValue;
        if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
          _tmpUlipsValue = null;
        } else {
          _tmpUlipsValue = _cursor.getDouble(_cursorIndexOfUlipsValue);
        }
        final Double _tmpOthersValue;
        if (_cursor.isNull(_cursorIndexOfOthersValue)) {
          _tmpOthersValue = null;
        } else {
          _tmpOthersValue = _cursor.getDouble(_cursorIndexOfOthersValue);
        }
        final Double _tmpCreditCardsValue;
        if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
          _tmpCreditCardsValue = null;
        } else {
          _tmpCreditCardsValue = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
        }
        final Double _tmpLoansValue;
        if (_cursor.isNull(_cursorIndexOfLoansValue)) {
          _tmpLoansValue = null;
        } else {
          _tmpLoansValue = _cursor.getDouble(_cursorIndexOfLoansValue);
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
        // Assembled in the same argument order as in get, with timestamps first. A fresh object is
        // returned on every call, even when the row has not changed.
        _result = new NetWorthHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpDepositsValue,_tmpEpfValue,_tmpPpfValue,_tmpSsyValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to limit of the newest snapshots, newest first. Example: with five rows and limit
  // 3, it returns the three latest dates in descending order. Limit 0 returns an empty list, and a
  // negative limit, which SQLite treats as no limit, returns all five.
  @Override
  public List<NetWorthHistory> getLastestNetWorthHistory(final long portfolioId, final int limit) {
    // The LIMIT value is a bound parameter, so one SQL text serves every limit value and Room can
    // reuse the pooled query.
    final String _sql = "select * from net_worth_history WHERE portfolio_id = ? order by date desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // The int limit widens to long with no loss when bound.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
      final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
      final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
      final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
      final int _cursorIndexOfDepositsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_value");
      final int _cursorIndexOfEpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_value");
      final int _cursorIndexOfPpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_value");
      final int _cursorIndexOfSsyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_value");
      final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
      final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
      final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
      final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
      final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
      final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // getCount gives the number of rows, which is at most limit. It is used to size the list up
      // front so adding items never has to grow its array.
      final List<NetWorthHistory> _result = new ArrayList<NetWorthHistory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once in the
      // query's newest-first order. The list keeps that order.
      while(_cursor.moveToNext()) {
        final NetWorthHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        // Dates are decoded per row exactly as in the single-row readers. A row with a NULL date
        // yields whatever toDate returns for null.
        _tmpDate = DateConverter.toDate(_tmp);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Double _tmpStocksValue;
        if (_cursor.isNull(_cursorIndexOfStocksValue)) {
          _tmpStocksValue = null;
        } else {
          _tmpStocksValue = _cursor.getDouble(_cursorIndexOfStocksValue);
        }
        final Double _tmpMutualFundsValue;
        if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
          _tmpMutualFundsValue = null;
        } else {
          _tmpMutualFundsValue = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
        }
        final Double _tmpEtfsValue;
        if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
          _tmpEtfsValue = null;
        } else {
          _tmpEtfsValue = _cursor.getDouble(_cursorIndexOfEtfsValue);
        }
        final Double _tmpNpsValue;
        if (_cursor.isNull(_cursorIndexOfNpsValue)) {
          _tmpNpsValue = null;
        } else {
          _tmpNpsValue = _cursor.getDouble(_cursorIndexOfNpsValue);
        }
        final Double _tmpDepositsValue;
        if (_cursor.isNull(_cursorIndexOfDepositsValue)) {
          _tmpDepositsValue = null;
        } else {
          _tmpDepositsValue = _cursor.getDouble(_cursorIndexOfDepositsValue);
        }
        final Double _tmpEpfValue;
        if (_cursor.isNull(_cursorIndexOfEpfValue)) {
          _tmpEpfValue = null;
        } else {
          _tmpEpfValue = _cursor.getDouble(_cursorIndexOfEpfValue);
        }
        final Double _tmpPpfValue;
        if (_cursor.isNull(_cursorIndexOfPpfValue)) {
          _tmpPpfValue = null;
        } else {
          _tmpPpfValue = _cursor.getDouble(_cursorIndexOfPpfValue);
        }
        final Double _tmpSsyValue;
        if (_cursor.isNull(_cursorIndexOfSsyValue)) {
          _tmpSsyValue = null;
        } else {
          _tmpSsyValue = _cursor.getDouble(_cursorIndexOfSsyValue);
        }
        final Double _tmpGoldValue;
        if (_cursor.isNull(_cursorIndexOfGoldValue)) {
          _tmpGoldValue = null;
        } else {
          _tmpGoldValue = _cursor.getDouble(_cursorIndexOfGoldValue);
        }
        final Double _tmpCashValue;
        if (_cursor.isNull(_cursorIndexOfCashValue)) {
          _tmpCashValue = null;
        } else {
          _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
        }
        final Double _tmpCryptoValue;
        if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
          _tmpCryptoValue = null;
        } else {
          _tmpCryptoValue = _cursor.getDouble(_cursorIndexOfCryptoValue);
        }
        final Double _tmpUlipsValue;
        if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
          _tmpUlipsValue = null;
        } else {
          _tmpUlipsValue = _cursor.getDouble(_cursorIndexOfUlipsValue);
        }
        final Double _tmpOthersValue;
        if (_cursor.isNull(_cursorIndexOfOthersValue)) {
          _tmpOthersValue = null;
        } else {
          _tmpOthersValue = _cursor.getDouble(_cursorIndexOfOthersValue);
        }
        final Double _tmpCreditCardsValue;
        if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
          _tmpCreditCardsValue = null;
        } else {
          _tmpCreditCardsValue = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
        }
        final Double _tmpLoansValue;
        if (_cursor.isNull(_cursorIndexOfLoansValue)) {
          _tmpLoansValue = null;
        } else {
          _tmpLoansValue = _cursor.getDouble(_cursorIndexOfLoansValue);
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
        // A new object per row, so list entries never share state with one another.
        _item = new NetWorthHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpDepositsValue,_tmpEpfValue,_tmpPpfValue,_tmpSsyValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
        // Items are appended in cursor order. With no rows the method returns an empty list, never
        // null.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of the limited newest-first query. The arguments are bound once here. Whenever
  // the LiveData is active and net_worth_history has been invalidated, Room runs call again and
  // posts a fresh list.
  @Override
  public LiveData<List<NetWorthHistory>> getLastestNetWorthHistoryLive(final long portfolioId,
      final int limit) {
    // Same SQL and the same descending order as the list overload, so both return identical rows
    // for equal arguments at the same moment.
    final String _sql = "select * from net_worth_history WHERE portfolio_id = ? order by date desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Only net_worth_history is watched, so writes to other tables never trigger a refresh. The
    // false flag means call is not wrapped in a transaction. The assertNotSuspendingTransaction
    // guard is absent because Room runs call on its own query executor, not on the thread that
    // asked for the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"net_worth_history"}, false, new Callable<List<NetWorthHistory>>() {
      @Override
      public List<NetWorthHistory> call() throws Exception {
        // The same bound statement serves every re-run, so portfolioId and limit are fixed for the
        // life of this LiveData. Observing another portfolio or limit needs a new call to this
        // method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
          final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
          final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
          final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
          final int _cursorIndexOfDepositsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_value");
          final int _cursorIndexOfEpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_value");
          final int _cursorIndexOfPpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_value");
          final int _cursorIndexOfSsyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_value");
          final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
          final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
          final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
          final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
          final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
          final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
          final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          // The row count is taken afresh on each run, so the list is sized for the data as it is
          // at that moment.
          final List<NetWorthHistory> _result = new ArrayList<NetWorthHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NetWorthHistory _item;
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
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpStocksValue;
            if (_cursor.isNull(_cursorIndexOfStocksValue)) {
              _tmpStocksValue = null;
            } else {
              _tmpStocksValue = _cursor.getDouble(_cursorIndexOfStocksValue);
            }
            final Double _tmpMutualFundsValue;
            if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
              _tmpMutualFundsValue = null;
            } else {
              _tmpMutualFundsValue = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
            }
            final Double _tmpEtfsValue;
            if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
              _tmpEtfsValue = null;
            } else {
              _tmpEtfsValue = _cursor.getDouble(_cursorIndexOfEtfsValue);
            }
            final Double _tmpNpsValue;
            if (_cursor.isNull(_cursorIndexOfNpsValue)) {
              _tmpNpsValue = null;
            } else {
              _tmpNpsValue = _cursor.getDouble(_cursorIndexOfNpsValue);
            }
            final Double _tmpDepositsValue;
            if (_cursor.isNull(_cursorIndexOfDepositsValue)) {
              _tmpDepositsValue = null;
            } else {
              _tmpDepositsValue = _cursor.getDouble(_cursorIndexOfDepositsValue);
            }
            final Double _tmpEpfValue;
            if (_cursor.isNull(_cursorIndexOfEpfValue)) {
              _tmpEpfValue = null;
            } else {
              _tmpEpfValue = _cursor.getDouble(_cursorIndexOfEpfValue);
            }
            final Double _tmpPpfValue;
            if (_cursor.isNull(_cursorIndexOfPpfValue)) {
              _tmpPpfValue = null;
            } else {
              _tmpPpfValue = _cursor.getDouble(_cursorIndexOfPpfValue);
            }
            final Double _tmpSsyValue;
            if (_cursor.isNull(_cursorIndexOfSsyValue)) {
              _tmpSsyValue = null;
            } else {
              _tmpSsyValue = _cursor.getDouble(_cursorIndexOfSsyValue);
            }
            final Double _tmpGoldValue;
            if (_cursor.isNull(_cursorIndexOfGoldValue)) {
              _tmpGoldValue = null;
            } else {
              _tmpGoldValue = _cursor.getDouble(_cursorIndexOfGoldValue);
            }
            final Double _tmpCashValue;
            if (_cursor.isNull(_cursorIndexOfCashValue)) {
              _tmpCashValue = null;
            } else {
              _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
            }
            final Double _tmpCryptoValue;
            if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
              _tmpCryptoValue = null;
            } else {
              _tmpCryptoValue = _cursor.getDouble(_cursorIndexOfCryptoValue);
            }
            final Double _tmpUlipsValue;
            if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
              _tmpUlipsValue = null;
            } else {
              _tmpUlipsValue = _cursor.getDouble(_cursorIndexOfUlipsValue);
            }
            final Double _tmpOthersValue;
            if (_cursor.isNull(_cursorIndexOfOthersValue)) {
              _tmpOthersValue = null;
            } else {
              _tmpOthersValue = _cursor.getDouble(_cursorIndexOfOthersValue);
            }
            final Double _tmpCreditCardsValue;
            if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
              _tmpCreditCardsValue = null;
            } else {
              _tmpCreditCardsValue = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
            }
            final Double _tmpLoansValue;
            if (_cursor.isNull(_cursorIndexOfLoansValue)) {
              _tmpLoansValue = null;
            } else {
              _tmpLoansValue = _cursor.getDouble(_cursorIndexOfLoansValue);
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
            // Decoding and construction match the blocking readers, so a row looks the same
            // whether it arrives through this LiveData or through a direct call.
            _item = new NetWorthHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpDepositsValue,_tmpEpfValue,_tmpPpfValue,_tmpSsyValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
            _result.add(_item);
          }
          // Each run returns a brand-new list, and Room posts it to observers. Earlier lists are
          // not modified.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement has to outlive the run so that
          // the next invalidation can query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected and
      // finalized. It therefore stays reserved for as long as the LiveData may re-run the query,
      // and when it is finally freed is up to the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the portfolio's full history, oldest first, with no row cap, so every stored snapshot
  // of the portfolio is decoded into memory at once.
  @Override
  public List<NetWorthHistory> list(final long portfolioId) {
    // With asc, NULL dates sort first, the reverse of their position in the descending queries.
    final String _sql = "SELECT * FROM net_worth_history WHERE portfolio_id = ? order by date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
      final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
      final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
      final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
      final int _cursorIndexOfDepositsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_value");
      final int _cursorIndexOfEpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_value");
      final int _cursorIndexOfPpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_value");
      final int _cursorIndexOfSsyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_value");
      final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
      final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
      final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
      final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
      final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
      final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // With no LIMIT, the initial capacity is the portfolio's total row count.
      final List<NetWorthHistory> _result = new ArrayList<NetWorthHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetWorthHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        // Same date decoding as elsewhere. The chronological meaning of asc depends on the stored
        // text sorting in date order.
        _tmpDate = DateConverter.toDate(_tmp);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Double _tmpStocksValue;
        if (_cursor.isNull(_cursorIndexOfStocksValue)) {
          _tmpStocksValue = null;
        } else {
          _tmpStocksValue = _cursor.getDouble(_cursorIndexOfStocksValue);
        }
        final Double _tmpMutualFundsValue;
        if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
          _tmpMutualFundsValue = null;
        } else {
          _tmpMutualFundsValue = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
        }
        final Double _tmpEtfsValue;
        if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
          _tmpEtfsValue = null;
        } else {
          _tmpEtfsValue = _cursor.getDouble(_cursorIndexOfEtfsValue);
        }
        final Double _tmpNpsValue;
        if (_cursor.isNull(_cursorIndexOfNpsValue)) {
          _tmpNpsValue = null;
        } else {
          _tmpNpsValue = _cursor.getDouble(_cursorIndexOfNpsValue);
        }
        final Double _tmpDepositsValue;
        if (_cursor.isNull(_cursorIndexOfDepositsValue)) {
          _tmpDepositsValue = null;
        } else {
          _tmpDepositsValue = _cursor.getDouble(_cursorIndexOfDepositsValue);
        }
        final Double _tmpEpfValue;
        if (_cursor.isNull(_cursorIndexOfEpfValue)) {
          _tmpEpfValue = null;
        } else {
          _tmpEpfValue = _cursor.getDouble(_cursorIndexOfEpfValue);
        }
        final Double _tmpPpfValue;
        if (_cursor.isNull(_cursorIndexOfPpfValue)) {
          _tmpPpfValue = null;
        } else {
          _tmpPpfValue = _cursor.getDouble(_cursorIndexOfPpfValue);
        }
        final Double _tmpSsyValue;
        if (_cursor.isNull(_cursorIndexOfSsyValue)) {
          _tmpSsyValue = null;
        } else {
          _tmpSsyValue = _cursor.getDouble(_cursorIndexOfSsyValue);
        }
        final Double _tmpGoldValue;
        if (_cursor.isNull(_cursorIndexOfGoldValue)) {
          _tmpGoldValue = null;
        } else {
          _tmpGoldValue = _cursor.getDouble(_cursorIndexOfGoldValue);
        }
        final Double _tmpCashValue;
        if (_cursor.isNull(_cursorIndexOfCashValue)) {
          _tmpCashValue = null;
        } else {
          _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
        }
        final Double _tmpCryptoValue;
        if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
          _tmpCryptoValue = null;
        } else {
          _tmpCryptoValue = _cursor.getDouble(_cursorIndexOfCryptoValue);
        }
        final Double _tmpUlipsValue;
        if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
          _tmpUlipsValue = null;
        } else {
          _tmpUlipsValue = _cursor.getDouble(_cursorIndexOfUlipsValue);
        }
        final Double _tmpOthersValue;
        if (_cursor.isNull(_cursorIndexOfOthersValue)) {
          _tmpOthersValue = null;
        } else {
          _tmpOthersValue = _cursor.getDouble(_cursorIndexOfOthersValue);
        }
        final Double _tmpCreditCardsValue;
        if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
          _tmpCreditCardsValue = null;
        } else {
          _tmpCreditCardsValue = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
        }
        final Double _tmpLoansValue;
        if (_cursor.isNull(_cursorIndexOfLoansValue)) {
          _tmpLoansValue = null;
        } else {
          _tmpLoansValue = _cursor.getDouble(_cursorIndexOfLoansValue);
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
        // Each item is appended in ascending date order, so the first element is the oldest
        // snapshot and the last is the newest.
        _item = new NetWorthHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpDepositsValue,_tmpEpfValue,_tmpPpfValue,_tmpSsyValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns snapshots newest first, capped at 3650 rows. A portfolio with fewer rows gets all of
  // them. The cap counts rows, not calendar days, so gaps between snapshot dates let the list
  // reach further back in time.
  @Override
  public List<NetWorthHistory> listTenYears(final long portfolioId) {
    // The cap is written into the SQL rather than bound as an argument, unlike
    // getLastestNetWorthHistory's limit parameter, so changing it means editing this string.
    final String _sql = "SELECT * FROM net_worth_history WHERE portfolio_id = ? order by date DESC LIMIT 3650";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
      final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
      final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
      final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
      final int _cursorIndexOfDepositsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_value");
      final int _cursorIndexOfEpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_value");
      final int _cursorIndexOfPpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_value");
      final int _cursorIndexOfSsyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_value");
      final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
      final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
      final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
      final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
      final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
      final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Unlike list, rows arrive here newest first. Callers that need chronological order must
      // reverse the list.
      final List<NetWorthHistory> _result = new ArrayList<NetWorthHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetWorthHistory _item;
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
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Double _tmpStocksValue;
        if (_cursor.isNull(_cursorIndexOfStocksValue)) {
          _tmpStocksValue = null;
        } else {
          _tmpStocksValue = _cursor.getDouble(_cursorIndexOfStocksValue);
        }
        final Double _tmpMutualFundsValue;
        if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
          _tmpMutualFundsValue = null;
        } else {
          _tmpMutualFundsValue = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
        }
        final Double _tmpEtfsValue;
        if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
          _tmpEtfsValue = null;
        } else {
          _tmpEtfsValue = _cursor.getDouble(_cursorIndexOfEtfsValue);
        }
        final Double _tmpNpsValue;
        if (_cursor.isNull(_cursorIndexOfNpsValue)) {
          _tmpNpsValue = null;
        } else {
          _tmpNpsValue = _cursor.getDouble(_cursorIndexOfNpsValue);
        }
        final Double _tmpDepositsValue;
        if (_cursor.isNull(_cursorIndexOfDepositsValue)) {
          _tmpDepositsValue = null;
        } else {
          _tmpDepositsValue = _cursor.getDouble(_cursorIndexOfDepositsValue);
        }
        final Double _tmpEpfValue;
        if (_cursor.isNull(_cursorIndexOfEpfValue)) {
          _tmpEpfValue = null;
        } else {
          _tmpEpfValue = _cursor.getDouble(_cursorIndexOfEpfValue);
        }
        final Double _tmpPpfValue;
        if (_cursor.isNull(_cursorIndexOfPpfValue)) {
          _tmpPpfValue = null;
        } else {
          _tmpPpfValue = _cursor.getDouble(_cursorIndexOfPpfValue);
        }
        final Double _tmpSsyValue;
        if (_cursor.isNull(_cursorIndexOfSsyValue)) {
          _tmpSsyValue = null;
        } else {
          _tmpSsyValue = _cursor.getDouble(_cursorIndexOfSsyValue);
        }
        final Double _tmpGoldValue;
        if (_cursor.isNull(_cursorIndexOfGoldValue)) {
          _tmpGoldValue = null;
        } else {
          _tmpGoldValue = _cursor.getDouble(_cursorIndexOfGoldValue);
        }
        final Double _tmpCashValue;
        if (_cursor.isNull(_cursorIndexOfCashValue)) {
          _tmpCashValue = null;
        } else {
          _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
        }
        final Double _tmpCryptoValue;
        if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
          _tmpCryptoValue = null;
        } else {
          _tmpCryptoValue = _cursor.getDouble(_cursorIndexOfCryptoValue);
        }
        final Double _tmpUlipsValue;
        if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
          _tmpUlipsValue = null;
        } else {
          _tmpUlipsValue = _cursor.getDouble(_cursorIndexOfUlipsValue);
        }
        final Double _tmpOthersValue;
        if (_cursor.isNull(_cursorIndexOfOthersValue)) {
          _tmpOthersValue = null;
        } else {
          _tmpOthersValue = _cursor.getDouble(_cursorIndexOfOthersValue);
        }
        final Double _tmpCreditCardsValue;
        if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
          _tmpCreditCardsValue = null;
        } else {
          _tmpCreditCardsValue = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
        }
        final Double _tmpLoansValue;
        if (_cursor.isNull(_cursorIndexOfLoansValue)) {
          _tmpLoansValue = null;
        } else {
          _tmpLoansValue = _cursor.getDouble(_cursorIndexOfLoansValue);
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
        // Construction is the same as in list; only the selection and order of rows differ.
        _item = new NetWorthHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpDepositsValue,_tmpEpfValue,_tmpPpfValue,_tmpSsyValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of list: ascending by date, no row cap, and re-run after net_worth_history
  // changes while the LiveData is observed.
  @Override
  public LiveData<List<NetWorthHistory>> listLive(final long portfolioId) {
    // The SQL text matches list exactly, so a snapshot from this LiveData equals what list would
    // return at the same moment.
    final String _sql = "SELECT * FROM net_worth_history WHERE portfolio_id = ? order by date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Invalidation is tracked per table, not per row or portfolio, so a write for any portfolio
    // causes this query to re-run and post a new list, even when its own rows did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"net_worth_history"}, false, new Callable<List<NetWorthHistory>>() {
      @Override
      public List<NetWorthHistory> call() throws Exception {
        // Every run reads the whole history again. With a long history, each refresh decodes all
        // rows, just like a fresh call to list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
          final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
          final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
          final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
          final int _cursorIndexOfDepositsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deposits_value");
          final int _cursorIndexOfEpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "epf_value");
          final int _cursorIndexOfPpfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_value");
          final int _cursorIndexOfSsyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ssy_value");
          final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
          final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
          final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
          final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
          final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
          final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
          final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          // The capacity comes from the row count at the time of this run. Because there is no
          // LIMIT, it grows as snapshots are added.
          final List<NetWorthHistory> _result = new ArrayList<NetWorthHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NetWorthHistory _item;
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
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpStocksValue;
            if (_cursor.isNull(_cursorIndexOfStocksValue)) {
              _tmpStocksValue = null;
            } else {
              _tmpStocksValue = _cursor.getDouble(_cursorIndexOfStocksValue);
            }
            final Double _tmpMutualFundsValue;
            if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
              _tmpMutualFundsValue = null;
            } else {
              _tmpMutualFundsValue = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
            }
            final Double _tmpEtfsValue;
            if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
              _tmpEtfsValue = null;
            } else {
              _tmpEtfsValue = _cursor.getDouble(_cursorIndexOfEtfsValue);
            }
            final Double _tmpNpsValue;
            if (_cursor.isNull(_cursorIndexOfNpsValue)) {
              _tmpNpsValue = null;
            } else {
              _tmpNpsValue = _cursor.getDouble(_cursorIndexOfNpsValue);
            }
            final Double _tmpDepositsValue;
            if (_cursor.isNull(_cursorIndexOfDepositsValue)) {
              _tmpDepositsValue = null;
            } else {
              _tmpDepositsValue = _cursor.getDouble(_cursorIndexOfDepositsValue);
            }
            final Double _tmpEpfValue;
            if (_cursor.isNull(_cursorIndexOfEpfValue)) {
              _tmpEpfValue = null;
            } else {
              _tmpEpfValue = _cursor.getDouble(_cursorIndexOfEpfValue);
            }
            final Double _tmpPpfValue;
            if (_cursor.isNull(_cursorIndexOfPpfValue)) {
              _tmpPpfValue = null;
            } else {
              _tmpPpfValue = _cursor.getDouble(_cursorIndexOfPpfValue);
            }
            final Double _tmpSsyValue;
            if (_cursor.isNull(_cursorIndexOfSsyValue)) {
              _tmpSsyValue = null;
            } else {
              _tmpSsyValue = _cursor.getDouble(_cursorIndexOfSsyValue);
            }
            final Double _tmpGoldValue;
            if (_cursor.isNull(_cursorIndexOfGoldValue)) {
              _tmpGoldValue = null;
            } else {
              _tmpGoldValue = _cursor.getDouble(_cursorIndexOfGoldValue);
            }
            final Double _tmpCashValue;
            if (_cursor.isNull(_cursorIndexOfCashValue)) {
              _tmpCashValue = null;
            } else {
              _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
            }
            final Double _tmpCryptoValue;
            if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
              _tmpCryptoValue = null;
            } else {
              _tmpCryptoValue = _cursor.getDouble(_cursorIndexOfCryptoValue);
            }
            final Double _tmpUlipsValue;
            if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
              _tmpUlipsValue = null;
            } else {
              _tmpUlipsValue = _cursor.getDouble(_cursorIndexOfUlipsValue);
            }
            final Double _tmpOthersValue;
            if (_cursor.isNull(_cursorIndexOfOthersValue)) {
              _tmpOthersValue = null;
            } else {
              _tmpOthersValue = _cursor.getDouble(_cursorIndexOfOthersValue);
            }
            final Double _tmpCreditCardsValue;
            if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
              _tmpCreditCardsValue = null;
            } else {
              _tmpCreditCardsValue = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
            }
            final Double _tmpLoansValue;
            if (_cursor.isNull(_cursorIndexOfLoansValue)) {
              _tmpLoansValue = null;
            } else {
              _tmpLoansValue = _cursor.getDouble(_cursorIndexOfLoansValue);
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
            // Decoded in the same argument order as every other reader, timestamps first.
            _item = new NetWorthHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpDate,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpDepositsValue,_tmpEpfValue,_tmpPpfValue,_tmpSsyValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
            _result.add(_item);
          }
          // Observers receive this new list after Room posts it. An empty list, not null, means
          // the portfolio has no snapshots.
          return _result;
        } finally {
          // Closing the cursor ends this run only. The bound statement stays available for the
          // next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled statement once the Callable is finalized, which happens only after the
        // LiveData and its Callable are no longer referenced.
        _statement.release();
      }
    });
  }

  // Returns an empty list because DateConverter and TimestampConverter are called here through
  // static methods. Room therefore needs no converter instances supplied to the database for this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
