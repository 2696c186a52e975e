/*
 * Stores and reads OtherAssetsV2 entities in the other_assets_v2 table through Room's
 * RoomDatabase. The constructor builds three statement adapters once: insert, delete and update,
 * with delete and update keyed by portfolio_id and id. The insert and update adapters flatten an
 * entity into twelve columns; the type and timestamps become strings through converters, and each
 * of the two Money values splits into a currency code column and a value column. The *Internal
 * methods each run one adapter in its own transaction, while insert, update, updateBalance and
 * updateBalanceFromHistory run the superclass logic inside a transaction. Reads rebuild entities
 * column by column from a cursor, either once (get, list) or as LiveData that reruns the query
 * whenever the table is invalidated; getMaxId gives the highest id within one portfolio.
 */
package com.telvodor.geld.db.dao.other_assets;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.other_assets.OtherAssetTypesConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssetTypes;
import com.telvodor.geld.db.entities.other_assets.OtherAssetsV2;
import com.telvodor.geld.enums.Status;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract OtherAssetsV2Dao against a single RoomDatabase. Every write path ends in
 * one of the three adapters held in the fields, and every read maps the same twelve columns back
 * into an entity.
 */
public final class OtherAssetsV2Dao_Impl extends OtherAssetsV2Dao {
  /**
   * Database used for every query, every transaction and the LiveData invalidation tracker; the
   * adapters are created against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds all twelve columns of one entity into the INSERT statement; used only by insertInternal.
   */
  private final EntityInsertionAdapter<OtherAssetsV2> __insertionAdapterOfOtherAssetsV2;

  /**
   * Deletes the row whose portfolio_id and id match the entity; the other fields of the entity are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<OtherAssetsV2> __deletionAdapterOfOtherAssetsV2;

  /**
   * Rewrites all twelve columns of the row found by the entity's current portfolio_id and id.
   */
  private final EntityDeletionOrUpdateAdapter<OtherAssetsV2> __updateAdapterOfOtherAssetsV2;

  /**
   * Creates the three adapters up front. Each adapter compiles its SQL against __db when it is
   * used, so the constructor itself runs no queries.
   */
  public OtherAssetsV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in createQuery fixes the placeholder positions used in bind below, so the two
    // must change together.
    this.__insertionAdapterOfOtherAssetsV2 = new EntityInsertionAdapter<OtherAssetsV2>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate key, throw and undo this
        // statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `other_assets_v2` (`type`,`purchase_timestamp`,`name`,`balance_timestamp`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`purchase_currency_code`,`purchase_value`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAssetsV2 entity) {
        final String _tmp;
        // The asset type is stored as the string returned by OtherAssetTypesConverter; a null
        // result leaves the column NULL.
        _tmp = OtherAssetTypesConverter.fromAssetType(entity.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // Timestamps are stored as text produced by TimestampConverter, and the read path parses
        // them back with toTimestamp.
        _tmp_1 = TimestampConverter.fromTimestamp(entity.getPurchaseTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.fromTimestamp(entity.getBalanceTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // portfolio_id and id are primitive longs, so they are always bound and are never NULL.
        stmt.bindLong(5, entity.getPortfolioId());
        stmt.bindLong(6, entity.getId());
        final String _tmp_3;
        _tmp_3 = TimestampConverter.fromTimestamp(entity.getCreationTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(entity.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Cost fills purchase_currency_code and purchase_value. A null Money makes both columns
        // NULL, and a Money with only a null value leaves just purchase_value NULL.
        final Money _tmp_5 = entity.getCost();
        if (_tmp_5 != null) {
          if (_tmp_5.getCurrencyCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_5.getCurrencyCode());
          }
          if (_tmp_5.getValue() == null) {
            stmt.bindNull(10);
          } else {
            // Unboxes the Double; the null check above is what keeps this from throwing.
            stmt.bindDouble(10, _tmp_5.getValue());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Balance fills currency_code and value, following the same null rules as cost.
        final Money _tmp_6 = entity.getBalance();
        if (_tmp_6 != null) {
          if (_tmp_6.getCurrencyCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_6.getCurrencyCode());
          }
          if (_tmp_6.getValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmp_6.getValue());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Deletion needs only the two key columns, so bind sets just those two placeholders.
    this.__deletionAdapterOfOtherAssetsV2 = new EntityDeletionOrUpdateAdapter<OtherAssetsV2>(__db) {
      @Override
      public String createQuery() {
        // Matches on both columns, so an id alone does not identify a row; the same id can exist
        // in different portfolios.
        return "DELETE FROM `other_assets_v2` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAssetsV2 entity) {
        // Placeholder 1 is the portfolio and placeholder 2 is the id, in the order of the WHERE
        // clause.
        stmt.bindLong(1, entity.getPortfolioId());
        stmt.bindLong(2, entity.getId());
      }
    };
    // Shares the twelve-column binding of the insert adapter and adds the two WHERE placeholders
    // after it.
    this.__updateAdapterOfOtherAssetsV2 = new EntityDeletionOrUpdateAdapter<OtherAssetsV2>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes portfolio_id and id. Placeholders 5/6 and 13/14 are bound from
        // the same getters, so the key written equals the key matched and an update never moves a
        // row to another key.
        return "UPDATE OR ABORT `other_assets_v2` SET `type` = ?,`purchase_timestamp` = ?,`name` = ?,`balance_timestamp` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`purchase_currency_code` = ?,`purchase_value` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAssetsV2 entity) {
        final String _tmp;
        _tmp = OtherAssetTypesConverter.fromAssetType(entity.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TimestampConverter.fromTimestamp(entity.getPurchaseTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.fromTimestamp(entity.getBalanceTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        stmt.bindLong(5, entity.getPortfolioId());
        stmt.bindLong(6, entity.getId());
        final String _tmp_3;
        _tmp_3 = TimestampConverter.fromTimestamp(entity.getCreationTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(entity.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Cost and balance are flattened here exactly as on insert, so a null Money clears both of
        // its columns in the stored row.
        final Money _tmp_5 = entity.getCost();
        if (_tmp_5 != null) {
          if (_tmp_5.getCurrencyCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_5.getCurrencyCode());
          }
          if (_tmp_5.getValue() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindDouble(10, _tmp_5.getValue());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final Money _tmp_6 = entity.getBalance();
        if (_tmp_6 != null) {
          if (_tmp_6.getCurrencyCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_6.getCurrencyCode());
          }
          if (_tmp_6.getValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmp_6.getValue());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // WHERE key: portfolio 13, id 14. If no row has this key, the update changes nothing and
        // raises no error.
        stmt.bindLong(13, entity.getPortfolioId());
        stmt.bindLong(14, entity.getId());
      }
    };
  }

  /**
   * Inserts one row in its own transaction; if the insert throws, endTransaction runs without the
   * success mark and rolls back.
   */
  @Override
  public long insertInternal(final OtherAssetsV2 item) {
    // Room's guard against running this blocking call while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID that SQLite reports for the new row. This value is separate from the id
      // column, which was bound from the entity.
      final long _result = __insertionAdapterOfOtherAssetsV2.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by key in its own transaction. handle returns the count of affected rows, but it is
   * discarded, so deleting a missing row is silent.
   */
  @Override
  protected void deleteInternal(final OtherAssetsV2 item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOtherAssetsV2.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates by key in its own transaction; as with delete, the affected row count is dropped, so
   * an update matching no row also passes silently.
   */
  @Override
  protected void updateInternal(final OtherAssetsV2 item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOtherAssetsV2.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass insert inside one transaction. Any work it does on this database,
   * including calls into the *Internal methods, is then committed only if it returns normally,
   * because Room nests those inner transactions.
   */
  @Override
  public long insert(final OtherAssetsV2 item) {
    __db.beginTransaction();
    try {
      // If super.insert throws, setTransactionSuccessful is skipped and the finally block rolls
      // the whole transaction back.
      long _result = super.insert(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps super.update the same way, so its database steps either all commit or, on an exception,
   * are all rolled back.
   */
  @Override
  public void update(final OtherAssetsV2 item) {
    __db.beginTransaction();
    try {
      super.update(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass balance update for a Timestamp inside a transaction and passes on the
   * Status it returns. The transaction is marked successful whatever that Status is, as long as no
   * exception is thrown.
   */
  @Override
  public Status updateBalance(final Timestamp timestamp, final Money balance, final OtherAssetsV2 asset,
      final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.updateBalance(timestamp, balance, asset, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload taking a java.sql.Date; it uses the same transaction wrapping and Status pass-through
   * as the Timestamp version.
   */
  @Override
  public Status updateBalance(final Date date, final Money balance, final OtherAssetsV2 asset,
      final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.updateBalance(date, balance, asset, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass history-based balance refresh inside one transaction on __db, so a failure
   * partway through leaves no partial writes on it.
   */
  @Override
  public void updateBalanceFromHistory(final OtherAssetsV2 item, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      super.updateBalanceFromHistory(item, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the single entity stored under portfolioId and id, or null when there is none.
   */
  @Override
  public OtherAssetsV2 get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM other_assets_v2 WHERE portfolio_id = ? AND id = ?";
    // The statement comes from Room's shared pool with room for two arguments, and it must be
    // released in the finally block below to return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null passes no cancellation signal, so the query
    // runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up every column by name, and throws if the query's result lacks one, rather than
      // assuming positions from SELECT *.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPurchaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
      final int _cursorIndexOfPurchaseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final OtherAssetsV2 _result;
      // Only the first row is read. Any further rows with the same key would be ignored, and an
      // empty result yields null.
      if(_cursor.moveToFirst()) {
        final OtherAssetTypes _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
        final Timestamp _tmpPurchaseTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
        _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Money _tmpCost;
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfPurchaseCurrencyCode);
        final Double _tmpValue;
        // getDouble cannot signal NULL, so isNull is tested first to keep an absent value as null
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfPurchaseValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfPurchaseValue);
        }
        // A Money is always built, even when both columns are NULL. Saving a null cost therefore
        // reads back as Money(null, null), not as null.
        _tmpCost = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpBalance;
        final String _tmpCurrencyCode_1;
        _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        // The constructor order (creation, last update, portfolio, id, name, balance, balance
        // time, type, cost, purchase time) differs from the column order, so arguments must be
        // matched by name.
        _result = new OtherAssetsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp);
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
  public LiveData<OtherAssetsV2> getLive(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM other_assets_v2 WHERE portfolio_id = ? AND id = ?";
    // Arguments are bound once here and the statement is reused by every rerun of call, so it
    // cannot be released after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The tracker watches only the other_assets_v2 table; false means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"other_assets_v2"}, false, new Callable<OtherAssetsV2>() {
      @Override
      public OtherAssetsV2 call() throws Exception {
        // Runs on each invalidation and reopens a fresh cursor, which is closed after every run
        // while the statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfPurchaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
          final int _cursorIndexOfPurchaseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final OtherAssetsV2 _result;
          // If the row has been deleted, the LiveData emits null rather than keeping the last
          // entity.
          if(_cursor.moveToFirst()) {
            final OtherAssetTypes _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
            final Timestamp _tmpPurchaseTimestamp;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
            _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Timestamp _tmpBalanceTimestamp;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
            _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            final Money _tmpCost;
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfPurchaseCurrencyCode);
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfPurchaseValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfPurchaseValue);
            }
            _tmpCost = new Money(_tmpCurrencyCode,_tmpValue);
            final Money _tmpBalance;
            final String _tmpCurrencyCode_1;
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
            }
            _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
            _result = new OtherAssetsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is given back only when this Callable is garbage collected, since the
      // LiveData may call it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<OtherAssetsV2> list() {
    final String _sql = "SELECT * FROM other_assets_v2";
    // Acquired with zero arguments, as nothing is bound for the unfiltered query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPurchaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
      final int _cursorIndexOfPurchaseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized from the cursor's row count, so the list needs no regrowth; an empty table gives an
      // empty list, never null.
      final List<OtherAssetsV2> _result = new ArrayList<OtherAssetsV2>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reads row one on its first call and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final OtherAssetsV2 _item;
        final OtherAssetTypes _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
        final Timestamp _tmpPurchaseTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
        _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Money _tmpCost;
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfPurchaseCurrencyCode);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfPurchaseValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfPurchaseValue);
        }
        _tmpCost = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpBalance;
        final String _tmpCurrencyCode_1;
        _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        _item = new OtherAssetsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp);
        // Each row gets its own entity and its own Money objects, so no instance is shared between
        // items.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OtherAssetsV2> list(final long portfolioId) {
    final String _sql = "SELECT * FROM other_assets_v2 WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // portfolioId is the only argument, bound at position 1.
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPurchaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
      final int _cursorIndexOfPurchaseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<OtherAssetsV2> _result = new ArrayList<OtherAssetsV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherAssetsV2 _item;
        final OtherAssetTypes _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
        final Timestamp _tmpPurchaseTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
        _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Money _tmpCost;
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfPurchaseCurrencyCode);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfPurchaseValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfPurchaseValue);
        }
        _tmpCost = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpBalance;
        final String _tmpCurrencyCode_1;
        _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        _item = new OtherAssetsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OtherAssetsV2>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM other_assets_v2 WHERE portfolio_id = ?";
    // Bound once and held for the LiveData's lifetime, like the statement in getLive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"other_assets_v2"}, false, new Callable<List<OtherAssetsV2>>() {
      @Override
      public List<OtherAssetsV2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPurchaseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_timestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfPurchaseCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency_code");
          final int _cursorIndexOfPurchaseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_value");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // A portfolio with no assets emits an empty list, not null.
          final List<OtherAssetsV2> _result = new ArrayList<OtherAssetsV2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OtherAssetsV2 _item;
            final OtherAssetTypes _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = OtherAssetTypesConverter.toAssetType(_tmp);
            final Timestamp _tmpPurchaseTimestamp;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPurchaseTimestamp);
            _tmpPurchaseTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Timestamp _tmpBalanceTimestamp;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
            _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            final Money _tmpCost;
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfPurchaseCurrencyCode);
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfPurchaseValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfPurchaseValue);
            }
            _tmpCost = new Money(_tmpCurrencyCode,_tmpValue);
            final Money _tmpBalance;
            final String _tmpCurrencyCode_1;
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
            }
            _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
            _item = new OtherAssetsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpBalanceTimestamp,_tmpType,_tmpCost,_tmpPurchaseTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to the pool only when the Callable is collected, for the same reason
      // as in getLive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected long getMaxId(final long portfolioId) {
    // Sorting by id descending and keeping one row yields the maximum without reading the whole
    // portfolio.
    final String _sql = "SELECT id from other_assets_v2 WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An empty result takes the else branch, so 0 stands for no assets in the portfolio.
      if(_cursor.moveToFirst()) {
        // Column 0 is id, the only selected column, so no lookup by name is needed here.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
