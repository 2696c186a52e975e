/*
 * Loads every other_assets row in one blocking query and rebuilds each as an OtherAssets object.
 * Type, purchase date, tagged goal ids and timestamp pass through their converters. Two pairs of
 * columns each become a Money, one for cost and one for current value. Since the SQL has no ORDER
 * BY, list order is whatever SQLite returns. The pooled statement and the cursor are freed in
 * finally.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.LongListConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.enums.AssetType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OtherAssetsDao_Impl extends OtherAssetsDao {
  private final RoomDatabase __db;

  public OtherAssetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<OtherAssets> list() {
    final String _sql = "SELECT * FROM other_assets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All ten column positions are resolved by name up front; any rename in the table schema
      // surfaces here as an exception before rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      // tagged_goals holds the goal ids as one text value; LongListConverter.fromString turns it
      // back into a List of Long for each row.
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfCostCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_currency_code");
      final int _cursorIndexOfCostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_value");
      final int _cursorIndexOfValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "value_currency_code");
      final int _cursorIndexOfValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value_value");
      // Pre-sized from the row count; an empty table gives an empty list.
      final List<OtherAssets> _result = new ArrayList<OtherAssets>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OtherAssets _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final AssetType _tmpAssetType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssetType);
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final Date _tmpPurchaseDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseDate);
        _tmpPurchaseDate = DateConverter.toDate(_tmp_1);
        final List<Long> _tmpTaggedGoals;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTaggedGoals);
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpCost;
        final String _tmpCostCurrencyCode;
        _tmpCostCurrencyCode = _cursor.getString(_cursorIndexOfCostCurrencyCode);
        final Double _tmpCostValue;
        // Both money values check for NULL first, since getDouble would report a NULL cell as 0.0
        // and hide a missing amount.
        if (_cursor.isNull(_cursorIndexOfCostValue)) {
          _tmpCostValue = null;
        } else {
          _tmpCostValue = _cursor.getDouble(_cursorIndexOfCostValue);
        }
        // Cost and value always come back as Money objects, even when their code and amount
        // columns are both null.
        _tmpCost = new Money(_tmpCostCurrencyCode,_tmpCostValue);
        final Money _tmpValue;
        final String _tmpValueCurrencyCode;
        _tmpValueCurrencyCode = _cursor.getString(_cursorIndexOfValueCurrencyCode);
        final Double _tmpValueValue;
        if (_cursor.isNull(_cursorIndexOfValueValue)) {
          _tmpValueValue = null;
        } else {
          _tmpValueValue = _cursor.getDouble(_cursorIndexOfValueValue);
        }
        _tmpValue = new Money(_tmpValueCurrencyCode,_tmpValueValue);
        // Argument order is id, name, type, purchase date, cost, value, tagged goals, timestamp,
        // which does not follow the column order; keep it aligned with the OtherAssets
        // constructor.
        _item = new OtherAssets(_tmpId,_tmpName,_tmpAssetType,_tmpPurchaseDate,_tmpCost,_tmpValue,_tmpTaggedGoals,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to its pool happen even when a converter
      // throws midway through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
