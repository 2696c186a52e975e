/*
 * Stores and reads insider-trade rows in the insider_trades table through a RoomDatabase,
 * implementing the abstract InsiderTradesDao. The constructor builds one insertion adapter and two
 * reusable delete statements that live as long as this object. Each write method acquires its
 * statement, runs it inside its own transaction and hands it back. Every read binds the symbol,
 * runs a SELECT *, finds the columns by name and rebuilds InsiderTrades objects field by field,
 * passing dates, timestamps and transaction types through the static converters in both
 * directions. listLive returns LiveData that reruns the same query whenever the table changes.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.InsiderTradeTransactionTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.InsiderTrades;
import com.telvodor.geld.enums.InsiderTradeTransactionType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsiderTradesDao_Impl extends InsiderTradesDao {
  // Database that every statement and query runs against; it also supplies the transactions used
  // by the write methods and the invalidation tracker behind listLive.
  private final RoomDatabase __db;

  // Used only by insertInsiderTrade; the SQL text and the bind order in its bind method must stay
  // in step, with placeholder n taking the nth column listed in the INSERT.
  private final EntityInsertionAdapter<InsiderTrades> __insertionAdapterOfInsiderTrades;

  // acquire hands out the cached compiled statement, or a fresh one while the cached one is in
  // use, so every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAfterDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the statement holders; no SQL is compiled until the first acquire or insert.
  public InsiderTradesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsiderTrades = new EntityInsertionAdapter<InsiderTrades>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database can assign the id for a new row,
        // while any other id is stored as given; OR ABORT makes a clash on an existing key throw
        // instead of replacing that row.
        return "INSERT OR ABORT INTO `insider_trades` (`id`,`symbol`,`insider_name`,`trade_date`,`transaction_type`,`units`,`person_categoy`,`shares_before_acquisition`,`shares_after_acquisition`,`acquisition_mode`,`last_updated_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsiderTrades value) {
        // Example: an entity with id 0, units 1500.0 and no acquisition mode binds 0 at 1 (stored
        // as NULL by nullif), 1500.0 at 6 and NULL at 10.
        stmt.bindLong(1, value.getId());
        if (value.getSymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSymbol());
        }
        // String fields bind NULL when absent, so a missing insider name is stored as SQL NULL
        // rather than as text.
        if (value.getInsiderName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInsiderName());
        }
        // Dates are stored as DateConverter's string form, so the trade_date comparisons and the
        // ordering in the queries below act on that text.
        final String _tmp = DateConverter.fromDate(value.getTradeDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The transaction type enum is stored as the converter's string; a null result becomes
        // NULL in the column.
        final String _tmp_1 = InsiderTradeTransactionTypeConverter.fromInsiderTradeTransactionType(value.getTransactionType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Boxed Double fields: null is stored as SQL NULL instead of being coerced to 0.
        if (value.getUnits() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getUnits());
        }
        if (value.getPersonCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPersonCategory());
        }
        // Share counts before and after are stored as doubles, each independently nullable.
        if (value.getSharesBeforeAcquisition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getSharesBeforeAcquisition());
        }
        if (value.getSharesAfterAcquisition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getSharesAfterAcquisition());
        }
        if (value.getAcquisitionMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcquisitionMode());
        }
        // The last-updated timestamp is stored as text from TimestampConverter and read back
        // through the same converter in every query below.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    // Same symbol filter and inclusive date bound as listSinceDate, so for the same arguments it
    // removes exactly the rows that query returns.
    this.__preparedStmtOfDeleteAfterDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM insider_trades WHERE symbol = ? AND trade_date >= ?";
        return _query;
      }
    };
    // Clears the whole table with no filter; listLive observers are refreshed afterwards like
    // after any other write.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM insider_trades";
        return _query;
      }
    };
  }

  @Override
  protected long insertInsiderTrade(final InsiderTrades insiderTrade) {
    // Blocking call; Room's assert rejects it when made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction: if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, which for an entity with id 0 is the id the
      // database just assigned.
      final long _result = __insertionAdapterOfInsiderTrades.insertAndReturnId(insiderTrade);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAfterDate(final String symbol, final Date tradeDate) {
    __db.assertNotSuspendingTransaction();
    // Must be paired with the release in the finally below; a statement left acquired makes every
    // later call compile a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAfterDate.acquire();
    int _argIndex = 1;
    // A null symbol binds NULL, and symbol = NULL is never true in SQL, so the delete then removes
    // nothing.
    if (symbol == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, symbol);
    }
    _argIndex = 2;
    // If the converter yields null, trade_date >= NULL is never true and nothing is deleted.
    final String _tmp = DateConverter.fromDate(tradeDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so the caller cannot tell how many trades were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next caller even when the
      // delete throws.
      __preparedStmtOfDeleteAfterDate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release sequence as deleteAfterDate, with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public InsiderTrades getLatest(final String symbol) {
    // Newest trade for the symbol by stored trade_date text; trades sharing the same newest date
    // come back in no defined order.
    final String _sql = "SELECT * FROM insider_trades WHERE symbol = ? ORDER BY trade_date DESC LIMIT 1";
    // Pooled query object with one bind slot; it must be released in the finally below so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread; false means the query is not wrapped in a
    // transaction and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter, but a column
      // missing from the table throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfInsiderName = CursorUtil.getColumnIndexOrThrow(_cursor, "insider_name");
      final int _cursorIndexOfTradeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      // Must match the column name used in the insert SQL exactly, or this lookup throws.
      final int _cursorIndexOfPersonCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "person_categoy");
      final int _cursorIndexOfSharesBeforeAcquisition = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_before_acquisition");
      final int _cursorIndexOfSharesAfterAcquisition = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_after_acquisition");
      final int _cursorIndexOfAcquisitionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_mode");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final InsiderTrades _result;
      // moveToFirst is false on an empty result, so an unknown symbol returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        final String _tmpInsiderName;
        if (_cursor.isNull(_cursorIndexOfInsiderName)) {
          _tmpInsiderName = null;
        } else {
          _tmpInsiderName = _cursor.getString(_cursorIndexOfInsiderName);
        }
        final Date _tmpTradeDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTradeDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTradeDate);
        }
        // The stored text goes back through DateConverter, the reverse of the conversion in the
        // insertion adapter's bind.
        _tmpTradeDate = DateConverter.toDate(_tmp);
        final InsiderTradeTransactionType _tmpTransactionType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTransactionType);
        }
        // The stored string is mapped back to the enum by the same converter class used when
        // binding.
        _tmpTransactionType = InsiderTradeTransactionTypeConverter.toInsiderTradeTransactionType(_tmp_1);
        final Double _tmpUnits;
        // isNull is checked first so a NULL units value becomes a null Double instead of a number.
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final String _tmpPersonCategory;
        if (_cursor.isNull(_cursorIndexOfPersonCategory)) {
          _tmpPersonCategory = null;
        } else {
          _tmpPersonCategory = _cursor.getString(_cursorIndexOfPersonCategory);
        }
        final Double _tmpSharesBeforeAcquisition;
        if (_cursor.isNull(_cursorIndexOfSharesBeforeAcquisition)) {
          _tmpSharesBeforeAcquisition = null;
        } else {
          _tmpSharesBeforeAcquisition = _cursor.getDouble(_cursorIndexOfSharesBeforeAcquisition);
        }
        final Double _tmpSharesAfterAcquisition;
        if (_cursor.isNull(_cursorIndexOfSharesAfterAcquisition)) {
          _tmpSharesAfterAcquisition = null;
        } else {
          _tmpSharesAfterAcquisition = _cursor.getDouble(_cursorIndexOfSharesAfterAcquisition);
        }
        final String _tmpAcquisitionMode;
        if (_cursor.isNull(_cursorIndexOfAcquisitionMode)) {
          _tmpAcquisitionMode = null;
        } else {
          _tmpAcquisitionMode = _cursor.getString(_cursorIndexOfAcquisitionMode);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // Arguments follow the entity constructor's order; every value comes from the current row.
        _result = new InsiderTrades(_tmpId,_tmpSymbol,_tmpInsiderName,_tmpTradeDate,_tmpTransactionType,_tmpUnits,_tmpPersonCategory,_tmpSharesBeforeAcquisition,_tmpSharesAfterAcquisition,_tmpAcquisitionMode,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether or not the mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InsiderTrades> list(final String symbol) {
    // No ORDER BY, so the rows come back in whatever order the database yields them.
    final String _sql = "SELECT * FROM insider_trades WHERE symbol = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the deletes, a null symbol matches no row and the method returns an empty list.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfInsiderName = CursorUtil.getColumnIndexOrThrow(_cursor, "insider_name");
      final int _cursorIndexOfTradeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfPersonCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "person_categoy");
      final int _cursorIndexOfSharesBeforeAcquisition = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_before_acquisition");
      final int _cursorIndexOfSharesAfterAcquisition = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_after_acquisition");
      final int _cursorIndexOfAcquisitionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_mode");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Pre-sized to the row count; an empty result gives an empty list, never null.
      final List<InsiderTrades> _result = new ArrayList<InsiderTrades>(_cursor.getCount());
      // Each row is mapped with the same null checks and converters as getLatest.
      while (_cursor.moveToNext()) {
        final InsiderTrades _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        final String _tmpInsiderName;
        if (_cursor.isNull(_cursorIndexOfInsiderName)) {
          _tmpInsiderName = null;
        } else {
          _tmpInsiderName = _cursor.getString(_cursorIndexOfInsiderName);
        }
        final Date _tmpTradeDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTradeDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTradeDate);
        }
        _tmpTradeDate = DateConverter.toDate(_tmp);
        final InsiderTradeTransactionType _tmpTransactionType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _tmpTransactionType = InsiderTradeTransactionTypeConverter.toInsiderTradeTransactionType(_tmp_1);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final String _tmpPersonCategory;
        if (_cursor.isNull(_cursorIndexOfPersonCategory)) {
          _tmpPersonCategory = null;
        } else {
          _tmpPersonCategory = _cursor.getString(_cursorIndexOfPersonCategory);
        }
        final Double _tmpSharesBeforeAcquisition;
        if (_cursor.isNull(_cursorIndexOfSharesBeforeAcquisition)) {
          _tmpSharesBeforeAcquisition = null;
        } else {
          _tmpSharesBeforeAcquisition = _cursor.getDouble(_cursorIndexOfSharesBeforeAcquisition);
        }
        final Double _tmpSharesAfterAcquisition;
        if (_cursor.isNull(_cursorIndexOfSharesAfterAcquisition)) {
          _tmpSharesAfterAcquisition = null;
        } else {
          _tmpSharesAfterAcquisition = _cursor.getDouble(_cursorIndexOfSharesAfterAcquisition);
        }
        final String _tmpAcquisitionMode;
        if (_cursor.isNull(_cursorIndexOfAcquisitionMode)) {
          _tmpAcquisitionMode = null;
        } else {
          _tmpAcquisitionMode = _cursor.getString(_cursorIndexOfAcquisitionMode);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        _item = new InsiderTrades(_tmpId,_tmpSymbol,_tmpInsiderName,_tmpTradeDate,_tmpTransactionType,_tmpUnits,_tmpPersonCategory,_tmpSharesBeforeAcquisition,_tmpSharesAfterAcquisition,_tmpAcquisitionMode,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<InsiderTrades>> listLive(final String symbol) {
    final String _sql = "SELECT * FROM insider_trades WHERE symbol = ?";
    // The statement is bound once here and reused by every rerun of the query, so the symbol is
    // fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // Room reruns call() while the LiveData is active and after each change to insider_trades,
    // including the inserts and deletes in this class; false means no transaction around the
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"insider_trades"}, false, new Callable<List<InsiderTrades>>() {
      @Override
      public List<InsiderTrades> call() throws Exception {
        // Runs on Room's query executor each time the data is refreshed, not on the thread that
        // called listLive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfInsiderName = CursorUtil.getColumnIndexOrThrow(_cursor, "insider_name");
          final int _cursorIndexOfTradeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_date");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfPersonCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "person_categoy");
          final int _cursorIndexOfSharesBeforeAcquisition = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_before_acquisition");
          final int _cursorIndexOfSharesAfterAcquisition = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_after_acquisition");
          final int _cursorIndexOfAcquisitionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_mode");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<InsiderTrades> _result = new ArrayList<InsiderTrades>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InsiderTrades _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpInsiderName;
            if (_cursor.isNull(_cursorIndexOfInsiderName)) {
              _tmpInsiderName = null;
            } else {
              _tmpInsiderName = _cursor.getString(_cursorIndexOfInsiderName);
            }
            final Date _tmpTradeDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTradeDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTradeDate);
            }
            _tmpTradeDate = DateConverter.toDate(_tmp);
            final InsiderTradeTransactionType _tmpTransactionType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _tmpTransactionType = InsiderTradeTransactionTypeConverter.toInsiderTradeTransactionType(_tmp_1);
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            final String _tmpPersonCategory;
            if (_cursor.isNull(_cursorIndexOfPersonCategory)) {
              _tmpPersonCategory = null;
            } else {
              _tmpPersonCategory = _cursor.getString(_cursorIndexOfPersonCategory);
            }
            final Double _tmpSharesBeforeAcquisition;
            if (_cursor.isNull(_cursorIndexOfSharesBeforeAcquisition)) {
              _tmpSharesBeforeAcquisition = null;
            } else {
              _tmpSharesBeforeAcquisition = _cursor.getDouble(_cursorIndexOfSharesBeforeAcquisition);
            }
            final Double _tmpSharesAfterAcquisition;
            if (_cursor.isNull(_cursorIndexOfSharesAfterAcquisition)) {
              _tmpSharesAfterAcquisition = null;
            } else {
              _tmpSharesAfterAcquisition = _cursor.getDouble(_cursorIndexOfSharesAfterAcquisition);
            }
            final String _tmpAcquisitionMode;
            if (_cursor.isNull(_cursorIndexOfAcquisitionMode)) {
              _tmpAcquisitionMode = null;
            } else {
              _tmpAcquisitionMode = _cursor.getString(_cursorIndexOfAcquisitionMode);
            }
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            _item = new InsiderTrades(_tmpId,_tmpSymbol,_tmpInsiderName,_tmpTradeDate,_tmpTransactionType,_tmpUnits,_tmpPersonCategory,_tmpSharesBeforeAcquisition,_tmpSharesAfterAcquisition,_tmpAcquisitionMode,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must survive for the next refresh.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected, because
      // each refresh reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<InsiderTrades> listSinceDate(final String symbol, final Date tradeDate) {
    // Inclusive lower bound, oldest first. Example: with trades stored on three dates and
    // tradeDate equal to the middle one, the middle trade comes back before the last.
    final String _sql = "SELECT * FROM insider_trades WHERE symbol = ? AND trade_date >= ? ORDER BY trade_date ASC";
    // Two bind slots: the symbol at 1 and the converted date at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 2;
    // A null converted date matches no row, so the method then returns an empty list.
    final String _tmp = DateConverter.fromDate(tradeDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfInsiderName = CursorUtil.getColumnIndexOrThrow(_cursor, "insider_name");
      final int _cursorIndexOfTradeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_date");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfPersonCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "person_categoy");
      final int _cursorIndexOfSharesBeforeAcquisition = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_before_acquisition");
      final int _cursorIndexOfSharesAfterAcquisition = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_after_acquisition");
      final int _cursorIndexOfAcquisitionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_mode");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<InsiderTrades> _result = new ArrayList<InsiderTrades>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InsiderTrades _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        final String _tmpInsiderName;
        if (_cursor.isNull(_cursorIndexOfInsiderName)) {
          _tmpInsiderName = null;
        } else {
          _tmpInsiderName = _cursor.getString(_cursorIndexOfInsiderName);
        }
        final Date _tmpTradeDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTradeDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTradeDate);
        }
        _tmpTradeDate = DateConverter.toDate(_tmp_1);
        final InsiderTradeTransactionType _tmpTransactionType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _tmpTransactionType = InsiderTradeTransactionTypeConverter.toInsiderTradeTransactionType(_tmp_2);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final String _tmpPersonCategory;
        if (_cursor.isNull(_cursorIndexOfPersonCategory)) {
          _tmpPersonCategory = null;
        } else {
          _tmpPersonCategory = _cursor.getString(_cursorIndexOfPersonCategory);
        }
        final Double _tmpSharesBeforeAcquisition;
        if (_cursor.isNull(_cursorIndexOfSharesBeforeAcquisition)) {
          _tmpSharesBeforeAcquisition = null;
        } else {
          _tmpSharesBeforeAcquisition = _cursor.getDouble(_cursorIndexOfSharesBeforeAcquisition);
        }
        final Double _tmpSharesAfterAcquisition;
        if (_cursor.isNull(_cursorIndexOfSharesAfterAcquisition)) {
          _tmpSharesAfterAcquisition = null;
        } else {
          _tmpSharesAfterAcquisition = _cursor.getDouble(_cursorIndexOfSharesAfterAcquisition);
        }
        final String _tmpAcquisitionMode;
        if (_cursor.isNull(_cursorIndexOfAcquisitionMode)) {
          _tmpAcquisitionMode = null;
        } else {
          _tmpAcquisitionMode = _cursor.getString(_cursorIndexOfAcquisitionMode);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        // Each row is built in the same field order as the other queries; adding a column means
        // updating all four mappings and the insert.
        _item = new InsiderTrades(_tmpId,_tmpSymbol,_tmpInsiderName,_tmpTradeDate,_tmpTransactionType,_tmpUnits,_tmpPersonCategory,_tmpSharesBeforeAcquisition,_tmpSharesAfterAcquisition,_tmpAcquisitionMode,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the converters are called here as static methods rather than as instances the
  // database must supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
