/*
 * Stores, reads and deletes ULIP SIP rows in the `ulip_sips` table through Room, keyed by the pair
 * (portfolio_id, id). The constructor prepares one insert, one delete and one update adapter and a
 * shared delete-all statement. The single-row write methods each run their adapter inside their
 * own transaction on the database they were built with. The `insert`, `update`,
 * `updateTransactions` and `delete` overrides wrap the inherited logic in a transaction, so its
 * nested writes commit or roll back together. Each read maps every row back into a `UlipSips`,
 * turning stored text into interval lists and `Timestamp`s through the same converters the writes
 * use.
 */
package com.telvodor.geld.db.dao.ulips;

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
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.enums.Status;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UlipSipsDao_Impl extends UlipSipsDao {
  /**
   * Database that every statement and transaction in this class runs against; all
   * `beginTransaction`/`endTransaction` pairs below are issued on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds rows with INSERT OR FAIL, so a constraint conflict makes the insert throw instead of
   * replacing or skipping the existing row.
   */
  private final EntityInsertionAdapter<UlipSips> __insertionAdapterOfUlipSips;

  /**
   * Deletes exactly the row whose (portfolio_id, id) pair matches the entity; the other fields of
   * the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UlipSips> __deletionAdapterOfUlipSips;

  /**
   * Rewrites all six columns of the row found by the entity's (portfolio_id, id); UPDATE OR ABORT
   * makes a constraint conflict throw and undo the statement.
   */
  private final EntityDeletionOrUpdateAdapter<UlipSips> __updateAdapterOfUlipSips;

  /**
   * One reusable DELETE statement, handed out by `acquire` and returned by `release` in
   * `deleteAll`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UlipSipsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUlipSips = new EntityInsertionAdapter<UlipSips>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions used below: 1 isin, 2 intervals, 3
        // portfolio_id, 4 id, 5 and 6 the two timestamps.
        return "INSERT OR FAIL INTO `ulip_sips` (`isin`,`intervals`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipSips value) {
        // A null ISIN is stored as SQL NULL, because binding a null string is not allowed.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        final String _tmp;
        // The whole interval list is stored as one text column; if the converter gives null, the
        // column becomes NULL.
        _tmp = SipIntervalsConverter.toString(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The key parts are primitives and are bound as given, so an unset id is stored as 0.
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        final String _tmp_1;
        // Timestamps are kept as text produced by the converter, and `list`/`get` read them back
        // with the matching `toTimestamp`.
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
    this.__deletionAdapterOfUlipSips = new EntityDeletionOrUpdateAdapter<UlipSips>(__db) {
      @Override
      public String createQuery() {
        // Only the composite key is bound, so deleting an entity that matches no row changes
        // nothing.
        return "DELETE FROM `ulip_sips` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipSips value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfUlipSips = new EntityDeletionOrUpdateAdapter<UlipSips>(__db) {
      @Override
      public String createQuery() {
        // The SET part also writes portfolio_id and id, but from the same entity as the WHERE
        // part, so the row keeps its key.
        return "UPDATE OR ABORT `ulip_sips` SET `isin` = ?,`intervals` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipSips value) {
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
        // Positions 7 and 8 fill the WHERE clause and locate the row whose SET values were bound
        // at 1–6.
        stmt.bindLong(7, value.getPortfolioId());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every SIP of every portfolio is removed.
        final String _query = "DELETE FROM ulip_sips";
        return _query;
      }
    };
  }

  @Override
  public long insertInternal(final UlipSips sip) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If `insertAndReturnId` throws, `setTransactionSuccessful` is skipped and `endTransaction`
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, which need not equal the entity's `id` column.
      final long _result = __insertionAdapterOfUlipSips.insertAndReturnId(sip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteSip(final UlipSips sip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed DELETE; a missing row is not an error.
      __deletionAdapterOfUlipSips.handle(sip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateInternal(final UlipSips sip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed UPDATE for this entity; if no row has its key, nothing is written.
      __updateAdapterOfUlipSips.handle(sip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final UlipSips entity) {
    // The inherited insert may make several writes; running it in one transaction commits them all
    // or, on an exception, none. The inner per-statement transactions nest inside this one.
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
  public void update(final UlipSips entity) {
    __db.beginTransaction();
    try {
      // Nested inside this transaction, so a failure in any step of the inherited update rolls
      // back the whole update.
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updateTransactions(final UlipSips sip, final GeldDatabase database) {
    // The inherited method's writes through this database commit only if it returns normally; its
    // boolean is passed back unchanged.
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
  public Status delete(final UlipSips sip, final boolean forceDelete,
      final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // The returned `Status` is passed through; an exception from the inherited delete rolls back
      // every change it made here.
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
    // The statement is taken before the transaction opens and is released in the finally block
    // after it closes, so it goes back to the shared pool even when the delete throws.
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
    // Highest id within one portfolio: for ids 0, 3 and 7 the first row is 7.
    final String _sql = "SELECT id from ulip_sips WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // With no rows for the portfolio the result is 0, the same value as a portfolio whose only
      // id is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool; the cursor is closed first.
      _statement.release();
    }
  }

  @Override
  public List<UlipSips> list() {
    // All SIPs of all portfolios, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM ulip_sips";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query; a missing column throws at once instead of
      // failing row by row.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The cursor's row count presizes the list so adding rows does not grow it again.
      final List<UlipSips> _result = new ArrayList<UlipSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final List<SipInterval> _tmpIntervals;
        final String _tmp;
        // A NULL intervals column reaches the converter as null, and its result is stored as is.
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
        // The constructor takes both timestamps first, then the key, then ISIN and intervals,
        // which is not the column order.
        _result.add(new UlipSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UlipSips> list(final long portfolioId) {
    // SIPs of one portfolio across all ISINs; an unknown portfolio gives an empty list.
    final String _sql = "SELECT * FROM ulip_sips WHERE portfolio_id = ?";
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
      final List<UlipSips> _result = new ArrayList<UlipSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        _result.add(new UlipSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UlipSips> list(final long portfolioId, final String isin) {
    // Rows matching both the portfolio and the ISIN.
    final String _sql = "SELECT * FROM ulip_sips WHERE portfolio_id = ? AND isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // A null ISIN is bound as NULL, and since `isin = NULL` is never true in SQL, that call
    // returns an empty list.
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
      final List<UlipSips> _result = new ArrayList<UlipSips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        _result.add(new UlipSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UlipSips get(final long portfolioId, final long id) {
    // Looks up one SIP by its full composite key.
    final String _sql = "SELECT * FROM ulip_sips WHERE portfolio_id = ? AND id = ?";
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
      final UlipSips _result;
      // Only the first row is read; given the key used by the delete and update, at most one is
      // expected.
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
        _result = new UlipSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals);
      } else {
        // No matching row gives null, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UlipSips>> listLive(final long portfolioId, final String isin) {
    // Parameters are bound once here and the same statement is reused every time the LiveData
    // reloads.
    final String _sql = "SELECT * FROM ulip_sips WHERE portfolio_id = ? AND isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // The invalidation tracker reruns the query whenever `ulip_sips` changes while the LiveData is
    // observed; `false` means the reload is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ulip_sips"}, false, new Callable<List<UlipSips>>() {
      @Override
      public List<UlipSips> call() throws Exception {
        // Each reload opens and closes its own cursor, but the bound statement stays alive between
        // reloads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<UlipSips> _result = new ArrayList<UlipSips>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            _result.add(new UlipSips(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpIsin,_tmpIntervals));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives a single query, so it is released only when the callable itself is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, since the converters used here are called as static methods and need no
   * instances.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
