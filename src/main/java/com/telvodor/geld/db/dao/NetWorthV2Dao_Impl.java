/*
 * Stores and reads net-worth breakdowns keyed by portfolio id in the net_worth_v2 table. Each
 * NetWorthV2 maps to 29 columns: the id, a creation and a last-update timestamp, and thirteen
 * Money amounts (the net worth plus twelve categories), each split into a currency-code column and
 * a value column. Writes go through one insertion adapter built in the constructor; it binds the
 * entity and runs an INSERT OR REPLACE inside a transaction. Reads come in two forms: a blocking
 * lookup by portfolio id, and a LiveData list of all rows that Room re-queries when the table
 * changes. Both read paths rebuild timestamps through TimestampConverter and Money objects with
 * the same null rules, so a change to the column list, the bind code or either reader must be made
 * in all of them together.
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
import com.telvodor.geld.db.entities.NetWorthV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for NetWorthV2 rows. All SQL, binding and cursor mapping live here, while the
 * abstract parent declares the operations it overrides.
 */
@SuppressWarnings("unchecked")
public final class NetWorthV2Dao_Impl extends NetWorthV2Dao {
  /**
   * Database shared by every operation here. It supplies the transaction calls used by
   * insertNetWorthV2, the blocking query in get, and the invalidation tracker behind listLive.
   */
  private final RoomDatabase db;

  /**
   * Created once per DAO instance and reused for every insert. It owns the INSERT statement text
   * and the per-entity binding, so insertNetWorthV2 only has to wrap it in a transaction.
   */
  private final EntityInsertionAdapter<NetWorthV2> insertionAdapter;

  /**
   * Builds the insertion adapter eagerly, so the SQL and bind logic are ready before the first
   * insert. The adapter is tied to the same database that the queries below use.
   */
  public NetWorthV2Dao_Impl(RoomDatabase db) {
    this.db = db;
    // Anonymous adapter whose two overrides supply the statement text and the mapping from one
    // NetWorthV2 to that statement's 29 placeholders.
    this.insertionAdapter = new EntityInsertionAdapter<NetWorthV2>(db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and replaced
        // by the new one, so every column is overwritten, including those bound to NULL. The
        // column order here fixes the 1-based placeholder indexes used in bind. Adding or moving a
        // column means adding a "?" and shifting every later index in bind.
        return "INSERT OR REPLACE INTO `net_worth_v2` (`portfolio_id`,`creation_timestamp`,`last_updated_timestamp`,`net_worth_currency_code`,`net_worth_value`,`stocks_currency_code`,`stocks_value`,`mutual_funds_currency_code`,`mutual_funds_value`,`etfs_currency_code`,`etfs_value`,`nps_currency_code`,`nps_value`,`fixed_income_currency_code`,`fixed_income_value`,`gold_currency_code`,`gold_value`,`cash_currency_code`,`cash_value`,`crypto_currency_code`,`crypto_value`,`ulips_currency_code`,`ulips_value`,`others_currency_code`,`others_value`,`credit_cards_currency_code`,`credit_cards_value`,`loans_currency_code`,`loans_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetWorthV2 value) {
        // Index 1 is the portfolio id, bound as a long from a primitive getter, so it is never
        // NULL.
        stmt.bindLong(1, value.getPortfolioId());
        // Timestamps are stored as text. The converter turns each timestamp into a String, and a
        // null result is bound as SQL NULL, because Android's bindString rejects a null argument.
        final String _tmp = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The net-worth Money fills placeholders 4 and 5. The same three-way rule repeats for
        // every Money that follows. A null Money binds both columns NULL; otherwise the currency
        // code and the value are each bound or nulled on their own.
        final Money _tmpValue = value.getValue();
        if (_tmpValue != null) {
          if (_tmpValue.getCurrencyCode() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpValue.getCurrencyCode());
          }
          // The value is a boxed Double. It is checked for null before bindDouble unboxes it,
          // which would otherwise throw a NullPointerException.
          if (_tmpValue.getValue() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindDouble(5, _tmpValue.getValue());
          }
        } else {
          // Binding both columns to NULL means a null Money and a Money whose code and value are
          // both null produce the same row. The readers cannot tell these two cases apart.
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // Category k, counting the net worth as 0, uses placeholders 4+2k for the code and 5+2k
        // for the value. Stocks is k=1, giving 6 and 7, and each later category moves up by two.
        final Money _tmpStocksValue = value.getStocksValue();
        if (_tmpStocksValue != null) {
          if (_tmpStocksValue.getCurrencyCode() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpStocksValue.getCurrencyCode());
          }
          if (_tmpStocksValue.getValue() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindDouble(7, _tmpStocksValue.getValue());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        final Money _tmpMutualFundsValue = value.getMutualFundsValue();
        if (_tmpMutualFundsValue != null) {
          if (_tmpMutualFundsValue.getCurrencyCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMutualFundsValue.getCurrencyCode());
          }
          if (_tmpMutualFundsValue.getValue() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindDouble(9, _tmpMutualFundsValue.getValue());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final Money _tmpEtfsValue = value.getEtfsValue();
        if (_tmpEtfsValue != null) {
          if (_tmpEtfsValue.getCurrencyCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpEtfsValue.getCurrencyCode());
          }
          if (_tmpEtfsValue.getValue() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindDouble(11, _tmpEtfsValue.getValue());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final Money _tmpNpsValue = value.getNpsValue();
        if (_tmpNpsValue != null) {
          if (_tmpNpsValue.getCurrencyCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpNpsValue.getCurrencyCode());
          }
          if (_tmpNpsValue.getValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmpNpsValue.getValue());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final Money _tmpFixedIncomeValue = value.getFixedIncomeValue();
        if (_tmpFixedIncomeValue != null) {
          if (_tmpFixedIncomeValue.getCurrencyCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFixedIncomeValue.getCurrencyCode());
          }
          if (_tmpFixedIncomeValue.getValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpFixedIncomeValue.getValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final Money _tmpGoldValue = value.getGoldValue();
        if (_tmpGoldValue != null) {
          if (_tmpGoldValue.getCurrencyCode() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpGoldValue.getCurrencyCode());
          }
          if (_tmpGoldValue.getValue() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindDouble(17, _tmpGoldValue.getValue());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final Money _tmpCashValue = value.getCashValue();
        if (_tmpCashValue != null) {
          if (_tmpCashValue.getCurrencyCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCashValue.getCurrencyCode());
          }
          if (_tmpCashValue.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpCashValue.getValue());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final Money _tmpCryptoValue = value.getCryptoValue();
        if (_tmpCryptoValue != null) {
          if (_tmpCryptoValue.getCurrencyCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCryptoValue.getCurrencyCode());
          }
          if (_tmpCryptoValue.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpCryptoValue.getValue());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        final Money _tmpUlipsValue = value.getUlipsValue();
        if (_tmpUlipsValue != null) {
          if (_tmpUlipsValue.getCurrencyCode() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUlipsValue.getCurrencyCode());
          }
          if (_tmpUlipsValue.getValue() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindDouble(23, _tmpUlipsValue.getValue());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final Money _tmpOthersValue = value.getOthersValue();
        if (_tmpOthersValue != null) {
          if (_tmpOthersValue.getCurrencyCode() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpOthersValue.getCurrencyCode());
          }
          if (_tmpOthersValue.getValue() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindDouble(25, _tmpOthersValue.getValue());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        final Money _tmpCreditCardsValue = value.getCreditCardsValue();
        if (_tmpCreditCardsValue != null) {
          if (_tmpCreditCardsValue.getCurrencyCode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCreditCardsValue.getCurrencyCode());
          }
          if (_tmpCreditCardsValue.getValue() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindDouble(27, _tmpCreditCardsValue.getValue());
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Loans is k=12, giving placeholders 28 and 29. The last index must equal the 29 "?" marks
        // in createQuery, or the statement is left with an unbound or out-of-range placeholder.
        final Money _tmpLoansValue = value.getLoansValue();
        if (_tmpLoansValue != null) {
          if (_tmpLoansValue.getCurrencyCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpLoansValue.getCurrencyCode());
          }
          if (_tmpLoansValue.getValue() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindDouble(29, _tmpLoansValue.getValue());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
  }

  /**
   * Writes one NetWorthV2 through the adapter inside its own transaction. The insert is either
   * committed as a whole or rolled back if binding or executing fails.
   */
  @Override
  protected void insertNetWorthV2(NetWorthV2 netWorth) {
    // Room's guard against running this blocking write from inside a suspending transaction. It
    // runs before the transaction is opened.
    db.assertNotSuspendingTransaction();
    // The transaction is opened before the try. The finally block therefore only runs, and only
    // ends a transaction, once one has actually begun.
    db.beginTransaction();
    try {
      // Binds the entity with the adapter's bind method and executes the INSERT OR REPLACE.
      insertionAdapter.insert(netWorth);
      // Marks the transaction for commit. It is reached only if the insert did not throw; without
      // this call, endTransaction rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Blocking lookup that runs on the calling thread and returns the first row whose portfolio_id
   * matches, or null when there is none. It maps columns to fields with the same rules as
   * listLive.
   */
  @Override
  public NetWorthV2 get(long portfolioId) {
    final String _sql = "SELECT * FROM net_worth_v2 WHERE portfolio_id = ?";
    // Takes a statement from Room's pool, sized for one bound argument. It must be handed back
    // with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument indexes are 1-based, so the single portfolio id goes to index 1.
    _statement.bindLong(_argIndex, portfolioId);
    db.assertNotSuspendingTransaction();
    // Runs the query directly on the database, without copying the cursor and with no cancellation
    // signal. The cursor must be closed by the caller, which the finally block does.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. Each lookup throws if
      // the SELECT * result lacks that column, so a schema missing any of these 29 columns fails
      // here.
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
      final NetWorthV2 _result;
      // moveToFirst returns false on an empty result, which leads to the null return. When several
      // rows match, only the first is mapped.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final java.sql.Timestamp _tmpCreationTimestamp;
        // The stored text is turned back into a java.sql.Timestamp by the same converter that
        // wrote it, keeping the round trip symmetric.
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfCreationTimestamp));
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
        // Unlike most categories, the net-worth Money is always constructed, even when both of its
        // columns are NULL. A NetWorthV2 written with a null value therefore reads back with a
        // Money holding a null code and a null value.
        final Money _tmpValue;
        final String _tmpCurrencyCode;
        // getString yields null for a NULL column, so the currency code needs no separate check.
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfNetWorthCurrencyCode);
        final Double _tmpValue_1;
        // getDouble returns 0.0 for a NULL column, so isNull is checked first. For example, a
        // stored NULL becomes a null Double rather than a misleading 0.0.
        if (_cursor.isNull(_cursorIndexOfNetWorthValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfNetWorthValue);
        }
        _tmpValue = new Money(_tmpCurrencyCode,_tmpValue_1);
        final Money _tmpStocksValue;
        // For these categories, the Money is null only when both its code and its value are NULL.
        // If either is present, a Money is built with the missing part null; for example, a NULL
        // code with a value of 1500.0 gives Money(null, 1500.0).
        if (((_cursor.isNull(_cursorIndexOfStocksCurrencyCode)) && (_cursor.isNull(_cursorIndexOfStocksValue)))) {
          _tmpStocksValue = null;
        } else {
          final String _tmpCurrencyCode_1;
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfStocksCurrencyCode);
          final Double _tmpValue_2;
          if (_cursor.isNull(_cursorIndexOfStocksValue)) {
            _tmpValue_2 = null;
          } else {
            _tmpValue_2 = _cursor.getDouble(_cursorIndexOfStocksValue);
          }
          _tmpStocksValue = new Money(_tmpCurrencyCode_1,_tmpValue_2);
        }
        final Money _tmpMutualFundsValue;
        if (((_cursor.isNull(_cursorIndexOfMutualFundsCurrencyCode)) && (_cursor.isNull(_cursorIndexOfMutualFundsValue)))) {
          _tmpMutualFundsValue = null;
        } else {
          final String _tmpCurrencyCode_2;
          _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfMutualFundsCurrencyCode);
          final Double _tmpValue_3;
          if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
            _tmpValue_3 = null;
          } else {
            _tmpValue_3 = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
          }
          _tmpMutualFundsValue = new Money(_tmpCurrencyCode_2,_tmpValue_3);
        }
        final Money _tmpEtfsValue;
        if (((_cursor.isNull(_cursorIndexOfEtfsCurrencyCode)) && (_cursor.isNull(_cursorIndexOfEtfsValue)))) {
          _tmpEtfsValue = null;
        } else {
          final String _tmpCurrencyCode_3;
          _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfEtfsCurrencyCode);
          final Double _tmpValue_4;
          if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
            _tmpValue_4 = null;
          } else {
            _tmpValue_4 = _cursor.getDouble(_cursorIndexOfEtfsValue);
          }
          _tmpEtfsValue = new Money(_tmpCurrencyCode_3,_tmpValue_4);
        }
        final Money _tmpNpsValue;
        if (((_cursor.isNull(_cursorIndexOfNpsCurrencyCode)) && (_cursor.isNull(_cursorIndexOfNpsValue)))) {
          _tmpNpsValue = null;
        } else {
          final String _tmpCurrencyCode_4;
          _tmpCurrencyCode_4 = _cursor.getString(_cursorIndexOfNpsCurrencyCode);
          final Double _tmpValue_5;
          if (_cursor.isNull(_cursorIndexOfNpsValue)) {
            _tmpValue_5 = null;
          } else {
            _tmpValue_5 = _cursor.getDouble(_cursorIndexOfNpsValue);
          }
          _tmpNpsValue = new Money(_tmpCurrencyCode_4,_tmpValue_5);
        }
        final Money _tmpFixedIncomeValue;
        if (((_cursor.isNull(_cursorIndexOfFixedIncomeCurrencyCode)) && (_cursor.isNull(_cursorIndexOfFixedIncomeValue)))) {
          _tmpFixedIncomeValue = null;
        } else {
          final String _tmpCurrencyCode_5;
          _tmpCurrencyCode_5 = _cursor.getString(_cursorIndexOfFixedIncomeCurrencyCode);
          final Double _tmpValue_6;
          if (_cursor.isNull(_cursorIndexOfFixedIncomeValue)) {
            _tmpValue_6 = null;
          } else {
            _tmpValue_6 = _cursor.getDouble(_cursorIndexOfFixedIncomeValue);
          }
          _tmpFixedIncomeValue = new Money(_tmpCurrencyCode_5,_tmpValue_6);
        }
        final Money _tmpGoldValue;
        if (((_cursor.isNull(_cursorIndexOfGoldCurrencyCode)) && (_cursor.isNull(_cursorIndexOfGoldValue)))) {
          _tmpGoldValue = null;
        } else {
          final String _tmpCurrencyCode_6;
          _tmpCurrencyCode_6 = _cursor.getString(_cursorIndexOfGoldCurrencyCode);
          final Double _tmpValue_7;
          if (_cursor.isNull(_cursorIndexOfGoldValue)) {
            _tmpValue_7 = null;
          } else {
            _tmpValue_7 = _cursor.getDouble(_cursorIndexOfGoldValue);
          }
          _tmpGoldValue = new Money(_tmpCurrencyCode_6,_tmpValue_7);
        }
        final Money _tmpCashValue;
        if (((_cursor.isNull(_cursorIndexOfCashCurrencyCode)) && (_cursor.isNull(_cursorIndexOfCashValue)))) {
          _tmpCashValue = null;
        } else {
          final String _tmpCurrencyCode_7;
          _tmpCurrencyCode_7 = _cursor.getString(_cursorIndexOfCashCurrencyCode);
          final Double _tmpValue_8;
          if (_cursor.isNull(_cursorIndexOfCashValue)) {
            _tmpValue_8 = null;
          } else {
            _tmpValue_8 = _cursor.getDouble(_cursorIndexOfCashValue);
          }
          _tmpCashValue = new Money(_tmpCurrencyCode_7,_tmpValue_8);
        }
        final Money _tmpCryptoValue;
        if (((_cursor.isNull(_cursorIndexOfCryptoCurrencyCode)) && (_cursor.isNull(_cursorIndexOfCryptoValue)))) {
          _tmpCryptoValue = null;
        } else {
          final String _tmpCurrencyCode_8;
          _tmpCurrencyCode_8 = _cursor.getString(_cursorIndexOfCryptoCurrencyCode);
          final Double _tmpValue_9;
          if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
            _tmpValue_9 = null;
          } else {
            _tmpValue_9 = _cursor.getDouble(_cursorIndexOfCryptoValue);
          }
          _tmpCryptoValue = new Money(_tmpCurrencyCode_8,_tmpValue_9);
        }
        final Money _tmpUlipsValue;
        if (((_cursor.isNull(_cursorIndexOfUlipsCurrencyCode)) && (_cursor.isNull(_cursorIndexOfUlipsValue)))) {
          _tmpUlipsValue = null;
        } else {
          final String _tmpCurrencyCode_9;
          _tmpCurrencyCode_9 = _cursor.getString(_cursorIndexOfUlipsCurrencyCode);
          final Double _tmpValue_10;
          if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
            _tmpValue_10 = null;
          } else {
            _tmpValue_10 = _cursor.getDouble(_cursorIndexOfUlipsValue);
          }
          _tmpUlipsValue = new Money(_tmpCurrencyCode_9,_tmpValue_10);
        }
        final Money _tmpOthersValue;
        if (((_cursor.isNull(_cursorIndexOfOthersCurrencyCode)) && (_cursor.isNull(_cursorIndexOfOthersValue)))) {
          _tmpOthersValue = null;
        } else {
          final String _tmpCurrencyCode_10;
          _tmpCurrencyCode_10 = _cursor.getString(_cursorIndexOfOthersCurrencyCode);
          final Double _tmpValue_11;
          if (_cursor.isNull(_cursorIndexOfOthersValue)) {
            _tmpValue_11 = null;
          } else {
            _tmpValue_11 = _cursor.getDouble(_cursorIndexOfOthersValue);
          }
          _tmpOthersValue = new Money(_tmpCurrencyCode_10,_tmpValue_11);
        }
        // Credit cards follows the net-worth rule, not the category rule: a Money is always built
        // here, so two NULL columns read back as a Money with null parts rather than as null.
        final Money _tmpCreditCardsValue;
        final String _tmpCurrencyCode_11;
        _tmpCurrencyCode_11 = _cursor.getString(_cursorIndexOfCreditCardsCurrencyCode);
        final Double _tmpValue_12;
        if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
          _tmpValue_12 = null;
        } else {
          _tmpValue_12 = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
        }
        _tmpCreditCardsValue = new Money(_tmpCurrencyCode_11,_tmpValue_12);
        // Loans returns to the category rule and yields null only when both loans columns are
        // NULL.
        final Money _tmpLoansValue;
        if (((_cursor.isNull(_cursorIndexOfLoansCurrencyCode)) && (_cursor.isNull(_cursorIndexOfLoansValue)))) {
          _tmpLoansValue = null;
        } else {
          final String _tmpCurrencyCode_12;
          _tmpCurrencyCode_12 = _cursor.getString(_cursorIndexOfLoansCurrencyCode);
          final Double _tmpValue_13;
          if (_cursor.isNull(_cursorIndexOfLoansValue)) {
            _tmpValue_13 = null;
          } else {
            _tmpValue_13 = _cursor.getDouble(_cursorIndexOfLoansValue);
          }
          _tmpLoansValue = new Money(_tmpCurrencyCode_12,_tmpValue_13);
        }
        // The constructor arguments are positional, and their order differs from the column order:
        // the two timestamps come first, then the portfolio id, then the thirteen Money values in
        // column order. Swapping two Money arguments would compile and silently mislabel
        // categories.
        _result = new NetWorthV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpFixedIncomeValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
      } else {
        // No matching row gives null, which callers of get must handle.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws. After
      // release, the statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of every row in net_worth_v2. Room re-runs the mapping when the LiveData is
   * observed and again whenever the table is invalidated, for example after insertNetWorthV2
   * commits.
   */
  @Override
  public LiveData<List<NetWorthV2>> listLive() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM net_worth_v2";
    // A single statement with no arguments is acquired up front and reused by every run of the
    // callable below. It is released only in that callable's finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table's writes should trigger a
    // re-query. The false flag means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"net_worth_v2"}, false, new Callable<List<NetWorthV2>>() {
      @Override
      public List<NetWorthV2> call() throws Exception {
        // Each run opens a fresh cursor over the shared statement. The cursor, unlike the
        // statement, is closed at the end of the run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved by name again on every run, with the same
          // throw-on-missing rule as in get.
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
          // The list is sized from the row count, so it is created at its final size. An empty
          // table yields an empty list, never null.
          final List<NetWorthV2> _result = new ArrayList<NetWorthV2>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0. The
          // loop ends when no rows remain, which maps every row once.
          while(_cursor.moveToNext()) {
            final NetWorthV2 _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final java.sql.Timestamp _tmpCreationTimestamp;
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfCreationTimestamp));
            final java.sql.Timestamp _tmpLastUpdatedTimestamp;
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdatedTimestamp));
            // The per-row mapping matches get exactly, including the always-built net-worth Money.
            // Only the temporary variable suffixes differ, so a change in one reader must be
            // copied to the other.
            final Money _tmpValue;
            final String _tmpCurrencyCode_13;
            _tmpCurrencyCode_13 = _cursor.getString(_cursorIndexOfNetWorthCurrencyCode);
            final Double _tmpValue_14;
            if (_cursor.isNull(_cursorIndexOfNetWorthValue)) {
              _tmpValue_14 = null;
            } else {
              _tmpValue_14 = _cursor.getDouble(_cursorIndexOfNetWorthValue);
            }
            _tmpValue = new Money(_tmpCurrencyCode_13,_tmpValue_14);
            final Money _tmpStocksValue;
            // Stocks and the categories that follow are null only when both their columns are
            // NULL, as in get.
            if (((_cursor.isNull(_cursorIndexOfStocksCurrencyCode)) && (_cursor.isNull(_cursorIndexOfStocksValue)))) {
              _tmpStocksValue = null;
            } else {
              final String _tmpCurrencyCode_14;
              _tmpCurrencyCode_14 = _cursor.getString(_cursorIndexOfStocksCurrencyCode);
              final Double _tmpValue_15;
              if (_cursor.isNull(_cursorIndexOfStocksValue)) {
                _tmpValue_15 = null;
              } else {
                _tmpValue_15 = _cursor.getDouble(_cursorIndexOfStocksValue);
              }
              _tmpStocksValue = new Money(_tmpCurrencyCode_14,_tmpValue_15);
            }
            final Money _tmpMutualFundsValue;
            if (((_cursor.isNull(_cursorIndexOfMutualFundsCurrencyCode)) && (_cursor.isNull(_cursorIndexOfMutualFundsValue)))) {
              _tmpMutualFundsValue = null;
            } else {
              final String _tmpCurrencyCode_15;
              _tmpCurrencyCode_15 = _cursor.getString(_cursorIndexOfMutualFundsCurrencyCode);
              final Double _tmpValue_16;
              if (_cursor.isNull(_cursorIndexOfMutualFundsValue)) {
                _tmpValue_16 = null;
              } else {
                _tmpValue_16 = _cursor.getDouble(_cursorIndexOfMutualFundsValue);
              }
              _tmpMutualFundsValue = new Money(_tmpCurrencyCode_15,_tmpValue_16);
            }
            final Money _tmpEtfsValue;
            if (((_cursor.isNull(_cursorIndexOfEtfsCurrencyCode)) && (_cursor.isNull(_cursorIndexOfEtfsValue)))) {
              _tmpEtfsValue = null;
            } else {
              final String _tmpCurrencyCode_16;
              _tmpCurrencyCode_16 = _cursor.getString(_cursorIndexOfEtfsCurrencyCode);
              final Double _tmpValue_17;
              if (_cursor.isNull(_cursorIndexOfEtfsValue)) {
                _tmpValue_17 = null;
              } else {
                _tmpValue_17 = _cursor.getDouble(_cursorIndexOfEtfsValue);
              }
              _tmpEtfsValue = new Money(_tmpCurrencyCode_16,_tmpValue_17);
            }
            final Money _tmpNpsValue;
            if (((_cursor.isNull(_cursorIndexOfNpsCurrencyCode)) && (_cursor.isNull(_cursorIndexOfNpsValue)))) {
              _tmpNpsValue = null;
            } else {
              final String _tmpCurrencyCode_17;
              _tmpCurrencyCode_17 = _cursor.getString(_cursorIndexOfNpsCurrencyCode);
              final Double _tmpValue_18;
              if (_cursor.isNull(_cursorIndexOfNpsValue)) {
                _tmpValue_18 = null;
              } else {
                _tmpValue_18 = _cursor.getDouble(_cursorIndexOfNpsValue);
              }
              _tmpNpsValue = new Money(_tmpCurrencyCode_17,_tmpValue_18);
            }
            final Money _tmpFixedIncomeValue;
            if (((_cursor.isNull(_cursorIndexOfFixedIncomeCurrencyCode)) && (_cursor.isNull(_cursorIndexOfFixedIncomeValue)))) {
              _tmpFixedIncomeValue = null;
            } else {
              final String _tmpCurrencyCode_18;
              _tmpCurrencyCode_18 = _cursor.getString(_cursorIndexOfFixedIncomeCurrencyCode);
              final Double _tmpValue_19;
              if (_cursor.isNull(_cursorIndexOfFixedIncomeValue)) {
                _tmpValue_19 = null;
              } else {
                _tmpValue_19 = _cursor.getDouble(_cursorIndexOfFixedIncomeValue);
              }
              _tmpFixedIncomeValue = new Money(_tmpCurrencyCode_18,_tmpValue_19);
            }
            final Money _tmpGoldValue;
            if (((_cursor.isNull(_cursorIndexOfGoldCurrencyCode)) && (_cursor.isNull(_cursorIndexOfGoldValue)))) {
              _tmpGoldValue = null;
            } else {
              final String _tmpCurrencyCode_19;
              _tmpCurrencyCode_19 = _cursor.getString(_cursorIndexOfGoldCurrencyCode);
              final Double _tmpValue_20;
              if (_cursor.isNull(_cursorIndexOfGoldValue)) {
                _tmpValue_20 = null;
              } else {
                _tmpValue_20 = _cursor.getDouble(_cursorIndexOfGoldValue);
              }
              _tmpGoldValue = new Money(_tmpCurrencyCode_19,_tmpValue_20);
            }
            final Money _tmpCashValue;
            if (((_cursor.isNull(_cursorIndexOfCashCurrencyCode)) && (_cursor.isNull(_cursorIndexOfCashValue)))) {
              _tmpCashValue = null;
            } else {
              final String _tmpCurrencyCode_20;
              _tmpCurrencyCode_20 = _cursor.getString(_cursorIndexOfCashCurrencyCode);
              final Double _tmpValue_21;
              if (_cursor.isNull(_cursorIndexOfCashValue)) {
                _tmpValue_21 = null;
              } else {
                _tmpValue_21 = _cursor.getDouble(_cursorIndexOfCashValue);
              }
              _tmpCashValue = new Money(_tmpCurrencyCode_20,_tmpValue_21);
            }
            final Money _tmpCryptoValue;
            if (((_cursor.isNull(_cursorIndexOfCryptoCurrencyCode)) && (_cursor.isNull(_cursorIndexOfCryptoValue)))) {
              _tmpCryptoValue = null;
            } else {
              final String _tmpCurrencyCode_21;
              _tmpCurrencyCode_21 = _cursor.getString(_cursorIndexOfCryptoCurrencyCode);
              final Double _tmpValue_22;
              if (_cursor.isNull(_cursorIndexOfCryptoValue)) {
                _tmpValue_22 = null;
              } else {
                _tmpValue_22 = _cursor.getDouble(_cursorIndexOfCryptoValue);
              }
              _tmpCryptoValue = new Money(_tmpCurrencyCode_21,_tmpValue_22);
            }
            final Money _tmpUlipsValue;
            if (((_cursor.isNull(_cursorIndexOfUlipsCurrencyCode)) && (_cursor.isNull(_cursorIndexOfUlipsValue)))) {
              _tmpUlipsValue = null;
            } else {
              final String _tmpCurrencyCode_22;
              _tmpCurrencyCode_22 = _cursor.getString(_cursorIndexOfUlipsCurrencyCode);
              final Double _tmpValue_23;
              if (_cursor.isNull(_cursorIndexOfUlipsValue)) {
                _tmpValue_23 = null;
              } else {
                _tmpValue_23 = _cursor.getDouble(_cursorIndexOfUlipsValue);
              }
              _tmpUlipsValue = new Money(_tmpCurrencyCode_22,_tmpValue_23);
            }
            final Money _tmpOthersValue;
            if (((_cursor.isNull(_cursorIndexOfOthersCurrencyCode)) && (_cursor.isNull(_cursorIndexOfOthersValue)))) {
              _tmpOthersValue = null;
            } else {
              final String _tmpCurrencyCode_23;
              _tmpCurrencyCode_23 = _cursor.getString(_cursorIndexOfOthersCurrencyCode);
              final Double _tmpValue_24;
              if (_cursor.isNull(_cursorIndexOfOthersValue)) {
                _tmpValue_24 = null;
              } else {
                _tmpValue_24 = _cursor.getDouble(_cursorIndexOfOthersValue);
              }
              _tmpOthersValue = new Money(_tmpCurrencyCode_23,_tmpValue_24);
            }
            // Credit cards is again always constructed, matching the behaviour in get.
            final Money _tmpCreditCardsValue;
            final String _tmpCurrencyCode_24;
            _tmpCurrencyCode_24 = _cursor.getString(_cursorIndexOfCreditCardsCurrencyCode);
            final Double _tmpValue_25;
            if (_cursor.isNull(_cursorIndexOfCreditCardsValue)) {
              _tmpValue_25 = null;
            } else {
              _tmpValue_25 = _cursor.getDouble(_cursorIndexOfCreditCardsValue);
            }
            _tmpCreditCardsValue = new Money(_tmpCurrencyCode_24,_tmpValue_25);
            final Money _tmpLoansValue;
            // Loans yields null only when both its columns are NULL.
            if (((_cursor.isNull(_cursorIndexOfLoansCurrencyCode)) && (_cursor.isNull(_cursorIndexOfLoansValue)))) {
              _tmpLoansValue = null;
            } else {
              final String _tmpCurrencyCode_25;
              _tmpCurrencyCode_25 = _cursor.getString(_cursorIndexOfLoansCurrencyCode);
              final Double _tmpValue_26;
              if (_cursor.isNull(_cursorIndexOfLoansValue)) {
                _tmpValue_26 = null;
              } else {
                _tmpValue_26 = _cursor.getDouble(_cursorIndexOfLoansValue);
              }
              _tmpLoansValue = new Money(_tmpCurrencyCode_25,_tmpValue_26);
            }
            // Arguments follow the same positional order as in get: timestamps, then id, then the
            // Money values in column order.
            _item = new NetWorthV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpValue,_tmpStocksValue,_tmpMutualFundsValue,_tmpEtfsValue,_tmpNpsValue,_tmpFixedIncomeValue,_tmpGoldValue,_tmpCashValue,_tmpCryptoValue,_tmpUlipsValue,_tmpOthersValue,_tmpCreditCardsValue,_tmpLoansValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays acquired so that later
          // invalidations can re-run the same query.
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool when the callable is garbage collected. The
      // statement outlives every single run, so when this happens depends on the garbage collector
      // rather than on any query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
