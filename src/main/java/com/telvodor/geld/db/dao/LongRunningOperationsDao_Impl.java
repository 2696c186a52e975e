/*
 * Maps LongRunningOperations objects to and from rows of the long_running_operations table on a
 * RoomDatabase, as the concrete form of LongRunningOperationsDao. Writes go through three adapters
 * built once in the constructor. Each adapter pairs a fixed SQL statement with a bind method that
 * turns an entity's fields into positional parameters, and each write runs in its own transaction.
 * Reads acquire a pooled RoomSQLiteQuery, bind the type filter if there is one, run it through
 * DBUtil.query and rebuild each row with the same conversions: type and timestamps as converter
 * strings, the two flags as 0/1 integers, progress as a nullable double. The two LiveData methods
 * hand that row-building work to the invalidation tracker, which reruns it whenever the table
 * changes and keeps the statement until the callable is finalized.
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

import com.telvodor.geld.db.converters.LroTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.LongRunningOperationTypes;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class-wide suppression hides unchecked generic and deprecation warnings from every member
 * below; it has no effect on behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LongRunningOperationsDao_Impl extends LongRunningOperationsDao {
  // Database that every adapter, transaction and query in this class runs against; the three
  // adapters below are bound to this same instance.
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor; insertLro is its only user and depends on it
  // returning the new row id.
  private final EntityInsertionAdapter<LongRunningOperations> __insertionAdapterOfLongRunningOperations;

  // Delete adapter keyed on id alone; delete is its only user.
  private final EntityDeletionOrUpdateAdapter<LongRunningOperations> __deletionAdapterOfLongRunningOperations;

  // Update adapter that rewrites every column of the row matching the entity's id; updateLro is
  // its only user.
  private final EntityDeletionOrUpdateAdapter<LongRunningOperations> __updateAdapterOfLongRunningOperations;

  // Builds the three write adapters up front so each write reuses the same SQL text; constructing
  // them runs no statement against the database.
  public LongRunningOperationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLongRunningOperations = new EntityInsertionAdapter<LongRunningOperations>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 8 used by bind below. nullif(?, 0) sends
        // an id of 0 as NULL, so 0 means "no id yet" instead of being stored as key 0. OR FAIL
        // makes a constraint clash, such as a duplicate nonzero id, throw instead of replacing the
        // existing row.
        return "INSERT OR FAIL INTO `long_running_operations` (`id`,`operation_type`,`data`,`is_completed`,`has_user_acked`,`progress`,`creation_timestamp`,`last_updated_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LongRunningOperations value) {
        // The id is bound as a number with no null branch; an id of 0 is the one value the nullif
        // in the SQL turns into NULL.
        stmt.bindLong(1, value.getId());
        // The enum is stored as the string the converter produces; when the converter yields null
        // the column gets SQL NULL instead of a string.
        final String _tmp = LroTypeConverter.fromLongRunningOperationType(value.getOperationType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The payload string is stored unchanged, or as NULL when absent.
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        // Booleans are written as 1 or 0; every read method treats any nonzero integer as true, so
        // a flag written here reads back as the same value.
        final int _tmp_1 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.hasUserAcked() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Progress is a boxed Double, so absent progress stays NULL in the row instead of
        // collapsing to 0.0; it is unboxed only after this null check.
        if (value.getProgress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getProgress());
        }
        // Both timestamps are stored as TimestampConverter strings, or NULL. getLastCreated and
        // listActiveLive sort on the stored creation value, so the converter's output form decides
        // their order.
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
      }
    };
    // Deletes by primary key alone: the other fields of the passed entity are ignored, and an id
    // that matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfLongRunningOperations = new EntityDeletionOrUpdateAdapter<LongRunningOperations>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `long_running_operations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LongRunningOperations value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Same column set as the insert, plus a WHERE on id.
    this.__updateAdapterOfLongRunningOperations = new EntityDeletionOrUpdateAdapter<LongRunningOperations>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 follow the insert's column order and parameter 9 repeats the id for
        // the WHERE clause. Because SET id receives the same value the row was matched on, an
        // update never moves a row to a new id. OR ABORT makes a constraint clash throw and undo
        // this statement.
        return "UPDATE OR ABORT `long_running_operations` SET `id` = ?,`operation_type` = ?,`data` = ?,`is_completed` = ?,`has_user_acked` = ?,`progress` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LongRunningOperations value) {
        // These bindings match the insert adapter position for position; a column added to one
        // adapter must be added to the other at the same index, or values land in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        final String _tmp = LroTypeConverter.fromLongRunningOperationType(value.getOperationType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        final int _tmp_1 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.hasUserAcked() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getProgress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getProgress());
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Binds the id for the WHERE clause; an entity whose id matches no row changes nothing and
        // raises no error.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  // Inserts one operation and returns the row id SQLite reports for the new row. Running it inside
  // a transaction means a failed insert is rolled back before the exception reaches the caller.
  @Override
  protected long insertLro(final LongRunningOperations lro) {
    // Room rejects this blocking call from inside a suspending transaction; the check fails fast
    // here, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds lro through the insert adapter, executes it and returns the resulting row id; a
      // constraint failure under OR FAIL throws here.
      long _result = __insertionAdapterOfLongRunningOperations.insertAndReturnId(lro);
      // Marking success before endTransaction is what commits; if the insert threw, this line is
      // skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction is always closed, committing or rolling back
      // depending on whether success was marked.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the operation's id in its own transaction. The adapter's
  // affected-row count is discarded, so callers cannot tell whether a row existed.
  @Override
  public void delete(final LongRunningOperations operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id and executes the DELETE once for this single entity.
      __deletionAdapterOfLongRunningOperations.handle(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row that shares lro's id, in its own transaction. The
  // affected-row count is discarded, so a missing row is a silent no-op rather than an error.
  @Override
  protected void updateLro(final LongRunningOperations lro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws here, skipping setTransactionSuccessful so the
      // finally block rolls back.
      __updateAdapterOfLongRunningOperations.handle(lro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one operation by id, returning null when no row has that id.
  @Override
  public LongRunningOperations get(final long id) {
    final String _sql = "SELECT * FROM long_running_operations WHERE id = ?";
    // Acquires a pooled statement sized for one argument; it must be released in the finally below
    // so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false runs the query without copying the cursor and null passes no cancellation signal; the
    // cursor is read on this thread and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws rather than silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfHasUserAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_acked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final LongRunningOperations _result;
      // Only the first row is read; when the cursor is empty the result stays null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final LongRunningOperationTypes _tmpOperationType;
        final String _tmp;
        // The type is read as nullable text and handed to the converter, which decides what a NULL
        // column becomes.
        if (_cursor.isNull(_cursorIndexOfOperationType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOperationType);
        }
        _tmpOperationType = LroTypeConverter.toLongRunningOperationType(_tmp);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final boolean _tmpIsCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
        // Any nonzero stored integer counts as true, so the 1 written by the adapters reads back
        // as true and 0 as false.
        _tmpIsCompleted = _tmp_1 != 0;
        final boolean _tmpHasUserAcked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasUserAcked);
        _tmpHasUserAcked = _tmp_2 != 0;
        final Double _tmpProgress;
        // A NULL progress stays null instead of becoming 0.0.
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        // Timestamp text goes back through the same converter that produced it on write.
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        // The constructor takes the two timestamps first and then id, type, data, the two flags
        // and progress, unlike the column order; a change to its parameters must be matched in
        // every read method here.
        _result = new LongRunningOperations(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpOperationType,_tmpData,_tmpIsCompleted,_tmpHasUserAcked,_tmpProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the operation of the given type with the greatest stored creation_timestamp, or null
  // if that type has none. For example, with three rows of that type whose stored values sort A <
  // B < C, DESC LIMIT 1 yields the C row.
  @Override
  public LongRunningOperations getLastCreated(final LongRunningOperationTypes type) {
    // Ordering compares the stored creation_timestamp values, not parsed times; SQLite places
    // NULLs last under DESC, and rows with equal values have no defined winner.
    final String _sql = "SELECT * FROM long_running_operations WHERE operation_type = ? ORDER BY creation_timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversion binds NULL, and operation_type = NULL is never true in SQL, so the method
    // then returns null.
    final String _tmp = LroTypeConverter.fromLongRunningOperationType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfHasUserAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_acked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final LongRunningOperations _result;
      // LIMIT 1 leaves at most one row, so moveToFirst either reads it or leaves the result null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final LongRunningOperationTypes _tmpOperationType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOperationType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOperationType);
        }
        _tmpOperationType = LroTypeConverter.toLongRunningOperationType(_tmp_1);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final boolean _tmpIsCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_2 != 0;
        final boolean _tmpHasUserAcked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUserAcked);
        _tmpHasUserAcked = _tmp_3 != 0;
        final Double _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // Same constructor order as in get: timestamps first, then id, type, data, flags and
        // progress.
        _result = new LongRunningOperations(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpOperationType,_tmpData,_tmpIsCompleted,_tmpHasUserAcked,_tmpProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every operation of the given type in no specified order, as an empty list rather than
  // null when nothing matches.
  @Override
  public List<LongRunningOperations> list(final LongRunningOperationTypes type) {
    final String _sql = "SELECT * FROM long_running_operations WHERE operation_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getLastCreated, a null conversion binds NULL, which matches no row and yields an empty
    // list.
    final String _tmp = LroTypeConverter.fromLongRunningOperationType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfHasUserAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_acked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // getCount sizes the list up front; moveToNext starts before the first row, so the loop
      // visits each row once and skips entirely for an empty cursor.
      final List<LongRunningOperations> _result = new ArrayList<LongRunningOperations>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LongRunningOperations _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final LongRunningOperationTypes _tmpOperationType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOperationType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOperationType);
        }
        _tmpOperationType = LroTypeConverter.toLongRunningOperationType(_tmp_1);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final boolean _tmpIsCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_2 != 0;
        final boolean _tmpHasUserAcked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUserAcked);
        _tmpHasUserAcked = _tmp_3 != 0;
        final Double _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        _item = new LongRunningOperations(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpOperationType,_tmpData,_tmpIsCompleted,_tmpHasUserAcked,_tmpProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all operations of every type in no specified order, as an empty list rather than null
  // for an empty table.
  @Override
  public List<LongRunningOperations> list() {
    final String _sql = "SELECT * FROM long_running_operations";
    // Zero arguments: this statement carries no bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfHasUserAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_acked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Sized from the row count before reading, as in the filtered list method.
      final List<LongRunningOperations> _result = new ArrayList<LongRunningOperations>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LongRunningOperations _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final LongRunningOperationTypes _tmpOperationType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOperationType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOperationType);
        }
        _tmpOperationType = LroTypeConverter.toLongRunningOperationType(_tmp);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final boolean _tmpIsCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_1 != 0;
        final boolean _tmpHasUserAcked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasUserAcked);
        _tmpHasUserAcked = _tmp_2 != 0;
        final Double _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        _item = new LongRunningOperations(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpOperationType,_tmpData,_tmpIsCompleted,_tmpHasUserAcked,_tmpProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of list(). It returns at once; the query runs when the LiveData becomes
  // observed and again after each write to long_running_operations.
  @Override
  public LiveData<List<LongRunningOperations>> listLive() {
    final String _sql = "SELECT * FROM long_running_operations";
    // The statement is acquired once here and shared by every rerun of the callable, so it is
    // released only in finalize below, never after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a rerun; false
    // means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"long_running_operations"}, false, new Callable<List<LongRunningOperations>>() {
      @Override
      public List<LongRunningOperations> call() throws Exception {
        // Each call runs on the tracker's executor rather than the caller's thread, so the
        // suspending-transaction check used by the blocking methods is not made here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
          final int _cursorIndexOfHasUserAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_acked");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<LongRunningOperations> _result = new ArrayList<LongRunningOperations>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LongRunningOperations _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final LongRunningOperationTypes _tmpOperationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOperationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOperationType);
            }
            _tmpOperationType = LroTypeConverter.toLongRunningOperationType(_tmp);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final boolean _tmpIsCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp_1 != 0;
            final boolean _tmpHasUserAcked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasUserAcked);
            _tmpHasUserAcked = _tmp_2 != 0;
            final Double _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            }
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            _item = new LongRunningOperations(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpOperationType,_tmpData,_tmpIsCompleted,_tmpHasUserAcked,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; releasing the shared statement here would break the
          // next rerun.
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool once the callable is garbage collected, which
      // happens at no fixed time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns operations of the given type whose completion flag is stored as 0, in no specified
  // order, with an empty list when none match.
  @Override
  public List<LongRunningOperations> listActive(final LongRunningOperationTypes type) {
    // NOT is_completed is true only for a stored 0, so rows written with true (1) are excluded; a
    // NULL flag is excluded too, since NOT NULL is not true.
    final String _sql = "SELECT * FROM long_running_operations WHERE operation_type = ? AND NOT is_completed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversion binds NULL and the method returns an empty list, as in list(type).
    final String _tmp = LroTypeConverter.fromLongRunningOperationType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfHasUserAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_acked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<LongRunningOperations> _result = new ArrayList<LongRunningOperations>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LongRunningOperations _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final LongRunningOperationTypes _tmpOperationType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOperationType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOperationType);
        }
        _tmpOperationType = LroTypeConverter.toLongRunningOperationType(_tmp_1);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final boolean _tmpIsCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_2 != 0;
        final boolean _tmpHasUserAcked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUserAcked);
        _tmpHasUserAcked = _tmp_3 != 0;
        final Double _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        _item = new LongRunningOperations(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpOperationType,_tmpData,_tmpIsCompleted,_tmpHasUserAcked,_tmpProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns operations of the given type whose has_user_acked is stored as 0, whether completed or
  // not, in no specified order.
  @Override
  public List<LongRunningOperations> listUnacked(final LongRunningOperationTypes type) {
    // The same NOT rule as listActive applies: only a stored 0 passes, so every row the adapters
    // wrote with true is left out.
    final String _sql = "SELECT * FROM long_running_operations WHERE operation_type = ? AND NOT has_user_acked";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = LroTypeConverter.fromLongRunningOperationType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfHasUserAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_acked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<LongRunningOperations> _result = new ArrayList<LongRunningOperations>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LongRunningOperations _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final LongRunningOperationTypes _tmpOperationType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOperationType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOperationType);
        }
        _tmpOperationType = LroTypeConverter.toLongRunningOperationType(_tmp_1);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final boolean _tmpIsCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_2 != 0;
        final boolean _tmpHasUserAcked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUserAcked);
        _tmpHasUserAcked = _tmp_3 != 0;
        final Double _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        _item = new LongRunningOperations(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpOperationType,_tmpData,_tmpIsCompleted,_tmpHasUserAcked,_tmpProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live form of listActive, ordered by newest creation first. The type is bound once here, so a
  // given LiveData always filters on the type it was created with.
  @Override
  public LiveData<List<LongRunningOperations>> listActiveLive(
      final LongRunningOperationTypes type) {
    // Unlike listActive this sorts by creation_timestamp DESC, so observers receive unfinished
    // operations newest first, with NULL creation values at the end.
    final String _sql = "SELECT * FROM long_running_operations WHERE operation_type = ? AND NOT is_completed ORDER BY creation_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = LroTypeConverter.fromLongRunningOperationType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Reruns the callable whenever long_running_operations changes; the binding made above is
    // reused by every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"long_running_operations"}, false, new Callable<List<LongRunningOperations>>() {
      @Override
      public List<LongRunningOperations> call() throws Exception {
        // Same cursor handling as listLive: read on the tracker's executor, closed after each run,
        // statement kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
          final int _cursorIndexOfHasUserAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_acked");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final List<LongRunningOperations> _result = new ArrayList<LongRunningOperations>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LongRunningOperations _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final LongRunningOperationTypes _tmpOperationType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOperationType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOperationType);
            }
            _tmpOperationType = LroTypeConverter.toLongRunningOperationType(_tmp_1);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final boolean _tmpIsCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp_2 != 0;
            final boolean _tmpHasUserAcked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasUserAcked);
            _tmpHasUserAcked = _tmp_3 != 0;
            final Double _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            }
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            _item = new LongRunningOperations(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpOperationType,_tmpData,_tmpIsCompleted,_tmpHasUserAcked,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for later reruns.
          _cursor.close();
        }
      }

      // Releases the statement once the callable is garbage collected, at no fixed time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no converter instances need supplying: LroTypeConverter and TimestampConverter
  // are called here only through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
