/*
 * Writes and reads indices_v2 rows, each holding a symbol and a start date. The insertion adapter,
 * built once in the constructor, turns an IndicesV2 into an INSERT OR REPLACE and stores the date
 * as DateConverter text. list reads the whole table back through the same converter, so writes and
 * reads must agree on that text. Each insert runs in its own transaction, and list returns its
 * pooled statement after every call.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.entities.IndicesV2;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IndicesV2Dao_Impl extends IndicesV2Dao {
  private final RoomDatabase __db;

  // Owns one reusable insert statement, created together with the database so that every insert
  // shares its SQL and binding code.
  private final EntityInsertionAdapter<IndicesV2> __insertionAdapterOfIndicesV2;

  public IndicesV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndicesV2 = new EntityInsertionAdapter<IndicesV2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `indices_v2` (`symbol`,`start_date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndicesV2 value) {
        // Placeholders are numbered from 1 and follow the column list in the SQL above: 1 is
        // symbol and 2 is start_date.
        if (value.getSymbol() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSymbol());
        }
        // A null date, or any date the converter maps to null, is stored as SQL NULL.
        final String _tmp = DateConverter.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final IndicesV2 index) {
    // Throws when called inside a suspending transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndicesV2.insert(index);
      // Reached only if the insert did not throw. Without this call, endTransaction rolls the row
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IndicesV2> list() {
    final String _sql = "SELECT * FROM indices_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      // An empty table gives an empty list, never null.
      final List<IndicesV2> _result = new ArrayList<IndicesV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IndicesV2 _item;
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        final Date _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp);
        _item = new IndicesV2(_tmpSymbol,_tmpStartDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
