/*
 * Reads every row of the goals table, earliest due date first, and turns each into a Goals object
 * in one blocking query. The method borrows a pooled statement and runs it on the held database.
 * It resolves each column's position once by name, then walks the cursor building one Goals per
 * row. The goal type, dates and timestamp pass through their converter classes on the way. Cursor
 * and statement are handed back in the finally block, so they are released whether mapping
 * succeeds or throws.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.GoalTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Goals;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.GoalTypes;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GoalsDao_Impl extends GoalsDao {
  /**
   * Database every query in this class runs against; fixed at construction and shared by all
   * calls.
   */
  private final RoomDatabase __db;

  public GoalsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Goals> list() {
    final String _sql = "SELECT * FROM goals ORDER BY due_date ASC";
    // The statement comes from a shared pool with zero bind arguments and must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that fails fast if this blocking query is issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a renamed or missing column
      // throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_type");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfInflationPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "inflation");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrentAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_currency_code");
      final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
      final int _cursorIndexOfTargetAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_currency_code");
      final int _cursorIndexOfTargetAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount_value");
      // Sized to the row count so the list does not grow while filling; an empty table yields an
      // empty list, never null.
      final List<Goals> _result = new ArrayList<Goals>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Goals _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final GoalTypes _tmpGoalType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGoalType);
        _tmpGoalType = GoalTypeConverter.toGoalType(_tmp);
        final Date _tmpDueDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDueDate);
        _tmpDueDate = DateConverter.toDate(_tmp_1);
        final Date _tmpCurrentDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCurrentDate);
        _tmpCurrentDate = DateConverter.toDate(_tmp_2);
        final Double _tmpInflationPercentage;
        // getDouble on a NULL cell would give 0.0, so the null check keeps a missing inflation
        // value distinct from zero percent.
        if (_cursor.isNull(_cursorIndexOfInflationPercentage)) {
          _tmpInflationPercentage = null;
        } else {
          _tmpInflationPercentage = _cursor.getDouble(_cursorIndexOfInflationPercentage);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpCurrentAmount;
        final String _tmpCurrentAmountCurrencyCode;
        _tmpCurrentAmountCurrencyCode = _cursor.getString(_cursorIndexOfCurrentAmountCurrencyCode);
        final Double _tmpCurrentAmountValue;
        if (_cursor.isNull(_cursorIndexOfCurrentAmountValue)) {
          _tmpCurrentAmountValue = null;
        } else {
          _tmpCurrentAmountValue = _cursor.getDouble(_cursorIndexOfCurrentAmountValue);
        }
        // A Money is built even when both the currency code and the value are null, so a goal's
        // amounts are never null references.
        _tmpCurrentAmount = new Money(_tmpCurrentAmountCurrencyCode,_tmpCurrentAmountValue);
        final Money _tmpTargetAmount;
        final String _tmpTargetAmountCurrencyCode;
        _tmpTargetAmountCurrencyCode = _cursor.getString(_cursorIndexOfTargetAmountCurrencyCode);
        final Double _tmpTargetAmountValue;
        if (_cursor.isNull(_cursorIndexOfTargetAmountValue)) {
          _tmpTargetAmountValue = null;
        } else {
          _tmpTargetAmountValue = _cursor.getDouble(_cursorIndexOfTargetAmountValue);
        }
        _tmpTargetAmount = new Money(_tmpTargetAmountCurrencyCode,_tmpTargetAmountValue);
        // Constructor order differs from column order: the current amount sits between due date
        // and current date, and the target amount comes after inflation. Keep both sides in step
        // when fields change.
        _item = new Goals(_tmpId,_tmpName,_tmpGoalType,_tmpDueDate,_tmpCurrentAmount,_tmpCurrentDate,_tmpInflationPercentage,_tmpTargetAmount,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
