/*
 * Stores and reads NpsSips rows in the nps_sips table through Room, with each row addressed by the
 * pair portfolio_id and id. The constructor builds one prepared adapter each for insert, delete
 * and update, plus a shared delete-all statement, and the write methods run these inside a
 * transaction. The overridden insert, update, updateTransactions and delete each wrap the
 * superclass method in one transaction, so every write it makes commits or rolls back together.
 * Reads turn each cursor row into an NpsSips, using SipIntervalsConverter for the intervals list
 * and TimestampConverter for both timestamps. listLive returns LiveData that re-runs its query
 * whenever nps_sips changes.
 */
package com.telvodor.geld.assets.nps.db;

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
import com.telvodor.geld.enums.Status;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract queries and write hooks of NpsSipsDao against the Room database passed
 * to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NpsSipsDao_Impl extends NpsSipsDao {
  // The one database that every adapter, statement and query here runs on. On Android a nested
  // beginTransaction on the same thread joins the outer one, so calls made inside a wrapped super
  // method share its commit or rollback.
  private final RoomDatabase __db;

  // Uses INSERT OR FAIL, so inserting a row whose key already exists throws a constraint exception
  // instead of replacing the stored row.
  private final EntityInsertionAdapter<NpsSips> __insertionAdapterOfNpsSips;

  // Matches rows only on portfolio_id and id; the entity's other fields play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<NpsSips> __deletionAdapterOfNpsSips;

  // Finds the row by portfolio_id and id, then overwrites all six columns of that row.
  private final EntityDeletionOrUpdateAdapter<NpsSips> __updateAdapterOfNpsSips;

  // Compiled once and reused by every deleteAll call; acquire and release must always be paired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NpsSipsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNpsSips = new EntityInsertionAdapter<NpsSips>(__db) {
      @Override
      public String createQuery() {
        // The placeholders are bound by position in bind below: 1 isin, 2 intervals, 3
        // portfolio_id, 4 id, 5 creation_timestamp, 6 last_updated_timestamp. Changing the column
        // order here means changing the bind indices too.
        return "INSERT OR FAIL INTO `nps_sips` (`isin`,`intervals`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NpsSips value) {
        // A null isin is bound as SQL NULL, because the Android bindString rejects a null value.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        final String _tmp;
        // The intervals list is stored as a single text column. Whatever string the converter
        // returns is written, and a null result becomes NULL.
        _tmp = SipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Both key parts are primitive longs, so they are always bound and never NULL.
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        final String _tmp_1;
        // Timestamps are stored as text produced by TimestampConverter, and a null result is
        // written as NULL.
        _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfNpsSips = new EntityDeletionOrUpdateAdapter<NpsSips>(__db) {
      @Override
      public String createQuery() {
        // If no row matches the key, nothing is deleted and no error is raised.
        return "DELETE FROM `nps_sips` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NpsSips value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfNpsSips = new EntityDeletionOrUpdateAdapter<NpsSips>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes portfolio_id and id, but the WHERE clause uses the same key
        // values. The update therefore can only rewrite the row it found and can never move it to
        // another key. OR ABORT makes a constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `nps_sips` SET `isin` = ?,`intervals` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NpsSips value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        final String _tmp;
        _tmp = SipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        final String _tmp_1;
        _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Parameters 7 and 8 repeat the key bound at 3 and 4, to fill the WHERE clause.
        stmt.bindLong(7, value.getPortfolioId());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes the rows of every portfolio, not just one.
        final String _query = "DELETE FROM nps_sips";
        return _query;
      }
    };
  }

  // Returns the rowid that SQLite assigns to the new row. A duplicate key throws, and because
  // setTransactionSuccessful is then never reached, endTransaction rolls the insert back.
  @Override
  public long insertInternal(final NpsSips sip) {
    // Room's guard that throws if this blocking call is made inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNpsSips.insertAndReturnId(sip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteSip(final NpsSips sip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNpsSips.handle(sip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateInternal(final NpsSips sip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNpsSips.handle(sip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final NpsSips entity) {
    __db.beginTransaction();
    try {
      long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NpsSips entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updateTransactions(final NpsSips sip, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      boolean _result = super.updateTransactions(sip, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Status delete(final NpsSips sip, final boolean forceDelete, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(sip, forceDelete, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id from nps_sips WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for the cursor as it is, with no copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst returns false on an empty result, which selects the 0 fallback.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so neither leaks when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NpsSips> list() {
    final String _sql = "SELECT * FROM nps_sips";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // SELECT * does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<NpsSips> _result = new ArrayList<NpsSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsSips _item;
        final String _tmpIsin;
        // Each nullable text column is checked for NULL first, and getString is called only when a
        // value is present.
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
        // A NULL intervals column reaches the converter as null. The list it returns in that case
        // is passed to the entity as is.
        _tmpIntervals = SipIntervalsConverter.fromString(_tmp);
        final long _tmpPortfolioId;
        // The key columns are read as longs without a NULL check.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // The constructor takes its arguments in a different order from the table columns:
        // creation, last-updated, portfolioId, id, isin, intervals.
        _item = new NpsSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NpsSips> list(final long portfolioId) {
    final String _sql = "SELECT * FROM nps_sips WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<NpsSips> _result = new ArrayList<NpsSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsSips _item;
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
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        _item = new NpsSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NpsSips> list(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM nps_sips WHERE portfolio_id = ? AND isin = ?";
    // Binds two parameters, portfolio_id first and then isin.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // A null isin binds NULL, and in SQL `isin = NULL` is never true. A null argument therefore
    // returns an empty list, even when rows with a NULL isin exist.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<NpsSips> _result = new ArrayList<NpsSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsSips _item;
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
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        _item = new NpsSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NpsSips get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM nps_sips WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final NpsSips _result;
      // Reads only the first row. Any further rows with the same key pair would be ignored.
      if(_cursor.moveToFirst()) {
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
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        _result = new NpsSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals);
      } else {
        // Callers must handle a null result for a missing key.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<NpsSips>> listLive(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM nps_sips WHERE portfolio_id = ? AND isin = ?";
    // The statement is bound once here and reused by every re-run of the callable. That is why it
    // is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Observes only nps_sips. The false argument means each re-query runs without being wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nps_sips"}, false, new Callable<List<NpsSips>>() {
      @Override
      public List<NpsSips> call() throws Exception {
        // Runs each time the LiveData refreshes, and re-reads the full result set every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<NpsSips> _result = new ArrayList<NpsSips>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NpsSips _item;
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
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            _item = new NpsSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the bound statement must remain usable for the
          // next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database needs no converter instances supplied for this DAO.
  // Both converters here are called as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
