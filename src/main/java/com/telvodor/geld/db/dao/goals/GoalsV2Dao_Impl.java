/*
 * Reads and writes goal records in the goals_v2 SQLite table through Room. Three statement
 * adapters, built once in the constructor, turn a GoalsV2 into bound parameters for insert, update
 * and delete. The query methods map rows back field by field, using the same converter classes in
 * reverse. Every method shares one RoomDatabase handle, and rows are keyed by the pair
 * portfolio_id and id, which delete, update and the single-row lookups all match on. Each write
 * commits only after setTransactionSuccessful, and the two live methods keep their bound query and
 * re-run it whenever goals_v2 changes while observed.
 */
package com.telvodor.geld.db.dao.goals;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.common.db.converters.IdealGoalAssetAllocationConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.GoalTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.enums.GoalTypes;
import com.telvodor.geld.goals.db.IdealGoalAssetAllocation;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends GoalsV2Dao and supplies its SQL-level operations. insert and update override base-class
 * methods only to run them inside one transaction.
 */
public final class GoalsV2Dao_Impl extends GoalsV2Dao {
  /**
   * The one database handle used by every adapter and query. All transactions begin and end on it,
   * and the live queries register with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter. Its statement uses OR FAIL, so inserting a goal whose portfolio_id and id pair
   * already exists throws instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<GoalsV2> __insertionAdapterOfGoalsV2;

  /**
   * Delete adapter. It matches only on portfolio_id and id, so every other field of the entity
   * passed in is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<GoalsV2> __deletionAdapterOfGoalsV2;

  /**
   * Update adapter. It rewrites every column of the row matched by the entity's own key pair.
   */
  private final EntityDeletionOrUpdateAdapter<GoalsV2> __updateAdapterOfGoalsV2;

  /**
   * Builds the three adapters once for the life of the DAO. Each adapter reuses its compiled
   * statement where it can instead of preparing the SQL on every call.
   */
  public GoalsV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoalsV2 = new EntityInsertionAdapter<GoalsV2>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, bound 1 to 15 in the column order written here. Adding or
        // reordering a column means changing both this list and every index in bind below. Each
        // Money value is flattened into a currency-code column and a value column.
        return "INSERT OR FAIL INTO `goals_v2` (`name`,`goal_type`,`due_date`,`current_date`,`inflation`,`include_non_tagged_assets`,`ideal_asset_allocation`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`current_amount_currency_code`,`current_amount_value`,`target_amount_currency_code`,`target_amount_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalsV2 value) {
        // A nullable field binds NULL explicitly because the typed bind calls do not accept a null
        // value. The same pattern repeats for every nullable column below.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The enum is stored as text produced by GoalTypeConverter. A null result from the
        // converter stores NULL in goal_type.
        final String _tmp = GoalTypeConverter.fromGoalType(value.getGoalType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Both dates are stored as the text DateConverter produces. The list queries sort on this
        // text, so its format decides the order in which goals come back.
        final String _tmp_1 = DateConverter.fromDate(value.getDueDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // current_date goes through the same converter as due_date, into index 4.
        final String _tmp_2 = DateConverter.fromDate(value.getCurrentDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // getInflation returns a boxed Double. It is checked for null first because bindDouble
        // unboxes it, which would throw NullPointerException on null.
        if (value.getInflation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getInflation());
        }
        // The flag has no null state: true is stored as 1 and false as 0. The readers below treat
        // any nonzero integer as true.
        final int _tmp_3 = value.isIncludeNonTaggedAssets() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // The allocation is serialised to one string by the converter's static toString. The
        // readers rebuild it with fromString, so the two methods must stay inverse to each other.
        final String _tmp_4 = IdealGoalAssetAllocationConverter.toString(value.getIdealGoalAssetAllocation());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        // The two key columns are primitive longs and are always bound. Together they identify the
        // row for delete and update.
        stmt.bindLong(8, value.getPortfolioId());
        stmt.bindLong(9, value.getId());
        // Timestamps are stored as text, like the dates. A null from the converter becomes NULL in
        // the column.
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
        // A null Money binds both of its columns to NULL. A present Money binds each part on its
        // own, so a code with no value stores text plus NULL. Reading always builds a Money
        // object, so a goal saved with a null amount comes back with a Money whose two parts are
        // null.
        final Money _tmpCurrentAmount = value.getCurrentAmount();
        if (_tmpCurrentAmount != null) {
          if (_tmpCurrentAmount.getCurrencyCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCurrentAmount.getCurrencyCode());
          }
          if (_tmpCurrentAmount.getValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmpCurrentAmount.getValue());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Same flattening as the current amount, into indexes 14 and 15.
        final Money _tmpTargetAmount = value.getTargetAmount();
        if (_tmpTargetAmount != null) {
          if (_tmpTargetAmount.getCurrencyCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTargetAmount.getCurrencyCode());
          }
          if (_tmpTargetAmount.getValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpTargetAmount.getValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // The delete statement has exactly two placeholders, for the key pair. handle reports how many
    // rows matched, which is zero when the goal is not stored.
    this.__deletionAdapterOfGoalsV2 = new EntityDeletionOrUpdateAdapter<GoalsV2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `goals_v2` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalsV2 value) {
        // Index 1 takes portfolio_id and index 2 takes id, in the order the WHERE clause lists
        // them.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfGoalsV2 = new EntityDeletionOrUpdateAdapter<GoalsV2>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: the first fifteen mirror the insert column order, and 16 and 17
        // repeat the key pair for the WHERE clause. OR ABORT makes a constraint violation throw
        // and undo this statement's changes.
        return "UPDATE OR ABORT `goals_v2` SET `name` = ?,`goal_type` = ?,`due_date` = ?,`current_date` = ?,`inflation` = ?,`include_non_tagged_assets` = ?,`ideal_asset_allocation` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`current_amount_currency_code` = ?,`current_amount_value` = ?,`target_amount_currency_code` = ?,`target_amount_value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalsV2 value) {
        // Indexes 1 to 15 repeat the insert adapter's mapping exactly, so adding or changing a
        // column means editing both bind methods together.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = GoalTypeConverter.fromGoalType(value.getGoalType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getDueDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getCurrentDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getInflation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getInflation());
        }
        final int _tmp_3 = value.isIncludeNonTaggedAssets() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final String _tmp_4 = IdealGoalAssetAllocationConverter.toString(value.getIdealGoalAssetAllocation());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        // The key pair is also written into SET, but with the same values that 16 and 17 match on,
        // so the key never changes. For a goal with portfolio 3 and id 7, indexes 8, 9, 16 and 17
        // receive 3, 7, 3 and 7, and only row (3, 7) is touched. This statement cannot move a goal
        // to another portfolio.
        stmt.bindLong(8, value.getPortfolioId());
        stmt.bindLong(9, value.getId());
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
        final Money _tmpCurrentAmount = value.getCurrentAmount();
        if (_tmpCurrentAmount != null) {
          if (_tmpCurrentAmount.getCurrencyCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCurrentAmount.getCurrencyCode());
          }
          if (_tmpCurrentAmount.getValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmpCurrentAmount.getValue());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final Money _tmpTargetAmount = value.getTargetAmount();
        if (_tmpTargetAmount != null) {
          if (_tmpTargetAmount.getCurrencyCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTargetAmount.getCurrencyCode());
          }
          if (_tmpTargetAmount.getValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpTargetAmount.getValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // These two binds must stay last, after the fifteen SET placeholders, in the WHERE
        // clause's order.
        stmt.bindLong(16, value.getPortfolioId());
        stmt.bindLong(17, value.getId());
      }
    };
  }

  /**
   * Inserts one goal in its own transaction and returns the rowid reported by the insert. If the
   * insert throws, for example on a duplicate key pair under OR FAIL, setTransactionSuccessful is
   * skipped and endTransaction rolls back.
   */
  @Override
  public long insertInternal(final GoalsV2 entity) {
    // Fails fast if this thread carries the context of a suspending coroutine transaction, where a
    // blocking call would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGoalsV2.insertAndReturnId(entity);
      // Marking success before endTransaction is what makes the insert commit. When this
      // transaction is nested inside another, the commit waits for the outermost endTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by key pair in its own transaction. A goal that is not stored deletes nothing and
   * raises no error, because the matched-row count from handle is discarded.
   */
  @Override
  public void delete(final GoalsV2 goal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the shared statement, binds the key pair, runs it and releases the
      // statement again.
      __deletionAdapterOfGoalsV2.handle(goal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that matches the entity's key pair. Zero matched rows is silent, so
   * updating a goal that was never inserted changes nothing.
   */
  @Override
  protected void updateInternal(final GoalsV2 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the seventeen-placeholder UPDATE. An exception from it skips
      // setTransactionSuccessful, so the finally block rolls the transaction back.
      __updateAdapterOfGoalsV2.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base-class insert inside one transaction. Every read and write it makes then commits
   * together, or rolls back together if it throws.
   */
  @Override
  public long insert(final GoalsV2 entity) {
    __db.beginTransaction();
    try {
      // The base class decides what is returned and which internal methods it calls. This override
      // only supplies the surrounding transaction.
      final long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as insert: the base-class update runs inside one transaction that commits only if
   * it returns normally.
   */
  @Override
  public void update(final GoalsV2 entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the highest id stored for one portfolio, or 0 when that portfolio has no goals. With
   * ids 1, 4 and 9 in portfolio 2, ordering by id descending and keeping one row yields 9. This
   * read runs without a transaction of its own.
   */
  @Override
  protected long getMaxId(final long portfolio_id) {
    final String _sql = "SELECT id from goals_v2 WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // acquire takes a pooled query object sized for one argument. It must be released exactly
    // once, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolio_id);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor as returned, without copying it into memory first. null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An empty portfolio yields no row, so moveToFirst is false and the else branch supplies 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every goal across all portfolios, sorted by due date. An empty table gives an empty
   * list, never null.
   */
  @Override
  public List<GoalsV2> list() {
    // due_date holds the converter's text, so ASC means text order. SQLite puts NULL due dates
    // first in ascending order.
    final String _sql = "SELECT * FROM goals_v2 ORDER BY due_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop, because SELECT * returns them in the
      // table's own order. A missing column throws IllegalArgumentException rather than reading
      // the wrong field.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfInflation = CursorUtil.getColumnIndexOrThrow(_cursor, "inflation");
      final int _cursorIndexOfIncludeNonTaggedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "include_non_tagged_assets");
      final int _cursorIndexOfIdealGoalAssetAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_asset_allocation");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_currency_code");
      final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
      final int _cursorIndexOfTargetAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_currency_code");
      final int _cursorIndexOfTargetAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_value");
      // The list is presized to the row count so it does not grow while filling.
      final List<GoalsV2> _result = new ArrayList<GoalsV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalsV2 _item;
        final String _tmpName;
        // Each nullable column is checked with isNull first, so a NULL becomes a Java null and not
        // whatever the cursor returns for a NULL in that type.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final GoalTypes _tmpGoalType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoalType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoalType);
        }
        // The converter receives null when goal_type is NULL. What it returns in that case is up
        // to GoalTypeConverter.
        _tmpGoalType = GoalTypeConverter.toGoalType(_tmp);
        final Date _tmpDueDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDueDate);
        }
        // Dates are rebuilt from the stored text by DateConverter.toDate. A NULL column passes
        // null to the converter.
        _tmpDueDate = DateConverter.toDate(_tmp_1);
        final Date _tmpCurrentDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _tmpCurrentDate = DateConverter.toDate(_tmp_2);
        final Double _tmpInflation;
        // The isNull test keeps a NULL inflation as a null Double. The Cursor contract leaves
        // getDouble's result on a NULL column to the implementation.
        if (_cursor.isNull(_cursorIndexOfInflation)) {
          _tmpInflation = null;
        } else {
          _tmpInflation = _cursor.getDouble(_cursorIndexOfInflation);
        }
        final boolean _tmpIncludeNonTaggedAssets;
        final int _tmp_3;
        // The flag is read with getInt and no null test. Any nonzero value, not only 1, becomes
        // true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIncludeNonTaggedAssets);
        _tmpIncludeNonTaggedAssets = _tmp_3 != 0;
        final IdealGoalAssetAllocation _tmpIdealGoalAssetAllocation;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdealGoalAssetAllocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdealGoalAssetAllocation);
        }
        // fromString is the inverse of the toString call used when binding, applied to the stored
        // text or to null.
        _tmpIdealGoalAssetAllocation = IdealGoalAssetAllocationConverter.fromString(_tmp_4);
        final long _tmpPortfolioId;
        // The key columns are read as plain longs, matching the primitive fields the adapters
        // bind.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        // Both timestamps come back through TimestampConverter.toTimestamp, with null passed
        // through for a NULL column.
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Money _tmpCurrentAmount;
        final String _tmpCurrentAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentAmountCurrencyCode)) {
          _tmpCurrentAmountCurrencyCode = null;
        } else {
          _tmpCurrentAmountCurrencyCode = _cursor.getString(_cursorIndexOfCurrentAmountCurrencyCode);
        }
        final Double _tmpCurrentAmountValue;
        if (_cursor.isNull(_cursorIndexOfCurrentAmountValue)) {
          _tmpCurrentAmountValue = null;
        } else {
          _tmpCurrentAmountValue = _cursor.getDouble(_cursorIndexOfCurrentAmountValue);
        }
        // A Money is built even when both of its columns are NULL. A goal read here therefore
        // never has a null current amount.
        _tmpCurrentAmount = new Money(_tmpCurrentAmountCurrencyCode,_tmpCurrentAmountValue);
        final Money _tmpTargetAmount;
        final String _tmpTargetAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTargetAmountCurrencyCode)) {
          _tmpTargetAmountCurrencyCode = null;
        } else {
          _tmpTargetAmountCurrencyCode = _cursor.getString(_cursorIndexOfTargetAmountCurrencyCode);
        }
        final Double _tmpTargetAmountValue;
        if (_cursor.isNull(_cursorIndexOfTargetAmountValue)) {
          _tmpTargetAmountValue = null;
        } else {
          _tmpTargetAmountValue = _cursor.getDouble(_cursorIndexOfTargetAmountValue);
        }
        // The target amount follows the same rule: always a Money object, possibly with two null
        // parts.
        _tmpTargetAmount = new Money(_tmpTargetAmountCurrencyCode,_tmpTargetAmountValue);
        // The constructor takes its arguments in a different order from the columns. Several are
        // same-typed pairs, such as two Timestamps, two longs, two Dates and two Money values, so
        // swapping positions here would still compile and silently mix fields.
        _item = new GoalsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpGoalType,_tmpDueDate,_tmpCurrentAmount,_tmpCurrentDate,_tmpInflation,_tmpTargetAmount,_tmpIncludeNonTaggedAssets,_tmpIdealGoalAssetAllocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when a converter throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as the unfiltered list, restricted to one portfolio. A portfolio with no
   * goals gives an empty list.
   */
  @Override
  public List<GoalsV2> list(final long portfolio_id) {
    final String _sql = "SELECT * FROM goals_v2 WHERE portfolio_id = ? ORDER BY due_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the single portfolio id goes to index 1.
    _statement.bindLong(_argIndex, portfolio_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfInflation = CursorUtil.getColumnIndexOrThrow(_cursor, "inflation");
      final int _cursorIndexOfIncludeNonTaggedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "include_non_tagged_assets");
      final int _cursorIndexOfIdealGoalAssetAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_asset_allocation");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_currency_code");
      final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
      final int _cursorIndexOfTargetAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_currency_code");
      final int _cursorIndexOfTargetAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_value");
      final List<GoalsV2> _result = new ArrayList<GoalsV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalsV2 _item;
        // Each row is mapped exactly as in the unfiltered list. A change to one column's handling
        // must be repeated in all five readers in this class.
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final GoalTypes _tmpGoalType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoalType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoalType);
        }
        _tmpGoalType = GoalTypeConverter.toGoalType(_tmp);
        final Date _tmpDueDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDueDate);
        }
        // Sort order is decided in SQL before this mapping, so rows with NULL due dates arrive
        // first and become goals with a null due date.
        _tmpDueDate = DateConverter.toDate(_tmp_1);
        final Date _tmpCurrentDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _tmpCurrentDate = DateConverter.toDate(_tmp_2);
        final Double _tmpInflation;
        if (_cursor.isNull(_cursorIndexOfInflation)) {
          _tmpInflation = null;
        } else {
          _tmpInflation = _cursor.getDouble(_cursorIndexOfInflation);
        }
        final boolean _tmpIncludeNonTaggedAssets;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIncludeNonTaggedAssets);
        _tmpIncludeNonTaggedAssets = _tmp_3 != 0;
        final IdealGoalAssetAllocation _tmpIdealGoalAssetAllocation;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdealGoalAssetAllocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdealGoalAssetAllocation);
        }
        // An allocation column holding NULL reaches fromString as null, as in the other readers.
        _tmpIdealGoalAssetAllocation = IdealGoalAssetAllocationConverter.fromString(_tmp_4);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Money _tmpCurrentAmount;
        final String _tmpCurrentAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentAmountCurrencyCode)) {
          _tmpCurrentAmountCurrencyCode = null;
        } else {
          _tmpCurrentAmountCurrencyCode = _cursor.getString(_cursorIndexOfCurrentAmountCurrencyCode);
        }
        final Double _tmpCurrentAmountValue;
        if (_cursor.isNull(_cursorIndexOfCurrentAmountValue)) {
          _tmpCurrentAmountValue = null;
        } else {
          _tmpCurrentAmountValue = _cursor.getDouble(_cursorIndexOfCurrentAmountValue);
        }
        _tmpCurrentAmount = new Money(_tmpCurrentAmountCurrencyCode,_tmpCurrentAmountValue);
        final Money _tmpTargetAmount;
        final String _tmpTargetAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTargetAmountCurrencyCode)) {
          _tmpTargetAmountCurrencyCode = null;
        } else {
          _tmpTargetAmountCurrencyCode = _cursor.getString(_cursorIndexOfTargetAmountCurrencyCode);
        }
        final Double _tmpTargetAmountValue;
        if (_cursor.isNull(_cursorIndexOfTargetAmountValue)) {
          _tmpTargetAmountValue = null;
        } else {
          _tmpTargetAmountValue = _cursor.getDouble(_cursorIndexOfTargetAmountValue);
        }
        _tmpTargetAmount = new Money(_tmpTargetAmountCurrencyCode,_tmpTargetAmountValue);
        // Argument order matches the unfiltered list's constructor call and must stay in step with
        // it.
        _item = new GoalsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpGoalType,_tmpDueDate,_tmpCurrentAmount,_tmpCurrentDate,_tmpInflation,_tmpTargetAmount,_tmpIncludeNonTaggedAssets,_tmpIdealGoalAssetAllocation);
        _result.add(_item);
      }
      // Rows arrive already filtered by portfolio_id, so every goal in the list carries the
      // requested portfolio id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the goal with the given key pair, or null if there is none. Because the pair
   * identifies a row, only the first row is read.
   */
  @Override
  public GoalsV2 get(final long portfolio_id, final long id) {
    final String _sql = "SELECT * FROM goals_v2 WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolio_id);
    // Index 2 receives the id, matching the second placeholder. Swapping the two binds would look
    // up the portfolio id as a goal id.
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The lookup runs on the calling thread after the suspending-transaction check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfInflation = CursorUtil.getColumnIndexOrThrow(_cursor, "inflation");
      final int _cursorIndexOfIncludeNonTaggedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "include_non_tagged_assets");
      final int _cursorIndexOfIdealGoalAssetAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_asset_allocation");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_currency_code");
      final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
      final int _cursorIndexOfTargetAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_currency_code");
      final int _cursorIndexOfTargetAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_value");
      final GoalsV2 _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final GoalTypes _tmpGoalType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoalType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoalType);
        }
        // Field mapping is identical to the list readers. Only the single-row handling differs.
        _tmpGoalType = GoalTypeConverter.toGoalType(_tmp);
        final Date _tmpDueDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDueDate);
        }
        _tmpDueDate = DateConverter.toDate(_tmp_1);
        final Date _tmpCurrentDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        _tmpCurrentDate = DateConverter.toDate(_tmp_2);
        final Double _tmpInflation;
        if (_cursor.isNull(_cursorIndexOfInflation)) {
          _tmpInflation = null;
        } else {
          _tmpInflation = _cursor.getDouble(_cursorIndexOfInflation);
        }
        final boolean _tmpIncludeNonTaggedAssets;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIncludeNonTaggedAssets);
        _tmpIncludeNonTaggedAssets = _tmp_3 != 0;
        final IdealGoalAssetAllocation _tmpIdealGoalAssetAllocation;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdealGoalAssetAllocation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdealGoalAssetAllocation);
        }
        // The allocation is rebuilt from text exactly as in the list readers.
        _tmpIdealGoalAssetAllocation = IdealGoalAssetAllocationConverter.fromString(_tmp_4);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Money _tmpCurrentAmount;
        final String _tmpCurrentAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrentAmountCurrencyCode)) {
          _tmpCurrentAmountCurrencyCode = null;
        } else {
          _tmpCurrentAmountCurrencyCode = _cursor.getString(_cursorIndexOfCurrentAmountCurrencyCode);
        }
        final Double _tmpCurrentAmountValue;
        if (_cursor.isNull(_cursorIndexOfCurrentAmountValue)) {
          _tmpCurrentAmountValue = null;
        } else {
          _tmpCurrentAmountValue = _cursor.getDouble(_cursorIndexOfCurrentAmountValue);
        }
        _tmpCurrentAmount = new Money(_tmpCurrentAmountCurrencyCode,_tmpCurrentAmountValue);
        final Money _tmpTargetAmount;
        final String _tmpTargetAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfTargetAmountCurrencyCode)) {
          _tmpTargetAmountCurrencyCode = null;
        } else {
          _tmpTargetAmountCurrencyCode = _cursor.getString(_cursorIndexOfTargetAmountCurrencyCode);
        }
        final Double _tmpTargetAmountValue;
        if (_cursor.isNull(_cursorIndexOfTargetAmountValue)) {
          _tmpTargetAmountValue = null;
        } else {
          _tmpTargetAmountValue = _cursor.getDouble(_cursorIndexOfTargetAmountValue);
        }
        _tmpTargetAmount = new Money(_tmpTargetAmountCurrencyCode,_tmpTargetAmountValue);
        _result = new GoalsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpGoalType,_tmpDueDate,_tmpCurrentAmount,_tmpCurrentDate,_tmpInflation,_tmpTargetAmount,_tmpIncludeNonTaggedAssets,_tmpIdealGoalAssetAllocation);
      } else {
        // No matching row: callers receive null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the same lookup off the caller's thread when it becomes active.
   * It runs again each time goals_v2 is written while observed, and emits null when the row is
   * absent or has been deleted.
   */
  @Override
  public LiveData<GoalsV2> getLive(final long portfolio_id, final long id) {
    final String _sql = "SELECT * FROM goals_v2 WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolio_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The table array tells the invalidation tracker which writes trigger a re-run. false means
    // each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"goals_v2"}, false, new Callable<GoalsV2>() {
      @Override
      public GoalsV2 call() throws Exception {
        // The bound statement is reused on every re-run, so only the cursor is closed after each
        // run. Releasing the statement here would leave nothing to run on the next change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
          final int _cursorIndexOfInflation = CursorUtil.getColumnIndexOrThrow(_cursor, "inflation");
          final int _cursorIndexOfIncludeNonTaggedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "include_non_tagged_assets");
          final int _cursorIndexOfIdealGoalAssetAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_asset_allocation");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrentAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_currency_code");
          final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
          final int _cursorIndexOfTargetAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_currency_code");
          final int _cursorIndexOfTargetAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_value");
          final GoalsV2 _result;
          // After a delete of this goal, the re-run finds no row and the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final GoalTypes _tmpGoalType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGoalType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGoalType);
            }
            // Same conversions as the blocking get. Keep the two readers in step when a column
            // changes.
            _tmpGoalType = GoalTypeConverter.toGoalType(_tmp);
            final Date _tmpDueDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDueDate);
            }
            _tmpDueDate = DateConverter.toDate(_tmp_1);
            final Date _tmpCurrentDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentDate);
            }
            _tmpCurrentDate = DateConverter.toDate(_tmp_2);
            final Double _tmpInflation;
            if (_cursor.isNull(_cursorIndexOfInflation)) {
              _tmpInflation = null;
            } else {
              _tmpInflation = _cursor.getDouble(_cursorIndexOfInflation);
            }
            final boolean _tmpIncludeNonTaggedAssets;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIncludeNonTaggedAssets);
            _tmpIncludeNonTaggedAssets = _tmp_3 != 0;
            final IdealGoalAssetAllocation _tmpIdealGoalAssetAllocation;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdealGoalAssetAllocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdealGoalAssetAllocation);
            }
            // Allocation text is parsed again on every re-run, so each emission holds a freshly
            // built object.
            _tmpIdealGoalAssetAllocation = IdealGoalAssetAllocationConverter.fromString(_tmp_4);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Money _tmpCurrentAmount;
            final String _tmpCurrentAmountCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrentAmountCurrencyCode)) {
              _tmpCurrentAmountCurrencyCode = null;
            } else {
              _tmpCurrentAmountCurrencyCode = _cursor.getString(_cursorIndexOfCurrentAmountCurrencyCode);
            }
            final Double _tmpCurrentAmountValue;
            if (_cursor.isNull(_cursorIndexOfCurrentAmountValue)) {
              _tmpCurrentAmountValue = null;
            } else {
              _tmpCurrentAmountValue = _cursor.getDouble(_cursorIndexOfCurrentAmountValue);
            }
            _tmpCurrentAmount = new Money(_tmpCurrentAmountCurrencyCode,_tmpCurrentAmountValue);
            final Money _tmpTargetAmount;
            final String _tmpTargetAmountCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfTargetAmountCurrencyCode)) {
              _tmpTargetAmountCurrencyCode = null;
            } else {
              _tmpTargetAmountCurrencyCode = _cursor.getString(_cursorIndexOfTargetAmountCurrencyCode);
            }
            final Double _tmpTargetAmountValue;
            if (_cursor.isNull(_cursorIndexOfTargetAmountValue)) {
              _tmpTargetAmountValue = null;
            } else {
              _tmpTargetAmountValue = _cursor.getDouble(_cursorIndexOfTargetAmountValue);
            }
            _tmpTargetAmount = new Money(_tmpTargetAmountCurrencyCode,_tmpTargetAmountValue);
            // A new GoalsV2 is built on each run, so observers receive a different instance after
            // every change even when the values are equal.
            _result = new GoalsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpGoalType,_tmpDueDate,_tmpCurrentAmount,_tmpCurrentDate,_tmpInflation,_tmpTargetAmount,_tmpIncludeNonTaggedAssets,_tmpIdealGoalAssetAllocation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, because the
      // LiveData may run it any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live form of list(portfolio_id). Each write to goals_v2 re-runs the query and emits a fresh
   * list, which is empty when the portfolio has no goals.
   */
  @Override
  public LiveData<List<GoalsV2>> listLive(final long portfolio_id) {
    final String _sql = "SELECT * FROM goals_v2 WHERE portfolio_id = ? ORDER BY due_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolio_id);
    // Invalidation works per table, not per row. Writes to other portfolios therefore also cause a
    // re-run and a new list, possibly with unchanged contents.
    return __db.getInvalidationTracker().createLiveData(new String[]{"goals_v2"}, false, new Callable<List<GoalsV2>>() {
      @Override
      public List<GoalsV2> call() throws Exception {
        // Runs on the database's query executor, not the caller's thread. Only the cursor is
        // closed after each run; the statement stays bound for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
          final int _cursorIndexOfInflation = CursorUtil.getColumnIndexOrThrow(_cursor, "inflation");
          final int _cursorIndexOfIncludeNonTaggedAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "include_non_tagged_assets");
          final int _cursorIndexOfIdealGoalAssetAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "ideal_asset_allocation");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrentAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_currency_code");
          final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
          final int _cursorIndexOfTargetAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_currency_code");
          final int _cursorIndexOfTargetAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_value");
          final List<GoalsV2> _result = new ArrayList<GoalsV2>(_cursor.getCount());
          // Rows arrive in due-date text order with NULL dates first, the same as the blocking
          // list.
          while(_cursor.moveToNext()) {
            final GoalsV2 _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final GoalTypes _tmpGoalType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGoalType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGoalType);
            }
            // Goal type text is converted back to the enum here, with null passed through for a
            // NULL column.
            _tmpGoalType = GoalTypeConverter.toGoalType(_tmp);
            final Date _tmpDueDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDueDate);
            }
            _tmpDueDate = DateConverter.toDate(_tmp_1);
            final Date _tmpCurrentDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentDate);
            }
            _tmpCurrentDate = DateConverter.toDate(_tmp_2);
            final Double _tmpInflation;
            if (_cursor.isNull(_cursorIndexOfInflation)) {
              _tmpInflation = null;
            } else {
              _tmpInflation = _cursor.getDouble(_cursorIndexOfInflation);
            }
            final boolean _tmpIncludeNonTaggedAssets;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIncludeNonTaggedAssets);
            _tmpIncludeNonTaggedAssets = _tmp_3 != 0;
            final IdealGoalAssetAllocation _tmpIdealGoalAssetAllocation;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdealGoalAssetAllocation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdealGoalAssetAllocation);
            }
            // The allocation is rebuilt from its stored text as in every other reader.
            _tmpIdealGoalAssetAllocation = IdealGoalAssetAllocationConverter.fromString(_tmp_4);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Money _tmpCurrentAmount;
            final String _tmpCurrentAmountCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrentAmountCurrencyCode)) {
              _tmpCurrentAmountCurrencyCode = null;
            } else {
              _tmpCurrentAmountCurrencyCode = _cursor.getString(_cursorIndexOfCurrentAmountCurrencyCode);
            }
            final Double _tmpCurrentAmountValue;
            if (_cursor.isNull(_cursorIndexOfCurrentAmountValue)) {
              _tmpCurrentAmountValue = null;
            } else {
              _tmpCurrentAmountValue = _cursor.getDouble(_cursorIndexOfCurrentAmountValue);
            }
            _tmpCurrentAmount = new Money(_tmpCurrentAmountCurrencyCode,_tmpCurrentAmountValue);
            final Money _tmpTargetAmount;
            final String _tmpTargetAmountCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfTargetAmountCurrencyCode)) {
              _tmpTargetAmountCurrencyCode = null;
            } else {
              _tmpTargetAmountCurrencyCode = _cursor.getString(_cursorIndexOfTargetAmountCurrencyCode);
            }
            final Double _tmpTargetAmountValue;
            if (_cursor.isNull(_cursorIndexOfTargetAmountValue)) {
              _tmpTargetAmountValue = null;
            } else {
              _tmpTargetAmountValue = _cursor.getDouble(_cursorIndexOfTargetAmountValue);
            }
            _tmpTargetAmount = new Money(_tmpTargetAmountCurrencyCode,_tmpTargetAmountValue);
            // Constructor argument order must match every other reader in this class.
            _item = new GoalsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpGoalType,_tmpDueDate,_tmpCurrentAmount,_tmpCurrentDate,_tmpInflation,_tmpTargetAmount,_tmpIncludeNonTaggedAssets,_tmpIdealGoalAssetAllocation);
            _result.add(_item);
          }
          // The emitted list is new on every run, so changes made to it by an observer do not
          // affect later emissions.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release-on-collection rule as in getLive, since this callable also reuses its
      // statement across runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists converter classes whose instances must be handed to the database builder. It is empty
   * because every converter used here is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
