/*
 * Answers the indices query with a LiveData whose Callable reads every row with a non-NULL
 * last_traded_price into Indices objects. One statement is built per call of the method and shared
 * by every run of that Callable. The invalidation tracker re-runs the Callable when the indices
 * table changes, and the statement goes back to its pool only when the Callable is finalized.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Indices;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IndicesDao_Impl extends IndicesDao {
  private final RoomDatabase __db;

  public IndicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Indices>> listIndicesWithLastTradedPriceSetLive() {
    final String _sql = "SELECT * FROM indices WHERE last_traded_price IS NOT NULL";
    // There are no placeholders, so it has zero bind slots. The statement is not released when
    // this method returns, because each later re-run of the Callable needs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the indices table is watched, so changes to other tables never trigger a reload. The
    // false flag runs each load outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"indices"}, false, new Callable<List<Indices>>() {
      @Override
      public List<Indices> call() throws Exception {
        // The cursor is read without a copy and with no cancellation signal. The finally block
        // below closes it even if a conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, before the loop. A missing column throws
          // rather than reading the wrong cell.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastTradedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfLastTradedPriceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_date");
          final int _cursorIndexOfYahooFinanceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "yahoo_finance_code");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<Indices> _result = new ArrayList<Indices>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Indices _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The value stays boxed so that a NULL cell becomes null instead of 0.0. The WHERE
            // clause already rules out NULL here, but change_percentage below can still be null.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastTradedPriceDate);
            }
            _tmpLastTradedPriceDate = DateConverter.toDate(_tmp);
            final String _tmpYahooFinanceCode;
            if (_cursor.isNull(_cursorIndexOfYahooFinanceCode)) {
              _tmpYahooFinanceCode = null;
            } else {
              _tmpYahooFinanceCode = _cursor.getString(_cursorIndexOfYahooFinanceCode);
            }
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            // The argument order is name, price, change, date, code, timestamp. Price and change
            // are both Double, so swapping them would still compile and silently mix up the
            // values.
            _item = new Indices(_tmpName,_tmpLastTradedPrice,_tmpChangePercentage,_tmpLastTradedPriceDate,_tmpYahooFinanceCode,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only once the Callable is garbage-collected, since the
        // LiveData may run the Callable again at any time before that.
        _statement.release();
      }
    });
  }

  // No converter class has to be supplied to the database builder, because every converter above
  // is called as a static method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
