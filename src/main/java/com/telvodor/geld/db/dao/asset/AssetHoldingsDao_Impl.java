/*
 * Maps AssetHoldings objects to and from rows of the asset_holdings table in a Room database.
 * Writes go through one insertion adapter, built in the constructor, which binds eleven columns
 * and replaces any row it clashes with. Each read binds its arguments into a pooled query, opens a
 * cursor, turns every row into an AssetHoldings and closes the cursor before returning. Each of
 * the two Money values is stored flat as a currency-code column plus a value column. The asset
 * class and both timestamps pass through static converter calls on the way in and out. One variant
 * returns LiveData that reruns its query whenever the table changes.
 */
package com.telvodor.geld.db.dao.asset;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.AssetClassConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works against the single database held in db. Each blocking read frees the cursor
 * and pooled statement it opens before returning; the LiveData variant keeps its statement for as
 * long as its callable lives.
 */
public final class AssetHoldingsDao_Impl extends AssetHoldingsDao {
  /**
   * Set once in the constructor; all queries, the insert transaction and the LiveData invalidation
   * tracker use this same instance.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused for every insert. It compiles the statement text from createQuery and
   * calls bind once per entity before executing.
   */
  private final EntityInsertionAdapter<AssetHoldings> __insertionAdapterOfAssetHoldings;

  public AssetHoldingsDao_Impl(RoomDatabase db) {
    this.db = db;
    // The adapter is given the database so it can compile and cache its statement, which is why it
    // is created only after db is stored.
    this.__insertionAdapterOfAssetHoldings = new EntityInsertionAdapter<AssetHoldings>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns a write that clashes with a unique key into an overwrite: SQLite
        // deletes the clashing row and inserts the new one, so inserting the same holding twice
        // does not fail with a constraint error. The column list fixes the order of the eleven
        // placeholders that bind must follow.
        return "INSERT OR REPLACE INTO `asset_holdings` (`portfolio_id`,`isin`,`name`,`asset_class`,`units`,`creation_timestamp`,`last_updated_timestamp`,`current_value_currency_code`,`current_value_value`,`portfolio_currency_current_value_currency_code`,`portfolio_currency_current_value_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions are 1-based and must match the column list above: 1 portfolio_id, 2
      // isin, 3 name, 4 asset_class, 5 units, 6 and 7 the two timestamps, 8 to 11 the two
      // flattened Money values. A nullable field gets bindNull, because the typed bind calls take
      // no null.
      @Override
      public void bind(SupportSQLiteStatement stmt, AssetHoldings value) {
        // Bound with no null check, so getPortfolioId must yield a value for every holding passed
        // in.
        stmt.bindLong(1, value.getPortfolioId());
        // A null isin is stored as NULL. Such a row can never be found again by the lookups below
        // that compare isin with =.
        if (value.getIsin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsin());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The enum goes through AssetClassConverter to a string, and a null result is stored as
        // NULL. Every query here that filters by class uses the same converter, so the stored text
        // and the searched text agree.
        final String _tmp = AssetClassConverter.fromAssetClass(value.getAssetClass());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // units is a boxed Double. Checking it before bindDouble avoids unboxing a null, which
        // would throw NullPointerException mid-bind.
        if (value.getUnits() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getUnits());
        }
        // Timestamps are stored as the text TimestampConverter produces, not as numbers, so any
        // SQL comparison on these columns compares that text.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Same conversion for the last-updated time into placeholder 7; a null timestamp, or a
        // null from the converter, stores NULL.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // A Money is split into two columns. When the whole Money is null, both columns get NULL.
        // When it exists, each part is checked on its own, so a Money with a currency code but a
        // null value stores the code in column 8 and NULL in column 9.
        final Money _tmp_3 = value.getCurrentValue();
        if (_tmp_3 != null) {
          if (_tmp_3.getCurrencyCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_3.getCurrencyCode());
          }
          // The amount is a boxed Double, so it is null-checked for the same unboxing reason as
          // units.
          if (_tmp_3.getValue() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindDouble(9, _tmp_3.getValue());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Same flattening for the portfolio-currency value into placeholders 10 and 11. The column
        // bound at 11 is the one the listCurrentlyHeld queries sort on.
        final Money _tmp_4 = value.getPortfolioCurrencyCurrentValue();
        if (_tmp_4 != null) {
          if (_tmp_4.getCurrencyCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_4.getCurrencyCode());
          }
          if (_tmp_4.getValue() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindDouble(11, _tmp_4.getValue());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
  }

  /**
   * Runs the insert inside an explicit transaction. setTransactionSuccessful marks it for commit,
   * and endTransaction in the finally block commits only if that mark was reached. An exception
   * from bind or from the insert therefore rolls the write back.
   */
  @Override
  protected void insertHolding(final AssetHoldings holding) {
    // Room check that throws if this blocking call is made from a coroutine context tied to a
    // suspending transaction that the current thread is not inside.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter takes its compiled statement, fills it through bind, executes it and hands the
      // statement back for the next insert.
      __insertionAdapterOfAssetHoldings.insert(holding);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Looks up one holding by portfolio id, isin and asset class, and returns null when no row
   * matches. If several rows match, only the one the cursor reaches first is returned. There is no
   * ORDER BY, so SQLite decides which row that is.
   */
  @Override
  public AssetHoldings getAssetHolding(final long portfolioId, final String isin,
      final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM asset_holdings WHERE portfolio_id = ? AND isin = ? AND asset_class = ?";
    // acquire hands out a pooled query object sized for three arguments. It must be released in
    // the finally block, or the pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // A null isin binds NULL. Since isin = NULL is never true in SQL, no row matches and the
    // method returns null, even if rows with a NULL isin exist.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 3;
    // The class is compared as the converter's string, the same text bind writes on insert. A null
    // from the converter makes the condition false for every row, just as a null isin does.
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Checked before the cursor is opened, so misuse fails before any database work starts.
    db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal. The cursor stays tied to the database until it is closed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a name is absent, so a renamed column fails here instead of reading the wrong
      // data.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_currency_code");
      final int _cursorIndexOfCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_value");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_currency_code");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_value");
      final AssetHoldings _result;
      // moveToFirst returns false on an empty result, and that is the only path to a null return.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        // Read without an isNull check, matching the unchecked bind on insert.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        // String columns are tested with isNull first, so a stored NULL becomes a Java null rather
        // than whatever getString would give.
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        // The stored string, or null for a NULL column, goes back through the converter. The
        // entity receives whatever the converter returns for that input.
        _tmpAssetClass = AssetClassConverter.toAssetClass(_cursor.isNull(_cursorIndexOfAssetClass) ? null : _cursor.getString(_cursorIndexOfAssetClass));
        final Double _tmpUnits;
        // getDouble returns a primitive and cannot report NULL, so isNull decides first. The boxed
        // Double then keeps a missing units value distinct from 0.0.
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        // Parsed back from the stored text by TimestampConverter, mirroring the write side.
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getString(_cursorIndexOfCreationTimestamp));
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        final Money _tmpCurrentValue;
        // The currency code and the amount are read separately, so either half of a stored Money
        // can be NULL on its own.
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentValueCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrentValueCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCurrentValueValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCurrentValueValue);
        }
        // A Money is built even when both of its columns are NULL. Example: a holding inserted
        // with getCurrentValue() null stores NULL in columns 8 and 9, and this line then gives new
        // Money(null, null). It never reads back as a null Money.
        _tmpCurrentValue = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpPortfolioCurrencyCurrentValue;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfPortfolioCurrencyCurrentValueValue);
        }
        // The portfolio-currency Money is rebuilt from columns 10 and 11 the same way, so it is
        // never null either.
        _tmpPortfolioCurrencyCurrentValue = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        // The constructor takes the two timestamps first and then the other fields, an order
        // unlike the table's column order. A change to the AssetHoldings constructor must be
        // matched here and at every other construction site in this class.
        _result = new AssetHoldings(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpName,_tmpAssetClass,_tmpUnits,_tmpCurrentValue,_tmpPortfolioCurrencyCurrentValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both are freed in finally, even if a converter or a column lookup throws. The returned
      // entity keeps no reference to the cursor or the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table in whatever order SQLite yields, since there is no ORDER BY. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<AssetHoldings> list() {
    final String _sql = "SELECT * FROM asset_holdings";
    // No arguments are bound, but the query object still comes from the pool and is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_currency_code");
      final int _cursorIndexOfCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_value");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_currency_code");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_value");
      // Sized from the cursor's row count so that adding every row needs no regrowth.
      final List<AssetHoldings> _result = new ArrayList<AssetHoldings>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last. Each pass builds its own AssetHoldings.
      while(_cursor.moveToNext()) {
        final AssetHoldings _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        _tmpAssetClass = AssetClassConverter.toAssetClass(_cursor.isNull(_cursorIndexOfAssetClass) ? null : _cursor.getString(_cursorIndexOfAssetClass));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getString(_cursorIndexOfCreationTimestamp));
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        final Money _tmpCurrentValue;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentValueCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrentValueCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCurrentValueValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCurrentValueValue);
        }
        _tmpCurrentValue = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpPortfolioCurrencyCurrentValue;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfPortfolioCurrencyCurrentValueValue);
        }
        _tmpPortfolioCurrencyCurrentValue = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        // Same mapping as getAssetHolding: NULL columns become Java nulls, and both Money fields
        // are always non-null objects.
        _item = new AssetHoldings(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpName,_tmpAssetClass,_tmpUnits,_tmpCurrentValue,_tmpPortfolioCurrencyCurrentValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the loop has finished, because the cursor reads through this statement
      // until then.
      _statement.release();
    }
  }

  /**
   * Returns every holding of one asset class across all portfolios. A null class, or one the
   * converter maps to null, binds NULL and so gives an empty list.
   */
  @Override
  public List<AssetHoldings> list(final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM asset_holdings WHERE asset_class = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_currency_code");
      final int _cursorIndexOfCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_value");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_currency_code");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_value");
      // No row is skipped here: holdings with zero, negative or NULL units are all included,
      // unlike in listCurrentlyHeld.
      final List<AssetHoldings> _result = new ArrayList<AssetHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetHoldings _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        _tmpAssetClass = AssetClassConverter.toAssetClass(_cursor.isNull(_cursorIndexOfAssetClass) ? null : _cursor.getString(_cursorIndexOfAssetClass));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getString(_cursorIndexOfCreationTimestamp));
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        final Money _tmpCurrentValue;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentValueCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrentValueCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCurrentValueValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCurrentValueValue);
        }
        _tmpCurrentValue = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpPortfolioCurrencyCurrentValue;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfPortfolioCurrencyCurrentValueValue);
        }
        _tmpPortfolioCurrencyCurrentValue = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        _item = new AssetHoldings(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpName,_tmpAssetClass,_tmpUnits,_tmpCurrentValue,_tmpPortfolioCurrencyCurrentValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Requires both the portfolio and the asset class to match. Unlike listCurrentlyHeld, it keeps
   * holdings whose units are zero, negative or NULL, and it applies no ordering.
   */
  @Override
  public List<AssetHoldings> list(final long portfolioId, final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM asset_holdings WHERE portfolio_id = ? AND asset_class = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound in placeholder order: the portfolio id at 1, the converted asset class at 2.
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_currency_code");
      final int _cursorIndexOfCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_value");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_currency_code");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_value");
      // With no match, the loop never runs and the empty pre-sized list is returned.
      final List<AssetHoldings> _result = new ArrayList<AssetHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetHoldings _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        _tmpAssetClass = AssetClassConverter.toAssetClass(_cursor.isNull(_cursorIndexOfAssetClass) ? null : _cursor.getString(_cursorIndexOfAssetClass));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getString(_cursorIndexOfCreationTimestamp));
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        final Money _tmpCurrentValue;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentValueCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrentValueCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCurrentValueValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCurrentValueValue);
        }
        _tmpCurrentValue = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpPortfolioCurrencyCurrentValue;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfPortfolioCurrencyCurrentValueValue);
        }
        _tmpPortfolioCurrencyCurrentValue = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        _item = new AssetHoldings(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpName,_tmpAssetClass,_tmpUnits,_tmpCurrentValue,_tmpPortfolioCurrencyCurrentValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the holdings of one instrument in one asset class across every portfolio, one entry per
   * matching row. A null isin binds NULL and returns an empty list, even if rows with a NULL isin
   * exist.
   */
  @Override
  public List<AssetHoldings> list(final String isin, final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM asset_holdings WHERE isin = ? AND asset_class = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // The argument index moves to 2 whatever happened at 1, so the class always lands in the
    // second placeholder.
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_currency_code");
      final int _cursorIndexOfCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_value");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_currency_code");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_value");
      final List<AssetHoldings> _result = new ArrayList<AssetHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetHoldings _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        _tmpAssetClass = AssetClassConverter.toAssetClass(_cursor.isNull(_cursorIndexOfAssetClass) ? null : _cursor.getString(_cursorIndexOfAssetClass));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getString(_cursorIndexOfCreationTimestamp));
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        final Money _tmpCurrentValue;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentValueCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrentValueCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCurrentValueValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCurrentValueValue);
        }
        _tmpCurrentValue = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpPortfolioCurrencyCurrentValue;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfPortfolioCurrencyCurrentValueValue);
        }
        _tmpPortfolioCurrencyCurrentValue = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        _item = new AssetHoldings(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpName,_tmpAssetClass,_tmpUnits,_tmpCurrentValue,_tmpPortfolioCurrencyCurrentValue);
        _result.add(_item);
      }
      // Row order follows SQLite's scan, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one portfolio's holdings whose units are above a small floor, largest
   * portfolio-currency value first. units > 0.000009 drops zero, negative and NULL units and also
   * tiny leftovers. Example: 0.00001 is kept, while 0.000009 and 0.000005 are dropped.
   */
  @Override
  public List<AssetHoldings> listCurrentlyHeld(final long portfolioId) {
    // The sort uses portfolio_currency_current_value_value and ignores its currency-code column,
    // so amounts are compared as plain numbers. SQLite orders NULL below every number, so with
    // DESC the rows lacking that value come last.
    final String _sql = "SELECT * FROM asset_holdings WHERE portfolio_id = ? AND units > 0.000009 ORDER BY portfolio_currency_current_value_value DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // There is only one placeholder. The floor is a literal in the SQL text, and two other queries
    // in this class repeat it, so changing it means editing all three strings.
    _statement.bindLong(_argIndex, portfolioId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_currency_code");
      final int _cursorIndexOfCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_value");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_currency_code");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_value");
      final List<AssetHoldings> _result = new ArrayList<AssetHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetHoldings _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        _tmpAssetClass = AssetClassConverter.toAssetClass(_cursor.isNull(_cursorIndexOfAssetClass) ? null : _cursor.getString(_cursorIndexOfAssetClass));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getString(_cursorIndexOfCreationTimestamp));
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        final Money _tmpCurrentValue;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentValueCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrentValueCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCurrentValueValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCurrentValueValue);
        }
        _tmpCurrentValue = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpPortfolioCurrencyCurrentValue;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfPortfolioCurrencyCurrentValueValue);
        }
        _tmpPortfolioCurrencyCurrentValue = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        // Rows are appended in the order the SQL returns them, so the list keeps the descending
        // value order.
        _item = new AssetHoldings(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpName,_tmpAssetClass,_tmpUnits,_tmpCurrentValue,_tmpPortfolioCurrencyCurrentValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same floor and ordering as the one-argument overload, narrowed to one asset class. A null
   * class binds NULL and gives an empty list.
   */
  @Override
  public List<AssetHoldings> listCurrentlyHeld(final long portfolioId,
      final AssetClassEnum assetClass) {
    // Same SQL text as listCurrentlyHeldLive. The two must stay in step for the one-off list and
    // the live list to agree.
    final String _sql = "SELECT * FROM asset_holdings WHERE portfolio_id = ? AND asset_class = ? AND units > 0.000009 ORDER BY portfolio_currency_current_value_value DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_currency_code");
      final int _cursorIndexOfCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_value");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_currency_code");
      final int _cursorIndexOfPortfolioCurrencyCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_value");
      final List<AssetHoldings> _result = new ArrayList<AssetHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetHoldings _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        _tmpAssetClass = AssetClassConverter.toAssetClass(_cursor.isNull(_cursorIndexOfAssetClass) ? null : _cursor.getString(_cursorIndexOfAssetClass));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getString(_cursorIndexOfCreationTimestamp));
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        final Money _tmpCurrentValue;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentValueCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrentValueCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCurrentValueValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCurrentValueValue);
        }
        _tmpCurrentValue = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpPortfolioCurrencyCurrentValue;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfPortfolioCurrencyCurrentValueValue);
        }
        _tmpPortfolioCurrencyCurrentValue = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        _item = new AssetHoldings(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpName,_tmpAssetClass,_tmpUnits,_tmpCurrentValue,_tmpPortfolioCurrencyCurrentValue);
        _result.add(_item);
      }
      // The list is built fresh on each call, so callers may change it without touching the
      // database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData whose value is the list listCurrentlyHeld(portfolioId, assetClass) would
   * give. While the LiveData is observed, Room runs the query on a background executor and runs it
   * again whenever its invalidation tracker sees a write to asset_holdings.
   */
  @Override
  public LiveData<List<AssetHoldings>> listCurrentlyHeldLive(final long portfolioId,
      final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM asset_holdings WHERE portfolio_id = ? AND asset_class = ? AND units > 0.000009 ORDER BY portfolio_currency_current_value_value DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound once, here, and every refresh runs the same bound statement. The
    // portfolio and the class therefore stay fixed for the lifetime of this LiveData.
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The table array names what the invalidation tracker watches: a change to asset_holdings
    // triggers a rerun, and changes to other tables do not. false means the query is not wrapped
    // in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"asset_holdings"}, false, new Callable<List<AssetHoldings>>() {
      @Override
      public List<AssetHoldings> call() throws Exception {
        // Each recompute opens a new cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_currency_code");
          final int _cursorIndexOfCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value_value");
          final int _cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_currency_code");
          final int _cursorIndexOfPortfolioCurrencyCurrentValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency_current_value_value");
          // A new list is built on every run, so observers receive a new object after each change
          // rather than a changed old one.
          final List<AssetHoldings> _result = new ArrayList<AssetHoldings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetHoldings _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final AssetClassEnum _tmpAssetClass;
            _tmpAssetClass = AssetClassConverter.toAssetClass(_cursor.isNull(_cursorIndexOfAssetClass) ? null : _cursor.getString(_cursorIndexOfAssetClass));
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            final Timestamp _tmpCreationTimestamp;
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfCreationTimestamp) ? null : _cursor.getString(_cursorIndexOfCreationTimestamp));
            final Timestamp _tmpLastUpdatedTimestamp;
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
            final Money _tmpCurrentValue;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrentValueCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrentValueCurrencyCode);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfCurrentValueValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfCurrentValueValue);
            }
            _tmpCurrentValue = new Money(_tmpCurrencyCode,_tmpValue);
            final Money _tmpPortfolioCurrencyCurrentValue;
            final String _tmpCurrencyCode_1;
            if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode)) {
              _tmpCurrencyCode_1 = null;
            } else {
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfPortfolioCurrencyCurrentValueCurrencyCode);
            }
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfPortfolioCurrencyCurrentValueValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfPortfolioCurrencyCurrentValueValue);
            }
            _tmpPortfolioCurrencyCurrentValue = new Money(_tmpCurrencyCode_1,_tmpValue_1);
            // Rows map exactly as in the blocking reads, so the Money fields are never null here
            // either.
            _item = new AssetHoldings(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpName,_tmpAssetClass,_tmpUnits,_tmpCurrentValue,_tmpPortfolioCurrencyCurrentValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays alive because later refreshes reuse it.
          _cursor.close();
        }
      }

      // Releases the pooled statement once this callable is garbage-collected. Until then the
      // statement stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists no converter types to supply at runtime. AssetClassConverter and TimestampConverter are
   * reached only through static calls, so no instances are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
