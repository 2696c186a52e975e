/*
 * Room implementation of SipsV2Dao over the sips_v2 table. The constructor builds one insert, one
 * delete and one update adapter plus two reusable statements. Each write wraps its statement in
 * its own database transaction. Each read maps cursor rows to SipsV2 by looking up columns by
 * name, passing the intervals text through SipIntervalsConverter and the timestamp text through
 * TimestampConverter. The two overridden concrete methods run the superclass logic inside one
 * transaction, so their nested calls into other DAOs commit or roll back together. listLive
 * returns LiveData that reruns its query when sips_v2 changes.
 */
package com.telvodor.geld.db.dao.asset;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.SipIntervalsConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.enums.Status;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SipsV2Dao_Impl extends SipsV2Dao {
  /**
   * Every transaction and query in this class runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertSip; the adapter reuses its prepared INSERT and rebinds it on each call.
   */
  private final EntityInsertionAdapter<SipsV2> __insertionAdapterOfSipsV2;

  /**
   * Backs deleteSip, matching on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<SipsV2> __deletionAdapterOfSipsV2;

  /**
   * Backs updateSip, rewriting every column of the row that has the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SipsV2> __updateAdapterOfSipsV2;

  /**
   * Prepared form of delete(Long); it is acquired and released around each call so it can be
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SipsV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSipsV2 = new EntityInsertionAdapter<SipsV2>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so for an integer primary key a new entity with id 0
        // gets a row id chosen by SQLite rather than 0. INSERT OR FAIL mirrors
        // OnConflictStrategy.FAIL: a constraint conflict stops this statement with an exception.
        return "INSERT OR FAIL INTO `sips_v2` (`id`,`portfolio_id`,`isin`,`intervals`,`last_updated_timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SipsV2 value) {
        // Placeholders are bound 1 to 5 in the column order of the INSERT text, and the id is
        // always bound as a long.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortfolioId());
        // A null ISIN is stored as SQL NULL rather than as a string.
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        // The interval list is stored in one text column; if the converter returns null, the
        // column is set to NULL.
        final String _tmp = SipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The last updated timestamp is stored as the text that TimestampConverter produces.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfSipsV2 = new EntityDeletionOrUpdateAdapter<SipsV2>(__db) {
      @Override
      public String createQuery() {
        // Other fields are ignored, so deleting an entity whose id has no row removes nothing.
        return "DELETE FROM `sips_v2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SipsV2 value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSipsV2 = new EntityDeletionOrUpdateAdapter<SipsV2>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, as the SET value at position 1 and in the WHERE clause at position
        // 6, and both come from the same entity, so the row's id is not changed. UPDATE OR ABORT
        // undoes this statement on a constraint conflict and throws.
        return "UPDATE OR ABORT `sips_v2` SET `id` = ?,`portfolio_id` = ?,`isin` = ?,`intervals` = ?,`last_updated_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SipsV2 value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortfolioId());
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        final String _tmp = SipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The :id parameter of the DAO query becomes this single placeholder.
        final String _query = "DELETE FROM sips_v2 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This query has no parameters, so the acquired statement needs no binding.
        final String _query = "DELETE FROM sips_v2";
        return _query;
      }
    };
  }

  @Override
  protected long insertSip(final SipsV2 sipsV2) {
    // Room guard that rejects this blocking call when it would run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached. An exception from the
    // insert skips it, and endTransaction in finally then rolls back.
    __db.beginTransaction();
    try {
      // Returns the new row id, which insert(SipsV2, GeldDatabase) writes back onto the entity.
      final long _result = __insertionAdapterOfSipsV2.insertAndReturnId(sipsV2);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteSip(final SipsV2 sipsV2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is discarded.
      __deletionAdapterOfSipsV2.handle(sipsV2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateSip(final SipsV2 sipsV2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded, so no error is raised when no row
      // matches the id.
      __updateAdapterOfSipsV2.handle(sipsV2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Status delete(final SipsV2 sipsV2, final boolean fullDelete,
      final GeldDatabase database) {
    // Unlike the single-statement methods, this one has no suspending-transaction guard. The
    // transaction spans the whole superclass delete, so the nested calls into the mutual fund and
    // SIP transaction DAOs join it. A non-OK Status is still committed; only an exception rolls
    // the work back.
    __db.beginTransaction();
    try {
      Status _result = super.delete(sipsV2, fullDelete, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updateTransactions(final SipsV2 sipsV2, final GeldDatabase database) {
    // Same wrapping for updateTransactions, so each pending buy and its link row are committed
    // together with the SIP update. updateSip(SipsV2, boolean, GeldDatabase) and insert(SipsV2,
    // GeldDatabase) are not overridden, so their own steps run without such an outer transaction.
    // Their call to updateTransactions still goes through this override.
    __db.beginTransaction();
    try {
      boolean _result = super.updateTransactions(sipsV2, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; release in finally hands it back for reuse even if execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of sips_v2 in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SipsV2 get(final Long id) {
    final String _sql = "SELECT * FROM sips_v2 WHERE id = ?";
    // Takes a query object sized for one argument from Room's pool; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws instead of reading the wrong
      // position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final SipsV2 _result;
      // Only the first row is read; when no row has the id, the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final List<SipInterval> _tmpIntervals;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIntervals)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervals);
        }
        // The converter also receives null when the column is NULL, so what intervals holds in
        // that case depends on SipIntervalsConverter.
        _tmpIntervals = SipIntervalsConverter.fromString(_tmp);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        // The timestamp text is handled the same way.
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        // The fields go into the five-argument constructor in the column order shown.
        _result = new SipsV2(_tmpId,_tmpPortfolioId,_tmpIsin,_tmpIntervals,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SipsV2> list() {
    final String _sql = "SELECT * FROM sips_v2";
    // There are no arguments to bind, so the query object is taken with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Capacity is preset from the row count; an empty table gives an empty list, never null.
      final List<SipsV2> _result = new ArrayList<SipsV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SipsV2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final List<SipInterval> _tmpIntervals;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIntervals)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervals);
        }
        _tmpIntervals = SipIntervalsConverter.fromString(_tmp);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        _item = new SipsV2(_tmpId,_tmpPortfolioId,_tmpIsin,_tmpIntervals,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SipsV2> list(final long portfolioId, final String isin) {
    // The :portfolioId and :isin parameters map to placeholders 1 and 2, in that order.
    final String _sql = "SELECT * FROM sips_v2 WHERE portfolio_id = ? AND isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // A null ISIN binds NULL, and isin = NULL never matches, so the result is then an empty list.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<SipsV2> _result = new ArrayList<SipsV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SipsV2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final List<SipInterval> _tmpIntervals;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIntervals)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervals);
        }
        _tmpIntervals = SipIntervalsConverter.fromString(_tmp);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        _item = new SipsV2(_tmpId,_tmpPortfolioId,_tmpIsin,_tmpIntervals,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> listIds() {
    final String _sql = "SELECT id FROM sips_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column; a NULL id becomes a null element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SipsV2>> listLive(final String isin) {
    // The statement is bound once here and reused by every rerun of the query below.
    final String _sql = "SELECT * FROM sips_v2 WHERE isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // createLiveData watches the sips_v2 table. Whenever the invalidation tracker reports a change
    // to it while the LiveData is active, the callable runs again and the new list is posted. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sips_v2"}, false, new Callable<List<SipsV2>>() {
      @Override
      public List<SipsV2> call() throws Exception {
        // Runs on Room's background query executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<SipsV2> _result = new ArrayList<SipsV2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SipsV2 _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final List<SipInterval> _tmpIntervals;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIntervals)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIntervals);
            }
            _tmpIntervals = SipIntervalsConverter.fromString(_tmp);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            _item = new SipsV2(_tmpId,_tmpPortfolioId,_tmpIsin,_tmpIntervals,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays alive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement returns to the pool only when the garbage collector finalizes this
        // callable.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converters used here are called through static methods and need no
    // instances.
    return Collections.emptyList();
  }
}
