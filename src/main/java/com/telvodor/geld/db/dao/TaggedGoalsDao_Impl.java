/*
 * Stores and reads TaggedGoals rows in the tagged_goals table through Room. The constructor builds
 * one insert adapter, one whole-entity delete adapter and one shared delete-by-key statement, and
 * the methods below reuse them. Each write runs inside a transaction that is marked successful
 * only after its statement completes. Each read binds its arguments, queries through DBUtil, maps
 * columns by name into a new TaggedGoals, and closes the cursor and releases the statement in a
 * finally block. Asset class, both goal lists and both timestamps are stored as strings and pass
 * through converter classes in both directions.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;
import android.util.Pair;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.AssetClassConverter;
import com.telvodor.geld.db.converters.LongDoublePairListConverter;
import com.telvodor.geld.db.converters.LongListConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TaggedGoalsDao_Impl extends TaggedGoalsDao {
  /**
   * Database handle shared by every adapter and query in this class; all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that conflicts on a unique constraint is replaced
   * instead of making the insert fail.
   */
  private final EntityInsertionAdapter<TaggedGoals> __insertionAdapterOfTaggedGoals;

  /**
   * Deletes one row matched on portfolio_id, isin, asset_class and goal_portfolio_id taken from
   * the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<TaggedGoals> __deletionAdapterOfTaggedGoals;

  /**
   * Deletes by portfolio, isin and asset class only, so it removes rows for every
   * goal_portfolio_id under that triple.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TaggedGoalsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaggedGoals = new EntityInsertionAdapter<TaggedGoals>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indices 1 to 8 below. Note that tagged_goals_v2
        // receives getTaggedGoals, while the older tagged_goals column receives
        // getTaggedGoalsDeprecated.
        return "INSERT OR REPLACE INTO `tagged_goals` (`portfolio_id`,`isin`,`asset_class`,`goal_portfolio_id`,`tagged_goals_v2`,`tagged_goals`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaggedGoals value) {
        // Plain longs are bound directly. Any nullable value, or any converter result that is
        // null, is bound as SQL NULL.
        stmt.bindLong(1, value.getPortfolioId());
        if (value.getIsin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsin());
        }
        // The enum is stored as the string produced by AssetClassConverter, and the read paths
        // turn it back with toAssetClass.
        final String _tmp = AssetClassConverter.fromAssetClass(value.getAssetClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getGoalPortfolioId());
        // The list of (long, double) pairs is serialised to a single string for the v2 column.
        final String _tmp_1 = LongDoublePairListConverter.toString(value.getTaggedGoals());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = LongListConverter.toString(value.getTaggedGoalsDeprecated());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Timestamps are stored as text, not as integers, so they must be read back through
        // TimestampConverter.toTimestamp.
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
    this.__deletionAdapterOfTaggedGoals = new EntityDeletionOrUpdateAdapter<TaggedGoals>(__db) {
      @Override
      public String createQuery() {
        // A null isin or asset class is bound as NULL. In SQL, `= NULL` never matches, so a call
        // with either of them null deletes nothing.
        return "DELETE FROM `tagged_goals` WHERE `portfolio_id` = ? AND `isin` = ? AND `asset_class` = ? AND `goal_portfolio_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaggedGoals value) {
        stmt.bindLong(1, value.getPortfolioId());
        if (value.getIsin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsin());
        }
        final String _tmp = AssetClassConverter.fromAssetClass(value.getAssetClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getGoalPortfolioId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Serves delete(portfolioId, isin, assetClass). The three placeholders are filled in
        // order: portfolio id, isin, then the converted asset class.
        final String _query = "DELETE FROM tagged_goals WHERE portfolio_id = ? AND isin = ? AND asset_class = ?";
        return _query;
      }
    };
  }

  @Override
  protected long insertTaggedGoal(final TaggedGoals taggedGoal) {
    // Room throws here if the call is made inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row written. With REPLACE, a conflicting row is removed before
      // the new one is inserted.
      long _result = __insertionAdapterOfTaggedGoals.insertAndReturnId(taggedGoal);
      // If the insert throws, this line is skipped, and endTransaction in the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaggedGoals taggedGoal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's key fields and runs the delete. A row that does not exist is simply not
      // deleted, and no error is raised.
      __deletionAdapterOfTaggedGoals.handle(taggedGoal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long portfolioId, final String isin, final AssetClassEnum assetClass) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared pool and must be returned through release in the
    // finally block, so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    _argIndex = 3;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The transaction starts only after binding, so a failure while binding leaves no transaction
    // open. The borrowed statement, however, is then never released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back to the pool only once its
      // work is committed or rolled back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public TaggedGoals get(final long portfolioId, final String isin,
      final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM tagged_goals WHERE portfolio_id = ? AND isin = ? AND asset_class = ?";
    // Acquires a pooled query sized for 3 arguments; it is returned by _statement.release() at the
    // end of the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 3;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws an exception instead of reading the wrong field.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfGoalPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_portfolio_id");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals_v2");
      final int _cursorIndexOfTaggedGoalsDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final TaggedGoals _result;
      // Only the first matching row is mapped, and any further matches are ignored. An empty
      // result makes the method return null.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetClass);
        }
        // A NULL column reaches the converter as null, so the converter decides what a missing
        // asset class becomes.
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_1);
        final long _tmpGoalPortfolioId;
        _tmpGoalPortfolioId = _cursor.getLong(_cursorIndexOfGoalPortfolioId);
        final List<Pair<Long, Double>> _tmpTaggedGoals;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        _tmpTaggedGoals = LongDoublePairListConverter.fromString(_tmp_2);
        final List<Long> _tmpTaggedGoalsDeprecated;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTaggedGoalsDeprecated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTaggedGoalsDeprecated);
        }
        _tmpTaggedGoalsDeprecated = LongListConverter.fromString(_tmp_3);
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
        // The constructor takes both timestamps first, an order that differs from the column
        // order. Swapping arguments here would compile but store the fields wrongly.
        _result = new TaggedGoals(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpAssetClass,_tmpGoalPortfolioId,_tmpTaggedGoals,_tmpTaggedGoalsDeprecated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if mapping throws, which
      // returns the pooled query for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaggedGoals> list() {
    final String _sql = "SELECT * FROM tagged_goals";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfGoalPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_portfolio_id");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals_v2");
      final int _cursorIndexOfTaggedGoalsDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Pre-sizes the list with the row count. An empty table yields an empty list, never null.
      final List<TaggedGoals> _result = new ArrayList<TaggedGoals>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final TaggedGoals _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp);
        final long _tmpGoalPortfolioId;
        _tmpGoalPortfolioId = _cursor.getLong(_cursorIndexOfGoalPortfolioId);
        final List<Pair<Long, Double>> _tmpTaggedGoals;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        _tmpTaggedGoals = LongDoublePairListConverter.fromString(_tmp_1);
        final List<Long> _tmpTaggedGoalsDeprecated;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTaggedGoalsDeprecated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTaggedGoalsDeprecated);
        }
        _tmpTaggedGoalsDeprecated = LongListConverter.fromString(_tmp_2);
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
        _item = new TaggedGoals(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpAssetClass,_tmpGoalPortfolioId,_tmpTaggedGoals,_tmpTaggedGoalsDeprecated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no converter instances supplied from outside; all its conversions
   * call static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
