/*
 * Stores and reads portfolio net-worth snapshots in the SQLite table net_worth_v2, one row of 29
 * columns per portfolio snapshot. Writes go through insertNetWorthV2, which runs a reusable INSERT
 * OR REPLACE statement inside a transaction; the statement's bind step flattens each Money into a
 * currency-code column and a value column. Reads come from get, which returns at most one snapshot
 * for a portfolio id, and listLive, which returns an observable list that reruns its query
 * whenever net_worth_v2 changes. Both readers rebuild NetWorth with the same column-to-field
 * mapping, so adding or renaming a column means changing the INSERT text, bind, and both readers
 * together.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, covering the raw generic and
 * library calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetWorthDao_Impl extends NetWorthDao {
  // Database every statement in this class runs against; listLive registers with its invalidation
  // tracker, so writes made through insertNetWorthV2 on the same database also refresh any
  // observed list.
  private final RoomDatabase __db;

  // Built once in the constructor and kept for the DAO's lifetime; it compiles the SQL from
  // createQuery and calls bind for each entity handed to insert.
  private final EntityInsertionAdapter<NetWorth> __insertionAdapterOfNetWorth;

  // The adapter needs the database up front so its statement is compiled against the same instance
  // that the transaction in insertNetWorthV2 opens.
  public NetWorthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetWorth = new EntityInsertionAdapter<NetWorth>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary-key
        // constraint is deleted and rewritten instead of failing the insert. The 29 placeholders
        // are numbered 1 to 29 in column-list order, and bind must fill them in exactly that
        // order: portfolio_id is 1, the two timestamps are 2 and 3, then each Money takes two
        // slots, code first and value second.
        return "INSERT OR REPLACE INTO `net_worth_v2` (`portfolio_id`,`creation_timestamp`,`last_updated_timestamp`,`net_worth_currency_code`,`net_worth_value`,`stocks_currency_code`,`stocks_value`,`mutual_funds_currency_code`,`mutual_funds_value`,`etfs_currency_code`,`etfs_value`,`nps_currency_code`,`nps_value`,`fixed_income_currency_code`,`fixed_income_value`,`gold_currency_code`,`gold_value`,`cash_currency_code`,`cash_value`,`crypto_currency_code`,`crypto_value`,`ulips_currency_code`,`ulips_value`,`others_currency_code`,`others_value`,`credit_cards_currency_code`,`credit_cards_value`,`loans_currency_code`,`loans_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter once per inserted entity, after the statement's previous bindings
      // have been cleared; every one of the 29 slots is bound on every path, with either a value
      // or NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, NetWorth value) {
        // portfolio_id comes from a primitive long, so slot 1 always gets a number and never NULL.
        stmt.bindLong(1, value.getPortfolioId());
        final String _tmp;
        // Timestamps are stored as text produced by TimestampConverter; when the converter returns
        // null the column receives SQL NULL instead of a string.
        _tmp = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // Same conversion for the last-updated time into slot 3; the two timestamps are converted
        // independently, so one can be NULL while the other is set.
        _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The headline Money fills slots 4 and 5. The pattern below repeats for every category:
        // slot 2k+4 takes the code and 2k+5 the value, where k is 0 for the headline value, 1 for
        // stocks, and so on up to 12 for loans, giving 28 and 29.
        final Money _tmp_2 = value.getValue();
        if (_tmp_2 != null) {
          // Code and amount are checked separately, so a Money with a code but no amount stores
          // the code next to a NULL value.
          if (_tmp_2.getCurrencyCode() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_2.getCurrencyCode());
          }
          if (_tmp_2.getValue() == null) {
            stmt.bindNull(5);
          } else {
            // bindDouble takes a primitive, so the Double is unboxed here; the null check just
            // above keeps a missing amount from reaching the unboxing.
            stmt.bindDouble(5, _tmp_2.getValue());
          }
        } else {
          // A null Money writes two NULLs, the same row state as a Money whose code and amount are
          // both null; the reader cannot tell these apart afterwards.
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // Stocks use slots 6 and 7 (k = 1). When read back, a pair of NULLs here becomes a null
        // Money rather than an empty one.
        final Money _tmp_3 = value.getStocksValue();
        if (_tmp_3 != null) {
          if (_tmp_3.getCurrencyCode() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_3.getCurrencyCode());
          }
          if (_tmp_3.getValue() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindDouble(7, _tmp_3.getValue());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // Mutual funds use slots 8 and 9 (k = 2).
        final Money _tmp_4 = value.getMutualFundsValue();
        if (_tmp_4 != null) {
          if (_tmp_4.getCurrencyCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_4.getCurrencyCode());
          }
          if (_tmp_4.getValue() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindDouble(9, _tmp_4.getValue());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // ETFs use slots 10 and 11 (k = 3).
        final Money _tmp_5 = value.getEtfsValue();
        if (_tmp_5 != null) {
          if (_tmp_5.getCurrencyCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_5.getCurrencyCode());
          }
          if (_tmp_5.getValue() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindDouble(11, _tmp_5.getValue());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // NPS uses slots 12 and 13 (k = 4).
        final Money _tmp_6 = value.getNpsValue();
        if (_tmp_6 != null) {
          if (_tmp_6.getCurrencyCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_6.getCurrencyCode());
          }
          if (_tmp_6.getValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmp_6.getValue());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Fixed income uses slots 14 and 15 (k = 5).
        final Money _tmp_7 = value.getFixedIncomeValue();
        if (_tmp_7 != null) {
          if (_tmp_7.getCurrencyCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_7.getCurrencyCode());
          }
          if (_tmp_7.getValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmp_7.getValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Gold uses slots 16 and 17 (k = 6).
        final Money _tmp_8 = value.getGoldValue();
        if (_tmp_8 != null) {
          if (_tmp_8.getCurrencyCode() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_8.getCurrencyCode());
          }
          if (_tmp_8.getValue() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindDouble(17, _tmp_8.getValue());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Cash uses slots 18 and 19 (k = 7).
        final Money _tmp_9 = value.getCashValue();
        if (_tmp_9 != null) {
          if (_tmp_9.getCurrencyCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9.getCurrencyCode());
          }
          if (_tmp_9.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmp_9.getValue());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Crypto uses slots 20 and 21 (k = 8).
        final Money _tmp_10 = value.getCryptoValue();
        if (_tmp_10 != null) {
          if (_tmp_10.getCurrencyCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_10.getCurrencyCode());
          }
          if (_tmp_10.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmp_10.getValue());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // ULIPs use slots 22 and 23 (k = 9).
        final Money _tmp_11 = value.getUlipsValue();
        if (_tmp_11 != null) {
          if (_tmp_11.getCurrencyCode() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_11.getCurrencyCode());
          }
          if (_tmp_11.getValue() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindDouble(23, _tmp_11.getValue());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Others use slots 24 and 25 (k = 10).
        final Money _tmp_12 = value.getOthersValue();
        if (_tmp_12 != null) {
          if (_tmp_12.getCurrencyCode() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_12.getCurrencyCode());
          }
          if (_tmp_12.getValue() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindDouble(25, _tmp_12.getValue());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Credit cards use slots 26 and 27 (k = 11). Unlike most categories, the readers always
        // rebuild this field as a Money, so writing null here reads back as a Money with null code
        // and amount.
        final Money _tmp_13 = value.getCreditCardsValue();
        if (_tmp_13 != null) {
          if (_tmp_13.getCurrencyCode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_13.getCurrencyCode());
          }
          if (_tmp_13.getValue() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindDouble(27, _tmp_13.getValue());
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Loans use the last two slots, 28 and 29 (k = 12); a new column pair would need two more
        // placeholders in the INSERT text and matching slot numbers here.
        final Money _tmp_14 = value.getLoansValue();
        if (_tmp_14 != null) {
          if (_tmp_14.getCurrencyCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_14.getCurrencyCode());
          }
          if (_tmp_14.getValue() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindDouble(29, _tmp_14.getValue());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
  }

  // Protected, so only NetWorthDao and its subclasses can call it; it writes exactly one snapshot
  // per call.
  @Override
  protected void insertNetWorthV2(final NetWorth netWorth) {
    // Throws rather than proceeding when the current thread is inside a suspending transaction,
    // since this blocking write would not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Everything between beginTransaction and endTransaction is one unit; the try/finally
    // guarantees the transaction is closed even if binding or executing throws.
    try {
      // insert acquires the adapter's compiled statement, runs bind on netWorth, executes it, and
      // hands the statement back for reuse.
      __insertionAdapterOfNetWorth.insert(netWorth);
      // Reached only if insert returned normally; when it throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise; when an outer
      // transaction is already open, the outcome is left to that outer transaction.
      __db.endTransaction();
    }
  }

  // Returns the snapshot for one portfolio id, or null when none exists; it blocks the calling
  // thread until the query finishes.
  @Override
  public NetWorth get(final long portfolioId) {
    // SELECT * is read by column name below, not by position, so the physical column order in the
    // table does not matter to this reader.
    final String _sql = "SELECT * FROM net_worth_v2 WHERE portfolio_id = ?";
    // Takes a pooled query object sized for one argument; it is handed back to the pool in the
    // finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument slots are 1-based and match the single ? in the SQL.
    _statement.bindLong(_argIndex, portfolioId);
    // Same guard as the insert: a blocking read is refused while the thread sits inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously; the false and null arguments ask for no copy of the cursor and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once before any row is read; a missing column throws here,
      // even when the query matches no rows.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfNetWorthCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_currency_code");
      final int _cursorIndexOfNetWorthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_value");
      final int _cursorIndexOfStocksCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_currency_code");
      final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
      final int _cursorIndexOfMutualFundsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_currency_code");
      final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
      final int _cursorIndexOfEtfsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_currency_code");
      final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
      final int _cursorIndexOfNpsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_currency_code");
      final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
      final int _cursorIndexOfFixedIncomeCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_income_currency_code");
      final int _cursorIndexOfFixedIncomeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_income_value");
      final int _cursorIndexOfGoldCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_currency_code");
      final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
      final int _cursorIndexOfCashCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_currency_code");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
      final int _cursorIndexOfCryptoCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_currency_code");
      final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
      final int _cursorIndexOfUlipsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_currency_code");
      final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
      final int _cursorIndexOfOthersCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "others_currency_code");
      final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
      final int _cursorIndexOfCreditCardsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_currency_code");
      final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
      final int _cursorIndexOfLoansCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_currency_code");
      final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
      // Assigned exactly once on each branch below, either to a full NetWorth or to null.
      final NetWorth _result;
      // Only the first row is read; when nothing matches, the method returns null rather than an
      // empty NetWorth.
      if (_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        // Read without a null check, unlike every other column, because the field it fills is a
        // primitive long.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp;
        // A NULL text column is passed on as null, leaving TimestampConverter to decide what a
        // missing timestamp becomes.
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        // The last-updated column is checked on its own, matching bind, where each timestamp can
        // be NULL independently.
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        // The headline value is always wrapped in a new Money, even when both of its columns are
        // NULL; a row written with a null headline Money reads back as Money(null, null), not as
        // null.
        final Money _tmpValue;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfNetWorthCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfNetWorthCurrencyCode);
        }
        // Boxed Double so a NULL amount stays null instead of turning into 0.0, which a primitive
        // read would give.
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfNetWorthValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfNetWorthValue);
        }
        _tmpValue = new Money(_tmpCurrencyCode,_tmpValue_1);
        final Money _tmpStocksValue;
        // Stocks become null only when both columns are NULL; if just one is set, a Money is built
        // with the other field null. Example: stocks_currency_code 'INR' with NULL stocks_value
        // gives Money('INR', null).
        if (_cursor.isNull(_cursorIndexOfStocksCurrencyCode) && _cursor.isNull(_cursorIndexOfStocksValue)) {
          _tmpStocksValue = null;
        } else {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfStocksCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfStocksCurrencyCode);
          }
          final Double _tmpValue_2;
          if (_cursor.isNull(_cursorIndexOfStocksValue)) {
            _tmpValue_2 = null;
          } else {
            _tmpValue_2 = _cursor.getDouble(_cursorIndexOfStocksValue);
          }
          _tmpStocksValue = new Money(_tmpCurrencyCode_1,_tmpValue_2);
        }
        final Money _tmpMutualFundsValue;
        // Mutual funds follow the same both-NULL rule, so a missing category stays distinguishable
        // from a zero amount.
        if (_cursor.isNull(_cursorIndexOfMutualFundsCurrencyCode) && _cursor.isNull(_cursorIndexOfMutualFundsValue)) {
          _tmpMutualFundsValue = null;
        } else {
          final String _tmpCurrencyCode_2;
          if (_cursor.isNull(_cursorIndexOfMutualFundsCurrencyCode)) {
            _tmpCurrencyCode_2 = null;
          } else {
            _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfMutualFundsCurrencyCode);
          }
          final Double _tmpValue_3;
          if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
            _tmpValue_3 = null;
          } else {
            _tmpValue_3 = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
          }
          _tmpMutualFundsValue = new Money(_tmpCurrencyCode_2,_tmpValue_3);
        }
        final Money _tmpEtfsValue;
        // ETFs: null Money when both columns are NULL, otherwise a Money with whichever fields are
        // present.
        if (_cursor.isNull(_cursorIndexOfEtfsCurrencyCode) && _cursor.isNull(_cursorIndexOfEtfsValue)) {
          _tmpEtfsValue = null;
        } else {
          final String _tmpCurrencyCode_3;
          if (_cursor.isNull(_cursorIndexOfEtfsCurrencyCode)) {
            _tmpCurrencyCode_3 = null;
          } else {
            _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfEtfsCurrencyCode);
          }
          final Double _tmpValue_4;
          if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
            _tmpValue_4 = null;
          } else {
            _tmpValue_4 = _cursor.getDouble(_cursorIndexOfEtfsValue);
          }
          _tmpEtfsValue = new Money(_tmpCurrencyCode_3,_tmpValue_4);
        }
        final Money _tmpNpsValue;
        // NPS: same rule, keyed on nps_currency_code and nps_value.
        if (_cursor.isNull(_cursorIndexOfNpsCurrencyCode) && _cursor.isNull(_cursorIndexOfNpsValue)) {
          _tmpNpsValue = null;
        } else {
          final String _tmpCurrencyCode_4;
          if (_cursor.isNull(_cursorIndexOfNpsCurrencyCode)) {
            _tmpCurrencyCode_4 = null;
          } else {
            _tmpCurrencyCode_4 = _cursor.getString(_cursorIndexOfNpsCurrencyCode);
          }
          final Double _tmpValue_5;
          if (_cursor.isNull(_cursorIndexOfNpsValue)) {
            _tmpValue_5 = null;
          } else {
            _tmpValue_5 = _cursor.getDouble(_cursorIndexOfNpsValue);
          }
          _tmpNpsValue = new Money(_tmpCurrencyCode_4,_tmpValue_5);
        }
        final Money _tmpFixedIncomeValue;
        // Fixed income: same rule, keyed on its two columns.
        if (_cursor.isNull(_cursorIndexOfFixedIncomeCurrencyCode) && _cursor.isNull(_cursorIndexOfFixedIncomeValue)) {
          _tmpFixedIncomeValue = null;
        } else {
          final String _tmpCurrencyCode_5;
          if (_cursor.isNull(_cursorIndexOfFixedIncomeCurrencyCode)) {
            _tmpCurrencyCode_5 = null;
          } else {
            _tmpCurrencyCode_5 = _cursor.getString(_cursorIndexOfFixedIncomeCurrencyCode);
          }
          final Double _tmpValue_6;
          if (_cursor.isNull(_cursorIndexOfFixedIncomeValue)) {
            _tmpValue_6 = null;
          } else {
            _tmpValue_6 = _cursor.getDouble(_cursorIndexOfFixedIncomeValue);
          }
          _tmpFixedIncomeValue = new Money(_tmpCurrencyCode_5,_tmpValue_6);
        }
        final Money _tmpGoldValue;
        // Gold: same rule; a stored 0.0 amount is not NULL, so it produces a Money with value 0.0.
        if (_cursor.isNull(_cursorIndexOfGoldCurrencyCode) && _cursor.isNull(_cursorIndexOfGoldValue)) {
          _tmpGoldValue = null;
        } else {
          final String _tmpCurrencyCode_6;
          if (_cursor.isNull(_cursorIndexOfGoldCurrencyCode)) {
            _tmpCurrencyCode_6 = null;
          } else {
            _tmpCurrencyCode_6 = _cursor.getString(_cursorIndexOfGoldCurrencyCode);
          }
          final Double _tmpValue_7;
          if (_cursor.isNull(_cursorIndexOfGoldValue)) {
            _tmpValue_7 = null;
          } else {
            _tmpValue_7 = _cursor.getDouble(_cursorIndexOfGoldValue);
          }
          _tmpGoldValue = new Money(_tmpCurrencyCode_6,_tmpValue_7);
        }
        final Money _tmpCashValue;
        // Cash: same rule.
        if (_cursor.isNull(_cursorIndexOfCashCurrencyCode) && _cursor.isNull(_cursorIndexOfCashValue)) {
          _tmpCashValue = null;
        } else {
          final String _tmpCurrencyCode_7;
          if (_cursor.isNull(_cursorIndexOfCashCurrencyCode)) {
            _tmpCurrencyCode_7 = null;
          } else {
            _tmpCurrencyCode_7 = _cursor.getString(_cursorIndexOfCashCurrencyCode);
          }
          final Double _tmpValue_8;
          if (_cursor.isNull(_cursorIndexOfCashValue)) {
            _tmpValue_8 = null;
          } else {
            _tmpValue_8 = _cursor.getDouble(_cursorIndexOfCashValue);
          }
          _tmpCashValue = new Money(_tmpCurrencyCode_7,_tmpValue_8);
        }
        final Money _tmpCryptoValue;
        // Crypto: same rule.
        if (_cursor.isNull(_cursorIndexOfCryptoCurrencyCode) && _cursor.isNull(_cursorIndexOfCryptoValue)) {
          _tmpCryptoValue = null;
        } else {
          final String _tmpCurrencyCode_8;
          if (_cursor.isNull(_cursorIndexOfCryptoCurrencyCode)) {
            _tmpCurrencyCode_8 = null;
          } else {
            _tmpCurrencyCode_8 = _cursor.getString(_cursorIndexOfCryptoCurrencyCode);
          }
          final Double _tmpValue_9;
          if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
            _tmpValue_9 = null;
          } else {
            _tmpValue_9 = _cursor.getDouble(_cursorIndexOfCryptoValue);
          }
          _tmpCryptoValue = new Money(_tmpCurrencyCode_8,_tmpValue_9);
        }
        final Money _tmpUlipsValue;
        // ULIPs: same rule.
        if (_cursor.isNull(_cursorIndexOfUlipsCurrencyCode) && _cursor.isNull(_cursorIndexOfUlipsValue)) {
          _tmpUlipsValue = null;
        } else {
          final String _tmpCurrencyCode_9;
          if (_cursor.isNull(_cursorIndexOfUlipsCurrencyCode)) {
            _tmpCurrencyCode_9 = null;
          } else {
            _tmpCurrencyCode_9 = _cursor.getString(_cursorIndexOfUlipsCurrencyCode);
          }
          final Double _tmpValue_10;
          if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
            _tmpValue_10 = null;
          } else {
            _tmpValue_10 = _cursor.getDouble(_cursorIndexOfUlipsValue);
          }
          _tmpUlipsValue = new Money(_tmpCurrencyCode_9,_tmpValue_10);
        }
        final Money _tmpOthersValue;
        // Others: same rule.
        if (_cursor.isNull(_cursorIndexOfOthersCurrencyCode) && _cursor.isNull(_cursorIndexOfOthersValue)) {
          _tmpOthersValue = null;
        } else {
          final String _tmpCurrencyCode_10;
          if (_cursor.isNull(_cursorIndexOfOthersCurrencyCode)) {
            _tmpCurrencyCode_10 = null;
          } else {
            _tmpCurrencyCode_10 = _cursor.getString(_cursorIndexOfOthersCurrencyCode);
          }
          final Double _tmpValue_11;
          if (_cursor.isNull(_cursorIndexOfOthersValue)) {
            _tmpValue_11 = null;
          } else {
            _tmpValue_11 = _cursor.getDouble(_cursorIndexOfOthersValue);
          }
          _tmpOthersValue = new Money(_tmpCurrencyCode_10,_tmpValue_11);
        }
        // Credit cards, like the headline value, skip the both-NULL test and always produce a
        // Money, so this reader never returns null for this field.
        final Money _tmpCreditCardsValue;
        final String _tmpCurrencyCode_11;
        if (_cursor.isNull(_cursorIndexOfCreditCardsCurrencyCode)) {
          _tmpCurrencyCode_11 = null;
        } else {
          _tmpCurrencyCode_11 = _cursor.getString(_cursorIndexOfCreditCardsCurrencyCode);
        }
        final Double _tmpValue_12;
        if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
          _tmpValue_12 = null;
        } else {
          _tmpValue_12 = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
        }
        _tmpCreditCardsValue = new Money(_tmpCurrencyCode_11,_tmpValue_12);
        final Money _tmpLoansValue;
        // Loans return to the both-NULL rule, so a snapshot without loans has a null loans field.
        if (_cursor.isNull(_cursorIndexOfLoansCurrencyCode) && _cursor.isNull(_cursorIndexOfLoansValue)) {
          _tmpLoansValue = null;
        } else {
          final String _tmpCurrencyCode_12;
          if (_cursor.isNull(_cursorIndexOfLoansCurrencyCode)) {
            _tmpCurrencyCode_12 = null;
          } else {
            _tmpCurrencyCode_12 = _cursor.getString(_cursorIndexOfLoansCurrencyCode);
          }
          final Double _tmpValue_13;
          if (_cursor.isNull(_cursorIndexOfLoansValue)) {
            _tmpValue_13 = null;
          } else {
            _tmpValue_13 = _cursor.getDouble(_cursorIndexOfLoansValue);
          }
          _tmpLoansValue = new Money(_tmpCurrencyCode_12,_tmpValue_13);
        }
        // Constructor order differs from column order: the two timestamps come before portfolioId,
        // followed by the headline value and the 12 categories in column order; listLive relies on
        // the same order.
        _result = new NetWorth(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpFixedIncomeValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to the pool happen whether reading succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable list of every snapshot; the query runs only when the LiveData is
  // observed and again after each change to net_worth_v2.
  @Override
  public LiveData<List<NetWorth>> listLive() {
    // No WHERE and no ORDER BY, so the list holds every row in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM net_worth_v2";
    // Acquired once with zero arguments and shared by every rerun of the callable, which is why it
    // is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only net_worth_v2; a committed write to that table marks the data stale and reruns
    // call on the database's query executor while the LiveData is active. The false argument means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"net_worth_v2"}, false, new Callable<List<NetWorth>>() {
      @Override
      public List<NetWorth> call() throws Exception {
        // Each rerun opens a fresh cursor over the same pooled statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws inside call, so the failure surfaces on the executor thread
          // rather than at listLive's caller.
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfNetWorthCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_currency_code");
          final int _cursorIndexOfNetWorthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "net_worth_value");
          final int _cursorIndexOfStocksCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_currency_code");
          final int _cursorIndexOfStocksValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stocks_value");
          final int _cursorIndexOfMutualFundsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_currency_code");
          final int _cursorIndexOfMutualFundsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mutual_funds_value");
          final int _cursorIndexOfEtfsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_currency_code");
          final int _cursorIndexOfEtfsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "etfs_value");
          final int _cursorIndexOfNpsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_currency_code");
          final int _cursorIndexOfNpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_value");
          final int _cursorIndexOfFixedIncomeCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_income_currency_code");
          final int _cursorIndexOfFixedIncomeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_income_value");
          final int _cursorIndexOfGoldCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_currency_code");
          final int _cursorIndexOfGoldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_value");
          final int _cursorIndexOfCashCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_currency_code");
          final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
          final int _cursorIndexOfCryptoCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_currency_code");
          final int _cursorIndexOfCryptoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_value");
          final int _cursorIndexOfUlipsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_currency_code");
          final int _cursorIndexOfUlipsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ulips_value");
          final int _cursorIndexOfOthersCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "others_currency_code");
          final int _cursorIndexOfOthersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "others_value");
          final int _cursorIndexOfCreditCardsCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_currency_code");
          final int _cursorIndexOfCreditCardsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_cards_value");
          final int _cursorIndexOfLoansCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_currency_code");
          final int _cursorIndexOfLoansValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loans_value");
          // Presized from the row count; an empty table gives an empty list, never null.
          final List<NetWorth> _result = new ArrayList<NetWorth>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once and stops
          // when it returns false.
          while(_cursor.moveToNext()) {
            final NetWorth _item;
            final long _tmpPortfolioId;
            // Primitive long, read without a null check, as in get.
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp;
            // Creation timestamp: NULL text passes to the converter as null.
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_1;
            // Last-updated timestamp is converted independently of the creation timestamp.
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            // Headline value: always a non-null Money, possibly holding two nulls, matching get.
            final Money _tmpValue;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfNetWorthCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfNetWorthCurrencyCode);
            }
            final Double _tmpValue_1;
            // Boxed so a NULL amount stays null rather than becoming 0.0.
            if (_cursor.isNull(_cursorIndexOfNetWorthValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfNetWorthValue);
            }
            _tmpValue = new Money(_tmpCurrencyCode,_tmpValue_1);
            final Money _tmpStocksValue;
            // Stocks: null when both columns are NULL, otherwise a Money with the fields that are
            // present.
            if (_cursor.isNull(_cursorIndexOfStocksCurrencyCode) && _cursor.isNull(_cursorIndexOfStocksValue)) {
              _tmpStocksValue = null;
            } else {
              final String _tmpCurrencyCode_1;
              if (_cursor.isNull(_cursorIndexOfStocksCurrencyCode)) {
                _tmpCurrencyCode_1 = null;
              } else {
                _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfStocksCurrencyCode);
              }
              final Double _tmpValue_2;
              if (_cursor.isNull(_cursorIndexOfStocksValue)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getDouble(_cursorIndexOfStocksValue);
              }
              _tmpStocksValue = new Money(_tmpCurrencyCode_1,_tmpValue_2);
            }
            final Money _tmpMutualFundsValue;
            // Mutual funds: same both-NULL rule as in get.
            if (_cursor.isNull(_cursorIndexOfMutualFundsCurrencyCode) && _cursor.isNull(_cursorIndexOfMutualFundsValue)) {
              _tmpMutualFundsValue = null;
            } else {
              final String _tmpCurrencyCode_2;
              if (_cursor.isNull(_cursorIndexOfMutualFundsCurrencyCode)) {
                _tmpCurrencyCode_2 = null;
              } else {
                _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfMutualFundsCurrencyCode);
              }
              final Double _tmpValue_3;
              if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
              }
              _tmpMutualFundsValue = new Money(_tmpCurrencyCode_2,_tmpValue_3);
            }
            final Money _tmpEtfsValue;
            // ETFs: same rule.
            if (_cursor.isNull(_cursorIndexOfEtfsCurrencyCode) && _cursor.isNull(_cursorIndexOfEtfsValue)) {
              _tmpEtfsValue = null;
            } else {
              final String _tmpCurrencyCode_3;
              if (_cursor.isNull(_cursorIndexOfEtfsCurrencyCode)) {
                _tmpCurrencyCode_3 = null;
              } else {
                _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfEtfsCurrencyCode);
              }
              final Double _tmpValue_4;
              if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
                _tmpValue_4 = null;
              } else {
                _tmpValue_4 = _cursor.getDouble(_cursorIndexOfEtfsValue);
              }
              _tmpEtfsValue = new Money(_tmpCurrencyCode_3,_tmpValue_4);
            }
            final Money _tmpNpsValue;
            // NPS: same rule.
            if (_cursor.isNull(_cursorIndexOfNpsCurrencyCode) && _cursor.isNull(_cursorIndexOfNpsValue)) {
              _tmpNpsValue = null;
            } else {
              final String _tmpCurrencyCode_4;
              if (_cursor.isNull(_cursorIndexOfNpsCurrencyCode)) {
                _tmpCurrencyCode_4 = null;
              } else {
                _tmpCurrencyCode_4 = _cursor.getString(_cursorIndexOfNpsCurrencyCode);
              }
              final Double _tmpValue_5;
              if (_cursor.isNull(_cursorIndexOfNpsValue)) {
                _tmpValue_5 = null;
              } else {
                _tmpValue_5 = _cursor.getDouble(_cursorIndexOfNpsValue);
              }
              _tmpNpsValue = new Money(_tmpCurrencyCode_4,_tmpValue_5);
            }
            final Money _tmpFixedIncomeValue;
            // Fixed income: same rule.
            if (_cursor.isNull(_cursorIndexOfFixedIncomeCurrencyCode) && _cursor.isNull(_cursorIndexOfFixedIncomeValue)) {
              _tmpFixedIncomeValue = null;
            } else {
              final String _tmpCurrencyCode_5;
              if (_cursor.isNull(_cursorIndexOfFixedIncomeCurrencyCode)) {
                _tmpCurrencyCode_5 = null;
              } else {
                _tmpCurrencyCode_5 = _cursor.getString(_cursorIndexOfFixedIncomeCurrencyCode);
              }
              final Double _tmpValue_6;
              if (_cursor.isNull(_cursorIndexOfFixedIncomeValue)) {
                _tmpValue_6 = null;
              } else {
                _tmpValue_6 = _cursor.getDouble(_cursorIndexOfFixedIncomeValue);
              }
              _tmpFixedIncomeValue = new Money(_tmpCurrencyCode_5,_tmpValue_6);
            }
            final Money _tmpGoldValue;
            // Gold: same rule.
            if (_cursor.isNull(_cursorIndexOfGoldCurrencyCode) && _cursor.isNull(_cursorIndexOfGoldValue)) {
              _tmpGoldValue = null;
            } else {
              final String _tmpCurrencyCode_6;
              if (_cursor.isNull(_cursorIndexOfGoldCurrencyCode)) {
                _tmpCurrencyCode_6 = null;
              } else {
                _tmpCurrencyCode_6 = _cursor.getString(_cursorIndexOfGoldCurrencyCode);
              }
              final Double _tmpValue_7;
              if (_cursor.isNull(_cursorIndexOfGoldValue)) {
                _tmpValue_7 = null;
              } else {
                _tmpValue_7 = _cursor.getDouble(_cursorIndexOfGoldValue);
              }
              _tmpGoldValue = new Money(_tmpCurrencyCode_6,_tmpValue_7);
            }
            final Money _tmpCashValue;
            // Cash: same rule.
            if (_cursor.isNull(_cursorIndexOfCashCurrencyCode) && _cursor.isNull(_cursorIndexOfCashValue)) {
              _tmpCashValue = null;
            } else {
              final String _tmpCurrencyCode_7;
              if (_cursor.isNull(_cursorIndexOfCashCurrencyCode)) {
                _tmpCurrencyCode_7 = null;
              } else {
                _tmpCurrencyCode_7 = _cursor.getString(_cursorIndexOfCashCurrencyCode);
              }
              final Double _tmpValue_8;
              if (_cursor.isNull(_cursorIndexOfCashValue)) {
                _tmpValue_8 = null;
              } else {
                _tmpValue_8 = _cursor.getDouble(_cursorIndexOfCashValue);
              }
              _tmpCashValue = new Money(_tmpCurrencyCode_7,_tmpValue_8);
            }
            final Money _tmpCryptoValue;
            // Crypto: same rule.
            if (_cursor.isNull(_cursorIndexOfCryptoCurrencyCode) && _cursor.isNull(_cursorIndexOfCryptoValue)) {
              _tmpCryptoValue = null;
            } else {
              final String _tmpCurrencyCode_8;
              if (_cursor.isNull(_cursorIndexOfCryptoCurrencyCode)) {
                _tmpCurrencyCode_8 = null;
              } else {
                _tmpCurrencyCode_8 = _cursor.getString(_cursorIndexOfCryptoCurrencyCode);
              }
              final Double _tmpValue_9;
              if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
                _tmpValue_9 = null;
              } else {
                _tmpValue_9 = _cursor.getDouble(_cursorIndexOfCryptoValue);
              }
              _tmpCryptoValue = new Money(_tmpCurrencyCode_8,_tmpValue_9);
            }
            final Money _tmpUlipsValue;
            // ULIPs: same rule.
            if (_cursor.isNull(_cursorIndexOfUlipsCurrencyCode) && _cursor.isNull(_cursorIndexOfUlipsValue)) {
              _tmpUlipsValue = null;
            } else {
              final String _tmpCurrencyCode_9;
              if (_cursor.isNull(_cursorIndexOfUlipsCurrencyCode)) {
                _tmpCurrencyCode_9 = null;
              } else {
                _tmpCurrencyCode_9 = _cursor.getString(_cursorIndexOfUlipsCurrencyCode);
              }
              final Double _tmpValue_10;
              if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
                _tmpValue_10 = null;
              } else {
                _tmpValue_10 = _cursor.getDouble(_cursorIndexOfUlipsValue);
              }
              _tmpUlipsValue = new Money(_tmpCurrencyCode_9,_tmpValue_10);
            }
            final Money _tmpOthersValue;
            // Others: same rule.
            if (_cursor.isNull(_cursorIndexOfOthersCurrencyCode) && _cursor.isNull(_cursorIndexOfOthersValue)) {
              _tmpOthersValue = null;
            } else {
              final String _tmpCurrencyCode_10;
              if (_cursor.isNull(_cursorIndexOfOthersCurrencyCode)) {
                _tmpCurrencyCode_10 = null;
              } else {
                _tmpCurrencyCode_10 = _cursor.getString(_cursorIndexOfOthersCurrencyCode);
              }
              final Double _tmpValue_11;
              if (_cursor.isNull(_cursorIndexOfOthersValue)) {
                _tmpValue_11 = null;
              } else {
                _tmpValue_11 = _cursor.getDouble(_cursorIndexOfOthersValue);
              }
              _tmpOthersValue = new Money(_tmpCurrencyCode_10,_tmpValue_11);
            }
            // Credit cards always yield a Money here as well, keeping both readers consistent for
            // this field.
            final Money _tmpCreditCardsValue;
            final String _tmpCurrencyCode_11;
            if (_cursor.isNull(_cursorIndexOfCreditCardsCurrencyCode)) {
              _tmpCurrencyCode_11 = null;
            } else {
              _tmpCurrencyCode_11 = _cursor.getString(_cursorIndexOfCreditCardsCurrencyCode);
            }
            final Double _tmpValue_12;
            if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
              _tmpValue_12 = null;
            } else {
              _tmpValue_12 = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
            }
            _tmpCreditCardsValue = new Money(_tmpCurrencyCode_11,_tmpValue_12);
            final Money _tmpLoansValue;
            // Loans: both-NULL rule again.
            if (_cursor.isNull(_cursorIndexOfLoansCurrencyCode) && _cursor.isNull(_cursorIndexOfLoansValue)) {
              _tmpLoansValue = null;
            } else {
              final String _tmpCurrencyCode_12;
              if (_cursor.isNull(_cursorIndexOfLoansCurrencyCode)) {
                _tmpCurrencyCode_12 = null;
              } else {
                _tmpCurrencyCode_12 = _cursor.getString(_cursorIndexOfLoansCurrencyCode);
              }
              final Double _tmpValue_13;
              if (_cursor.isNull(_cursorIndexOfLoansValue)) {
                _tmpValue_13 = null;
              } else {
                _tmpValue_13 = _cursor.getDouble(_cursorIndexOfLoansValue);
              }
              _tmpLoansValue = new Money(_tmpCurrencyCode_12,_tmpValue_13);
            }
            // Same argument order as the constructor call in get; changing one reader without the
            // other would make the two read paths disagree on the same row.
            _item = new NetWorth(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpFixedIncomeValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Hands the shared statement back to the pool only once the callable is garbage-collected,
      // which cannot happen while the LiveData still holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: TimestampConverter is used only through static calls, so no converter
  // instance has to be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
