/*
 * Stores and reads rows of the epf_sip_transactions table, each linking a portfolio and SIP pair
 * on a date to a transaction id, with creation and last-update timestamps. The constructor
 * prepares three statements once against the shared RoomDatabase: an insert, a delete keyed on
 * portfolio_id, sip_id and date, and a delete of every row for a portfolio and SIP. The write
 * methods reuse these statements inside their own transactions. Dates and timestamps are stored as
 * strings through DateConverter and TimestampConverter. A null converted string is written as SQL
 * NULL, and a NULL column is handed to the converter as null when read. Both list methods map rows
 * with the same column-by-column logic.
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

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.fixed_income.EpfSipTransactions;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EpfSipTransactionsDao_Impl extends EpfSipTransactionsDao {
  // Database that every statement runs against; each write is wrapped in its
  // beginTransaction/endTransaction pair, so an exception rolls that write back.
  private final RoomDatabase __db;

  // Binds six values by position in the order of the INSERT column list, so bind indices 1 to 6
  // must stay aligned with that list.
  private final EntityInsertionAdapter<EpfSipTransactions> __insertionAdapterOfEpfSipTransactions;

  // Deletes one entity, matched by the portfolio_id, sip_id and date values that its bind method
  // supplies.
  private final EntityDeletionOrUpdateAdapter<EpfSipTransactions> __deletionAdapterOfEpfSipTransactions;

  // One compiled statement that is acquired per call and must be released afterwards so it can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EpfSipTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpfSipTransactions = new EntityInsertionAdapter<EpfSipTransactions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail this statement with
        // an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `epf_sip_transactions` (`portfolio_id`,`sip_id`,`date`,`transaction_id`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpfSipTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getSipId());
        // If the converter returns null, the column gets SQL NULL rather than a string.
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getTransactionId());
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
    // Only portfolio_id, sip_id and date decide which row is removed, so the entity's
    // transaction_id and timestamps play no part.
    this.__deletionAdapterOfEpfSipTransactions = new EntityDeletionOrUpdateAdapter<EpfSipTransactions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `epf_sip_transactions` WHERE `portfolio_id` = ? AND `sip_id` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpfSipTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getSipId());
        // A null date binds NULL, and SQL's = never matches NULL, so such an entity deletes
        // nothing.
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the entity delete, this ignores date, so one call clears every dated row for the
        // pair.
        final String _query = "DELETE FROM epf_sip_transactions WHERE portfolio_id = ? AND sip_id = ?";
        return _query;
      }
    };
  }

  @Override
  protected void insertInternal(final EpfSipTransactions transaction) {
    // Throws if a suspending transaction is active, because this method opens a blocking
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEpfSipTransactions.insert(transaction);
      // Success is marked only after insert returns, so an aborted insert skips this line and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EpfSipTransactions transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's key values and runs the delete; an entity with no matching row
      // leaves the table unchanged and raises no error.
      __deletionAdapterOfEpfSipTransactions.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long portfolioId, final long sipId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in finally after
    // endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, portfolioId);
    _stmt.bindLong(2, sipId);
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; a pair with no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<EpfSipTransactions> list() {
    final String _sql = "SELECT * FROM epf_sip_transactions";
    // The query takes no bind arguments; it is borrowed from Room's pool and returned by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here instead
      // of producing misread rows.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfSipId = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Presized to the row count; an empty table yields an empty, non-null list.
      final List<EpfSipTransactions> _result = new ArrayList<EpfSipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpfSipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpSipId;
        _tmpSipId = _cursor.getLong(_cursorIndexOfSipId);
        final Date _tmpDate;
        final String _tmp;
        // A NULL column is passed to the converter as null instead of being read with getString,
        // so the converter alone decides what a missing date becomes.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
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
        // The constructor takes the timestamps first and the keys after, which differs from the
        // column order, so arguments must be matched by name if either side changes.
        _item = new EpfSipTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpSipId,_tmpDate,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EpfSipTransactions> list(final long portfolioId, final long sipId) {
    final String _sql = "SELECT * FROM epf_sip_transactions WHERE portfolio_id = ? AND sip_id = ?";
    // Two bind slots, filled for the portfolio_id and sip_id placeholders in the order they appear
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sipId);
    __db.assertNotSuspendingTransaction();
    // The query has no ORDER BY, so rows arrive in no specified order; the mapping below mirrors
    // list().
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfSipId = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<EpfSipTransactions> _result = new ArrayList<EpfSipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpfSipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpSipId;
        _tmpSipId = _cursor.getLong(_cursorIndexOfSipId);
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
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
        _item = new EpfSipTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpSipId,_tmpDate,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converters above are called as static methods, so Room needs
  // no converter instances for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
