/*
 * Stores and reads rows of the `sgbs` table for the SovereignGoldBonds entity through a Room
 * database. Writes go through two adapters built once in the constructor. Each adapter binds the
 * entity's fields to numbered SQL placeholders, turns the asset type, date, goal list and
 * timestamp into strings with the shared converters, and runs inside its own transaction. Reads
 * run a SELECT *, look up each column index by name, and rebuild entities with the same converters
 * in reverse, setting tagged goals after construction. Blocking reads close their cursor and
 * release their pooled statement before returning; the two LiveData reads keep their statement and
 * re-run the query whenever the table changes.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.LongListConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.SovereignGoldBonds;
import com.telvodor.geld.enums.AssetType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DAO against the database it is given. It holds no per-query state: every
 * method acquires its own statement and cursor, and the only shared members are the database and
 * the two write adapters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SovereignGoldBondsDao_Impl extends SovereignGoldBondsDao {
  // Every query, transaction and invalidation-tracker call goes through this database; it is
  // supplied by the caller and never replaced.
  private final RoomDatabase __db;

  // Reused for every insert; its SQL text and binding order are fixed once in the constructor.
  private final EntityInsertionAdapter<SovereignGoldBonds> __insertionAdapterOfSovereignGoldBonds;

  // Reused for every update; it finds the target row by nseSymbol.
  private final EntityDeletionOrUpdateAdapter<SovereignGoldBonds> __updateAdapterOfSovereignGoldBonds;

  // Both adapters capture __db, so they are bound to the same database for the object's lifetime.
  public SovereignGoldBondsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSovereignGoldBonds = new EntityInsertionAdapter<SovereignGoldBonds>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns and eleven placeholders, in the exact order bind fills them: position 1
        // is nseSymbol and position 11 is last_updated_timestamp. Reordering the list without
        // reordering bind would store values in the wrong columns. OR FAIL makes a constraint
        // violation stop the statement with an exception, which leaves the surrounding transaction
        // unmarked so it rolls back. `order` is quoted because ORDER is an SQL keyword.
        return "INSERT OR FAIL INTO `sgbs` (`nseSymbol`,`order`,`asset_type`,`name`,`last_traded_price`,`change_percentage`,`last_traded_price_date`,`units`,`portfolio_weight`,`tagged_goals`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SovereignGoldBonds value) {
        // Each nullable field is checked first because a null value needs an explicit bindNull; a
        // null getter value becomes SQL NULL in that column.
        if (value.getNseSymbol() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNseSymbol());
        }
        // order is read as a primitive, so it is always bound and is never NULL; an int such as 3
        // is widened to the long 3.
        stmt.bindLong(2, value.getOrder());
        // The enum is stored as the converter's text; if the converter yields null, the column
        // gets NULL rather than a string.
        final String _tmp = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // For example, a price of 2450.5 binds as the double 2450.5 at position 5, while a missing
        // price binds NULL so later reads keep it distinct from zero.
        if (value.getLastTradedPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLastTradedPrice());
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getChangePercentage());
        }
        // The price date is stored as the converter's string form and read back with
        // DateConverter.toDate.
        final String _tmp_1 = DateConverter.fromDate(value.getLastTradedPriceDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getUnits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getUnits());
        }
        if (value.getPortfolioWeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPortfolioWeight());
        }
        // The list of goal ids is flattened into one string column; the read paths turn it back
        // with LongListConverter.fromString.
        final String _tmp_2 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // The last-updated timestamp follows the same pattern: it is converted to text, and the
        // column gets NULL when the converter returns null.
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
      }
    };
    // Same field layout as the insert adapter, plus a twelfth placeholder for the WHERE clause.
    this.__updateAdapterOfSovereignGoldBonds = new EntityDeletionOrUpdateAdapter<SovereignGoldBonds>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes this statement on a constraint violation and throws. The row is
        // located by its current nseSymbol, so the symbol itself cannot be changed through this
        // method: positions 1 and 12 receive the same value. If no row has that symbol, nothing is
        // updated and no error is raised.
        return "UPDATE OR ABORT `sgbs` SET `nseSymbol` = ?,`order` = ?,`asset_type` = ?,`name` = ?,`last_traded_price` = ?,`change_percentage` = ?,`last_traded_price_date` = ?,`units` = ?,`portfolio_weight` = ?,`tagged_goals` = ?,`last_updated_timestamp` = ? WHERE `nseSymbol` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SovereignGoldBonds value) {
        if (value.getNseSymbol() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNseSymbol());
        }
        // Same binding as the insert adapter; order is written from the entity even when it is
        // unchanged.
        stmt.bindLong(2, value.getOrder());
        final String _tmp = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLastTradedPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLastTradedPrice());
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getChangePercentage());
        }
        final String _tmp_1 = DateConverter.fromDate(value.getLastTradedPriceDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getUnits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getUnits());
        }
        if (value.getPortfolioWeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPortfolioWeight());
        }
        final String _tmp_2 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // Binds the WHERE parameter. A null symbol binds NULL, and `nseSymbol = NULL` is never
        // true in SQL, so such an update matches no row.
        if (value.getNseSymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNseSymbol());
        }
      }
    };
  }

  // Inserts one bond in its own transaction. An exception from the insert reaches the caller after
  // the finally block has ended the transaction.
  @Override
  public void insertSovereignGoldBond(final SovereignGoldBonds sovereignGoldBond) {
    // Checked before beginTransaction, so a misuse fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the adapter's prepared INSERT OR FAIL with the fields of this one entity bound.
      __insertionAdapterOfSovereignGoldBonds.insert(sovereignGoldBond);
      // Success is marked only after the insert has returned. If the insert threw, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, so the transaction is always closed and commits only when it was
      // marked successful.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertSovereignGoldBond. handle runs the UPDATE for the given
  // entity and its affected-row count is discarded, so callers cannot tell whether a row matched.
  @Override
  public void updateSovereignGoldBond(final SovereignGoldBonds sovereignGoldBond) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSovereignGoldBonds.handle(sovereignGoldBond);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the one bond whose nseSymbol equals the argument, or null when none matches. It runs
  // on the calling thread and blocks until the cursor has been read.
  @Override
  public SovereignGoldBonds get(final String nseSymbol) {
    final String _sql = "SELECT * FROM sgbs where nseSymbol = ?";
    // Borrows a pooled statement with one argument slot; it must be released in the finally block
    // below or the slot stays taken.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null symbol binds NULL, which matches no row, so get(null) returns null.
    if (nseSymbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nseSymbol);
    }
    __db.assertNotSuspendingTransaction();
    // false means the query is not wrapped in a transaction; null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * returns columns in table order; a missing
      // column throws here instead of reading the wrong field.
      final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nseSymbol");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastTradedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfLastTradedPriceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfPortfolioWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_weight");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final SovereignGoldBonds _result;
      // Only the first row is used; any further rows with the same symbol are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpNseSymbol;
        _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final AssetType _tmpAssetType;
        // getString returns null for a NULL column, and that null is passed to the converter as
        // is.
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Double _tmpLastTradedPrice;
        // The isNull check keeps a NULL price as a null Double; without it a NULL would come back
        // as a number.
        if (_cursor.isNull(_cursorIndexOfLastTradedPrice)) {
          _tmpLastTradedPrice = null;
        } else {
          _tmpLastTradedPrice = _cursor.getDouble(_cursorIndexOfLastTradedPrice);
        }
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final Date _tmpLastTradedPriceDate;
        _tmpLastTradedPriceDate = DateConverter.toDate(_cursor.getString(_cursorIndexOfLastTradedPriceDate));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Double _tmpPortfolioWeight;
        if (_cursor.isNull(_cursorIndexOfPortfolioWeight)) {
          _tmpPortfolioWeight = null;
        } else {
          _tmpPortfolioWeight = _cursor.getDouble(_cursorIndexOfPortfolioWeight);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        // A NULL column reaches the converter as null, and whatever the converter returns goes to
        // the constructor unchanged.
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        // The constructor takes every column except tagged_goals, in its own order (asset type
        // first, nseSymbol and order last), so the goal list is applied through the setter on the
        // next line.
        _result = new SovereignGoldBonds(_tmpAssetType,_tmpName,_tmpLastTradedPrice,_tmpChangePercentage,_tmpLastTradedPriceDate,_tmpUnits,_tmpPortfolioWeight,_tmpLastUpdatedTimestamp,_tmpNseSymbol,_tmpOrder);
        _result.setTaggedGoals(LongListConverter.fromString(_cursor.getString(_cursorIndexOfTaggedGoals)));
      } else {
        // When no row matches, the caller gets null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the return path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike get, this does not run the query now. It returns a LiveData that runs the query when
  // observed and runs it again after each change to `sgbs`, emitting null while no row has the
  // symbol.
  @Override
  public LiveData<SovereignGoldBonds> getLive(final String nseSymbol) {
    final String _sql = "SELECT * FROM sgbs where nseSymbol = ?";
    // The statement is acquired and bound once, here, and reused for every re-run of the query, so
    // it cannot be released when a single run finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nseSymbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nseSymbol);
    }
    // The table array names what to watch: any insert, update or delete on `sgbs` invalidates the
    // result, even one for another symbol. false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sgbs"}, false, new Callable<SovereignGoldBonds>() {
      @Override
      public SovereignGoldBonds call() throws Exception {
        // Decodes the row the same way as get, but with no check on the caller's thread, because
        // the LiveData decides when this runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nseSymbol");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastTradedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfLastTradedPriceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_date");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfPortfolioWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_weight");
          final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final SovereignGoldBonds _result;
          if(_cursor.moveToFirst()) {
            final String _tmpNseSymbol;
            _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Double _tmpLastTradedPrice;
            if (_cursor.isNull(_cursorIndexOfLastTradedPrice)) {
              _tmpLastTradedPrice = null;
            } else {
              _tmpLastTradedPrice = _cursor.getDouble(_cursorIndexOfLastTradedPrice);
            }
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final Date _tmpLastTradedPriceDate;
            _tmpLastTradedPriceDate = DateConverter.toDate(_cursor.getString(_cursorIndexOfLastTradedPriceDate));
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            final Double _tmpPortfolioWeight;
            if (_cursor.isNull(_cursorIndexOfPortfolioWeight)) {
              _tmpPortfolioWeight = null;
            } else {
              _tmpPortfolioWeight = _cursor.getDouble(_cursorIndexOfPortfolioWeight);
            }
            final Timestamp _tmpLastUpdatedTimestamp;
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
            _result = new SovereignGoldBonds(_tmpAssetType,_tmpName,_tmpLastTradedPrice,_tmpChangePercentage,_tmpLastTradedPriceDate,_tmpUnits,_tmpPortfolioWeight,_tmpLastUpdatedTimestamp,_tmpNseSymbol,_tmpOrder);
            _result.setTaggedGoals(LongListConverter.fromString(_cursor.getString(_cursorIndexOfTaggedGoals)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, which ties
      // the statement's lifetime to the LiveData that holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every bond in the table, ordered by the `order` column ascending; an empty table gives
  // an empty list, never null.
  @Override
  public List<SovereignGoldBonds> list() {
    // Rows that share an order value come back in no guaranteed order among themselves.
    final String _sql = "SELECT * FROM sgbs ORDER BY `order`";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nseSymbol");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastTradedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfLastTradedPriceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfPortfolioWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_weight");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is sized to the row count up front, so adding every row never has to grow it.
      final List<SovereignGoldBonds> _result = new ArrayList<SovereignGoldBonds>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once; with zero rows
      // the body never runs.
      while(_cursor.moveToNext()) {
        final SovereignGoldBonds _item;
        final String _tmpNseSymbol;
        _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Double _tmpLastTradedPrice;
        if (_cursor.isNull(_cursorIndexOfLastTradedPrice)) {
          _tmpLastTradedPrice = null;
        } else {
          _tmpLastTradedPrice = _cursor.getDouble(_cursorIndexOfLastTradedPrice);
        }
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final Date _tmpLastTradedPriceDate;
        _tmpLastTradedPriceDate = DateConverter.toDate(_cursor.getString(_cursorIndexOfLastTradedPriceDate));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Double _tmpPortfolioWeight;
        if (_cursor.isNull(_cursorIndexOfPortfolioWeight)) {
          _tmpPortfolioWeight = null;
        } else {
          _tmpPortfolioWeight = _cursor.getDouble(_cursorIndexOfPortfolioWeight);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        _item = new SovereignGoldBonds(_tmpAssetType,_tmpName,_tmpLastTradedPrice,_tmpChangePercentage,_tmpLastTradedPriceDate,_tmpUnits,_tmpPortfolioWeight,_tmpLastUpdatedTimestamp,_tmpNseSymbol,_tmpOrder);
        // Tagged goals come from their own column through the setter, as in get.
        _item.setTaggedGoals(LongListConverter.fromString(_cursor.getString(_cursorIndexOfTaggedGoals)));
        _result.add(_item);
      }
      // Holds one entity per returned row, in the cursor's order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns bonds whose units are strictly positive, in no specified order, because the query has
  // no ORDER BY.
  @Override
  public List<SovereignGoldBonds> listCurrentlyHeld() {
    // Rows with units 0, a negative value or NULL are left out, because for NULL the comparison is
    // not true. For example, units 2.0 is kept and 0.0 is dropped.
    final String _sql = "SELECT * FROM sgbs where units > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nseSymbol");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastTradedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfLastTradedPriceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfPortfolioWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_weight");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<SovereignGoldBonds> _result = new ArrayList<SovereignGoldBonds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SovereignGoldBonds _item;
        final String _tmpNseSymbol;
        _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Double _tmpLastTradedPrice;
        if (_cursor.isNull(_cursorIndexOfLastTradedPrice)) {
          _tmpLastTradedPrice = null;
        } else {
          _tmpLastTradedPrice = _cursor.getDouble(_cursorIndexOfLastTradedPrice);
        }
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final Date _tmpLastTradedPriceDate;
        _tmpLastTradedPriceDate = DateConverter.toDate(_cursor.getString(_cursorIndexOfLastTradedPriceDate));
        final Double _tmpUnits;
        // For rows this query returns, units > 0 has already excluded NULL, so this branch always
        // takes the getDouble path.
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Double _tmpPortfolioWeight;
        if (_cursor.isNull(_cursorIndexOfPortfolioWeight)) {
          _tmpPortfolioWeight = null;
        } else {
          _tmpPortfolioWeight = _cursor.getDouble(_cursorIndexOfPortfolioWeight);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        _item = new SovereignGoldBonds(_tmpAssetType,_tmpName,_tmpLastTradedPrice,_tmpChangePercentage,_tmpLastTradedPriceDate,_tmpUnits,_tmpPortfolioWeight,_tmpLastUpdatedTimestamp,_tmpNseSymbol,_tmpOrder);
        _item.setTaggedGoals(LongListConverter.fromString(_cursor.getString(_cursorIndexOfTaggedGoals)));
        _result.add(_item);
      }
      // Empty, not null, when no bond has positive units.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live form of listCurrentlyHeld. It uses the same filter and re-runs after every change to
  // `sgbs`, so a bond whose units drop to 0 leaves the emitted list on the next run.
  @Override
  public LiveData<List<SovereignGoldBonds>> listCurrentlyHeldLive() {
    final String _sql = "SELECT * FROM sgbs where units > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is handled as in getLive: bound once, kept across runs and released in
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sgbs"}, false, new Callable<List<SovereignGoldBonds>>() {
      @Override
      public List<SovereignGoldBonds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nseSymbol");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastTradedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfLastTradedPriceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_date");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfPortfolioWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_weight");
          final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          // A fresh list is built on each run, so each emission is a new list object.
          final List<SovereignGoldBonds> _result = new ArrayList<SovereignGoldBonds>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SovereignGoldBonds _item;
            final String _tmpNseSymbol;
            _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Double _tmpLastTradedPrice;
            if (_cursor.isNull(_cursorIndexOfLastTradedPrice)) {
              _tmpLastTradedPrice = null;
            } else {
              _tmpLastTradedPrice = _cursor.getDouble(_cursorIndexOfLastTradedPrice);
            }
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final Date _tmpLastTradedPriceDate;
            _tmpLastTradedPriceDate = DateConverter.toDate(_cursor.getString(_cursorIndexOfLastTradedPriceDate));
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            final Double _tmpPortfolioWeight;
            if (_cursor.isNull(_cursorIndexOfPortfolioWeight)) {
              _tmpPortfolioWeight = null;
            } else {
              _tmpPortfolioWeight = _cursor.getDouble(_cursorIndexOfPortfolioWeight);
            }
            final Timestamp _tmpLastUpdatedTimestamp;
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
            _item = new SovereignGoldBonds(_tmpAssetType,_tmpName,_tmpLastTradedPrice,_tmpChangePercentage,_tmpLastTradedPriceDate,_tmpUnits,_tmpPortfolioWeight,_tmpLastUpdatedTimestamp,_tmpNseSymbol,_tmpOrder);
            _item.setTaggedGoals(LongListConverter.fromString(_cursor.getString(_cursorIndexOfTaggedGoals)));
            _result.add(_item);
          }
          // An empty list, not null, is emitted when no bond is held.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only at garbage collection, as in getLive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns held bonds that also have a positive last traded price, largest portfolio weight
  // first; it blocks the calling thread.
  @Override
  public List<SovereignGoldBonds> listCurrentlyHeldWithPriceSet() {
    // Both conditions must hold, so a row with units 5 and a price of NULL or 0.0 is dropped.
    // SQLite sorts NULL as smaller than any value, so rows with a NULL portfolio_weight come last
    // under DESC.
    final String _sql = "SELECT * FROM sgbs WHERE last_traded_price > 0.0 AND units > 0 ORDER BY portfolio_weight DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nseSymbol");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastTradedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfLastTradedPriceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfPortfolioWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_weight");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<SovereignGoldBonds> _result = new ArrayList<SovereignGoldBonds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SovereignGoldBonds _item;
        final String _tmpNseSymbol;
        _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Double _tmpLastTradedPrice;
        // For rows this query returns, last_traded_price > 0.0 has already excluded NULL, so this
        // branch always takes the getDouble path.
        if (_cursor.isNull(_cursorIndexOfLastTradedPrice)) {
          _tmpLastTradedPrice = null;
        } else {
          _tmpLastTradedPrice = _cursor.getDouble(_cursorIndexOfLastTradedPrice);
        }
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final Date _tmpLastTradedPriceDate;
        _tmpLastTradedPriceDate = DateConverter.toDate(_cursor.getString(_cursorIndexOfLastTradedPriceDate));
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Double _tmpPortfolioWeight;
        if (_cursor.isNull(_cursorIndexOfPortfolioWeight)) {
          _tmpPortfolioWeight = null;
        } else {
          _tmpPortfolioWeight = _cursor.getDouble(_cursorIndexOfPortfolioWeight);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        _item = new SovereignGoldBonds(_tmpAssetType,_tmpName,_tmpLastTradedPrice,_tmpChangePercentage,_tmpLastTradedPriceDate,_tmpUnits,_tmpPortfolioWeight,_tmpLastUpdatedTimestamp,_tmpNseSymbol,_tmpOrder);
        _item.setTaggedGoals(LongListConverter.fromString(_cursor.getString(_cursorIndexOfTaggedGoals)));
        _result.add(_item);
      }
      // The list keeps the cursor's order, so index 0 holds the largest portfolio_weight.
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, as in list.
      _cursor.close();
      _statement.release();
    }
  }
}
