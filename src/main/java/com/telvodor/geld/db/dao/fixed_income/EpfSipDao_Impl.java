/*
 * Concrete Room implementation of EpfSipDao that maps epf_sips rows to EpfSips objects and back.
 * The constructor builds an insertion adapter, a deletion adapter, an update adapter and a shared
 * delete statement, all bound to the RoomDatabase held in __db. The intervals column is stored as
 * text through EpfSipIntervalsConverter and both timestamps through TimestampConverter, with SQL
 * NULL used whenever a converter yields null. Every write runs inside a database transaction. The
 * composite methods of EpfSipDao are overridden only to wrap their super call in one, so nested
 * calls such as updateTransactions inside insert open transactions nested in the outer one.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.EpfSipIntervalsConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.fixed_income.EpfSipInterval;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.enums.Status;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EpfSipDao_Impl extends EpfSipDao {
  // Database that every adapter and query here runs against, and whose transactions wrap the
  // writes.
  private final RoomDatabase __db;

  // Writes all five columns with INSERT OR FAIL; the id is bound from the entity rather than
  // assigned by SQLite.
  private final EntityInsertionAdapter<EpfSips> __insertionAdapterOfEpfSips;

  // Deletes by the portfolio_id and id pair taken from the entity, which is the row's key.
  private final EntityDeletionOrUpdateAdapter<EpfSips> __deletionAdapterOfEpfSips;

  // Rewrites all five columns of the row matched by the entity's current portfolio_id and id.
  private final EntityDeletionOrUpdateAdapter<EpfSips> __updateAdapterOfEpfSips;

  // Reusable statement for delete(long, Long), acquired and released on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EpfSipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpfSips = new EntityInsertionAdapter<EpfSips>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `epf_sips` (`intervals`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpfSips value) {
        // Bind positions 1 to 5 must follow the column list in the INSERT text: intervals,
        // portfolio_id, id, creation_timestamp, last_updated_timestamp.
        final String _tmp = EpfSipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getPortfolioId());
        // The id comes from the entity, not from SQLite, so two inserts carrying the same
        // portfolio_id and id collide and the second fails under OR FAIL.
        stmt.bindLong(3, value.getId());
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfEpfSips = new EntityDeletionOrUpdateAdapter<EpfSips>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `epf_sips` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpfSips value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfEpfSips = new EntityDeletionOrUpdateAdapter<EpfSips>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and throw; the key columns in
        // the SET list receive the same values used in the WHERE clause.
        return "UPDATE OR ABORT `epf_sips` SET `intervals` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpfSips value) {
        final String _tmp = EpfSipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getPortfolioId());
        stmt.bindLong(3, value.getId());
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Positions 6 and 7 feed the WHERE clause, so an update can only reach the row whose key
        // the entity already carries.
        stmt.bindLong(6, value.getPortfolioId());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epf_sips WHERE portfolio_id = ? AND id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertInternal(final EpfSips sip) {
    // The insert is kept only if setTransactionSuccessful is reached; an exception skips it, and
    // endTransaction then rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfEpfSips.insertAndReturnId(sip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteSip(final EpfSips sips) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here, so deleting a missing row
      // raises no error.
      __deletionAdapterOfEpfSips.handle(sips);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateInternal(final EpfSips sip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose key matches no row changes nothing and raises no error.
      __updateAdapterOfEpfSips.handle(sip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EpfSips entity) {
    // Wraps the inherited insert so all of its steps commit or roll back together.
    this.__db.beginTransaction();
    try {
      final long _result = EpfSipDao_Impl.super.insert(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insert(final EpfSips sip, final GeldDatabase db) {
    // One transaction covers the SIP row and every transaction and link row that
    // updateTransactions writes for it; the begin inside the overridden updateTransactions nests
    // within it.
    this.__db.beginTransaction();
    try {
      final long _result = EpfSipDao_Impl.super.insert(sip,db);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final EpfSips entity) {
    // Wraps the inherited update in a transaction.
    this.__db.beginTransaction();
    try {
      EpfSipDao_Impl.super.update(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Status delete(final EpfSips sip, final GeldDatabase db) {
    // super.delete catches failures raised inside its runInTransaction and returns FAILURE, so
    // this method passes that status on rather than throwing.
    this.__db.beginTransaction();
    try {
      final Status _result = EpfSipDao_Impl.super.delete(sip,db);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public boolean updateTransactions(final EpfSips sip, final GeldDatabase db) {
    // Each pending transaction's insert, link row and SIP update share this transaction, so an
    // exception midway undoes the rows written in this call.
    this.__db.beginTransaction();
    try {
      final boolean _result = EpfSipDao_Impl.super.updateTransactions(sip,db);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Status updateSip(final EpfSips sip, final GeldDatabase db) {
    // The status from super.updateSip passes through unchanged; its own runInTransaction nests
    // inside this transaction.
    this.__db.beginTransaction();
    try {
      final Status _result = EpfSipDao_Impl.super.updateSip(sip,db);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final long portfolioId, final Long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls and must be released in finally, after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // A null id binds SQL NULL, and id = NULL is never true, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  protected long getMaxId(final long portfolioId) {
    // Ordering by id descending with LIMIT 1 yields the largest id in the portfolio.
    final String _sql = "SELECT id from epf_sips WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // With no SIP in the portfolio the method returns 0 instead of failing.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EpfSips> list() {
    final String _sql = "SELECT * FROM epf_sips";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if a
      // column is missing from the result.
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Sized up front to the number of rows in the cursor.
      final List<EpfSips> _result = new ArrayList<EpfSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<EpfSipInterval> _tmpIntervals;
        final String _tmp;
        // A NULL intervals column passes null to the converter, which decides what list that
        // becomes.
        if (_cursor.isNull(_cursorIndexOfIntervals)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervals);
        }
        _tmpIntervals = EpfSipIntervalsConverter.fromString(_tmp);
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
        final EpfSips _item;
        // Constructor arguments come in the order creation, last updated, portfolio id, id,
        // intervals, which differs from the column order.
        _item = new EpfSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIntervals);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees them even when a converter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EpfSips> list(final long portfolioId) {
    // Same row mapping as list(), limited to one portfolio.
    final String _sql = "SELECT * FROM epf_sips WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<EpfSips> _result = new ArrayList<EpfSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<EpfSipInterval> _tmpIntervals;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIntervals)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervals);
        }
        _tmpIntervals = EpfSipIntervalsConverter.fromString(_tmp);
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
        final EpfSips _item;
        _item = new EpfSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIntervals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EpfSips get(final long portfolioId, final Long id) {
    final String _sql = "SELECT * FROM epf_sips WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // A null id binds NULL, which matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final EpfSips _result;
      // Only the first row is read; with portfolio_id and id as the key there is at most one.
      if(_cursor.moveToFirst()) {
        final List<EpfSipInterval> _tmpIntervals;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIntervals)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervals);
        }
        _tmpIntervals = EpfSipIntervalsConverter.fromString(_tmp);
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
        _result = new EpfSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIntervals);
      } else {
        // No match returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> listIds(final long portfolioId) {
    final String _sql = "SELECT id FROM epf_sips WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Each id is checked for NULL before boxing, so a NULL column would become a null entry in
        // the list.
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

  // Empty because the converters used above are called as static methods, so none has to be
  // supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
