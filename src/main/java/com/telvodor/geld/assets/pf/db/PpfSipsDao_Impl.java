/*
 * Stores and reads rows of the ppf_sips table, whose rows are addressed by the pair portfolio_id
 * and id, on behalf of the abstract PpfSipsDao. Writes use three prepared adapters (insert,
 * update, delete) and one shared statement for clearing the table, and each of them runs in its
 * own transaction. The overridden insert, update, updateTransactions and delete run the superclass
 * logic inside one transaction, so every step they take commits together or rolls back together.
 * Reads bind their arguments into a RoomSQLiteQuery, run it through DBUtil, and rebuild each
 * PpfSips row through SipIntervalsConverter and TimestampConverter. listLive does the same lazily
 * and runs the query again each time the table changes.
 */
package com.telvodor.geld.assets.pf.db;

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
 * Final subclass of PpfSipsDao that supplies the SQL for its abstract queries and wraps its
 * concrete methods in transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PpfSipsDao_Impl extends PpfSipsDao {
  // Database that owns every statement, cursor and transaction in this class.
  private final RoomDatabase __db;

  // Uses INSERT OR FAIL, so a row whose (portfolio_id, id) key already exists makes the insert
  // throw a constraint error instead of replacing the stored row.
  private final EntityInsertionAdapter<PpfSips> __insertionAdapterOfPpfSips;

  // Deletes match only on the key pair; the other fields of the passed entity have no effect.
  private final EntityDeletionOrUpdateAdapter<PpfSips> __deletionAdapterOfPpfSips;

  // Uses UPDATE OR ABORT, so a constraint violation throws and undoes the statement's changes.
  private final EntityDeletionOrUpdateAdapter<PpfSips> __updateAdapterOfPpfSips;

  // Reusable DELETE statement; deleteAll must acquire it and release it on every path so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PpfSipsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPpfSips = new EntityInsertionAdapter<PpfSips>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind positions 1 to 6 below; changing its order means renumbering
        // every bind in this adapter.
        return "INSERT OR FAIL INTO `ppf_sips` (`ppf_id`,`intervals`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PpfSips value) {
        // ppf_id is a nullable Long, so a null value binds SQL NULL instead of being unboxed,
        // which would throw.
        if (value.getPpfId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPpfId());
        }

        // The whole interval list goes into one text column; if the converter returns null, the
        // column is stored as NULL.
        final String _tmp = SipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // portfolioId and id are primitives, so they are always bound and need no null check.
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        // Timestamps are stored as strings produced by TimestampConverter, and a null string
        // becomes NULL.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfPpfSips = new EntityDeletionOrUpdateAdapter<PpfSips>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by the key pair alone; deleting an entity whose key matches no row
        // deletes nothing and does not throw.
        return "DELETE FROM `ppf_sips` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PpfSips value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfPpfSips = new EntityDeletionOrUpdateAdapter<PpfSips>(__db) {
      @Override
      public String createQuery() {
        // Every column, key columns included, is rewritten, and the WHERE clause finds the row by
        // the same entity's key. Because positions 3, 4, 7 and 8 all come from one object, this
        // statement never moves a row to a different key.
        return "UPDATE OR ABORT `ppf_sips` SET `ppf_id` = ?,`intervals` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PpfSips value) {
        // Same null handling as in the insert adapter: a missing ppf_id is stored as NULL.
        if (value.getPpfId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPpfId());
        }

        final String _tmp = SipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Positions 7 and 8 repeat the key values from positions 3 and 4 to fill the WHERE clause.
        stmt.bindLong(7, value.getPortfolioId());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so rows of every portfolio are removed.
        final String _query = "DELETE FROM ppf_sips";
        return _query;
      }
    };
  }

  @Override
  public long insertInternal(final PpfSips sip) {
    // Throws if this blocking call is made from inside a suspending Room transaction, where it
    // would run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row. If the key already exists,
      // INSERT OR FAIL throws here, setTransactionSuccessful is skipped, and endTransaction rolls
      // the transaction back.
      long _result = __insertionAdapterOfPpfSips.insertAndReturnId(sip);
      // Only a transaction marked successful before endTransaction commits; any exception above
      // skips this line and the work is discarded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteSip(final PpfSips sip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed DELETE; a sip whose key matches no row changes nothing and does not
      // fail.
      __deletionAdapterOfPpfSips.handle(sip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateInternal(final PpfSips sip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed UPDATE; if no row has the sip's key, nothing is written and no error
      // is raised.
      __updateAdapterOfPpfSips.handle(sip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PpfSips entity) {
    final long _result;
    // Unlike the adapter-backed methods, this wrapper makes no suspending-transaction check before
    // it opens the transaction.
    __db.beginTransaction();
    try {
      // Any calls super.insert makes back into this object's transactional methods open nested
      // transactions on the same database, so they commit only when this outer transaction does.
      _result = super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // The result is returned only after endTransaction has run, so callers get an id only when the
    // commit was attempted without an exception.
    return _result;
  }

  @Override
  public void update(final PpfSips entity) {
    __db.beginTransaction();
    try {
      // The superclass update runs entirely inside this transaction; if it throws, none of its
      // writes through this database are kept.
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updateTransactions(final PpfSips sip, final GeldDatabase database) {
    final boolean _result;
    __db.beginTransaction();
    try {
      // The superclass result and the database argument pass through unchanged; the transaction
      // opened here is on this object's own database.
      _result = super.updateTransactions(sip, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Status delete(final PpfSips sip, final boolean forceDelete, final GeldDatabase database) {
    final Status _result;
    __db.beginTransaction();
    try {
      // The Status from the superclass is returned as is; forceDelete is passed through without
      // being checked here.
      _result = super.delete(sip, forceDelete, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but deleteAll does not report it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  protected long getMaxId(final long portfolioId) {
    // Sorting id descending with LIMIT 1 returns the largest id in the portfolio; for stored ids
    // 1, 2 and 5 the result is 5.
    final String _sql = "SELECT id from ppf_sips WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // The argument count of 1 matches the single placeholder; acquire may reuse a pooled query
    // object, which is why it is released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // If the portfolio has no rows the cursor is empty and the method returns 0, so an empty
      // portfolio cannot be told apart from one whose highest id is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when reading the
      // cursor throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PpfSips> list() {
    // Returns the rows of every portfolio, in whatever order SQLite yields them, since there is no
    // ORDER BY.
    final String _sql = "SELECT * FROM ppf_sips";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // if the table no longer has one of these columns.
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<PpfSips> _result = new ArrayList<PpfSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PpfSips _item;
        final Long _tmpPpfId;
        // Cursor.getLong reads NULL as 0, so this isNull check is what keeps a missing ppf_id as
        // null instead of a real 0.
        if (_cursor.isNull(_cursorIndexOfPpfId)) {
          _tmpPpfId = null;
        } else {
          _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
        }
        final List<SipInterval> _tmpIntervals;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIntervals)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervals);
        }
        // The converter receives null when the column is NULL, and its result is stored as given.
        _tmpIntervals = SipIntervalsConverter.fromString(_tmp);
        final long _tmpPortfolioId;
        // portfolio_id and id are read without a null check because the entity holds primitives; a
        // NULL would read as 0.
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
        // A NULL creation_timestamp reaches the converter as a null string.
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // The constructor takes its arguments in a different order from the columns: both
        // timestamps, then portfolioId, id, ppfId and intervals.
        _item = new PpfSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpPpfId,_tmpIntervals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PpfSips> list(final long portfolioId) {
    // Reads the same columns as list() in the same way, but only for rows of the given portfolio.
    final String _sql = "SELECT * FROM ppf_sips WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // No matching rows gives an empty list.
      final List<PpfSips> _result = new ArrayList<PpfSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PpfSips _item;
        final Long _tmpPpfId;
        if (_cursor.isNull(_cursorIndexOfPpfId)) {
          _tmpPpfId = null;
        } else {
          _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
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
        _item = new PpfSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpPpfId,_tmpIntervals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PpfSips> list(final long portfolioId, final Long ppfId) {
    // Under SQL rules, ppf_id = NULL is never true, so a null ppfId returns an empty list, not the
    // rows whose ppf_id is NULL.
    final String _sql = "SELECT * FROM ppf_sips WHERE portfolio_id = ? AND ppf_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // A null ppfId is bound as SQL NULL rather than unboxed, which would throw.
    if (ppfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ppfId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<PpfSips> _result = new ArrayList<PpfSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PpfSips _item;
        final Long _tmpPpfId;
        if (_cursor.isNull(_cursorIndexOfPpfId)) {
          _tmpPpfId = null;
        } else {
          _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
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
        _item = new PpfSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpPpfId,_tmpIntervals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PpfSips get(final long portfolioId, final long id) {
    // The key pair identifies at most one row, and moveToFirst reads only the first row the cursor
    // yields.
    final String _sql = "SELECT * FROM ppf_sips WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final PpfSips _result;
      // When no row matches, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final Long _tmpPpfId;
        if (_cursor.isNull(_cursorIndexOfPpfId)) {
          _tmpPpfId = null;
        } else {
          _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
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
        // Same mapping and argument order as in the list methods, applied to the single row.
        _result = new PpfSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpPpfId,_tmpIntervals);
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
  public LiveData<List<PpfSips>> listLive(final long portfolioId, final Long ppfId) {
    // Same filter as list(portfolioId, ppfId), including the empty result for a null ppfId.
    final String _sql = "SELECT * FROM ppf_sips WHERE portfolio_id = ? AND ppf_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // Arguments are bound once, when the LiveData is created, so later queries always use these
    // same values.
    if (ppfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ppfId);
    }
    // The invalidation tracker watches ppf_sips and runs the Callable again after each change to
    // that table while the LiveData is observed. false means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ppf_sips"}, false, new Callable<List<PpfSips>>() {
      @Override
      public List<PpfSips> call() throws Exception {
        // The query runs on the tracker's executor rather than the caller's thread, which is why
        // there is no suspending-transaction check here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppf_id");
          final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<PpfSips> _result = new ArrayList<PpfSips>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PpfSips _item;
            final Long _tmpPpfId;
            if (_cursor.isNull(_cursorIndexOfPpfId)) {
              _tmpPpfId = null;
            } else {
              _tmpPpfId = _cursor.getLong(_cursorIndexOfPpfId);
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
            _item = new PpfSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpPpfId,_tmpIntervals);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound because every
          // later re-query uses it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when the Callable is garbage-collected, since the
        // Callable may run any number of times before that.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so Room needs no outside type converter instances for this class; the
  // two converters are called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
