/*
 * Keeps index records in the SQLite table indices_v3 through Room and rebuilds them as IndicesV3
 * objects. The constructor prepares three reusable statements on the shared database: an
 * insert-or-replace, an update that finds its row by exchange and ticker, and a delete of every
 * row. Each write runs inside its own transaction, which commits only if the work returns without
 * throwing. The two updateValueInDb overloads run the parent class's logic inside one such
 * transaction. Every reader binds its parameters, then maps each row column by column through the
 * converter classes into the IndicesV3 constructor; listLive repeats that mapping whenever
 * indices_v3 changes.
 */
package com.telvodor.geld.db.dao.indices;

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

import com.telvodor.geld.db.converters.ExchangeConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.IndexConstituentsConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.indices.IndexConstituent;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.enums.ExchangesEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Gives concrete bodies to the abstract queries of IndicesV3Dao and wraps its concrete update
 * methods in transactions. All database work goes through the single RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IndicesV3Dao_Impl extends IndicesV3Dao {
  // The one database that every adapter, shared statement and query in this class runs against;
  // the transactions begun here are the ones the adapters execute inside.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. On a uniqueness conflict SQLite deletes the old
  // row and inserts the new one, so insertIndex can also overwrite an existing record.
  private final EntityInsertionAdapter<IndicesV3> __insertionAdapterOfIndicesV3;

  // Writes all twelve columns of an existing row, found by exchange and ticker. OR ABORT means a
  // constraint violation undoes this statement and raises an exception instead of being skipped.
  private final EntityDeletionOrUpdateAdapter<IndicesV3> __updateAdapterOfIndicesV3;

  // A single DELETE statement reused across deleteAll calls; each acquire must be matched by a
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and the shared statement; no SQL is compiled or run until a DAO
  // method first uses them.
  public IndicesV3Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndicesV3 = new EntityInsertionAdapter<IndicesV3>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 12. The bind method below must fill
        // them in exactly this order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `indices_v3` (`name`,`ticker`,`exchange`,`last_traded_value`,`last_traded_timestamp`,`change_percentage`,`external_codes`,`constituents`,`pe`,`div_yield`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndicesV3 value) {
        // Each nullable field is checked first, so a null property is stored as SQL NULL through
        // bindNull instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getTicker() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTicker());
        }
        // The exchange enum is stored as the text ExchangeConverter produces. Whatever that
        // converter returns for a null exchange decides whether column 3 gets NULL.
        final String _tmp;
        _tmp = ExchangeConverter.fromExchange(value.getExchange());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The boxed Double is unboxed for bindDouble only after the null check; unboxing a null
        // here would throw NullPointerException.
        if (value.getLastTradedValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLastTradedValue());
        }
        final String _tmp_1;
        // Timestamps are stored as text, not numbers. Every timestamp column depends on
        // TimestampConverter.toTimestamp being able to read back what fromTimestamp writes.
        _tmp_1 = TimestampConverter.fromTimestamp(value.getLastTradedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getChangePercentage());
        }
        final String _tmp_2;
        // The list of external codes is flattened into a single text column; the readers turn it
        // back into a list with ExternalCodesConverter.toExternalCodes.
        _tmp_2 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        // Constituents are also packed into one text column, so a change to one constituent
        // rewrites the whole list.
        _tmp_3 = IndexConstituentsConverter.fromIndexConstituents(value.getConstituents());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getPe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPe());
        }
        if (value.getDivYield() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDivYield());
        }
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfIndicesV3 = new EntityDeletionOrUpdateAdapter<IndicesV3>(__db) {
      @Override
      public String createQuery() {
        // SET assigns all twelve columns, including exchange and ticker themselves. The WHERE
        // clause uses placeholders 13 and 14, which the bind method fills after the twelve column
        // values.
        return "UPDATE OR ABORT `indices_v3` SET `name` = ?,`ticker` = ?,`exchange` = ?,`last_traded_value` = ?,`last_traded_timestamp` = ?,`change_percentage` = ?,`external_codes` = ?,`constituents` = ?,`pe` = ?,`div_yield` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ? WHERE `exchange` = ? AND `ticker` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndicesV3 value) {
        // Positions 1 to 12 are bound exactly as in the insertion adapter, so both statements
        // store any field in the same form.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getTicker() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTicker());
        }
        final String _tmp;
        _tmp = ExchangeConverter.fromExchange(value.getExchange());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getLastTradedValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLastTradedValue());
        }
        final String _tmp_1;
        _tmp_1 = TimestampConverter.fromTimestamp(value.getLastTradedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getChangePercentage());
        }
        final String _tmp_2;
        _tmp_2 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = IndexConstituentsConverter.fromIndexConstituents(value.getConstituents());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getPe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPe());
        }
        if (value.getDivYield() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDivYield());
        }
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // The WHERE key is read from the same object as the SET values. If exchange or ticker has
        // been changed on the object, the update looks for a row under the new values, and the row
        // stored under the old ones stays as it was.
        final String _tmp_6;
        _tmp_6 = ExchangeConverter.fromExchange(value.getExchange());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        if (value.getTicker() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTicker());
        }
      }
    };
    // The query holds no parameters, so one compiled statement can serve every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM indices_v3";
        return _query;
      }
    };
  }

  // Stores one index in its own transaction. It first checks with Room that the call is not made
  // from inside a suspending transaction, and only then starts a blocking one.
  @Override
  protected void insertIndex(final IndicesV3 index) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
    // finally then either commits or rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndicesV3.insert(index);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row found by the index's current exchange and ticker. handle returns the number
  // of rows changed, and that count is discarded here, so a key that matches no row does nothing
  // and raises no error.
  @Override
  protected void updateIndex(final IndicesV3 index) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIndicesV3.handle(index);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's update, which takes a change percentage, inside one transaction. Unlike the
  // other writers it skips the suspending-transaction check. A false result is still committed;
  // only an exception rolls the work back.
  @Override
  public boolean updateValueInDb(final Double newValue, final Timestamp updateTimestamp,
      final Double changePercentage, final IndicesV3 index) {
    __db.beginTransaction();
    try {
      // The parent's result is kept before the transaction is marked successful, so the caller
      // gets the same boolean the parent class produced.
      boolean _result = super.updateValueInDb(newValue, updateTimestamp, changePercentage, index);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This overload takes a previous value instead of a change percentage, and uses the same
  // transaction pattern: commit on a normal return, roll back on an exception.
  @Override
  public boolean updateValueInDb(final Double newValue, final Double previousValue,
      final Timestamp updateTimestamp, final IndicesV3 index) {
    __db.beginTransaction();
    try {
      boolean _result = super.updateValueInDb(newValue, previousValue, updateTimestamp, index);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of indices_v3 in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it returns to reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is ignored; an empty table
      // simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up an index by ticker alone. There is no ORDER BY, so if the same ticker is stored for
  // several exchanges, the row returned is whichever SQLite yields first. A null ticker binds
  // NULL, and ticker = NULL is never true in SQL, so the method then returns null.
  @Override
  public IndicesV3 get(final String ticker) {
    final String _sql = "SELECT * FROM indices_v3 where ticker = ?";
    // Takes a pooled query object sized for one argument; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // the result throws here instead of returning wrong data.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
      final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
      final int _cursorIndexOfLastTradedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_value");
      final int _cursorIndexOfLastTradedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfConstituents = CursorUtil.getColumnIndexOrThrow(_cursor, "constituents");
      final int _cursorIndexOfPe = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfDivYield = CursorUtil.getColumnIndexOrThrow(_cursor, "div_yield");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final IndicesV3 _result;
      // Only the first row is mapped. An empty result skips the mapping and yields null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTicker;
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        final ExchangesEnum _tmpExchange;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExchange)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExchange);
        }
        // The converter is called even when the column is NULL, so the converter's own null
        // handling decides which exchange is set.
        _tmpExchange = ExchangeConverter.toExchange(_tmp);
        final Double _tmpLastTradedValue;
        if (_cursor.isNull(_cursorIndexOfLastTradedValue)) {
          _tmpLastTradedValue = null;
        } else {
          _tmpLastTradedValue = _cursor.getDouble(_cursorIndexOfLastTradedValue);
        }
        final Timestamp _tmpLastTradedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastTradedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastTradedTimestamp);
        }
        // As with the exchange, a NULL timestamp column is passed to TimestampConverter as null,
        // and whatever it returns becomes the field.
        _tmpLastTradedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // The stored text becomes the external-code list. A NULL column goes to the converter as
        // null, so the converter decides between a null list and an empty one.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
        final List<IndexConstituent> _tmpConstituents;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfConstituents)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfConstituents);
        }
        _tmpConstituents = IndexConstituentsConverter.toIndexConstituents(_tmp_3);
        final Double _tmpPe;
        if (_cursor.isNull(_cursorIndexOfPe)) {
          _tmpPe = null;
        } else {
          _tmpPe = _cursor.getDouble(_cursorIndexOfPe);
        }
        final Double _tmpDivYield;
        if (_cursor.isNull(_cursorIndexOfDivYield)) {
          _tmpDivYield = null;
        } else {
          _tmpDivYield = _cursor.getDouble(_cursorIndexOfDivYield);
        }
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
        // The constructor takes the two audit timestamps first, then the other fields, which
        // differs from the column order; any reordering must follow the constructor, not the
        // table.
        _result = new IndicesV3(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpName,_tmpTicker,_tmpExchange,_tmpLastTradedValue,_tmpLastTradedTimestamp,_tmpChangePercentage,_tmpExternalCodes,_tmpConstituents,_tmpPe,_tmpDivYield);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one index by exchange and ticker. A match needs both values to equal the stored text
  // exactly, and a null for either never matches, so the result is then null.
  @Override
  public IndicesV3 get(final ExchangesEnum exchange, final String ticker) {
    final String _sql = "SELECT * FROM indices_v3 where exchange = ? AND ticker = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // The exchange is encoded with the same converter the write adapters use, so the parameter
    // text compares equal to what was stored.
    _tmp = ExchangeConverter.fromExchange(exchange);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The argument index moves to 2 so the ticker fills the second placeholder in the SQL;
    // swapping these bindings would compare the exchange text with the ticker column.
    _argIndex = 2;
    if (ticker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
      final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
      final int _cursorIndexOfLastTradedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_value");
      final int _cursorIndexOfLastTradedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfConstituents = CursorUtil.getColumnIndexOrThrow(_cursor, "constituents");
      final int _cursorIndexOfPe = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfDivYield = CursorUtil.getColumnIndexOrThrow(_cursor, "div_yield");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final IndicesV3 _result;
      // As in the ticker lookup, only the first matching row is used, and no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTicker;
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        final ExchangesEnum _tmpExchange;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExchange)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExchange);
        }
        _tmpExchange = ExchangeConverter.toExchange(_tmp_1);
        final Double _tmpLastTradedValue;
        if (_cursor.isNull(_cursorIndexOfLastTradedValue)) {
          _tmpLastTradedValue = null;
        } else {
          _tmpLastTradedValue = _cursor.getDouble(_cursorIndexOfLastTradedValue);
        }
        final Timestamp _tmpLastTradedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastTradedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastTradedTimestamp);
        }
        _tmpLastTradedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_3);
        final List<IndexConstituent> _tmpConstituents;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfConstituents)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfConstituents);
        }
        _tmpConstituents = IndexConstituentsConverter.toIndexConstituents(_tmp_4);
        final Double _tmpPe;
        if (_cursor.isNull(_cursorIndexOfPe)) {
          _tmpPe = null;
        } else {
          _tmpPe = _cursor.getDouble(_cursorIndexOfPe);
        }
        final Double _tmpDivYield;
        if (_cursor.isNull(_cursorIndexOfDivYield)) {
          _tmpDivYield = null;
        } else {
          _tmpDivYield = _cursor.getDouble(_cursorIndexOfDivYield);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        // Builds the result with the same argument order as the ticker-only lookup, timestamps
        // first.
        _result = new IndicesV3(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpName,_tmpTicker,_tmpExchange,_tmpLastTradedValue,_tmpLastTradedTimestamp,_tmpChangePercentage,_tmpExternalCodes,_tmpConstituents,_tmpPe,_tmpDivYield);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored index, in whatever order SQLite yields them, since there is no ORDER BY.
  // An empty table gives an empty list, never null.
  @Override
  public List<IndicesV3> list() {
    final String _sql = "SELECT * FROM indices_v3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
      final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
      final int _cursorIndexOfLastTradedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_value");
      final int _cursorIndexOfLastTradedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfConstituents = CursorUtil.getColumnIndexOrThrow(_cursor, "constituents");
      final int _cursorIndexOfPe = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfDivYield = CursorUtil.getColumnIndexOrThrow(_cursor, "div_yield");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is sized from the cursor's row count so that adding rows does not make it grow
      // again.
      final List<IndicesV3> _result = new ArrayList<IndicesV3>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, and not at all
      // when the table is empty.
      while(_cursor.moveToNext()) {
        final IndicesV3 _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTicker;
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        final ExchangesEnum _tmpExchange;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExchange)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExchange);
        }
        _tmpExchange = ExchangeConverter.toExchange(_tmp);
        final Double _tmpLastTradedValue;
        if (_cursor.isNull(_cursorIndexOfLastTradedValue)) {
          _tmpLastTradedValue = null;
        } else {
          _tmpLastTradedValue = _cursor.getDouble(_cursorIndexOfLastTradedValue);
        }
        final Timestamp _tmpLastTradedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastTradedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastTradedTimestamp);
        }
        _tmpLastTradedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
        final List<IndexConstituent> _tmpConstituents;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfConstituents)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfConstituents);
        }
        _tmpConstituents = IndexConstituentsConverter.toIndexConstituents(_tmp_3);
        final Double _tmpPe;
        if (_cursor.isNull(_cursorIndexOfPe)) {
          _tmpPe = null;
        } else {
          _tmpPe = _cursor.getDouble(_cursorIndexOfPe);
        }
        final Double _tmpDivYield;
        if (_cursor.isNull(_cursorIndexOfDivYield)) {
          _tmpDivYield = null;
        } else {
          _tmpDivYield = _cursor.getDouble(_cursorIndexOfDivYield);
        }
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
        _item = new IndicesV3(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpName,_tmpTicker,_tmpExchange,_tmpLastTradedValue,_tmpLastTradedTimestamp,_tmpChangePercentage,_tmpExternalCodes,_tmpConstituents,_tmpPe,_tmpDivYield);
        // Each row becomes a separate IndicesV3, so changing one returned object does not affect
        // the others or the table.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that reruns the full-table mapping each time indices_v3 is reported
  // changed. The query object is taken once and kept for the lifetime of that LiveData instead of
  // being released after each run.
  @Override
  public LiveData<List<IndicesV3>> listLive() {
    final String _sql = "SELECT * FROM indices_v3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing the table name means any write to indices_v3 on this database invalidates the data
    // and schedules a fresh query while the LiveData is observed. The false argument says the
    // query does not need to run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"indices_v3"}, false, new Callable<List<IndicesV3>>() {
      @Override
      public List<IndicesV3> call() throws Exception {
        // Each rerun opens a new cursor on the same kept statement and closes it in finally; the
        // statement itself is not released here, because later reruns still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
          final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
          final int _cursorIndexOfLastTradedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_value");
          final int _cursorIndexOfLastTradedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfConstituents = CursorUtil.getColumnIndexOrThrow(_cursor, "constituents");
          final int _cursorIndexOfPe = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
          final int _cursorIndexOfDivYield = CursorUtil.getColumnIndexOrThrow(_cursor, "div_yield");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          // Every invalidation builds a new list, so an observer gets a fresh list each time
          // rather than an update to the previous one.
          final List<IndicesV3> _result = new ArrayList<IndicesV3>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IndicesV3 _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTicker;
            if (_cursor.isNull(_cursorIndexOfTicker)) {
              _tmpTicker = null;
            } else {
              _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
            }
            final ExchangesEnum _tmpExchange;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExchange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExchange);
            }
            _tmpExchange = ExchangeConverter.toExchange(_tmp);
            final Double _tmpLastTradedValue;
            if (_cursor.isNull(_cursorIndexOfLastTradedValue)) {
              _tmpLastTradedValue = null;
            } else {
              _tmpLastTradedValue = _cursor.getDouble(_cursorIndexOfLastTradedValue);
            }
            final Timestamp _tmpLastTradedTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastTradedTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastTradedTimestamp);
            }
            _tmpLastTradedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
            final List<IndexConstituent> _tmpConstituents;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfConstituents)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfConstituents);
            }
            _tmpConstituents = IndexConstituentsConverter.toIndexConstituents(_tmp_3);
            final Double _tmpPe;
            if (_cursor.isNull(_cursorIndexOfPe)) {
              _tmpPe = null;
            } else {
              _tmpPe = _cursor.getDouble(_cursorIndexOfPe);
            }
            final Double _tmpDivYield;
            if (_cursor.isNull(_cursorIndexOfDivYield)) {
              _tmpDivYield = null;
            } else {
              _tmpDivYield = _cursor.getDouble(_cursorIndexOfDivYield);
            }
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
            _item = new IndicesV3(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpName,_tmpTicker,_tmpExchange,_tmpLastTradedValue,_tmpLastTradedTimestamp,_tmpChangePercentage,_tmpExternalCodes,_tmpConstituents,_tmpPe,_tmpDivYield);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The kept query object is released only when this Callable is garbage collected, which ties
      // its return to the pool to the lifetime of the LiveData's query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list means the database has no type-converter instances to supply for this DAO; every
  // converter here is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
