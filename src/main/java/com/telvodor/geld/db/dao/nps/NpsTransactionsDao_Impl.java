package com.telvodor.geld.db.dao.nps;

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
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.asset.AssetTransactionTypeConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for nps_transactions_v2. Simple CRUD and queries are implemented directly against
 * Room, while the richer operations inherited from NpsTransactionsDao are wrapped so that their
 * whole body runs in a single transaction on __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NpsTransactionsDao_Impl extends NpsTransactionsDao {
  // Database every statement, query and transaction here runs against; the three adapters below
  // are bound to this same instance in the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT statement and the binder that copies all fourteen fields of an
  // NpsTransactions into it; insertTransaction is its only user here.
  private final EntityInsertionAdapter<NpsTransactions> __insertionAdapterOfNpsTransactions;

  // Holds the DELETE statement, which matches a row only by its portfolio_id and id pair, so no
  // other field of the passed object matters for deletion.
  private final EntityDeletionOrUpdateAdapter<NpsTransactions> __deletionAdapterOfNpsTransactions;

  // Holds the UPDATE statement, which rewrites all fourteen columns of the row whose portfolio_id
  // and id match the passed object.
  private final EntityDeletionOrUpdateAdapter<NpsTransactions> __updateAdapterOfNpsTransactions;

  // Builds the three write adapters once, so each write method reuses an already configured
  // statement instead of building SQL on every call. The order in which the adapters are created
  // does not matter, because each one only captures __db.
  public NpsTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNpsTransactions = new EntityInsertionAdapter<NpsTransactions>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes a constraint violation, such as a second row with the same key, raise an
        // exception instead of replacing the row. insertTransaction relies on that exception to
        // skip setTransactionSuccessful and roll back. The column list order here fixes the
        // parameter positions that bind must follow.
        return "INSERT OR FAIL INTO `nps_transactions_v2` (`portfolio_id`,`id`,`isin`,`type`,`date`,`timestamp`,`is_bonus`,`bonus_rec_date`,`units`,`expense_id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the object into parameters 1 to 14 in the same order as the column list above. Each
      // nullable field is checked first because the statement needs an explicit bindNull, and
      // converted values are null-checked after conversion, since a converter may return null.
      @Override
      public void bind(SupportSQLiteStatement stmt, NpsTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        // The enum is stored as the text returned by AssetTransactionTypeConverter. Every read
        // path turns it back with toTransactionType, so both directions must keep agreeing on the
        // same strings.
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Dates and timestamps are stored as text produced by DateConverter and
        // TimestampConverter. Queries that filter or sort on these columns therefore compare
        // strings, not numeric times.
        final String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // SQLite has no boolean type, so the flag is written as 1 or 0. The readers treat any
        // nonzero value as true, and the list filters bind the same 1 or 0 to match.
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Units and expenseId are boxed values and may be absent. They are checked for null before
        // binding because bindDouble and bindLong take primitives, and unboxing a null would throw
        // a NullPointerException.
        if (value.getUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getUnits());
        }
        if (value.getExpenseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpenseId());
        }
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // The embedded Money is flattened into two columns, currency_code at position 13 and value
        // at 14. Each part is bound on its own, so a Money with a currency but no value stores the
        // currency and a NULL value.
        final Money _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPrice.getCurrencyCode());
          }
          if (_tmpPrice.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpPrice.getValue());
          }
        } else {
          // With no price at all, both price columns are set to NULL. Reading such a row back does
          // not give a null price, because the read paths always build a Money, here one holding a
          // null currency and a null value.
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfNpsTransactions = new EntityDeletionOrUpdateAdapter<NpsTransactions>(__db) {
      @Override
      public String createQuery() {
        // Deletion is keyed on the pair of portfolio_id and id, so the same id can exist in
        // different portfolios without one delete affecting the other.
        return "DELETE FROM `nps_transactions_v2` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NpsTransactions value) {
        // Only the two key parameters are bound. A passed object with stale or partial other
        // fields still deletes the stored row, as long as its key is correct.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfNpsTransactions = new EntityDeletionOrUpdateAdapter<NpsTransactions>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 14 set every column, and positions 15 and 16 pick the target row by its
        // key. UPDATE OR ABORT cancels just this statement's change if a constraint is violated
        // and raises an exception.
        return "UPDATE OR ABORT `nps_transactions_v2` SET `portfolio_id` = ?,`id` = ?,`isin` = ?,`type` = ?,`date` = ?,`timestamp` = ?,`is_bonus` = ?,`bonus_rec_date` = ?,`units` = ?,`expense_id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NpsTransactions value) {
        // Parameters 1 to 14 are bound exactly as in the insert binder. A field added to the
        // entity has to be added to both binders and to every read path, keeping the same
        // positions.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getUnits());
        }
        if (value.getExpenseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpenseId());
        }
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // The price is flattened here the same way as on insert, so a null Money clears both
        // currency_code and value on the stored row.
        final Money _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPrice.getCurrencyCode());
          }
          if (_tmpPrice.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpPrice.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The WHERE key uses the same portfolioId and id already written into positions 1 and 2,
        // so an update rewrites the key columns to themselves. This adapter therefore cannot move
        // a row to a different key.
        stmt.bindLong(15, value.getPortfolioId());
        stmt.bindLong(16, value.getId());
      }
    };
  }

  // Inserts one row in its own transaction. If an outer transaction on the same thread is already
  // open, for example inside insert below, the call nests in it and nothing commits until the
  // outermost transaction ends successfully.
  @Override
  public void insertTransaction(final NpsTransactions npsTransactions) {
    // Throws IllegalStateException if the calling thread is inside a suspending (coroutine) Room
    // transaction, where a blocking transaction like this one must not be started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure from INSERT OR FAIL propagates out of this method as an exception.
      // setTransactionSuccessful is then skipped and the finally block rolls the insert back.
      __insertionAdapterOfNpsTransactions.insert(npsTransactions);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. It must sit in finally so the
      // transaction is always closed, even when the insert throws.
      __db.endTransaction();
    }
  }

  // Deletes the row matching the object's key inside a transaction. The method is protected, so
  // outside code reaches deletion through the transactional delete and deleteAll overrides below.
  @Override
  protected void deleteTransaction(final NpsTransactions npsTransactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped here. Deleting an
      // object whose key has no row finishes without error and changes nothing.
      __deletionAdapterOfNpsTransactions.handle(npsTransactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row for the object's key inside a transaction, using the update adapter.
  @Override
  public void updateTransaction(final NpsTransactions npsTransactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this portfolio_id and id, the UPDATE matches nothing, handle returns 0 and
      // the method returns normally. Callers get no signal that nothing was written.
      __updateAdapterOfNpsTransactions.handle(npsTransactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's bonus recomputation for one portfolio and isin as one transaction, so
  // any deletes, inserts or updates it performs through this DAO commit together. No
  // suspending-transaction assertion is made before this block.
  @Override
  public boolean recomputeBonusTransactions(final long portfolioId, final String isin,
      final List<NpsTransactions> newBonusTransactions) {
    __db.beginTransaction();
    try {
      // The returned boolean does not decide whether the transaction commits. The transaction
      // commits whenever the superclass returns without throwing, even if it returns false, and
      // any writes already made in that case are kept.
      boolean _result = super.recomputeBonusTransactions(portfolioId, isin, newBonusTransactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class insert in one transaction and returns its StatusOr result. The row
  // insert, and any other writes the superclass makes with the passed GeldDatabase, all join this
  // transaction.
  @Override
  public StatusOr<Long> insert(final NpsTransactions npsTransactions,
      final GeldDatabase geldDatabase) {
    __db.beginTransaction();
    try {
      // Only an exception thrown by the superclass rolls the work back. A StatusOr that carries an
      // error status is still returned after setTransactionSuccessful, so writes made before that
      // status was produced are committed.
      StatusOr<Long> _result = super.insert(npsTransactions, geldDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's internal deletion step, which receives the bonus units and replacement
  // bonus rows, as one transaction. Because it nests, it also joins any transaction already opened
  // by delete or edit on the same thread.
  @Override
  protected void deleteInternal(final NpsTransactions npsTransactions, final Double bonusUnits,
      final List<NpsTransactions> newBonusTransactions, final GeldDatabase geldDatabase) {
    __db.beginTransaction();
    try {
      super.deleteInternal(npsTransactions, bonusUnits, newBonusTransactions, geldDatabase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one transaction through the base class logic inside a transaction. The Status result
  // is returned as is, and the commit depends only on whether the superclass throws.
  @Override
  public Status delete(final NpsTransactions npsTransactions, final GeldDatabase geldDatabase) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(npsTransactions, geldDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete. Every item the superclass removes shares this one transaction, so an
  // exception partway through the list rolls back the items already deleted as well.
  @Override
  public Status delete(final List<NpsTransactions> npsTransactions,
      final GeldDatabase geldDatabase) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(npsTransactions, geldDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes everything the base class selects for this portfolio and isin in one transaction.
  // Readers never see a state where only part of that asset's rows is gone.
  @Override
  public Status deleteAll(final long portfolioId, final String isin,
      final GeldDatabase geldDatabase) {
    __db.beginTransaction();
    try {
      Status _result = super.deleteAll(portfolioId, isin, geldDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class edit in one transaction, so however many reads and writes it needs to
  // replace the stored version with newNpsTransactions are applied together or not at all.
  @Override
  public Status edit(final NpsTransactions newNpsTransactions, final GeldDatabase geldDatabase) {
    __db.beginTransaction();
    try {
      Status _result = super.edit(newNpsTransactions, geldDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Computes the value returned by the base class's getLibraryXirr inside a transaction, so every
  // query it issues reads the same committed state of the database. The result may be null, as the
  // return type is a boxed Double.
  @Override
  public Double getLibraryXirr(final Portfolio portfolio, final String isin,
      final Money currentValue, final GeldDatabase geldDatabase) {
    __db.beginTransaction();
    try {
      Double _result = super.getLibraryXirr(portfolio, isin, currentValue, geldDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional wrapping as getLibraryXirr, applied to the base class's getNativeXirr, with
  // the same consistent view for all the queries made during the calculation.
  @Override
  public Double getNativeXirr(final Portfolio portfolio, final String isin,
      final Money currentValue, final GeldDatabase geldDatabase) {
    __db.beginTransaction();
    try {
      Double _result = super.getNativeXirr(portfolio, isin, currentValue, geldDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one transaction by its key pair and returns null when no row matches. Only the first
  // cursor row is read, which is enough when the pair identifies a single row.
  @Override
  public NpsTransactions get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE portfolio_id = ? AND id = ?";
    // acquire takes a statement from Room's pool sized for two arguments; the finally block must
    // release it, or pooled statements are not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false argument reads the cursor directly without copying it, and the null means the
    // query cannot be cancelled. Each cursor read relies on the assertion just above having
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // makes getColumnIndexOrThrow throw IllegalArgumentException instead of silently reading the
      // wrong data.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final NpsTransactions _result;
      // moveToFirst is false on an empty result, which is how a missing key becomes a null return
      // instead of an exception.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // The stored text goes back through the same converter used on write. A null column is
        // passed on as null, and what the converter returns for it decides the type on the result.
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        // The date, the timestamps and bonus_rec_date are parsed from text by the same converters
        // used when binding. A value written in another format depends on how those converters
        // handle it.
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        // Any nonzero integer counts as true. This matches the 1 or 0 that the binders write and
        // also accepts other nonzero values stored in the column.
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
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
        final Money _tmpPrice;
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
        // A Money is created even when both currency_code and value are NULL. A caller checking
        // getPrice() for null will never see null from this DAO and has to inspect the fields
        // inside it instead.
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        // The constructor takes price before units, which differs from the column order, where
        // units come before the two price columns. Keep the argument order exactly as shown when
        // editing any of the read paths.
        _result = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
      } else {
        // No row matched the key, so the method returns null instead of throwing; callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws, so neither
      // the cursor nor the pooled statement is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every transaction of every portfolio. The query has no ORDER BY, so the row order is
  // whatever SQLite produces and must not be relied on.
  @Override
  public List<NpsTransactions> list() {
    final String _sql = "SELECT * FROM nps_transactions_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is presized to the row count, so it does not grow while the loop adds one object
      // per row. An empty table gives an empty list, never null.
      final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
      // Each iteration rebuilds one NpsTransactions with the same field-by-field mapping as get,
      // including always creating a Money.
      while(_cursor.moveToNext()) {
        final NpsTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns bonus or non-bonus transactions across all portfolios, in no guaranteed order.
  @Override
  public List<NpsTransactions> list(final boolean isBonus) {
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE is_bonus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0 to match what the binders store, so only rows written with
    // exactly that integer are returned.
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every transaction of one portfolio in unspecified order. A portfolio with no rows
  // gives an empty list.
  @Override
  public List<NpsTransactions> list(final long portfolioId) {
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns transactions for one isin across all portfolios, ordered by the stored timestamp text.
  @Override
  public List<NpsTransactions> list(final String isin) {
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin binds SQL NULL, and `isin = NULL` is never true in SQL, so passing null returns
    // an empty list rather than the rows whose isin is NULL.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one portfolio's bonus or non-bonus transactions in unspecified order; the flag is
  // bound as 1 or 0 as in list(boolean).
  @Override
  public List<NpsTransactions> list(final long portfolioId, final boolean isBonus) {
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE portfolio_id = ? AND is_bonus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one asset's transactions within a portfolio, oldest first by the timestamp column.
  @Override
  public List<NpsTransactions> list(final long portfolioId, final String isin) {
    // ORDER BY runs on the stored timestamp text, so this gives time order only as far as
    // TimestampConverter's strings sort in time order. SQLite sorts NULL timestamps before all
    // others when ascending.
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE portfolio_id = ? AND isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the portfolio and isin query further by the bonus flag, keeping the same ascending
  // timestamp-text order. A null isin again matches nothing.
  @Override
  public List<NpsTransactions> list(final long portfolioId, final String isin,
      final boolean isBonus) {
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE portfolio_id = ? AND isin = ? AND is_bonus = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 3;
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows that match one portfolio, isin, type, date and bonus flag all together, oldest
  // first by timestamp text.
  @Override
  public List<NpsTransactions> list(final long portfolioId, final String isin,
      final AssetTransactionTypes type, final Date date, final boolean isBonus) {
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE portfolio_id = ? AND isin = ? AND type = ? AND date = ? AND is_bonus = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 3;
    // The type filter is turned into text by the same converter the binders use, so it matches
    // only rows written with exactly that string. A null type, or a converter result of null,
    // binds NULL and returns an empty list.
    final String _tmp = AssetTransactionTypeConverter.fromTransactionType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    // The date is compared as converted text, so a match needs DateConverter.fromDate to produce
    // exactly the stored string. A null date binds NULL and matches no row.
    final String _tmp_1 = DateConverter.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final int _tmp_2 = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_3);
        final Date _tmpDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_4);
        final Timestamp _tmpTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final boolean _tmpIsBonus;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_6 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_7);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable form of list(portfolioId, isin). The statement is bound once here, and
  // the query runs only when the LiveData needs a value, not during this call.
  @Override
  public LiveData<List<NpsTransactions>> listLive(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM nps_transactions_v2 WHERE portfolio_id = ? AND isin = ? ORDER BY timestamp ASC";
    // This statement lives as long as the returned LiveData and is reused for every refresh, which
    // is why it is not released in a finally block here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Room's invalidation tracker re-runs the callable whenever nps_transactions_v2 changes while
    // the LiveData is active. The false argument means each re-run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nps_transactions_v2"}, false, new Callable<List<NpsTransactions>>() {
      @Override
      public List<NpsTransactions> call() throws Exception {
        // Each refresh opens a fresh cursor on the same bound statement. The mapping below matches
        // list(portfolioId, isin) row for row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
          final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<NpsTransactions> _result = new ArrayList<NpsTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NpsTransactions _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetTransactionTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
            final Date _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp_1);
            final Timestamp _tmpTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final boolean _tmpIsBonus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
            _tmpIsBonus = _tmp_3 != 0;
            final Date _tmpBonusRecDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
            }
            _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            final Long _tmpExpenseId;
            if (_cursor.isNull(_cursorIndexOfExpenseId)) {
              _tmpExpenseId = null;
            } else {
              _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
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
            final Money _tmpPrice;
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
            _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
            _item = new NpsTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; releasing the statement here would break the
          // next refresh.
          _cursor.close();
        }
      }

      // The shared statement goes back to the pool only when this callable is finalized by the
      // garbage collector, so it stays acquired for at least as long as the LiveData remains
      // reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the total units for one asset in a portfolio. SUM skips NULL units, so rows of 10.5,
  // 4.25 and NULL give 14.75. With no matching rows, SUM yields NULL and the method returns null,
  // not 0.0.
  @Override
  public Double getUnitsFromDb(final long portfolioId, final String isin) {
    final String _sql = "SELECT sum(units) FROM nps_transactions_v2 WHERE portfolio_id = ? AND isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // An aggregate query without GROUP BY always yields exactly one row, so the null result
      // comes from the column being NULL rather than from an empty cursor.
      if(_cursor.moveToFirst()) {
        final Double _tmp;
        // Column 0 is the single SUM expression. Its NULL is kept as a null Double instead of
        // being read as 0.0 by getDouble.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one AssetUnits per distinct isin in the portfolio, holding the sum of its units. For
  // rows A 2.0, A 3.0 and B 1.5 this gives (A, 5.0) and (B, 1.5). The order of the groups is not
  // fixed.
  @Override
  public List<AssetUnits> listUnitsByAsset(final long portfolioId) {
    // GROUP BY puts all rows with a NULL isin into one group, so the result can contain a single
    // AssetUnits whose isin is null. The units sum is NULL only if every row in that group has
    // NULL units.
    final String _sql = "SELECT isin, SUM(units) as units FROM nps_transactions_v2 WHERE portfolio_id = ? GROUP BY isin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssetUnits> _result = new ArrayList<AssetUnits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetUnits _item;
        final String _tmpIsin;
        // Columns are read by position, isin at 0 and units at 1, following the SELECT list.
        // Reordering that list requires changing these indexes too.
        if (_cursor.isNull(0)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(0);
        }
        final Double _tmpUnits;
        if (_cursor.isNull(1)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(1);
        }
        _item = new AssetUnits(_tmpIsin,_tmpUnits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of listUnitsByAsset, recomputed whenever nps_transactions_v2 changes while
  // observed. It is protected, so other code reaches it only through the base class.
  @Override
  protected LiveData<List<AssetUnits>> listUnitsByAssetLive(final long portfolioId) {
    final String _sql = "SELECT isin, SUM(units) as units FROM nps_transactions_v2 WHERE portfolio_id = ? GROUP BY isin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Every refresh re-runs the grouped SUM with the portfolioId bound once above, and maps column
    // 0 to isin and column 1 to units, the same way as the non-live method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nps_transactions_v2"}, false, new Callable<List<AssetUnits>>() {
      @Override
      public List<AssetUnits> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AssetUnits> _result = new ArrayList<AssetUnits>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetUnits _item;
            final String _tmpIsin;
            if (_cursor.isNull(0)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(0);
            }
            final Double _tmpUnits;
            if (_cursor.isNull(1)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(1);
            }
            _item = new AssetUnits(_tmpIsin,_tmpUnits);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool only when the callable is finalized, as in
      // listLive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the date of the latest transaction across all portfolios, or null when the table is
  // empty.
  @Override
  public Date getDateForLastTransaction() {
    // DESC sorting compares the stored date text, so "latest" means the greatest string produced
    // by DateConverter. SQLite places NULL dates last in descending order, so a null comes back
    // only if every row's date is NULL.
    final String _sql = "SELECT date FROM nps_transactions_v2 ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // A NULL date column is passed to DateConverter.toDate as null, and the method returns
        // whatever the converter makes of it.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = DateConverter.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest id within one portfolio, or 0 when the portfolio has no rows. For ids 3, 9
  // and 12 it returns 12. The insert adapter writes whatever id the object already carries.
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id FROM nps_transactions_v2 WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Ids are always bound with bindLong on insert and update, so the top row's id column holds
      // an integer, read here as a long.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty portfolio yields 0, so a caller adding 1 to this result starts at id 1.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks for this list to learn which type converter instances the database must supply. It
  // is empty because every converter used here is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
