/*
 * Maps CryptoTransactions objects to and from rows of the crypto_transactions table through Room's
 * SQLite layer. Three statement adapters are built once in the constructor and handle single-row
 * insert, delete and update, each keyed by the pair portfolio_id and id. A family of SELECT
 * methods turns cursor rows back into CryptoTransactions, AssetUnits or plain numbers, and two of
 * them return LiveData that re-runs when the table changes. The higher-level operations inherited
 * from CryptoTransactionsDao are overridden only to run the parent logic inside one database
 * transaction, so their reads and writes commit or roll back together. All access goes through the
 * single RoomDatabase handed to the constructor.
 */
package com.telvodor.geld.db.dao.crypto;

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
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.asset.AssetTransactionTypeConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO over crypto_transactions. The abstract parent supplies the operation logic, and
 * this class supplies the SQL, the column mapping and the transaction wrapping around it. Every
 * reader converts columns the same way: text columns go through the converter classes, is_bonus
 * goes from 0/1 to boolean, and currency_code plus value become one Money. Any change to the
 * table's columns must be mirrored in both bind methods and in every cursor-reading block, because
 * each of them names the columns explicitly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CryptoTransactionsDao_Impl extends CryptoTransactionsDao {
  // The database that every statement runs against. It also owns the transaction state, so nested
  // calls made on the same thread join a transaction that is already open rather than starting a
  // separate one.
  private final RoomDatabase __db;

  // Insert helper. It reuses one compiled statement for the INSERT OR FAIL below and calls bind
  // once for each entity written.
  private final EntityInsertionAdapter<CryptoTransactions> __insertionAdapterOfCryptoTransactions;

  // Delete helper keyed on portfolio_id and id. handle() reports how many rows it removed, and
  // deleteTransaction ignores that count.
  private final EntityDeletionOrUpdateAdapter<CryptoTransactions> __deletionAdapterOfCryptoTransactions;

  // Update helper that rewrites every column of the row matching the entity's portfolio_id and id.
  // As with the delete helper, updateTransaction discards the affected-row count.
  private final EntityDeletionOrUpdateAdapter<CryptoTransactions> __updateAdapterOfCryptoTransactions;

  // Builds the three write adapters against the given database. Nothing is queried here; each
  // adapter prepares its SQL from createQuery the first time it is used.
  public CryptoTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCryptoTransactions = new EntityInsertionAdapter<CryptoTransactions>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR FAIL makes a constraint clash throw instead of replacing the existing row. A
        // duplicate key pair is therefore reported as an error rather than silently overwriting
        // the stored transaction. The fourteen placeholders follow the column list exactly, and
        // bind fills them by that position.
        return "INSERT OR FAIL INTO `crypto_transactions` (`portfolio_id`,`id`,`isin`,`type`,`date`,`timestamp`,`is_bonus`,`bonus_rec_date`,`units`,`expense_id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CryptoTransactions value) {
        // Placeholder numbers are positions in the column list above: 1 is portfolio_id, 2 is id,
        // 3 is isin, and so on up to 14 for value. Reordering the columns in createQuery without
        // renumbering here would store values in the wrong columns without any error. The two key
        // fields are primitive longs and are always bound. Every nullable field is checked first
        // and bound as SQL NULL when absent.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        // The transaction type is stored as the text produced by AssetTransactionTypeConverter,
        // and a null from the converter becomes SQL NULL. Readers pass that text back through
        // toTransactionType, so the two directions must stay in step.
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Dates and timestamps are stored as converter text rather than as numbers. Equality
        // filters, such as the date match in the five-argument list, therefore compare the
        // converter's string output. Rows written in any other string format would not match.
        final String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // SQLite has no boolean type, so isBonus is written as 1 or 0. The readers map any
        // non-zero value back to true. For example, a bonus row stores 1 here, and the is_bonus =
        // ? filters bind 1 to find it.
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // units is a nullable Double, and null is kept as SQL NULL rather than zero. This matters
        // for the SUM queries further down: SUM skips NULLs, and it returns NULL when every value
        // it sees is NULL.
        if (value.getUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getUnits());
        }
        // expense_id is a nullable Long. A transaction without one stores NULL rather than 0, and
        // the readers restore it as null.
        if (value.getExpenseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpenseId());
        }
        // The creation and last-updated timestamps are bound exactly as they appear on the entity.
        // Nothing in this adapter fills them in, so a null timestamp is stored as NULL.
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // Price has no column of its own: the Money object is flattened into currency_code
        // (placeholder 13) and value (placeholder 14). When the entity has a price, each half is
        // bound separately. A Money with a code but no value therefore stores the code together
        // with a NULL value.
        final Money _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPrice.getCurrencyCode());
          }
          if (_tmpPrice.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpPrice.getValue());
          }
        } else {
          // With no price at all, both columns get NULL. Reading such a row back still yields a
          // non-null Money whose code and value are both null, so a null price does not come back
          // as null.
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfCryptoTransactions = new EntityDeletionOrUpdateAdapter<CryptoTransactions>(__db) {
      @Override
      public String createQuery() {
        // Only the key pair appears in the WHERE clause, so every other field of the passed entity
        // is ignored. Deleting an entity whose pair matches no row changes nothing and raises no
        // error.
        return "DELETE FROM `crypto_transactions` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CryptoTransactions value) {
        // The two placeholders are bound in the same order as the WHERE clause, portfolio_id first
        // and then id. For an entity with portfolio 3 and id 12, this runs DELETE ... WHERE
        // portfolio_id = 3 AND id = 12.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfCryptoTransactions = new EntityDeletionOrUpdateAdapter<CryptoTransactions>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes this statement's change and throws on a constraint violation. All
        // fourteen columns are rewritten, so a field left null on the entity clears the stored
        // value instead of keeping it. There is no partial update.
        return "UPDATE OR ABORT `crypto_transactions` SET `portfolio_id` = ?,`id` = ?,`isin` = ?,`type` = ?,`date` = ?,`timestamp` = ?,`is_bonus` = ?,`bonus_rec_date` = ?,`units` = ?,`expense_id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CryptoTransactions value) {
        // Placeholders 1 to 14 are bound exactly as in the insert adapter, including the converter
        // rules and the price flattening. The two blocks must be kept identical whenever a column
        // is added or changed.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getUnits());
        }
        if (value.getExpenseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpenseId());
        }
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final Money _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPrice.getCurrencyCode());
          }
          if (_tmpPrice.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpPrice.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Placeholders 15 and 16 repeat the entity's own key for the WHERE clause. Because the SET
        // part writes the same two values back, this statement never moves a row to another
        // portfolio or id. For example, an entity with portfolio 3 and id 12 sets portfolio_id =
        // 3, id = 12 WHERE portfolio_id = 3 AND id = 12. If no such row exists, nothing is
        // written.
        stmt.bindLong(15, value.getPortfolioId());
        stmt.bindLong(16, value.getId());
      }
    };
  }

  // Writes one row inside its own transaction. If another transaction is already open on the same
  // thread, this becomes a nested transaction. In that case an exception here also marks the outer
  // transaction as failed, and its earlier writes are rolled back with it.
  @Override
  protected void insertTransaction(final CryptoTransactions crypto) {
    // This is Room's guard against blocking database calls made from inside a coroutine-based
    // transaction; it throws in that case. The parent-wrapping methods further down do not make
    // this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCryptoTransactions.insert(crypto);
      // Success must be marked only after the insert returns. If insert throws, this line is
      // skipped, and endTransaction in the finally block rolls the write back instead of
      // committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's key pair in its own, possibly nested, transaction. The
  // count of removed rows is not returned, so callers cannot tell a deleted row from one that was
  // never there.
  @Override
  protected void deleteTransaction(final CryptoTransactions crypto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCryptoTransactions.handle(crypto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row for the entity's key pair inside a transaction. Unlike the insert and
  // delete helpers this method is public, so code outside the DAO hierarchy can also call it.
  @Override
  public void updateTransaction(final CryptoTransactions crypto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCryptoTransactions.handle(crypto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's bonus recomputation for one portfolio and isin as a single transaction.
  // Whatever rows it writes, including those from newBonus, become visible together or not at all.
  // The boolean result is passed through unchanged.
  @Override
  public boolean recomputeBonusTransactions(final long portfolioId, final String isin,
      final List<CryptoTransactions> newBonus) {
    __db.beginTransaction();
    try {
      boolean _result = super.recomputeBonusTransactions(portfolioId, isin, newBonus);
      // Success is marked whenever the parent returns normally, including when it returns false.
      // Only an exception thrown from the parent rolls its changes back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent's insert, which is handed the GeldDatabase, so that all of its work commits
  // as one unit. A failure the parent reports inside the returned StatusOr does not count as an
  // error here. The transaction still commits, so any writes made before that failure stay in the
  // database.
  @Override
  public StatusOr<Long> insert(final CryptoTransactions crypto, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      StatusOr<Long> _result = super.insert(crypto, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the same pattern to the parent's protected delete step, which takes an overrideUnits
  // value and a newBonus list. It returns nothing, so only an exception can roll its changes back.
  // When it is called while another transaction is open on the same thread, it joins that
  // transaction.
  @Override
  protected void deleteInternal(final CryptoTransactions crypto, final Double overrideUnits,
      final List<CryptoTransactions> newBonus, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      super.deleteInternal(crypto, overrideUnits, newBonus, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one transaction through the parent's logic inside a single transaction. The returned
  // Status is passed through unchanged. Whatever that Status reports, the transaction commits
  // unless the parent threw.
  @Override
  public Status delete(final CryptoTransactions crypto, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(crypto, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of delete. The whole list is processed in one transaction, so an exception partway
  // through also undoes the deletions already done for earlier items. This wrapper adds no check
  // of its own for an empty list; it hands any list straight to the parent.
  @Override
  public Status delete(final List<CryptoTransactions> cryptoList, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(cryptoList, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes through the parent for one portfolio and isin, all inside one transaction. Other
  // connections therefore see either all of the resulting changes or none of them.
  @Override
  public Status deleteAll(final long portfolioId, final String isin, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.deleteAll(portfolioId, isin, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's edit in one transaction and returns its Status. As with the other wrappers,
  // whether it commits or rolls back depends only on whether the parent throws.
  @Override
  public Status edit(final CryptoTransactions crypto, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.edit(crypto, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This computation is also wrapped in a transaction, so every query the parent makes for this
  // portfolio and isin sees the same database state. Success is still marked afterwards, so
  // endTransaction commits whatever the parent did rather than rolling it back.
  @Override
  public Double getLibraryXirr(final Portfolio portfolio, final String isin,
      final Money currentValue, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Double _result = super.getLibraryXirr(portfolio, isin, currentValue, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Counterpart of getLibraryXirr with the same transaction handling. The two differ only in which
  // parent method computes the result, and a null Double from the parent is returned as null.
  @Override
  public Double getNativeXirr(final Portfolio portfolio, final String isin,
      final Money currentValue, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Double _result = super.getNativeXirr(portfolio, isin, currentValue, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one row by its key pair and returns null when no row matches. Only the first cursor
  // row is read; if several rows shared the pair, the others would be ignored.
  @Override
  public CryptoTransactions get(final long portfolioId, final long transactionId) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE portfolio_id = ? AND id = ?";
    // acquire takes a pooled query object sized for two arguments. It must be given back with
    // release in the finally block below, and only after the cursor is done with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, transactionId);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor itself rather than a copy, and null means no cancellation
    // signal. The query therefore cannot be cancelled, and this method is responsible for closing
    // the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than once per row.
      // getColumnIndexOrThrow throws when a column is missing, so a renamed column fails at read
      // time instead of returning wrong data.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CryptoTransactions _result;
      // When moveToFirst returns false, nothing matched, and the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBonus);
        // is_bonus is read as an int and compared with zero, the inverse of the 1/0 mapping used
        // when writing: a stored 1 gives true and a stored 0 gives false.
        _tmpBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        // isNull is checked before getDouble because getDouble returns a primitive and cannot
        // express NULL. Without the check, a missing units value would not come back as a null
        // Double.
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Money _tmpPrice;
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
        // Money is built unconditionally, even when both currency_code and value are NULL. Every
        // CryptoTransactions read here therefore has a non-null price object, and an absent price
        // shows up only as null fields inside it.
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        // The constructor arguments follow the CryptoTransactions parameter order, not the column
        // order. Here price comes before units, while in the table currency_code and value are the
        // last two columns. Adding a field means updating this call in every reader in the class.
        _result = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, so the statement is
      // returned only after the cursor that depends on it is finished. Both happen even when a
      // conversion above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of every portfolio in whatever order SQLite produces; there is no ORDER BY,
  // so no particular order is guaranteed. An empty table gives an empty list, never null.
  @Override
  public List<CryptoTransactions> list() {
    final String _sql = "SELECT * FROM crypto_transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is pre-sized from the cursor's row count, so adding the items never needs to grow
      // it.
      final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBonus);
        _tmpBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows from all portfolios whose is_bonus flag matches, in no guaranteed order. The
  // flag is compared as an integer, so passing true binds 1 and finds the rows stored with 1.
  @Override
  public List<CryptoTransactions> list(final boolean isBonus) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE is_bonus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBonus);
        _tmpBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one portfolio, in no guaranteed order. A portfolio with no transactions,
  // or an id that does not exist, gives an empty list.
  @Override
  public List<CryptoTransactions> list(final long portfolioId) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBonus);
        _tmpBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // tickerSymbol is compared with the isin column across all portfolios, and the rows come back in
  // ascending order of the stored timestamp text written by TimestampConverter.
  @Override
  public List<CryptoTransactions> list(final String tickerSymbol) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and isin = NULL is never true in SQL. Passing null therefore
    // returns an empty list rather than the rows whose isin is NULL. The same holds for every
    // isin, type and date parameter in the queries below.
    if (tickerSymbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tickerSymbol);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBonus);
        _tmpBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one portfolio filtered by the bonus flag, in no guaranteed order. For
  // example, portfolioId 3 with isBonus false binds 3 and 0.
  @Override
  public List<CryptoTransactions> list(final long portfolioId, final boolean isBonus) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE portfolio_id = ? AND is_bonus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBonus);
        _tmpBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one asset's rows within one portfolio in ascending timestamp order. listLive runs the
  // same SQL with the same mapping, so a change to one usually belongs in the other too.
  @Override
  public List<CryptoTransactions> list(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE portfolio_id = ? AND isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBonus);
        _tmpBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like the two-key list but also filters on is_bonus. With isBonus true, only rows stored
  // with 1 are returned, still in ascending timestamp order.
  @Override
  public List<CryptoTransactions> list(final long portfolioId, final String isin,
      final boolean isBonus) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE portfolio_id = ? AND isin = ? AND is_bonus = ? ORDER BY timestamp ASC";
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
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final boolean _tmpBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBonus);
        _tmpBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The most specific lookup: all five conditions must match. type and date are turned into text
  // by the same converters used for writing, so a row matches only when its stored strings are
  // identical. A null type or date binds NULL and therefore matches nothing.
  @Override
  public List<CryptoTransactions> list(final long portfolioId, final String isin,
      final AssetTransactionTypes transactionType, final Date date, final boolean isBonus) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE portfolio_id = ? AND isin = ? AND type = ? AND date = ? AND is_bonus = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 3;
    // fromTransactionType is used here so the bound text is exactly what the writers store for
    // that type.
    final String _tmp = AssetTransactionTypeConverter.fromTransactionType(transactionType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    // The date is compared as a whole converted string, so a row matches only if its stored date
    // text equals this one exactly.
    final String _tmp_1 = DateConverter.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final int _tmp_2 = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_3);
        final Date _tmpDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_4);
        final Timestamp _tmpTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final boolean _tmpBonus;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBonus);
        _tmpBonus = _tmp_6 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_7);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable version of list(portfolioId, isin). The arguments are bound once here, and the same
  // statement runs on every refresh, so the results always reflect these two values. A different
  // portfolio or isin needs a new LiveData.
  @Override
  public LiveData<List<CryptoTransactions>> listLive(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM crypto_transactions WHERE portfolio_id = ? AND isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // The LiveData watches only crypto_transactions. Any write to that table invalidates it, and
    // while it has active observers Room reruns call() and delivers the new list. The false
    // argument means each run is not wrapped in a transaction. Writes to other tables never
    // trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"crypto_transactions"}, false, new Callable<List<CryptoTransactions>>() {
      @Override
      public List<CryptoTransactions> call() throws Exception {
        // Room runs call() whenever the LiveData needs fresh data, off the thread that created it,
        // and no assertNotSuspendingTransaction check is made here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
          final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<CryptoTransactions> _result = new ArrayList<CryptoTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CryptoTransactions _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetTransactionTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
            final Date _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp_1);
            final Timestamp _tmpTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final boolean _tmpBonus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBonus);
            _tmpBonus = _tmp_3 != 0;
            final Date _tmpBonusRecDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
            }
            _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            final Long _tmpExpenseId;
            if (_cursor.isNull(_cursorIndexOfExpenseId)) {
              _tmpExpenseId = null;
            } else {
              _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
            }
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
            final Money _tmpPrice;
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
            _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
            _item = new CryptoTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays open because later
          // refreshes reuse it.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this callable is finalized by the garbage
      // collector. There is no earlier point in this class where it is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sums units for one portfolio and isin. SUM ignores NULL units, and it returns NULL when no row
  // matches or every units value is NULL, which comes back as a null Double rather than 0. For
  // example, rows with units 2.0, 0.5 and NULL give 2.5.
  @Override
  public Double getUnitsFromDb(final long portfolioId, final String isin) {
    final String _sql = "SELECT sum(units) FROM crypto_transactions WHERE portfolio_id = ? AND isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // An aggregate without GROUP BY yields one row even when nothing matches, so the answer is
      // in column 0 of the first row. The isNull check keeps the no-match case as null instead of
      // 0.0.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one AssetUnits per distinct isin in the portfolio, each carrying the SUM of that
  // asset's units. Rows with a NULL isin are grouped into a single entry with a null isin, and an
  // asset whose units are all NULL gets a null total. There is no ORDER BY, so the group order is
  // whatever SQLite produces.
  @Override
  public List<AssetUnits> listUnitsByAsset(final long portfolioId) {
    final String _sql = "SELECT isin, SUM(units) as units FROM crypto_transactions WHERE portfolio_id = ? GROUP BY isin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column positions are fixed rather than looked up because the SELECT names exactly two
      // columns in this order. Reordering the SELECT would require swapping these two indexes.
      final int _cursorIndexOfIsin = 0;
      final int _cursorIndexOfUnits = 1;
      final List<AssetUnits> _result = new ArrayList<AssetUnits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetUnits _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        _item = new AssetUnits(_tmpIsin,_tmpUnits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of listUnitsByAsset; because it is protected, only the package and subclasses
  // can reach it. It refreshes on any write to crypto_transactions, so the totals follow inserts,
  // updates and deletes on that table.
  @Override
  protected LiveData<List<AssetUnits>> listUnitsByAssetLive(final long portfolioId) {
    final String _sql = "SELECT isin, SUM(units) as units FROM crypto_transactions WHERE portfolio_id = ? GROUP BY isin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"crypto_transactions"}, false, new Callable<List<AssetUnits>>() {
      @Override
      public List<AssetUnits> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsin = 0;
          final int _cursorIndexOfUnits = 1;
          final List<AssetUnits> _result = new ArrayList<AssetUnits>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetUnits _item;
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            _item = new AssetUnits(_tmpIsin,_tmpUnits);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the largest id stored for the given portfolio; for ids 1, 4 and 9 it returns 9. The
  // query looks only at that portfolio, so ids in other portfolios do not affect the result.
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id FROM crypto_transactions WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 means the portfolio has no rows. A caller cannot tell this apart from a portfolio
        // whose largest stored id is itself 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter instances must be supplied at runtime. The converter classes used
  // above are called statically, so none of them has to be registered when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
