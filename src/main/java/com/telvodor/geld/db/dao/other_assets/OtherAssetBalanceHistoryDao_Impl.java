/*
 * Stores and looks up rows of the other_assets_balance_history_v2 table as OtherAssetPriceHistory
 * objects, each found by portfolio id, account id and timestamp. Writes go through an
 * insert-or-replace adapter, an entity delete adapter or a raw delete statement, and each write
 * runs in its own transaction on the shared RoomDatabase. Reads bind the ids and a timestamp
 * string from TimestampConverter, run one SELECT and map each row back the same way: converters
 * for the timestamp and date columns, and a Money built from currency_code and value. Single-row
 * lookups take the first row of an ordered, limited query and return null when nothing matches.
 * List methods return whole ordered lists, and the paged variant hands its bound query to a
 * LimitOffsetDataSource.
 */
package com.telvodor.geld.db.dao.other_assets;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract OtherAssetBalanceHistoryDao against one database. Every method except
 * listPagedLive does its work while the calling thread waits, so the caller chooses the thread.
 */
public final class OtherAssetBalanceHistoryDao_Impl extends OtherAssetBalanceHistoryDao {
  /**
   * The database every statement, cursor and transaction here goes through. The constructor binds
   * the two adapters and the shared statement to it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eight columns of an entity into one INSERT OR REPLACE statement. Only insertInternal
   * uses it.
   */
  private final EntityInsertionAdapter<OtherAssetPriceHistory> __insertionAdapterOfOtherAssetPriceHistory;

  /**
   * Deletes a row by the three columns portfolio_id, account_id and timestamp taken from an
   * entity. Only deleteInternal uses it.
   */
  private final EntityDeletionOrUpdateAdapter<OtherAssetPriceHistory> __deletionAdapterOfOtherAssetPriceHistory;

  /**
   * A reusable compiled DELETE that takes raw ids and a timestamp instead of an entity. The
   * acquire and release calls in delete decide who holds it at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the three write helpers up front. Each keeps the database reference and supplies its
   * SQL through createQuery, and no statement is executed here.
   */
  public OtherAssetBalanceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the INSERT text with a bind method that writes an entity's
    // fields into its placeholders.
    this.__insertionAdapterOfOtherAssetPriceHistory = new EntityInsertionAdapter<OtherAssetPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a new row that clashes with an existing one on a uniqueness constraint
        // removes the old row instead of failing, so saving again under the same key overwrites
        // the earlier entry. The eight column names must stay in the same order as the bind
        // indices 1 to 8 below, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `other_assets_balance_history_v2` (`portfolio_id`,`account_id`,`timestamp`,`date`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAssetPriceHistory value) {
        // Indices 1 and 2 get the two ids. Both are primitive longs, so they are always bound and
        // never NULL.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getAccountId());
        // Timestamps are stored as the converter's string form. A null string is bound as SQL
        // NULL, not as the text "null".
        final java.lang.String _tmp = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The date column goes through DateConverter rather than TimestampConverter, so its stored
        // text can take a different form from the three timestamp columns.
        final java.lang.String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The creation timestamp and the last-updated timestamp use the same conversion and null
        // rule as the key timestamp.
        final java.lang.String _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final java.lang.String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // A null balance writes NULL to both currency_code and value. Reading such a row back
        // still gives a Money object with both fields null, not a null balance.
        final Money _tmpBalance = value.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getCurrencyCode() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBalance.getCurrencyCode());
          }
          // value is a boxed Double and is checked before unboxing, because passing a null Double
          // to bindDouble would throw a NullPointerException.
          if (_tmpBalance.getValue() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindDouble(8, _tmpBalance.getValue());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // Entity delete adapter. handle binds the key fields of the given object and runs the DELETE
    // below.
    this.__deletionAdapterOfOtherAssetPriceHistory = new EntityDeletionOrUpdateAdapter<OtherAssetPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Only the three key columns appear in the WHERE clause, so the entity's date and balance
        // are ignored. A stale balance on the object passed in still deletes the stored row.
        return "DELETE FROM `other_assets_balance_history_v2` WHERE `portfolio_id` = ? AND `account_id` = ? AND `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAssetPriceHistory value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getAccountId());
        // The timestamp must convert to exactly the stored string, because equality compares
        // converted text. A NULL bind matches no row, since NULL = NULL is not true in SQL.
        final java.lang.String _tmp = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Shared statement for delete. Its condition is the same as the entity adapter's, but the
    // values come straight from the method's arguments.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column order here is portfolio_id, account_id, timestamp, and delete binds its
        // arguments to indices 1 to 3 in that order.
        final String _query = "DELETE FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? AND timestamp = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity inside its own transaction. If the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insertInternal(final OtherAssetPriceHistory balanceHistory) {
    // Room's check against running this blocking call while a suspending transaction is active. It
    // comes before beginTransaction so a misuse fails before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAssetPriceHistory.insert(balanceHistory);
      // Marks the transaction for commit. It must come after insert so that an insert that throws
      // leaves the transaction unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw. It commits when the transaction was marked and rolls
      // back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose key columns match the given entity, inside a transaction. The count of
   * deleted rows that handle reports is discarded, so deleting a row that is not there has no
   * visible effect.
   */
  @Override
  protected void deleteInternal(final OtherAssetPriceHistory balanceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the key fields of balanceHistory are read here, as bound by the deletion adapter.
      __deletionAdapterOfOtherAssetPriceHistory.handle(balanceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row for raw key values without building an entity. The shared statement is bound
   * before the transaction starts and released only after it ends.
   */
  @Override
  public void delete(final long portfolioId, final long cashAccountId,
      final Timestamp balanceTimestamp) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if the shared one is already
    // in use. The matching release in the finally block lets it be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Arguments bind in placeholder order: portfolioId, then cashAccountId into account_id, then
    // the timestamp.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cashAccountId);
    _argIndex = 3;
    // A timestamp that converts to null binds NULL. Because timestamp = NULL is never true, the
    // delete then removes nothing.
    final java.lang.String _tmp = TimestampConverter.fromTimestamp(balanceTimestamp);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, but the count is dropped, so callers cannot tell a
      // delete that removed a row from one that removed nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the statement still goes back to its shared holder when
      // executeUpdateDelete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Exact lookup by portfolio, account and timestamp that returns the first matching row or null.
   * Only a row whose stored timestamp text equals the converted argument matches, so two Timestamp
   * values that convert to different strings act as different keys.
   */
  @Override
  public OtherAssetPriceHistory get(final long portfolioId, final long assetId,
      final Timestamp balanceTimestamp) {
    // SELECT * makes the result follow the table's current columns, which is why each index is
    // looked up by name below.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? AND timestamp = ?";
    // Takes a pooled query object with three argument slots. It must go back through release in
    // the finally block, next to the cursor close.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetId);
    _argIndex = 3;
    // If the timestamp converts to null, the = test can never be true, so this method then returns
    // null.
    final java.lang.String _tmp = TimestampConverter.fromTimestamp(balanceTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Checked after binding but before the query, so a call from inside a suspending transaction
    // fails before any database work.
    __db.assertNotSuspendingTransaction();
    // Runs the query and waits for the cursor. The finally block closes the cursor whatever
    // happens while mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by column name. If a column is renamed or dropped, this throws instead
      // of reading the wrong cell.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final OtherAssetPriceHistory _result;
      // moveToFirst returns false on an empty result, and that is the only path to a null return.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        // Each nullable string column is read only after an isNull check, so a NULL cell reaches
        // the converter as null.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // The converter turns the stored text back into a Timestamp. The same call is used for the
        // creation and last-updated columns below.
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        // getDouble on a NULL cell could give 0.0, so isNull is checked first to keep a missing
        // value apart from a zero balance.
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // Money is always built, even when both columns are NULL, so a returned entity never
        // carries a null balance.
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        // The constructor takes the creation and last-updated timestamps first, which is not the
        // table's column order. Arguments must follow the constructor, not the column list.
        _result = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, so the query object is
      // returned only after its result is finished with.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the latest row strictly earlier than the given timestamp for one portfolio and
   * account, or null. With rows at t1 < t2 < t3, passing t2 gives the t1 row and passing t1 gives
   * null. creditCardId is bound as account_id.
   */
  @Override
  public OtherAssetPriceHistory getBefore(final long portfolioId, final long creditCardId,
      final Timestamp balanceTimestamp) {
    // The < test compares stored values with the converted string, so results follow time order
    // only if the converter's strings sort in time order. ORDER BY DESC with LIMIT 1 picks the
    // nearest earlier row.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? AND timestamp < ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    _argIndex = 3;
    // The bound value comes from the same converter used when saving, which keeps stored and
    // compared values in one format.
    final java.lang.String _tmp = TimestampConverter.fromTimestamp(balanceTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final OtherAssetPriceHistory _result;
      // An empty result, including the case where the timestamp converted to null, gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // The returned entity's timestamp is the stored one, which is always earlier than the
        // argument, never equal to it.
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // The balance is rebuilt from the two columns in the same way as in get, so callers see
        // the same Money shape from every lookup.
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _result = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getBefore but inclusive. With rows at t1 < t2 < t3, passing t2 gives the t2 row itself,
   * and passing a time between t2 and t3 also gives t2.
   */
  @Override
  public OtherAssetPriceHistory getOnOrBefore(final long portfolioId, final long assetId,
      final Timestamp balanceTimestamp) {
    // <= is the only difference from the query in getBefore. An exact match wins because it sorts
    // first under DESC.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? AND timestamp <= ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetId);
    _argIndex = 3;
    // A null conversion binds NULL, and <= NULL is never true, so the result is then null.
    final java.lang.String _tmp = TimestampConverter.fromTimestamp(balanceTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final OtherAssetPriceHistory _result;
      // Only the first row of the descending order is read. Any further rows the query might
      // return are never visited.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // A row saved with a null balance comes back here as a Money whose currency and value are
        // both null.
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _result = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the earliest row at or after the timestamp. With rows at t1 < t2 < t3, passing t2
   * gives t2 and passing a time after t3 gives null. cashAccountId is bound as account_id.
   */
  @Override
  public OtherAssetPriceHistory getOnOrAfter(final long portfolioId, final long cashAccountId,
      final Timestamp balanceTimestamp) {
    // ASC with LIMIT 1 picks the nearest row from above, mirroring the DESC order in
    // getOnOrBefore.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? AND timestamp >= ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cashAccountId);
    _argIndex = 3;
    final java.lang.String _tmp = TimestampConverter.fromTimestamp(balanceTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // As in the other lookups, the check comes after binding, so the pooled statement is already
    // filled when it runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final OtherAssetPriceHistory _result;
      // An empty cursor means no row at or after the timestamp exists for this account, and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // Currency and value are read independently, so a row can come back with a currency but a
        // null value, or the reverse.
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _result = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the earliest row strictly later than the timestamp. With rows at t1 < t2 < t3, passing
   * t2 gives t3 and passing t3 gives null.
   */
  @Override
  public OtherAssetPriceHistory getAfter(final long portfolioId, final long assetId,
      final Timestamp balanceTimestamp) {
    // The condition is the same as in listAfter but limited to one row, so this returns the head
    // of that list.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? AND timestamp > ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetId);
    _argIndex = 3;
    // The converter is applied once to the argument, and the same string is compared with every
    // stored row.
    final java.lang.String _tmp = TimestampConverter.fromTimestamp(balanceTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final OtherAssetPriceHistory _result;
      // Strict > means a row at exactly the given timestamp is skipped even when it is the only
      // one.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _result = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row for a portfolio and account with no time bound, or null when the
   * account has no rows. Only two arguments are bound, so the pooled query is acquired with two
   * slots.
   */
  @Override
  public OtherAssetPriceHistory getLatest(final long portfolioId, final long assetId) {
    // SQLite treats NULL as smaller than any value, so under DESC a row with a NULL timestamp
    // sorts last and is returned only when no other row exists.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final OtherAssetPriceHistory _result;
      // One row at most is mapped, so the cost stays the same however long the history is.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _result = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of a portfolio across every account, oldest first. Rows of different accounts
   * that share a timestamp come back in no defined order relative to each other.
   */
  @Override
  public List<OtherAssetPriceHistory> list(final long portfolioId) {
    // Only portfolio_id filters this query, so it has a single argument slot.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized from the cursor's row count so the list does not grow while filling. An empty cursor
      // gives an empty list, never null.
      final List<OtherAssetPriceHistory> _result = new ArrayList<OtherAssetPriceHistory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in query order.
      while(_cursor.moveToNext()) {
        final OtherAssetPriceHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _item = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
        // Items are appended in cursor order, which keeps the ascending timestamp order of the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one account, newest first, which is the opposite order to the
   * single-argument list.
   */
  @Override
  public List<OtherAssetPriceHistory> list(final long portfolioId, final long assetId) {
    // This is the same SQL that listPagedLive pages through, so both give the same order, one
    // eagerly and one in pages.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // An empty list signals that the account has no history in this portfolio.
      final List<OtherAssetPriceHistory> _result = new ArrayList<OtherAssetPriceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherAssetPriceHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _item = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
        // Each row becomes a new entity object, so changing one does not affect the others or the
        // table.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row strictly after the timestamp for one account, oldest first. With rows at t1
   * < t2 < t3, passing t1 gives [t2, t3] and passing t3 gives an empty list.
   */
  @Override
  public List<OtherAssetPriceHistory> listAfter(final long portfolioId, final long cashAccountId,
      final Timestamp balanceTimestamp) {
    // Unlike getAfter there is no LIMIT, so the whole tail of the history is loaded into memory at
    // once.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? AND timestamp > ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cashAccountId);
    _argIndex = 3;
    // A timestamp that converts to null makes > match nothing, which gives an empty list rather
    // than every row.
    final java.lang.String _tmp = TimestampConverter.fromTimestamp(balanceTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The capacity comes from the row count, which is 0 when nothing lies after the timestamp.
      final List<OtherAssetPriceHistory> _result = new ArrayList<OtherAssetPriceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherAssetPriceHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpCreationTimestamp;
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _item = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a factory instead of running the query. Each create() call builds a
   * LimitOffsetDataSource over the same bound statement, which loads one account's newest-first
   * rows page by page with LIMIT and OFFSET.
   */
  @Override
  public DataSource.Factory<Integer, OtherAssetPriceHistory> listPagedLive(final long portfolioId,
      final long assetId) {
    // ORDER BY gives a stable row order, which offset-based paging needs so that pages do not
    // overlap or skip rows between loads.
    final String _sql = "SELECT * FROM other_assets_balance_history_v2 WHERE portfolio_id = ? AND account_id = ? ORDER BY timestamp DESC";
    // Bound once here and shared by every data source the factory creates. Ownership passes to
    // those data sources, which keep using it after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetId);
    // Nothing is queried until the paging library calls create, and again after each invalidation.
    return new DataSource.Factory<Integer, OtherAssetPriceHistory>() {
      @Override
      public LimitOffsetDataSource<OtherAssetPriceHistory> create() {
        // Passing the table name registers an observer, so a write to
        // other_assets_balance_history_v2 invalidates the data source and the paging library asks
        // this factory for a new one.
        return new LimitOffsetDataSource<OtherAssetPriceHistory>(__db, _statement, false, true, "other_assets_balance_history_v2") {
          @Override
          protected List<OtherAssetPriceHistory> convertRows(Cursor cursor) {
            // Column indices are looked up again for each page, because each page comes from a
            // fresh cursor.
            final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(cursor, "portfolio_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "creation_timestamp");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_timestamp");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currency_code");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            // The list holds only this page's rows, not the whole history.
            final List<OtherAssetPriceHistory> _result = new ArrayList<OtherAssetPriceHistory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final OtherAssetPriceHistory _item;
              final long _tmpPortfolioId;
              _tmpPortfolioId = cursor.getLong(_cursorIndexOfPortfolioId);
              final long _tmpAccountId;
              _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
              final Timestamp _tmpTimestamp;
              final java.lang.String _tmp;
              if (cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfTimestamp);
              }
              // The conversion steps match the eager methods, so paged and non-paged reads give
              // equal entities for the same row.
              _tmpTimestamp = TimestampConverter.toTimestamp(_tmp);
              final Date _tmpDate;
              final java.lang.String _tmp_1;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfDate);
              }
              _tmpDate = DateConverter.toDate(_tmp_1);
              final Timestamp _tmpCreationTimestamp;
              final java.lang.String _tmp_2;
              if (cursor.isNull(_cursorIndexOfCreationTimestamp)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfCreationTimestamp);
              }
              _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
              final Timestamp _tmpLastUpdatedTimestamp;
              final java.lang.String _tmp_3;
              if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
              }
              _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
              final String _tmpCurrencyCode;
              if (cursor.isNull(_cursorIndexOfCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = cursor.getString(_cursorIndexOfCurrencyCode);
              }
              final Double _tmpValue;
              if (cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = cursor.getDouble(_cursorIndexOfValue);
              }
              // As elsewhere, Money is built even when both balance columns are NULL.
              final Money _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
              _item = new OtherAssetPriceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns an empty list because every converter here is called through static methods, so no
   * converter instances have to be supplied to build this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
