/*
 * Implements ScreenerDao on a Room database over a six-column `screeners` table. Writes go through
 * two statement adapters built once in the constructor, each run inside its own transaction. Reads
 * prepare a pooled query, walk the cursor and rebuild each Screeners column by column. Asset
 * class, filter list and both timestamps are stored as strings and pass through static converters
 * in both directions. listLive returns a LiveData that reruns its query whenever Room's
 * invalidation tracker reports a change to `screeners`.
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

import com.telvodor.geld.db.converters.AssetClassConverter;
import com.telvodor.geld.db.converters.ScreenerFilterListConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenerDao_Impl extends ScreenerDao {
  // Database every query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Reusable insert statement; its bind order must match the column list in its SQL.
  private final EntityInsertionAdapter<Screeners> __insertionAdapterOfScreeners;

  // Reusable delete statement keyed on id only.
  private final EntityDeletionOrUpdateAdapter<Screeners> __deletionAdapterOfScreeners;

  public ScreenerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreeners = new EntityInsertionAdapter<Screeners>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes an insert whose id already exists raise a constraint error instead of
        // replacing the stored row.
        return "INSERT OR FAIL INTO `screeners` (`id`,`name`,`asset_class`,`filters`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Screeners value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The enum is stored as the converter's string form, so reads must use the matching
        // toAssetClass.
        final String _tmp = AssetClassConverter.fromAssetClass(value.getAssetClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The whole list of filter pairs is serialized into one text column; fromString must be
        // able to read back whatever this produces.
        final String _tmp_1 = ScreenerFilterListConverter.toString(value.getFilters());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Timestamps are stored as text rather than integers, so sorting by these columns depends
        // on the converter's string format.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfScreeners = new EntityDeletionOrUpdateAdapter<Screeners>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `screeners` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Screeners value) {
        // Only the id is bound, so the other fields of the passed object have no effect on which
        // row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  protected long insertInternal(final Screeners screener) {
    // Room's guard that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfScreeners.insertAndReturnId(screener);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Screeners screeners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScreeners.handle(screeners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Screeners get(final long id) {
    final String _sql = "SELECT * FROM screeners WHERE id = ?";
    // Pooled statement with one argument slot; it must be released in finally so the pool entry is
    // returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving every column up front makes a table missing any of them fail here rather than
      // partway through mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final Screeners _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // Nullable columns are tested with isNull so a NULL becomes null instead of whatever
        // getString would yield.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetClass);
        }
        // The converter receives null for a NULL column, so how it maps null decides the resulting
        // asset class.
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp);
        final java.util.List<android.util.Pair<Filter, FilterValue>> _tmpFilters;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
        }
        _tmpFilters = ScreenerFilterListConverter.fromString(_tmp_1);
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        // The constructor takes the two timestamps first, then id, name, asset class and filters,
        // which is not the column order.
        _result = new Screeners(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpName,_tmpAssetClass,_tmpFilters);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and not-found paths, and also if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected long getMaxIdInternal() {
    final String _sql = "SELECT id from screeners ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Screeners> list() {
    final String _sql = "SELECT * FROM screeners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Capacity is preset to the row count, and moveToNext starts before the first row, so each
      // row is visited once.
      final List<Screeners> _result = new ArrayList<Screeners>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Screeners _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp);
        final java.util.List<android.util.Pair<Filter, FilterValue>> _tmpFilters;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
        }
        _tmpFilters = ScreenerFilterListConverter.fromString(_tmp_1);
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        _item = new Screeners(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpName,_tmpAssetClass,_tmpFilters);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Screeners> list(final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM screeners WHERE asset_class = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<Screeners> _result = new ArrayList<Screeners>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Screeners _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_1);
        final java.util.List<android.util.Pair<Filter, FilterValue>> _tmpFilters;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
        }
        _tmpFilters = ScreenerFilterListConverter.fromString(_tmp_2);
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        _item = new Screeners(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpName,_tmpAssetClass,_tmpFilters);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Screeners>> listLive(final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM screeners WHERE asset_class = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Passing false runs each refresh outside a transaction; the callable is invoked when the
    // LiveData becomes active and again after every change to the `screeners` table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"screeners"}, false, new Callable<List<Screeners>>() {
      @Override
      public List<Screeners> call() throws Exception {
        // Each refresh opens and closes its own cursor but reuses the bound statement, which is
        // why the statement is not released in finally here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<Screeners> _result = new ArrayList<Screeners>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Screeners _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final AssetClassEnum _tmpAssetClass;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAssetClass)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAssetClass);
            }
            _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_1);
            final java.util.List<android.util.Pair<Filter, FilterValue>> _tmpFilters;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
            }
            _tmpFilters = ScreenerFilterListConverter.fromString(_tmp_2);
            final java.sql.Timestamp _tmpCreationTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final java.sql.Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            _item = new Screeners(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpName,_tmpAssetClass,_tmpFilters);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the converters used here are static methods called directly, so none has to be
  // supplied as an instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
