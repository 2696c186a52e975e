/*
 * Reads and writes rows of the gold_transactions table for the Room database, as the concrete
 * subclass of GoldTransactionsDao. Writes go through three statement adapters built once in the
 * constructor; each binds a GoldTransactions object's fields in column order, turning the
 * transaction type, dates and timestamps into strings through the converters and splitting the
 * price into currency_code and value. The inherited compound operations, such as insert, edit,
 * delete and both XIRR calculations, are overridden only to run the superclass logic inside one
 * database transaction. Reads bind their filters into a pooled RoomSQLiteQuery, walk a Cursor and
 * rebuild each row into a GoldTransactions or AssetUnits. The plain reads close the cursor and
 * release the statement in a finally block, while the two LiveData reads keep their statement
 * bound and re-run it whenever the table changes.
 */
package com.telvodor.geld.db.dao.gold;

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
import com.telvodor.geld.db.entities.gold.GoldTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GoldTransactionsDao_Impl extends GoldTransactionsDao {
  /**
   * The database every adapter, query and transaction in this class runs on. Nested
   * beginTransaction calls on it join the outer transaction, so a wrapper here that is called from
   * inside another transaction commits only when the outermost one does.
   */
  private final RoomDatabase __db;

  /**
   * Holds the single INSERT statement text; insertTransaction reuses it for every object and only
   * the 13 bindings change between calls.
   */
  private final EntityInsertionAdapter<GoldTransactions> __insertionAdapterOfGoldTransactions;

  /**
   * Deletes by the (portfolio_id, id) pair alone, so the other fields of the passed object play no
   * part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<GoldTransactions> __deletionAdapterOfGoldTransactions;

  /**
   * Rewrites every column of the row matched by (portfolio_id, id). Used by updateTransaction and
   * bound with 15 parameters: 13 for SET and 2 for WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<GoldTransactions> __updateAdapterOfGoldTransactions;

  /**
   * Only wires the three adapters to the given database. No SQL runs here, so constructing the DAO
   * has no effect on stored data.
   */
  public GoldTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order must follow the column list in createQuery exactly. Moving a column in the SQL
    // without moving its bind call would write values into the wrong columns, with no error
    // whenever the SQLite types happen to be accepted.
    this.__insertionAdapterOfGoldTransactions = new EntityInsertionAdapter<GoldTransactions>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns and thirteen placeholders. OR FAIL means a constraint violation, for
        // example a duplicate key if the table forbids one, makes this statement throw instead of
        // replacing the row. The caller's transaction then rolls back because
        // setTransactionSuccessful is skipped.
        return "INSERT OR FAIL INTO `gold_transactions` (`portfolio_id`,`id`,`isin`,`type`,`date`,`timestamp`,`is_bonus`,`bonus_rec_date`,`units`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldTransactions value) {
        // Placeholders are 1-based: portfolio_id is ?1 and id is ?2, and the update adapter reuses
        // the same numbering for its SET part.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
        // A null isin is stored as SQL NULL. Queries that filter with isin = ? can never match
        // such a row, because equality with NULL is never true in SQL.
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        // The enum is stored as the converter's string, so any type that the converter maps to
        // null is written as NULL.
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Both the date and the timestamps are stored as converter strings, not numbers. That is
        // why the timestamp-ordered reads below sort by text.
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
        // Booleans are stored as integers, for example true binds 1 and false binds 0; the reads
        // turn any non-zero value back into true.
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Units are a nullable Double: null binds SQL NULL, any other value binds as a REAL.
        if (value.getUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getUnits());
        }
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        // The price is flattened into two columns. A Money of ("INR", 12.5) binds currency_code
        // "INR" and value 12.5, a Money with a null field binds NULL for that column only, and a
        // null Money binds NULL for both.
        final Money _tmp_7 = value.getPrice();
        if (_tmp_7 != null) {
          if (_tmp_7.getCurrencyCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_7.getCurrencyCode());
          }
          if (_tmp_7.getValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmp_7.getValue());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // The delete statement binds only the two key fields, so an object carrying just the right
    // portfolioId and id is enough to remove the row.
    this.__deletionAdapterOfGoldTransactions = new EntityDeletionOrUpdateAdapter<GoldTransactions>(__db) {
      @Override
      public String createQuery() {
        // A WHERE clause that matches no row deletes nothing and raises no error; handle simply
        // affects zero rows.
        return "DELETE FROM `gold_transactions` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    // This bind method repeats the insert binding for positions 1 to 13, then adds the row's key
    // at 14 and 15. Any change to the column list must be made in both adapters.
    this.__updateAdapterOfGoldTransactions = new EntityDeletionOrUpdateAdapter<GoldTransactions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. The keys appear in
        // both SET and WHERE but take their values from the same object.
        return "UPDATE OR ABORT `gold_transactions` SET `portfolio_id` = ?,`id` = ?,`isin` = ?,`type` = ?,`date` = ?,`timestamp` = ?,`is_bonus` = ?,`bonus_rec_date` = ?,`units` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldTransactions value) {
        // Positions 1 to 13 follow the SET list in the same order as the insert adapter's column
        // list.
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
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final Money _tmp_7 = value.getPrice();
        if (_tmp_7 != null) {
          if (_tmp_7.getCurrencyCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_7.getCurrencyCode());
          }
          if (_tmp_7.getValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmp_7.getValue());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Because 14 and 15 repeat the values bound at 1 and 2, a row can never be moved to a new
        // key this way. An object with portfolioId 2 and id 5 rewrites row (2, 5) in place, and if
        // no such row exists nothing changes and no error is raised.
        stmt.bindLong(14, value.getPortfolioId());
        stmt.bindLong(15, value.getId());
      }
    };
  }

  /**
   * Inserts one row through the insertion adapter inside its own transaction. A thrown constraint
   * error skips the success mark, so endTransaction rolls the insert back and the exception
   * reaches the caller.
   */
  @Override
  public void insertTransaction(final GoldTransactions transaction) {
    // Room throws here if the calling thread is inside a transaction started from a coroutine,
    // because a blocking write on that thread could deadlock against it.
    __db.assertNotSuspendingTransaction();
    // The order begin, write, mark successful, then end in finally is what makes the write commit
    // only if no exception occurred. Marking success before the write would commit a half-done
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoldTransactions.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose portfolio_id and id match the object's, inside its own transaction. The
   * public delete overloads below reach rows through the superclass, which this method serves.
   */
  @Override
  protected void deleteTransaction(final GoldTransactions transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this object; a missing row is a no-op rather than an
      // error.
      __deletionAdapterOfGoldTransactions.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the same portfolio_id and id with every field of the object,
   * inside its own transaction.
   */
  @Override
  public void updateTransaction(final GoldTransactions transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGoldTransactions.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's bonus recomputation for one portfolio and isin in a single transaction,
   * so every insert, update or delete it performs commits together or not at all. The returned
   * boolean is passed through without inspection, so a false result still commits whatever was
   * written.
   */
  @Override
  public boolean recomputeBonusTransactions(final long portfolioId, final String isin,
      final List<GoldTransactions> insertList) {
    __db.beginTransaction();
    try {
      // If super throws, the next line is skipped and endTransaction in finally rolls back
      // everything written since beginTransaction.
      boolean _result = super.recomputeBonusTransactions(portfolioId, isin, insertList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass insert so its reads and writes, for example looking up getMaxId and then
   * inserting, happen in one transaction and no other writer can interleave between them. A
   * StatusOr holding an error is returned as-is and the transaction still commits; only an
   * exception rolls back.
   */
  @Override
  public StatusOr<Long> insert(final GoldTransactions transaction, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      StatusOr<Long> _result = super.insert(transaction, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's internal delete step, which takes the units already held and the list of
   * affected transactions, as one atomic unit. Called from inside another wrapped method, it joins
   * that outer transaction.
   */
  @Override
  protected void deleteInternal(final GoldTransactions transaction, final Double existingUnits,
      final List<GoldTransactions> affectedTransactions, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      super.deleteInternal(transaction, existingUnits, affectedTransactions, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row delete through the superclass, made atomic. The returned Status is not checked
   * here, so any changes made before a failing Status is returned are committed.
   */
  @Override
  public Status delete(final GoldTransactions transaction, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(transaction, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes a list through the superclass in one transaction. If any element's work throws, the
   * earlier elements' deletions are rolled back too, giving all-or-nothing behaviour for
   * exceptions but not for a returned error Status.
   */
  @Override
  public Status delete(final List<GoldTransactions> transactions, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(transactions, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every transaction of one portfolio and isin through the superclass within one
   * transaction, so a failure part way leaves none of them deleted.
   */
  @Override
  public Status deleteAll(final long portfolioId, final String isin, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.deleteAll(portfolioId, isin, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's edit logic atomically. Edits that also touch related rows commit
   * together with the edited row or not at all.
   */
  @Override
  public Status edit(final GoldTransactions transaction, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.edit(transaction, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Computes a return figure through the superclass inside a transaction. This holds the write
   * lock while the calculation runs, so all of its queries see one unchanging set of rows, at the
   * cost of blocking other writers meanwhile.
   */
  @Override
  public Double getLibraryXirr(final Portfolio portfolio, final String isin,
      final Money currentPrice, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Double _result = super.getLibraryXirr(portfolio, isin, currentPrice, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping as getLibraryXirr for the other calculation: the result is returned unchanged,
   * and the transaction commits because only reads are expected, unless super throws.
   */
  @Override
  public Double getNativeXirr(final Portfolio portfolio, final String isin,
      final Money currentPrice, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Double _result = super.getNativeXirr(portfolio, isin, currentPrice, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one row by its portfolio_id and id pair and returns null when none matches. Only the
   * first row is read, so if several rows shared the pair the rest would be ignored.
   */
  @Override
  public GoldTransactions get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM gold_transactions WHERE portfolio_id = ? AND id = ?";
    // acquire takes a statement from Room's shared pool sized for 2 arguments. It must be handed
    // back with release, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // This blocking read must not run on a thread that is inside a coroutine-started transaction;
    // Room throws here if it is.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread with no result copying and no cancellation signal, so
    // the cursor stays live until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name rather than position, so SELECT * still works if the
      // table's column order differs. A missing column throws IllegalArgumentException before any
      // row is read.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final GoldTransactions _result;
      // moveToFirst is false for an empty result, which selects the null branch below.
      if (_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        // isin is checked for NULL before reading, so a NULL cell becomes a Java null instead of
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        // Unlike isin, units, currency_code and value, the type, date and timestamp cells are read
        // with getString and no NULL check. Their converters receive whatever the cursor gives for
        // a NULL cell.
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        // Any non-zero integer counts as a bonus, for example 1 gives true and 0 gives false,
        // which mirrors the 1/0 written by the adapters.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        // A NULL units cell stays null rather than becoming 0.0, because getDouble on a NULL cell
        // would not keep that distinction.
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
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
        final Money _tmpPrice;
        // A Money object is always built, even when both columns are NULL. A transaction inserted
        // with a null price therefore reads back with a non-null Money whose currency code and
        // value are both null.
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        // The constructor takes price before units, which differs from the table's column order,
        // so arguments must be kept in this order when the entity changes.
        _result = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
      } else {
        // An empty result gives null rather than an exception, so callers must check it before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if a
      // converter or getColumnIndexOrThrow throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the summed units for one portfolio and isin. SUM over zero matching rows still yields
   * one row holding NULL, so an isin with no transactions gives null rather than 0.0. With units
   * 10, -4 and 2.5 the result is 8.5.
   */
  @Override
  public Double getUnitsFromDb(final long portfolioId, final String isin) {
    final String _sql = "SELECT sum(units) FROM gold_transactions WHERE portfolio_id = ? AND isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // Binding a null isin gives isin = NULL, which matches no row, so the sum is NULL and the
    // method returns null.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // The sum is read by position 0 because the selected expression has no alias to look up by
      // name.
      if (_cursor.moveToFirst()) {
        // A NULL sum, meaning no rows or only NULL units, is kept as null instead of being read as
        // 0.0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every transaction row of every portfolio, unfiltered and with no ORDER BY, so the list
   * order is whatever SQLite produces.
   */
  @Override
  public List<GoldTransactions> list() {
    final String _sql = "SELECT * FROM gold_transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each of these list reads repeats the same row-to-object mapping as get; a change to the
      // entity's columns must be made in every copy.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sizing the list with getCount avoids regrowth; getCount makes the cursor run the whole
      // query before the loop starts.
      final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and an empty
      // result returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final GoldTransactions _item;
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
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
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
        final Money _tmpPrice;
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of every portfolio that have is_bonus equal to the flag, with no ordering.
   */
  @Override
  public List<GoldTransactions> list(final boolean isBonus) {
    final String _sql = "SELECT * FROM gold_transactions WHERE is_bonus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0 to match the stored encoding. Rows that hold some other non-zero
    // value read as bonus but are not matched by true here.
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
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldTransactions _item;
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
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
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
        final Money _tmpPrice;
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one portfolio regardless of isin or bonus flag. The result is unordered,
   * so callers needing time order should use the isin overloads.
   */
  @Override
  public List<GoldTransactions> list(final long portfolioId) {
    final String _sql = "SELECT * FROM gold_transactions WHERE portfolio_id = ?";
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
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldTransactions _item;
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
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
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
        final Money _tmpPrice;
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows for one isin across all portfolios, oldest first. Because timestamps are
   * stored as converter strings, ORDER BY compares text, so the order is chronological only when
   * the stored format sorts in time order.
   */
  @Override
  public List<GoldTransactions> list(final String isin) {
    final String _sql = "SELECT * FROM gold_transactions WHERE isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin binds NULL and returns an empty list, since isin = NULL is never true.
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
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldTransactions _item;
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
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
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
        final Money _tmpPrice;
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows of one portfolio filtered by the bonus flag bound as 1 or 0, across every isin, with no
   * ordering.
   */
  @Override
  public List<GoldTransactions> list(final long portfolioId, final boolean isBonus) {
    final String _sql = "SELECT * FROM gold_transactions WHERE portfolio_id = ? AND is_bonus = ?";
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
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldTransactions _item;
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
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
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
        final Money _tmpPrice;
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows of one portfolio and isin in ascending timestamp-string order. This is the same query as
   * listLive, run once on the calling thread instead of being observed.
   */
  @Override
  public List<GoldTransactions> list(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM gold_transactions WHERE portfolio_id = ? AND isin = ? ORDER BY timestamp ASC";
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
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldTransactions _item;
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
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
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
        final Money _tmpPrice;
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows list(portfolioId, isin) to bonus or non-bonus rows, keeping the ascending timestamp
   * order. For example, the flag true with portfolio 1 and isin X returns only X's bonus rows in
   * portfolio 1.
   */
  @Override
  public List<GoldTransactions> list(final long portfolioId, final String isin,
      final boolean isBonus) {
    final String _sql = "SELECT * FROM gold_transactions WHERE portfolio_id = ? AND isin = ? AND is_bonus = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Parameters are bound in the order the placeholders appear: portfolio_id, then isin, then
    // is_bonus.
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
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldTransactions _item;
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
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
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
        final Money _tmpPrice;
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable list for one portfolio and isin in timestamp order. It is bound once
   * here, so observing a different portfolio or isin needs a new call and a new LiveData.
   */
  @Override
  public LiveData<List<GoldTransactions>> listLive(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM gold_transactions WHERE portfolio_id = ? AND isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // The tracker re-runs the callable on Room's background executor each time gold_transactions
    // is invalidated by a write, and only while the LiveData has active observers. The false
    // argument means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold_transactions"}, false, new Callable<List<GoldTransactions>>() {
      @Override
      public List<GoldTransactions> call() throws Exception {
        // No assertNotSuspendingTransaction here, because the callable runs on Room's own executor
        // rather than the caller's thread.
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
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoldTransactions _item;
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
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
            final Date _tmpDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = DateConverter.toDate(_tmp_1);
            final Timestamp _tmpTimestamp;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
            _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final boolean _tmpIsBonus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
            _tmpIsBonus = _tmp_3 != 0;
            final Date _tmpBonusRecDate;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
            _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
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
            final Money _tmpPrice;
            _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
            _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          // Each run returns a fresh list, so observers get a new object after every change to the
          // table, even if the rows are the same.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement must stay valid for the
          // next invalidation.
          _cursor.close();
        }
      }

      // The statement is reused by every re-query, so it is released only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds rows that match all five fields exactly, oldest first. Type and date are compared as the
   * strings their converters produce, so a date matches only if it converts to the identical
   * stored text.
   */
  @Override
  public List<GoldTransactions> list(final long portfolioId, final String isin,
      final AssetTransactionTypes type, final Date date, final boolean isBonus) {
    final String _sql = "SELECT * FROM gold_transactions WHERE portfolio_id = ? AND isin = ? AND type = ? AND date = ? AND is_bonus = ? ORDER BY timestamp ASC";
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
    // The type is converted the same way the adapters write it, so the comparison is string
    // against string. A null or unmapped type binds NULL and the query returns an empty list.
    final String _tmp = AssetTransactionTypeConverter.fromTransactionType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    // A null date, or one the converter maps to null, binds NULL and likewise matches no row.
    final String _tmp_1 = DateConverter.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    // The bonus flag is the fifth placeholder, bound as 1 or 0.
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
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<GoldTransactions> _result = new ArrayList<GoldTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldTransactions _item;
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
        _tmp_3 = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_3);
        final Date _tmpDate;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_4);
        final Timestamp _tmpTimestamp;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTimestamp);
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final boolean _tmpIsBonus;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_6 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfBonusRecDate);
        _tmpBonusRecDate = DateConverter.toDate(_tmp_7);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_9);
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
        final Money _tmpPrice;
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new GoldTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums units per isin within one portfolio. Rows with units 2 and -1 for isin A and 3 for isin B
   * give [(A, 1.0), (B, 3.0)]; rows with a NULL isin form one group of their own.
   */
  @Override
  public List<AssetUnits> listUnitsByAsset(final long portfolioId) {
    // No ORDER BY, so the order of the groups is not fixed. SUM yields NULL for a group whose
    // units are all NULL, which becomes a null units value below.
    final String _sql = "SELECT isin, SUM(units) as units FROM gold_transactions WHERE portfolio_id = ? GROUP BY isin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aggregate is found by name only because the SQL aliases it as units; renaming that
      // alias would make getColumnIndexOrThrow throw.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final List<AssetUnits> _result = new ArrayList<AssetUnits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetUnits _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        // Each group becomes one AssetUnits pairing its isin with the summed units, and either
        // value may be null.
        _item = new AssetUnits(_tmpIsin,_tmpUnits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of listUnitsByAsset: the grouped sums are recomputed on Room's executor after
   * each write to gold_transactions while the LiveData is observed. The portfolioId is fixed when
   * this is called.
   */
  @Override
  protected LiveData<List<AssetUnits>> listUnitsByAssetLive(final long portfolioId) {
    final String _sql = "SELECT isin, SUM(units) as units FROM gold_transactions WHERE portfolio_id = ? GROUP BY isin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold_transactions"}, false, new Callable<List<AssetUnits>>() {
      @Override
      public List<AssetUnits> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in listUnitsByAsset, the units column is found through the alias given to SUM in
          // the SQL.
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final List<AssetUnits> _result = new ArrayList<AssetUnits>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetUnits _item;
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            _item = new AssetUnits(_tmpIsin,_tmpUnits);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-query, so it is released only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the largest id stored for one portfolio, or 0 when it has no rows. Ids 1, 4 and 7 give
   * 7, and an empty portfolio gives 0. Ids in other portfolios do not count, so the same id can
   * occur in two portfolios.
   */
  @Override
  protected long getMaxId(final long portfolioId) {
    // ORDER BY id DESC with LIMIT 1 returns at most one row holding the highest id.
    final String _sql = "SELECT id FROM gold_transactions WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The id is read by position because a single column is selected.
        _result = _cursor.getLong(0);
      } else {
        // With no rows the method returns 0 rather than null, because the return type is a
        // primitive long.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
