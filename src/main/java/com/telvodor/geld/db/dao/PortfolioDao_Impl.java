/*
 * Stores and loads Portfolio rows in the `portfolio` table of a Room database, turning each object
 * into seventeen bound columns and back again. Writes go through three entity adapters (insert,
 * delete by id, full-row update) and two shared statements (clear every row, blank every profile
 * picture), each run between beginTransaction and endTransaction so a thrown error leaves no
 * partial change. Reads run a pooled query, look up column indexes by name, and rebuild Portfolio
 * objects through the currency, config and timestamp converters, with the two refresh timestamps
 * folded into a nested object. The LiveData readers keep their query alive and re-run it whenever
 * the table is invalidated, while the public insert and update wrap the superclass logic in one
 * enclosing transaction.
 */
package com.telvodor.geld.db.dao;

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
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.asset.AssetBooleanConfigConverter;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.portfolio.PortfolioUpdateTimestamps;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO over the abstract PortfolioDao: every write method follows the same begin, run,
 * mark-successful, end sequence, and every one-shot read acquires a pooled query and releases it
 * in a finally block, so a maintainer adding a method should keep both pairings intact or
 * statements and transactions will leak.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioDao_Impl extends PortfolioDao {
  // Database that every adapter and shared statement is compiled against; its transaction calls
  // bracket each write, and its invalidation tracker drives the LiveData readers.
  private final RoomDatabase __db;

  // Adapter holding one reusable compiled INSERT; its bind method copies all seventeen Portfolio
  // columns into the placeholders in the same order as the column list.
  private final EntityInsertionAdapter<Portfolio> __insertionAdapterOfPortfolio;

  // Adapter for deleting one row, matched on the primary key only; no other field of the passed
  // Portfolio is read.
  private final EntityDeletionOrUpdateAdapter<Portfolio> __deletionAdapterOfPortfolio;

  // Adapter that rewrites every column of the row whose id matches the object's id, binding
  // eighteen placeholders in total.
  private final EntityDeletionOrUpdateAdapter<Portfolio> __updateAdapterOfPortfolio;

  // Reusable statement that empties the whole table; it takes no arguments, so the same compiled
  // statement serves every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that overwrites the profile picture column of every row in one pass, with
  // no per-portfolio filter.
  private final SharedSQLiteStatement __preparedStmtOfRemoveProfilePicture;

  // Builds each adapter and shared statement once with its SQL text; the library compiles a
  // statement from createQuery when it is first needed and hands the same one out again
  // afterwards, so the SQL strings must stay constant for the life of this object.
  public PortfolioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolio = new EntityInsertionAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        // FAIL means a constraint violation, such as a second row with an existing id, stops this
        // statement and throws; the caller's finally block then ends the transaction without
        // success, so nothing from that insert is kept.
        return "INSERT OR FAIL INTO `portfolio` (`id`,`name`,`age`,`profile_picture`,`portfolio_currency`,`view_currency`,`home_page_card_visibility_config`,`net_worth_include_config`,`goals_include_config`,`dividend_returns_include_config`,`interest_include_config`,`pension_include_config`,`invalidate_investment_history_config`,`last_access_timestamp`,`last_updated_timestamp`,`net_worth_refresh_timestamp`,`investment_refresh_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        // Placeholder numbers follow the column list above: 1 is id, 2 name, 3 age, 4 profile
        // picture, 5 and 6 currencies, 7 to 13 configs, 14 and 15 timestamps, 16 and 17 refresh
        // timestamps. The id is bound explicitly, so the stored key is exactly getId().
        stmt.bindLong(1, value.getId());
        // bindString is never handed a null; a missing name is written through bindNull, so the
        // column holds SQL NULL and the readers below turn it back into a Java null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Age is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getAge());
        if (value.getProfilePicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePicture());
        }
        // Currencies are stored as text produced by the converter; when the converter yields null,
        // the column is set to NULL instead, and on read the same converter's toCurrency gets that
        // null back.
        final String _tmp = CurrencyConverter.fromCurrency(value.getPortfolioCurrency());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = CurrencyConverter.fromCurrency(value.getViewCurrency());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Each of the seven config objects (columns 7 to 13) is serialized to a string by
        // fromExternalCodes and read back by toAssetBooleanConfig, so the two converter methods
        // must stay inverse to each other or settings will change on a round trip.
        final String _tmp_2 = AssetBooleanConfigConverter.fromExternalCodes(value.getHomePageCardVisibilityConfig());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = AssetBooleanConfigConverter.fromExternalCodes(value.getNetWorthIncludeConfig());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = AssetBooleanConfigConverter.fromExternalCodes(value.getGoalsIncludeConfig());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = AssetBooleanConfigConverter.fromExternalCodes(value.getDividendReturnsIncludeConfig());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = AssetBooleanConfigConverter.fromExternalCodes(value.getInterestIncludeConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = AssetBooleanConfigConverter.fromExternalCodes(value.getPensionIncludeConfig());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = AssetBooleanConfigConverter.fromExternalCodes(value.getInvalidateInvestmentHistoryConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        // Both top-level timestamps (columns 14 and 15) are stored as text from
        // TimestampConverter; their ordering in SQL therefore depends on that string form, not on
        // the underlying time value.
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastAccessTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        // The nested refresh-timestamp object is flattened into columns 16 and 17. When the object
        // itself is null, both columns get NULL; when it exists, each inner timestamp is converted
        // separately, so one can be NULL while the other holds text.
        final PortfolioUpdateTimestamps _portfolioUpdateTimestamps = value.getPortfolioUpdateTimestamps();
        if (_portfolioUpdateTimestamps != null) {
          final String _tmp_11 = TimestampConverter.fromTimestamp(_portfolioUpdateTimestamps.getNetWorthRefreshTimestamp());
          if (_tmp_11 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_11);
          }
          final String _tmp_12 = TimestampConverter.fromTimestamp(_portfolioUpdateTimestamps.getInvestmentRefreshTimestamp());
          if (_tmp_12 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_12);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Deletion only needs the key, so a Portfolio carrying stale or partial data still deletes the
    // right row as long as its id is correct.
    this.__deletionAdapterOfPortfolio = new EntityDeletionOrUpdateAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        // A DELETE that matches no row is not an error in SQLite, so deleting a Portfolio whose id
        // is not in the table silently changes nothing.
        return "DELETE FROM `portfolio` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter binds the same seventeen values as the insert and then one more for the WHERE
    // clause.
    this.__updateAdapterOfPortfolio = new EntityDeletionOrUpdateAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        // ABORT undoes this statement on a constraint violation and throws; because id is set to
        // the same value it is matched on, this statement can rewrite a row but never move it to
        // another key.
        return "UPDATE OR ABORT `portfolio` SET `id` = ?,`name` = ?,`age` = ?,`profile_picture` = ?,`portfolio_currency` = ?,`view_currency` = ?,`home_page_card_visibility_config` = ?,`net_worth_include_config` = ?,`goals_include_config` = ?,`dividend_returns_include_config` = ?,`interest_include_config` = ?,`pension_include_config` = ?,`invalidate_investment_history_config` = ?,`last_access_timestamp` = ?,`last_updated_timestamp` = ?,`net_worth_refresh_timestamp` = ?,`investment_refresh_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        // Indices 1 to 17 mirror the insert binding exactly, so a column added to one adapter has
        // to be added to the other and to the SQL text with the same position.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getAge());
        if (value.getProfilePicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePicture());
        }
        final String _tmp = CurrencyConverter.fromCurrency(value.getPortfolioCurrency());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = CurrencyConverter.fromCurrency(value.getViewCurrency());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = AssetBooleanConfigConverter.fromExternalCodes(value.getHomePageCardVisibilityConfig());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = AssetBooleanConfigConverter.fromExternalCodes(value.getNetWorthIncludeConfig());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = AssetBooleanConfigConverter.fromExternalCodes(value.getGoalsIncludeConfig());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = AssetBooleanConfigConverter.fromExternalCodes(value.getDividendReturnsIncludeConfig());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = AssetBooleanConfigConverter.fromExternalCodes(value.getInterestIncludeConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = AssetBooleanConfigConverter.fromExternalCodes(value.getPensionIncludeConfig());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = AssetBooleanConfigConverter.fromExternalCodes(value.getInvalidateInvestmentHistoryConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastAccessTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        final PortfolioUpdateTimestamps _portfolioUpdateTimestamps = value.getPortfolioUpdateTimestamps();
        if (_portfolioUpdateTimestamps != null) {
          final String _tmp_11 = TimestampConverter.fromTimestamp(_portfolioUpdateTimestamps.getNetWorthRefreshTimestamp());
          if (_tmp_11 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_11);
          }
          final String _tmp_12 = TimestampConverter.fromTimestamp(_portfolioUpdateTimestamps.getInvestmentRefreshTimestamp());
          if (_tmp_12 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_12);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Placeholder 18 feeds WHERE `id` = ?; with getId() bound at both 1 and 18, a Portfolio
        // with id 4 rewrites row 4 in place, and if no row 4 exists the update touches zero rows
        // without error.
        stmt.bindLong(18, value.getId());
      }
    };
    // No WHERE clause, so every portfolio row is removed in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portfolio";
        return _query;
      }
    };
    // Sets the column to an empty string rather than NULL for every row, so after this call the
    // readers below return "" for the profile picture instead of null.
    this.__preparedStmtOfRemoveProfilePicture = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE portfolio SET profile_picture = ''";
        return _query;
      }
    };
  }

  // Single-row insert used from the superclass; it runs inside its own transaction, which joins an
  // enclosing one when called from insert(Portfolio, GeldDatabase).
  @Override
  protected void insertPortfolio(final Portfolio portfolio) {
    // Lets the library reject this blocking call when it is made inside a coroutine-based
    // transaction from a thread other than that transaction's own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached; if
    // the adapter throws, that line is skipped and the insert is rolled back before the exception
    // propagates.
    try {
      __insertionAdapterOfPortfolio.insert(portfolio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by id inside a transaction; the row count returned by handle is dropped, so
  // callers cannot tell whether anything was removed.
  @Override
  public void delete(final Portfolio portfolio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the compiled DELETE; any exception skips the success mark
      // below, so the finally block rolls the change back.
      __deletionAdapterOfPortfolio.handle(portfolio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update by id, reached through the superclass; the same transaction pattern applies,
  // so a failing UPDATE leaves the stored row as it was.
  @Override
  protected void updatePortfolio(final Portfolio portfolio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPortfolio.handle(portfolio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insert logic inside one outer transaction. Transactions opened by the
  // inner calls nest inside it, so all their statements commit together at the final
  // endTransaction, and if any inner transaction ends without being marked successful the whole
  // outer transaction is rolled back.
  @Override
  public void insert(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // Everything the superclass does with the portfolio and the passed database happens between
      // begin and end here, so its separate steps become visible to other connections only as a
      // whole.
      super.insert(portfolio, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass update in one outer transaction, with the same all-or-nothing nesting as
  // insert above.
  @Override
  public void update(final Portfolio portfolio) {
    __db.beginTransaction();
    try {
      super.update(portfolio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table; the shared statement is acquired before the transaction begins and released
  // in finally after it ends, so the compiled statement goes back for reuse even when execution
  // throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is not used here; on an
      // empty table it simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction; skipping it would leave the shared statement marked as
      // in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blanks the profile picture of every portfolio in one transaction, using the same acquire,
  // execute, end, release order as deleteAll.
  @Override
  public void removeProfilePicture() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveProfilePicture.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveProfilePicture.release(_stmt);
    }
  }

  // Loads one portfolio by id, or null when no row has that id.
  @Override
  public Portfolio get(final long id) {
    final String _sql = "SELECT * FROM portfolio WHERE id = ?";
    // Borrows a pooled query object sized for one argument; it is returned to the pool in the
    // finally block, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding index starts at 1, matching the single placeholder in the SQL above.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly without copying the cursor into memory and without a cancellation
    // signal, so the cursor stays backed by the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; if the table lacks any
      // of these columns, getColumnIndexOrThrow throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
      final int _cursorIndexOfPortfolioCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency");
      final int _cursorIndexOfViewCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "view_currency");
      final int _cursorIndexOfHomePageCardVisibilityConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_card_visibility_config");
      final int _cursorIndexOfNetWorthIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_include_config");
      final int _cursorIndexOfGoalsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_include_config");
      final int _cursorIndexOfDividendReturnsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_returns_include_config");
      final int _cursorIndexOfInterestIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_include_config");
      final int _cursorIndexOfPensionIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_include_config");
      final int _cursorIndexOfInvalidateInvestmentHistoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_investment_history_config");
      final int _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfNetWorthRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_refresh_timestamp");
      final int _cursorIndexOfInvestmentRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "investment_refresh_timestamp");
      final Portfolio _result;
      // Only the first row of the result is read; with no matching id the cursor is empty,
      // moveToFirst returns false, and the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // Nullable text columns are checked with isNull first so that a stored NULL becomes a Java
        // null rather than whatever getString would give.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpAge;
        // Age is read as an int straight from the cursor with no null check, matching the
        // primitive bound on write.
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpProfilePicture;
        if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        }
        // The stored currency text, or null, is handed to toCurrency; what a NULL column turns
        // into is decided entirely by that converter.
        final CurrencyEnum _tmpPortfolioCurrency;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioCurrency);
        }
        _tmpPortfolioCurrency = CurrencyConverter.toCurrency(_tmp);
        final CurrencyEnum _tmpViewCurrency;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfViewCurrency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfViewCurrency);
        }
        _tmpViewCurrency = CurrencyConverter.toCurrency(_tmp_1);
        final AssetBooleanConfig _tmpHomePageCardVisibilityConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHomePageCardVisibilityConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHomePageCardVisibilityConfig);
        }
        // Each config column is decoded independently, so one unreadable or missing config does
        // not affect the others at this level.
        _tmpHomePageCardVisibilityConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_2);
        final AssetBooleanConfig _tmpNetWorthIncludeConfig;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNetWorthIncludeConfig)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNetWorthIncludeConfig);
        }
        _tmpNetWorthIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_3);
        final AssetBooleanConfig _tmpGoalsIncludeConfig;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGoalsIncludeConfig)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGoalsIncludeConfig);
        }
        _tmpGoalsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_4);
        final AssetBooleanConfig _tmpDividendReturnsIncludeConfig;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDividendReturnsIncludeConfig)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDividendReturnsIncludeConfig);
        }
        _tmpDividendReturnsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_5);
        final AssetBooleanConfig _tmpInterestIncludeConfig;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInterestIncludeConfig)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfInterestIncludeConfig);
        }
        _tmpInterestIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_6);
        final AssetBooleanConfig _tmpPensionIncludeConfig;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPensionIncludeConfig)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPensionIncludeConfig);
        }
        _tmpPensionIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_7);
        final AssetBooleanConfig _tmpInvalidateInvestmentHistoryConfig;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInvalidateInvestmentHistoryConfig)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfInvalidateInvestmentHistoryConfig);
        }
        _tmpInvalidateInvestmentHistoryConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_8);
        final Timestamp _tmpLastAccessTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastAccessTimestamp);
        }
        // Both timestamps pass through toTimestamp, the inverse of the fromTimestamp used when
        // binding.
        _tmpLastAccessTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_10);
        final PortfolioUpdateTimestamps _tmpPortfolioUpdateTimestamps;
        // The nested object is null only when both refresh columns are NULL. Example: net worth
        // refresh stored as text and investment refresh NULL gives a PortfolioUpdateTimestamps
        // with a real first value and a null second one; both NULL gives no object at all, so
        // writing an object whose two timestamps are null reads back as a null object.
        if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp) && _cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
          _tmpPortfolioUpdateTimestamps = null;
        } else {
          final Timestamp _tmpNetWorthRefreshTimestamp;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfNetWorthRefreshTimestamp);
          }
          _tmpNetWorthRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_11);
          final Timestamp _tmpInvestmentRefreshTimestamp;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfInvestmentRefreshTimestamp);
          }
          _tmpInvestmentRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_12);
          _tmpPortfolioUpdateTimestamps = new PortfolioUpdateTimestamps(_tmpNetWorthRefreshTimestamp,_tmpInvestmentRefreshTimestamp);
        }
        // The constructor takes the nested refresh object before the two top-level timestamps,
        // which is a different order from the SQL columns; a new field must be slotted into both
        // orders correctly.
        _result = new Portfolio(_tmpId,_tmpName,_tmpAge,_tmpProfilePicture,_tmpPortfolioCurrency,_tmpViewCurrency,_tmpHomePageCardVisibilityConfig,_tmpNetWorthIncludeConfig,_tmpGoalsIncludeConfig,_tmpDividendReturnsIncludeConfig,_tmpInterestIncludeConfig,_tmpPensionIncludeConfig,_tmpInvalidateInvestmentHistoryConfig,_tmpPortfolioUpdateTimestamps,_tmpLastAccessTimestamp,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even if mapping throws, so a
      // bad row does not leak either.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable version of get: the returned LiveData emits the portfolio with this id, or null,
  // and emits again after changes to the table.
  @Override
  public LiveData<Portfolio> getLive(final long id) {
    final String _sql = "SELECT * FROM portfolio WHERE id = ?";
    // The pooled query is acquired once and kept for the lifetime of the LiveData instead of per
    // run, because the callable re-executes it on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Registers interest in the `portfolio` table only; writes to other tables never trigger a
    // re-query, and false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"portfolio"}, false, new Callable<Portfolio>() {
      @Override
      public Portfolio call() throws Exception {
        // Each run executes the same already-bound statement, so the id fixed when getLive was
        // called is used for every emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfPortfolioCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency");
          final int _cursorIndexOfViewCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "view_currency");
          final int _cursorIndexOfHomePageCardVisibilityConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_card_visibility_config");
          final int _cursorIndexOfNetWorthIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_include_config");
          final int _cursorIndexOfGoalsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_include_config");
          final int _cursorIndexOfDividendReturnsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_returns_include_config");
          final int _cursorIndexOfInterestIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_include_config");
          final int _cursorIndexOfPensionIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_include_config");
          final int _cursorIndexOfInvalidateInvestmentHistoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_investment_history_config");
          final int _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfNetWorthRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_refresh_timestamp");
          final int _cursorIndexOfInvestmentRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "investment_refresh_timestamp");
          final Portfolio _result;
          // Same single-row rule as get: an id that disappears after a delete makes the next
          // emission null rather than ending the stream.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final CurrencyEnum _tmpPortfolioCurrency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPortfolioCurrency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPortfolioCurrency);
            }
            _tmpPortfolioCurrency = CurrencyConverter.toCurrency(_tmp);
            final CurrencyEnum _tmpViewCurrency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfViewCurrency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfViewCurrency);
            }
            _tmpViewCurrency = CurrencyConverter.toCurrency(_tmp_1);
            final AssetBooleanConfig _tmpHomePageCardVisibilityConfig;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHomePageCardVisibilityConfig)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHomePageCardVisibilityConfig);
            }
            _tmpHomePageCardVisibilityConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_2);
            final AssetBooleanConfig _tmpNetWorthIncludeConfig;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNetWorthIncludeConfig)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNetWorthIncludeConfig);
            }
            _tmpNetWorthIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_3);
            final AssetBooleanConfig _tmpGoalsIncludeConfig;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGoalsIncludeConfig)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGoalsIncludeConfig);
            }
            _tmpGoalsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_4);
            final AssetBooleanConfig _tmpDividendReturnsIncludeConfig;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDividendReturnsIncludeConfig)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDividendReturnsIncludeConfig);
            }
            _tmpDividendReturnsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_5);
            final AssetBooleanConfig _tmpInterestIncludeConfig;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInterestIncludeConfig)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInterestIncludeConfig);
            }
            _tmpInterestIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_6);
            final AssetBooleanConfig _tmpPensionIncludeConfig;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPensionIncludeConfig)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPensionIncludeConfig);
            }
            _tmpPensionIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_7);
            final AssetBooleanConfig _tmpInvalidateInvestmentHistoryConfig;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInvalidateInvestmentHistoryConfig)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInvalidateInvestmentHistoryConfig);
            }
            _tmpInvalidateInvestmentHistoryConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_8);
            final Timestamp _tmpLastAccessTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastAccessTimestamp);
            }
            _tmpLastAccessTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_10);
            final PortfolioUpdateTimestamps _tmpPortfolioUpdateTimestamps;
            // A row whose two refresh columns are both NULL is delivered with a null nested
            // object, so observers must handle that case on every emission.
            if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp) && _cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
              _tmpPortfolioUpdateTimestamps = null;
            } else {
              final Timestamp _tmpNetWorthRefreshTimestamp;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfNetWorthRefreshTimestamp);
              }
              _tmpNetWorthRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_11);
              final Timestamp _tmpInvestmentRefreshTimestamp;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfInvestmentRefreshTimestamp);
              }
              _tmpInvestmentRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_12);
              _tmpPortfolioUpdateTimestamps = new PortfolioUpdateTimestamps(_tmpNetWorthRefreshTimestamp,_tmpInvestmentRefreshTimestamp);
            }
            // A fresh Portfolio is built on every run, so observers receive a new object after
            // each table change even if the row did not actually differ.
            _result = new Portfolio(_tmpId,_tmpName,_tmpAge,_tmpProfilePicture,_tmpPortfolioCurrency,_tmpViewCurrency,_tmpHomePageCardVisibilityConfig,_tmpNetWorthIncludeConfig,_tmpGoalsIncludeConfig,_tmpDividendReturnsIncludeConfig,_tmpInterestIncludeConfig,_tmpPensionIncludeConfig,_tmpInvalidateInvestmentHistoryConfig,_tmpPortfolioUpdateTimestamps,_tmpLastAccessTimestamp,_tmpLastUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is not released here because
          // the next invalidation will reuse it.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage-collected, tying
      // its lifetime to the LiveData that holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the portfolio with the lowest id, or null if the table is empty. Example: with rows 3,
  // 7 and 12 the result is row 3; deleting row 3 makes row 7 the result.
  @Override
  public Portfolio getDefaultPortfolio() {
    // ORDER BY id ASC with LIMIT 1 is what makes the lowest key win; dropping the ORDER BY would
    // leave the chosen row up to SQLite.
    final String _sql = "SELECT * FROM portfolio ORDER BY id ASC LIMIT 1";
    // No arguments are bound, so the pooled query is acquired with a size of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
      final int _cursorIndexOfPortfolioCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency");
      final int _cursorIndexOfViewCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "view_currency");
      final int _cursorIndexOfHomePageCardVisibilityConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_card_visibility_config");
      final int _cursorIndexOfNetWorthIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_include_config");
      final int _cursorIndexOfGoalsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_include_config");
      final int _cursorIndexOfDividendReturnsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_returns_include_config");
      final int _cursorIndexOfInterestIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_include_config");
      final int _cursorIndexOfPensionIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_include_config");
      final int _cursorIndexOfInvalidateInvestmentHistoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_investment_history_config");
      final int _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfNetWorthRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_refresh_timestamp");
      final int _cursorIndexOfInvestmentRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "investment_refresh_timestamp");
      final Portfolio _result;
      // The LIMIT guarantees at most one row, so moveToFirst alone decides between a result and
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpProfilePicture;
        if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        }
        final CurrencyEnum _tmpPortfolioCurrency;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioCurrency);
        }
        _tmpPortfolioCurrency = CurrencyConverter.toCurrency(_tmp);
        final CurrencyEnum _tmpViewCurrency;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfViewCurrency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfViewCurrency);
        }
        _tmpViewCurrency = CurrencyConverter.toCurrency(_tmp_1);
        final AssetBooleanConfig _tmpHomePageCardVisibilityConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHomePageCardVisibilityConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHomePageCardVisibilityConfig);
        }
        _tmpHomePageCardVisibilityConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_2);
        final AssetBooleanConfig _tmpNetWorthIncludeConfig;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNetWorthIncludeConfig)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNetWorthIncludeConfig);
        }
        _tmpNetWorthIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_3);
        final AssetBooleanConfig _tmpGoalsIncludeConfig;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGoalsIncludeConfig)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGoalsIncludeConfig);
        }
        _tmpGoalsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_4);
        final AssetBooleanConfig _tmpDividendReturnsIncludeConfig;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDividendReturnsIncludeConfig)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDividendReturnsIncludeConfig);
        }
        _tmpDividendReturnsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_5);
        final AssetBooleanConfig _tmpInterestIncludeConfig;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInterestIncludeConfig)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfInterestIncludeConfig);
        }
        _tmpInterestIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_6);
        final AssetBooleanConfig _tmpPensionIncludeConfig;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPensionIncludeConfig)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPensionIncludeConfig);
        }
        _tmpPensionIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_7);
        final AssetBooleanConfig _tmpInvalidateInvestmentHistoryConfig;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInvalidateInvestmentHistoryConfig)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfInvalidateInvestmentHistoryConfig);
        }
        _tmpInvalidateInvestmentHistoryConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_8);
        final Timestamp _tmpLastAccessTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastAccessTimestamp);
        }
        _tmpLastAccessTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_10);
        final PortfolioUpdateTimestamps _tmpPortfolioUpdateTimestamps;
        // Nested-object rule matches the other readers: it becomes null only when both refresh
        // columns are NULL.
        if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp) && _cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
          _tmpPortfolioUpdateTimestamps = null;
        } else {
          final Timestamp _tmpNetWorthRefreshTimestamp;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfNetWorthRefreshTimestamp);
          }
          _tmpNetWorthRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_11);
          final Timestamp _tmpInvestmentRefreshTimestamp;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfInvestmentRefreshTimestamp);
          }
          _tmpInvestmentRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_12);
          _tmpPortfolioUpdateTimestamps = new PortfolioUpdateTimestamps(_tmpNetWorthRefreshTimestamp,_tmpInvestmentRefreshTimestamp);
        }
        _result = new Portfolio(_tmpId,_tmpName,_tmpAge,_tmpProfilePicture,_tmpPortfolioCurrency,_tmpViewCurrency,_tmpHomePageCardVisibilityConfig,_tmpNetWorthIncludeConfig,_tmpGoalsIncludeConfig,_tmpDividendReturnsIncludeConfig,_tmpInterestIncludeConfig,_tmpPensionIncludeConfig,_tmpInvalidateInvestmentHistoryConfig,_tmpPortfolioUpdateTimestamps,_tmpLastAccessTimestamp,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are released together in finally, whether or not a portfolio was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every portfolio; an empty table gives an empty list, never null.
  @Override
  public List<Portfolio> list() {
    // There is no ORDER BY, so the list order is whatever SQLite returns and callers needing a
    // fixed order must sort it themselves.
    final String _sql = "SELECT * FROM portfolio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
      final int _cursorIndexOfPortfolioCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency");
      final int _cursorIndexOfViewCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "view_currency");
      final int _cursorIndexOfHomePageCardVisibilityConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_card_visibility_config");
      final int _cursorIndexOfNetWorthIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_include_config");
      final int _cursorIndexOfGoalsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_include_config");
      final int _cursorIndexOfDividendReturnsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_returns_include_config");
      final int _cursorIndexOfInterestIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_include_config");
      final int _cursorIndexOfPensionIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_include_config");
      final int _cursorIndexOfInvalidateInvestmentHistoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_investment_history_config");
      final int _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfNetWorthRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_refresh_timestamp");
      final int _cursorIndexOfInvestmentRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "investment_refresh_timestamp");
      // The list is pre-sized from the cursor's row count so adding each row does not trigger a
      // resize.
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // once the last row has been read.
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpProfilePicture;
        if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        }
        final CurrencyEnum _tmpPortfolioCurrency;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPortfolioCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPortfolioCurrency);
        }
        _tmpPortfolioCurrency = CurrencyConverter.toCurrency(_tmp);
        final CurrencyEnum _tmpViewCurrency;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfViewCurrency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfViewCurrency);
        }
        _tmpViewCurrency = CurrencyConverter.toCurrency(_tmp_1);
        final AssetBooleanConfig _tmpHomePageCardVisibilityConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHomePageCardVisibilityConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHomePageCardVisibilityConfig);
        }
        _tmpHomePageCardVisibilityConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_2);
        final AssetBooleanConfig _tmpNetWorthIncludeConfig;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNetWorthIncludeConfig)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNetWorthIncludeConfig);
        }
        _tmpNetWorthIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_3);
        final AssetBooleanConfig _tmpGoalsIncludeConfig;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGoalsIncludeConfig)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGoalsIncludeConfig);
        }
        _tmpGoalsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_4);
        final AssetBooleanConfig _tmpDividendReturnsIncludeConfig;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDividendReturnsIncludeConfig)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDividendReturnsIncludeConfig);
        }
        _tmpDividendReturnsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_5);
        final AssetBooleanConfig _tmpInterestIncludeConfig;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInterestIncludeConfig)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfInterestIncludeConfig);
        }
        _tmpInterestIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_6);
        final AssetBooleanConfig _tmpPensionIncludeConfig;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPensionIncludeConfig)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPensionIncludeConfig);
        }
        _tmpPensionIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_7);
        final AssetBooleanConfig _tmpInvalidateInvestmentHistoryConfig;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInvalidateInvestmentHistoryConfig)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfInvalidateInvestmentHistoryConfig);
        }
        _tmpInvalidateInvestmentHistoryConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_8);
        final Timestamp _tmpLastAccessTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastAccessTimestamp);
        }
        _tmpLastAccessTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_10);
        final PortfolioUpdateTimestamps _tmpPortfolioUpdateTimestamps;
        // Each row gets its own check of the two refresh columns, so in one list some portfolios
        // can carry a nested object while others have null.
        if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp) && _cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
          _tmpPortfolioUpdateTimestamps = null;
        } else {
          final Timestamp _tmpNetWorthRefreshTimestamp;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfNetWorthRefreshTimestamp);
          }
          _tmpNetWorthRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_11);
          final Timestamp _tmpInvestmentRefreshTimestamp;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfInvestmentRefreshTimestamp);
          }
          _tmpInvestmentRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_12);
          _tmpPortfolioUpdateTimestamps = new PortfolioUpdateTimestamps(_tmpNetWorthRefreshTimestamp,_tmpInvestmentRefreshTimestamp);
        }
        _item = new Portfolio(_tmpId,_tmpName,_tmpAge,_tmpProfilePicture,_tmpPortfolioCurrency,_tmpViewCurrency,_tmpHomePageCardVisibilityConfig,_tmpNetWorthIncludeConfig,_tmpGoalsIncludeConfig,_tmpDividendReturnsIncludeConfig,_tmpInterestIncludeConfig,_tmpPensionIncludeConfig,_tmpInvalidateInvestmentHistoryConfig,_tmpPortfolioUpdateTimestamps,_tmpLastAccessTimestamp,_tmpLastUpdatedTimestamp);
        // Rows are appended in cursor order, preserving whatever order SQLite returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released only after the whole list has been
      // built.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of all portfolios, re-read in full whenever the `portfolio` table changes.
  @Override
  public LiveData<List<Portfolio>> listLive() {
    final String _sql = "SELECT * FROM portfolio";
    // Acquired once for the lifetime of the LiveData and reused by every run of the callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the `portfolio` table is watched, and each run executes outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"portfolio"}, false, new Callable<List<Portfolio>>() {
      @Override
      public List<Portfolio> call() throws Exception {
        // Each invalidation re-runs the full SELECT, so a single changed row still causes every
        // row to be read and mapped again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfPortfolioCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_currency");
          final int _cursorIndexOfViewCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "view_currency");
          final int _cursorIndexOfHomePageCardVisibilityConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_card_visibility_config");
          final int _cursorIndexOfNetWorthIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_include_config");
          final int _cursorIndexOfGoalsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_include_config");
          final int _cursorIndexOfDividendReturnsIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_returns_include_config");
          final int _cursorIndexOfInterestIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_include_config");
          final int _cursorIndexOfPensionIncludeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_include_config");
          final int _cursorIndexOfInvalidateInvestmentHistoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidate_investment_history_config");
          final int _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfNetWorthRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_refresh_timestamp");
          final int _cursorIndexOfInvestmentRefreshTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "investment_refresh_timestamp");
          // An empty table yields an empty list on every emission rather than null.
          final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Portfolio _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final CurrencyEnum _tmpPortfolioCurrency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPortfolioCurrency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPortfolioCurrency);
            }
            _tmpPortfolioCurrency = CurrencyConverter.toCurrency(_tmp);
            final CurrencyEnum _tmpViewCurrency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfViewCurrency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfViewCurrency);
            }
            _tmpViewCurrency = CurrencyConverter.toCurrency(_tmp_1);
            final AssetBooleanConfig _tmpHomePageCardVisibilityConfig;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHomePageCardVisibilityConfig)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHomePageCardVisibilityConfig);
            }
            _tmpHomePageCardVisibilityConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_2);
            final AssetBooleanConfig _tmpNetWorthIncludeConfig;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNetWorthIncludeConfig)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNetWorthIncludeConfig);
            }
            _tmpNetWorthIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_3);
            final AssetBooleanConfig _tmpGoalsIncludeConfig;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGoalsIncludeConfig)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGoalsIncludeConfig);
            }
            _tmpGoalsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_4);
            final AssetBooleanConfig _tmpDividendReturnsIncludeConfig;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDividendReturnsIncludeConfig)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDividendReturnsIncludeConfig);
            }
            _tmpDividendReturnsIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_5);
            final AssetBooleanConfig _tmpInterestIncludeConfig;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInterestIncludeConfig)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInterestIncludeConfig);
            }
            _tmpInterestIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_6);
            final AssetBooleanConfig _tmpPensionIncludeConfig;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPensionIncludeConfig)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPensionIncludeConfig);
            }
            _tmpPensionIncludeConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_7);
            final AssetBooleanConfig _tmpInvalidateInvestmentHistoryConfig;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInvalidateInvestmentHistoryConfig)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInvalidateInvestmentHistoryConfig);
            }
            _tmpInvalidateInvestmentHistoryConfig = AssetBooleanConfigConverter.toAssetBooleanConfig(_tmp_8);
            final Timestamp _tmpLastAccessTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastAccessTimestamp);
            }
            _tmpLastAccessTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_10);
            final PortfolioUpdateTimestamps _tmpPortfolioUpdateTimestamps;
            // As in list, the nested refresh object is decided per row from its own two columns.
            if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp) && _cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
              _tmpPortfolioUpdateTimestamps = null;
            } else {
              final Timestamp _tmpNetWorthRefreshTimestamp;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfNetWorthRefreshTimestamp)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfNetWorthRefreshTimestamp);
              }
              _tmpNetWorthRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_11);
              final Timestamp _tmpInvestmentRefreshTimestamp;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfInvestmentRefreshTimestamp)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfInvestmentRefreshTimestamp);
              }
              _tmpInvestmentRefreshTimestamp = TimestampConverter.toTimestamp(_tmp_12);
              _tmpPortfolioUpdateTimestamps = new PortfolioUpdateTimestamps(_tmpNetWorthRefreshTimestamp,_tmpInvestmentRefreshTimestamp);
            }
            _item = new Portfolio(_tmpId,_tmpName,_tmpAge,_tmpProfilePicture,_tmpPortfolioCurrency,_tmpViewCurrency,_tmpHomePageCardVisibilityConfig,_tmpNetWorthIncludeConfig,_tmpGoalsIncludeConfig,_tmpDividendReturnsIncludeConfig,_tmpInterestIncludeConfig,_tmpPensionIncludeConfig,_tmpInvalidateInvestmentHistoryConfig,_tmpPortfolioUpdateTimestamps,_tmpLastAccessTimestamp,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          // A new list instance is produced on each run, so observers cannot rely on reference
          // equality to detect that nothing changed.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next invalidation.
          _cursor.close();
        }
      }

      // Returns the shared query to the pool once the callable is garbage-collected, since no run
      // of call may release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the highest stored id, or 0 when the table is empty. Example: with ids 2, 5 and 9 it
  // returns 9; an empty table and a table whose only id is 0 both return 0.
  @Override
  protected long getMaxId() {
    // Sorting descending and taking one row picks the largest key without loading the others.
    final String _sql = "SELECT id from portfolio ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An empty result leaves moveToFirst false, which is the only path that produces the 0
      // default.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column selected, so it is read by position instead of by name.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are released even when reading the value throws.
      _statement.release();
    }
  }

  // Reports no converter classes the database must supply instances of, because the converters
  // used above are all called as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
