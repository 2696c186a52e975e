/*
 * Reads every row of the gold table, ordered by name, into Gold objects. list() looks up each
 * column index once, then walks the cursor row by row. It turns text columns into enums, lists and
 * timestamps through the converters and folds the price and change columns into Money and Change.
 * The values then go to Gold's full constructor. The cursor and the pooled query are released in a
 * finally block whether the mapping succeeds or throws.
 */
package com.telvodor.geld.assets.gold.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.CountriesConverter;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoldDao_Impl extends GoldDao {
  /**
   * The Room database that runs every query; the class keeps no other state.
   */
  private final RoomDatabase __db;

  public GoldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Gold> list() {
    final String _sql = "SELECT * FROM gold ORDER BY name";
    // The query has no bind arguments, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room guard that rejects this blocking read when it is made while a coroutine-based
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop; a missing column throws
      // IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfLastTradedPriceVCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceVValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Pre-sized to the row count; an empty table yields an empty list, not null.
      final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gold _item;
        final GoldTypes _tmpGoldType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoldType);
        }
        // A null column gives a null goldType, while an unrecognised stored name makes
        // Enum.valueOf throw inside the converter and aborts the whole list.
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
        final Double _tmpInterestRate;
        // Boxed Double keeps SQL NULL distinct from 0.0.
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_1);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_2;
        // Booleans are stored as integers and any non-zero value reads as true, so both 1 and 2
        // give true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // The codes are stored as one text column and expanded into a list by the converter.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_3);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_4);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_5);
        final Timestamp _tmpLastTradedPriceDate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastTradedPriceDate);
        }
        // Timestamps are stored as text and parsed back by TimestampConverter.
        _tmpLastTradedPriceDate = TimestampConverter.toTimestamp(_tmp_6);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_7 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_8 != 0;
        final Timestamp _tmpLastUpdateDate;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdateDate);
        }
        _tmpLastUpdateDate = TimestampConverter.toTimestamp(_tmp_9);
        final Money _tmpLastTradedPriceV2;
        final boolean _tmp_10;
        final boolean _tmp_11;
        _tmp_10 = _cursor.isNull(_cursorIndexOfLastTradedPriceVCurrencyCode);
        _tmp_11 = _cursor.isNull(_cursorIndexOfLastTradedPriceVValue);
        // Money is built when at least one of its two columns is set. Both NULL give a null price,
        // while one NULL gives a Money with that part null, e.g. a stored currency code with a
        // NULL value.
        if (_tmp_10 && _tmp_11) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpLastTradedPriceVCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceVCurrencyCode)) {
            _tmpLastTradedPriceVCurrencyCode = null;
          } else {
            _tmpLastTradedPriceVCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceVCurrencyCode);
          }
          final Double _tmpLastTradedPriceVValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceVValue)) {
            _tmpLastTradedPriceVValue = null;
          } else {
            _tmpLastTradedPriceVValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceVValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpLastTradedPriceVCurrencyCode,_tmpLastTradedPriceVValue);
        }
        final Change _tmpChangeYears;
        final boolean _tmp_12;
        final boolean _tmp_13;
        final boolean _tmp_14;
        _tmp_12 = _cursor.isNull(_cursorIndexOfChangeOneYear);
        _tmp_13 = _cursor.isNull(_cursorIndexOfChangeThreeYears);
        _tmp_14 = _cursor.isNull(_cursorIndexOfChangeFiveYears);
        // Same rule for Change: all three NULL give null; otherwise the missing periods stay null
        // inside it, e.g. only change_one_year set gives Change(x, null, null).
        if (_tmp_12 && _tmp_13 && _tmp_14) {
          _tmpChangeYears = null;
        } else {
          final Double _tmpChangeOneYear;
          if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
            _tmpChangeOneYear = null;
          } else {
            _tmpChangeOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
          }
          final Double _tmpChangeThreeYears;
          if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
            _tmpChangeThreeYears = null;
          } else {
            _tmpChangeThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
          }
          final Double _tmpChangeFiveYears;
          if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
            _tmpChangeFiveYears = null;
          } else {
            _tmpChangeFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
          }
          _tmpChangeYears = new Change(_tmpChangeOneYear,_tmpChangeThreeYears,_tmpChangeFiveYears);
        }
        // Argument order must match Gold's full constructor, with goldType and interestRate last.
        _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceDate,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateDate,_tmpGoldType,_tmpInterestRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to Room's pool also happen when a
      // converter throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the converters in this class are called as static methods, so no
   * converter instances are declared.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
