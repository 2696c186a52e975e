/*
 * Maps EpfTransactions objects to rows of the epf_transactions_v2 table and back, on top of a Room
 * database. Writes go through three adapters built once in the constructor. Each adapter pairs one
 * SQL statement with a bind method that flattens the entity into numbered parameters, and each of
 * the four Money parts is split into a currency code column and a value column. One-shot reads
 * acquire a pooled query, resolve column indexes by name, and rebuild each row through the same
 * converters in reverse, closing the cursor and releasing the query in finally. The overrides that
 * delegate to the superclass wrap its logic in one database transaction, which commits only when
 * that logic returns without throwing. listLive instead keeps its query for the life of the
 * LiveData and reruns it whenever the table changes.
 */
package com.telvodor.geld.db.dao.fixed_income;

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
import com.telvodor.geld.db.converters.EpfTransactionTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends EpfTransactionsDao, supplying the SQL behind its abstract queries and wrapping its
 * concrete methods in transactions on the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpfTransactionsDao_Impl extends EpfTransactionsDao {
  // Every adapter, query and transaction in this class runs against this one database; the three
  // adapters are bound to it in the constructor.
  private final RoomDatabase __db;

  // Insert adapter, used only by insertInternal; a key clash makes it fail instead of replacing
  // the existing row.
  private final EntityInsertionAdapter<EpfTransactions> __insertionAdapterOfEpfTransactions;

  // Delete adapter, used only by deleteInternal; it finds rows by portfolio_id and id alone.
  private final EntityDeletionOrUpdateAdapter<EpfTransactions> __deletionAdapterOfEpfTransactions;

  // Update adapter, used only by updateInternal; it rewrites all fourteen columns of the row whose
  // key matches the entity.
  private final EntityDeletionOrUpdateAdapter<EpfTransactions> __updateAdapterOfEpfTransactions;

  // Builds the three write adapters against the given database. Each anonymous adapter supplies
  // only two things: its SQL text in createQuery, and in bind the mapping from an entity to that
  // SQL's numbered placeholders. The adapter base class runs the statement.
  public EpfTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpfTransactions = new EntityInsertionAdapter<EpfTransactions>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order that bind must follow: date is 1, type 2,
        // the two key columns 3 and 4, the timestamps 5 and 6, then one currency code and value
        // pair per Money in the order employee share, employer share, pension, total (7 to 14). OR
        // FAIL means a row that breaks a table constraint, such as a key pair already present,
        // makes the insert throw rather than overwrite.
        return "INSERT OR FAIL INTO `epf_transactions_v2` (`date`,`type`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`employee_share_currency_code`,`employee_share_value`,`employer_share_currency_code`,`employer_share_value`,`pension_currency_code`,`pension_value`,`total_currency_code`,`total_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpfTransactions value) {
        // DateConverter turns the date into its stored text form. A null result is bound as SQL
        // NULL because bindString does not accept null.
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The type enum is stored as text through its own converter, with the same null rule as
        // the date.
        final String _tmp_1 = EpfTransactionTypeConverter.fromEpfTransactionType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Both key parts are primitive longs, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        // Both timestamps pass through TimestampConverter as text, and that converter alone
        // decides their stored format. Reads must use the same converter to get them back.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // Each Money object takes two columns. If the whole object is null, both columns get NULL.
        // If it exists, the code and the value are checked separately, so Money("INR", null)
        // stores "INR" and NULL. The Double value is unboxed by bindDouble, so 1500.0 is stored as
        // the real number 1500.0.
        final Money _tmpEmployeeShare = value.getEmployeeShare();
        if (_tmpEmployeeShare != null) {
          if (_tmpEmployeeShare.getCurrencyCode() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEmployeeShare.getCurrencyCode());
          }
          if (_tmpEmployeeShare.getValue() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindDouble(8, _tmpEmployeeShare.getValue());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Employer share follows the same rules in slots 9 and 10. Swapping its slot numbers with
        // the employee block would silently exchange the two shares in the table, since both pairs
        // are a text and a real and nothing else tells them apart.
        final Money _tmpEmployerShare = value.getEmployerShare();
        if (_tmpEmployerShare != null) {
          if (_tmpEmployerShare.getCurrencyCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpEmployerShare.getCurrencyCode());
          }
          if (_tmpEmployerShare.getValue() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindDouble(10, _tmpEmployerShare.getValue());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Pension contribution goes into slots 11 and 12, which are the pension_currency_code and
        // pension_value columns; the column names differ from the getter name.
        final Money _tmpPensionContribution = value.getPensionContribution();
        if (_tmpPensionContribution != null) {
          if (_tmpPensionContribution.getCurrencyCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPensionContribution.getCurrencyCode());
          }
          if (_tmpPensionContribution.getValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmpPensionContribution.getValue());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Total goes into slots 13 and 14. It is stored as given and is not checked against the
        // other three Money parts.
        final Money _tmpTotal = value.getTotal();
        if (_tmpTotal != null) {
          if (_tmpTotal.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTotal.getCurrencyCode());
          }
          if (_tmpTotal.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpTotal.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Deletes by key only. The other twelve columns of the passed entity are never bound, so an
    // entity that was read long ago, or edited in memory, still removes the row carrying its
    // portfolio_id and id.
    this.__deletionAdapterOfEpfTransactions = new EntityDeletionOrUpdateAdapter<EpfTransactions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `epf_transactions_v2` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpfTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    // Rewrites every column of the row whose portfolio_id and id equal the entity's. If no row has
    // that key, the update changes nothing and throws nothing.
    this.__updateAdapterOfEpfTransactions = new EntityDeletionOrUpdateAdapter<EpfTransactions>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses the same fourteen positions as the insert, plus placeholders 15 and 16
        // for the WHERE key. OR ABORT makes a constraint violation undo this one statement and
        // throw.
        return "UPDATE OR ABORT `epf_transactions_v2` SET `date` = ?,`type` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`employee_share_currency_code` = ?,`employee_share_value` = ?,`employer_share_currency_code` = ?,`employer_share_value` = ?,`pension_currency_code` = ?,`pension_value` = ?,`total_currency_code` = ?,`total_value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpfTransactions value) {
        // Slots 1 to 14 are bound exactly as in the insertion adapter, so any change to the
        // columns must be made in both bind methods together.
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = EpfTransactionTypeConverter.fromEpfTransactionType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final Money _tmpEmployeeShare = value.getEmployeeShare();
        if (_tmpEmployeeShare != null) {
          if (_tmpEmployeeShare.getCurrencyCode() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEmployeeShare.getCurrencyCode());
          }
          if (_tmpEmployeeShare.getValue() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindDouble(8, _tmpEmployeeShare.getValue());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final Money _tmpEmployerShare = value.getEmployerShare();
        if (_tmpEmployerShare != null) {
          if (_tmpEmployerShare.getCurrencyCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpEmployerShare.getCurrencyCode());
          }
          if (_tmpEmployerShare.getValue() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindDouble(10, _tmpEmployerShare.getValue());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final Money _tmpPensionContribution = value.getPensionContribution();
        if (_tmpPensionContribution != null) {
          if (_tmpPensionContribution.getCurrencyCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPensionContribution.getCurrencyCode());
          }
          if (_tmpPensionContribution.getValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmpPensionContribution.getValue());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final Money _tmpTotal = value.getTotal();
        if (_tmpTotal != null) {
          if (_tmpTotal.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTotal.getCurrencyCode());
          }
          if (_tmpTotal.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpTotal.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The WHERE key comes from the same entity as the SET values, so slots 3 and 4 write back
        // the very key that selected the row. This adapter therefore never changes a row's key.
        stmt.bindLong(15, value.getPortfolioId());
        stmt.bindLong(16, value.getId());
      }
    };
  }

  // Inserts one entity in its own transaction and returns the row id that SQLite reports for the
  // new row. With the two-column key the adapters use, that number is SQLite's internal row number
  // and is separate from the bound id column. assertNotSuspendingTransaction throws if this
  // blocking call is made from inside a coroutine transaction.
  @Override
  public long insertInternal(final EpfTransactions transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEpfTransactions.insertAndReturnId(transaction);
      // This line is reached only if insertAndReturnId returned. On an exception, endTransaction
      // in finally rolls back, the failed insert leaves nothing behind, and the exception reaches
      // the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by the entity's portfolio_id and id in its own transaction. Deleting a
  // key that has no row is not an error, and the affected-row count from handle is dropped.
  @Override
  protected void deleteInternal(final EpfTransactions transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEpfTransactions.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates in its own transaction. When another transaction is already open on this database,
  // this begin and end nest inside it, and a failure here rolls back the outer transaction as well
  // when it ends.
  @Override
  protected void updateInternal(final EpfTransactions transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEpfTransactions.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insert logic inside one transaction, so its reads and writes commit
  // together. Only a thrown exception rolls them back; the returned id is passed through
  // unchanged.
  @Override
  public long insert(final EpfTransactions entity) {
    __db.beginTransaction();
    try {
      long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Commits whenever the superclass returns normally. A StatusOr that carries an error therefore
  // still commits any writes made before it was built; only a thrown exception undoes them.
  @Override
  public StatusOr<Long> insert(final EpfTransactions transaction, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      StatusOr<Long> _result = super.insert(transaction, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the same wrapping to the superclass update. It returns nothing, so success means only
  // that no exception escaped.
  @Override
  public void update(final EpfTransactions entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Both the existing and the new transaction are handed to the superclass within one database
  // transaction. As with the StatusOr insert, a non-OK Status that is returned normally still
  // commits.
  @Override
  public Status edit(final EpfTransactions existingTransaction, final EpfTransactions newTransaction,
      final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.edit(existingTransaction, newTransaction, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Any rows the superclass removes for portfolioId are removed all at once or not at all, because
  // an exception rolls back the whole transaction.
  @Override
  public void deleteAllTransactions(final long portfolioId, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      super.deleteAllTransactions(portfolioId, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wrapped in a transaction even though it returns a value, so every query the superclass makes
  // while computing the rate sees one database state. Android's beginTransaction takes an
  // exclusive lock that keeps other connections from writing in between. A null result is returned
  // as is.
  @Override
  public Double getLibraryXirr(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Double _result = super.getLibraryXirr(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same wrapping as getLibraryXirr. Each call is its own transaction, so calling one
  // after the other can still see different data if a write lands between the two calls.
  @Override
  public Double getNativeXirr(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Double _result = super.getNativeXirr(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the largest id stored for the portfolio, or 0 when the portfolio has none. For
  // example, ids 1, 2 and 7 give 7, and an empty portfolio gives 0.
  @Override
  protected long getMaxId(final long portfolioId) {
    // ORDER BY id DESC with LIMIT 1 keeps only the top id. Because id is stored as an integer, 10
    // ranks above 9.
    final String _sql = "SELECT id from epf_transactions_v2 WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // acquire takes a pooled statement sized for one argument. It goes back to the pool only
    // through the release call in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and the null argument
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst is false for an empty result, which is the only path to the 0 fallback.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including when getLong
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of every portfolio, newest date first. Dates are compared as the text that
  // DateConverter stores, so the order matches the calendar only if that text sorts the way its
  // dates do. Rows that share a date come back in no set order.
  @Override
  public List<EpfTransactions> list() {
    final String _sql = "SELECT * FROM epf_transactions_v2 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row.
      // getColumnIndexOrThrow throws if the result lacks a column, for example after a schema
      // change that drops one.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfEmployeeShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_currency_code");
      final int _cursorIndexOfEmployeeShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_value");
      final int _cursorIndexOfEmployerShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_currency_code");
      final int _cursorIndexOfEmployerShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_value");
      final int _cursorIndexOfPensionCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_currency_code");
      final int _cursorIndexOfPensionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_value");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      // getCount sizes the list to the row count, so the list never grows during the loop. For an
      // empty table the loop body never runs, and an empty list, not null, is returned.
      final List<EpfTransactions> _result = new ArrayList<EpfTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpfTransactions _item;
        final Date _tmpDate;
        final String _tmp;
        // A NULL text column is read as Java null and handed to the converter, so that converter's
        // null handling decides what a missing date becomes.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final EpfTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        // The stored type text is turned back into an EpfTransactionType by the converter. What
        // happens with text that names no constant depends on that converter.
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
        final long _tmpPortfolioId;
        // Both key columns are read as primitives with no null check.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpEmployeeShare;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfEmployeeShareCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfEmployeeShareValue);
        }
        // A Money object is built even when both of its columns are NULL. An entity saved with a
        // null employee share therefore comes back with a Money whose code and value are null, not
        // with a null field, so a null test on the share after a round trip finds it present.
        _tmpEmployeeShare = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpEmployerShare;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfEmployerShareCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfEmployerShareValue);
        }
        _tmpEmployerShare = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        final Money _tmpPensionContribution;
        final String _tmpCurrencyCode_2;
        if (_cursor.isNull(_cursorIndexOfPensionCurrencyCode)) {
          _tmpCurrencyCode_2 = null;
        } else {
          _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfPensionCurrencyCode);
        }
        final Double _tmpValue_2;
        if (_cursor.isNull(_cursorIndexOfPensionValue)) {
          _tmpValue_2 = null;
        } else {
          _tmpValue_2 = _cursor.getDouble(_cursorIndexOfPensionValue);
        }
        _tmpPensionContribution = new Money(_tmpCurrencyCode_2,_tmpValue_2);
        final Money _tmpTotal;
        final String _tmpCurrencyCode_3;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode_3 = null;
        } else {
          _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue_3;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue_3 = null;
        } else {
          _tmpValue_3 = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode_3,_tmpValue_3);
        // The constructor's parameter order is not the column order: timestamps come first, then
        // portfolio id, id, date and type, with total placed before the employee share, employer
        // share and pension. Swapping two Money arguments still compiles, since all four have the
        // same type.
        _item = new EpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpEmployeeShare,_tmpEmployerShare,_tmpPensionContribution);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed in finally, so if a converter throws mid-loop, the partly
      // built list is dropped but both are still released.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as list(), limited to one portfolio and ordered newest date first.
  @Override
  public List<EpfTransactions> list(final long portfolioId) {
    final String _sql = "SELECT * FROM epf_transactions_v2 WHERE portfolio_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 of the acquired statement carries the portfolio id. The count passed to acquire must
    // match the number of ? marks in the SQL.
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * ties this code to the table's column names, not their order, because every index
      // is looked up by name.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfEmployeeShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_currency_code");
      final int _cursorIndexOfEmployeeShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_value");
      final int _cursorIndexOfEmployerShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_currency_code");
      final int _cursorIndexOfEmployerShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_value");
      final int _cursorIndexOfPensionCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_currency_code");
      final int _cursorIndexOfPensionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_value");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final List<EpfTransactions> _result = new ArrayList<EpfTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpfTransactions _item;
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final EpfTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpEmployeeShare;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfEmployeeShareCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfEmployeeShareValue);
        }
        _tmpEmployeeShare = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpEmployerShare;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfEmployerShareCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfEmployerShareValue);
        }
        _tmpEmployerShare = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        final Money _tmpPensionContribution;
        final String _tmpCurrencyCode_2;
        if (_cursor.isNull(_cursorIndexOfPensionCurrencyCode)) {
          _tmpCurrencyCode_2 = null;
        } else {
          _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfPensionCurrencyCode);
        }
        final Double _tmpValue_2;
        if (_cursor.isNull(_cursorIndexOfPensionValue)) {
          _tmpValue_2 = null;
        } else {
          _tmpValue_2 = _cursor.getDouble(_cursorIndexOfPensionValue);
        }
        _tmpPensionContribution = new Money(_tmpCurrencyCode_2,_tmpValue_2);
        final Money _tmpTotal;
        final String _tmpCurrencyCode_3;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode_3 = null;
        } else {
          _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue_3;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue_3 = null;
        } else {
          _tmpValue_3 = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode_3,_tmpValue_3);
        // Each item keeps its own stored portfolio_id, which the WHERE clause makes equal to the
        // argument.
        _item = new EpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpEmployeeShare,_tmpEmployerShare,_tmpPensionContribution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one transaction by its full key. The two arguments together identify at most one row,
  // so moveToFirst is enough, and null is returned when no row matches.
  @Override
  public EpfTransactions get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM epf_transactions_v2 WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The arguments bind in the order of the ? marks, portfolioId at 1 and id at 2. Reversing them
    // would look up a different row or none.
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved before moveToFirst, so a missing column throws even when no row would
      // match.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfEmployeeShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_currency_code");
      final int _cursorIndexOfEmployeeShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_value");
      final int _cursorIndexOfEmployerShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_currency_code");
      final int _cursorIndexOfEmployerShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_value");
      final int _cursorIndexOfPensionCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_currency_code");
      final int _cursorIndexOfPensionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_value");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final EpfTransactions _result;
      if(_cursor.moveToFirst()) {
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final EpfTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpEmployeeShare;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfEmployeeShareCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfEmployeeShareValue);
        }
        _tmpEmployeeShare = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpEmployerShare;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfEmployerShareCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfEmployerShareValue);
        }
        _tmpEmployerShare = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        final Money _tmpPensionContribution;
        final String _tmpCurrencyCode_2;
        if (_cursor.isNull(_cursorIndexOfPensionCurrencyCode)) {
          _tmpCurrencyCode_2 = null;
        } else {
          _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfPensionCurrencyCode);
        }
        final Double _tmpValue_2;
        if (_cursor.isNull(_cursorIndexOfPensionValue)) {
          _tmpValue_2 = null;
        } else {
          _tmpValue_2 = _cursor.getDouble(_cursorIndexOfPensionValue);
        }
        _tmpPensionContribution = new Money(_tmpCurrencyCode_2,_tmpValue_2);
        final Money _tmpTotal;
        final String _tmpCurrencyCode_3;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode_3 = null;
        } else {
          _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue_3;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue_3 = null;
        } else {
          _tmpValue_3 = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode_3,_tmpValue_3);
        _result = new EpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpEmployeeShare,_tmpEmployerShare,_tmpPensionContribution);
      } else {
        // A missing row yields null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a transaction of the given type on the given date in one portfolio. If several rows
  // match, only the first row the cursor yields is returned, and with no ORDER BY, which row comes
  // first is not fixed.
  @Override
  public EpfTransactions get(final long portfolioId, final Date date,
      final EpfTransactionType type) {
    final String _sql = "SELECT * FROM epf_transactions_v2 WHERE portfolio_id = ? AND date = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // The date is converted with the same DateConverter used on write, so the match is on the
    // exact stored text. A null date binds NULL, and date = NULL is never true in SQL, so a null
    // date or type always yields null.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The type goes through the same converter as on write, so equal enum values give equal text
    // and match.
    final String _tmp_1 = EpfTransactionTypeConverter.fromEpfTransactionType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfEmployeeShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_currency_code");
      final int _cursorIndexOfEmployeeShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_value");
      final int _cursorIndexOfEmployerShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_currency_code");
      final int _cursorIndexOfEmployerShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_value");
      final int _cursorIndexOfPensionCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_currency_code");
      final int _cursorIndexOfPensionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_value");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final EpfTransactions _result;
      if(_cursor.moveToFirst()) {
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final EpfTransactionType _tmpType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_3);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Money _tmpEmployeeShare;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfEmployeeShareCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfEmployeeShareValue);
        }
        _tmpEmployeeShare = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpEmployerShare;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfEmployerShareCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfEmployerShareValue);
        }
        _tmpEmployerShare = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        final Money _tmpPensionContribution;
        final String _tmpCurrencyCode_2;
        if (_cursor.isNull(_cursorIndexOfPensionCurrencyCode)) {
          _tmpCurrencyCode_2 = null;
        } else {
          _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfPensionCurrencyCode);
        }
        final Double _tmpValue_2;
        if (_cursor.isNull(_cursorIndexOfPensionValue)) {
          _tmpValue_2 = null;
        } else {
          _tmpValue_2 = _cursor.getDouble(_cursorIndexOfPensionValue);
        }
        _tmpPensionContribution = new Money(_tmpCurrencyCode_2,_tmpValue_2);
        final Money _tmpTotal;
        final String _tmpCurrencyCode_3;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode_3 = null;
        } else {
          _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue_3;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue_3 = null;
        } else {
          _tmpValue_3 = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode_3,_tmpValue_3);
        _result = new EpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpEmployeeShare,_tmpEmployerShare,_tmpPensionContribution);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping with the oldest date first, giving a chronological sequence for one
  // portfolio. Ties on date keep no set order, so two entries on the same day may swap places
  // between calls.
  @Override
  public List<EpfTransactions> listByDateAsc(final long portfolioId) {
    final String _sql = "SELECT * FROM epf_transactions_v2 WHERE portfolio_id = ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfEmployeeShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_currency_code");
      final int _cursorIndexOfEmployeeShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_value");
      final int _cursorIndexOfEmployerShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_currency_code");
      final int _cursorIndexOfEmployerShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_value");
      final int _cursorIndexOfPensionCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_currency_code");
      final int _cursorIndexOfPensionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_value");
      final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final List<EpfTransactions> _result = new ArrayList<EpfTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpfTransactions _item;
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final EpfTransactionType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpEmployeeShare;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfEmployeeShareCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfEmployeeShareValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfEmployeeShareValue);
        }
        _tmpEmployeeShare = new Money(_tmpCurrencyCode,_tmpValue);
        final Money _tmpEmployerShare;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfEmployerShareCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfEmployerShareValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfEmployerShareValue);
        }
        _tmpEmployerShare = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        final Money _tmpPensionContribution;
        final String _tmpCurrencyCode_2;
        if (_cursor.isNull(_cursorIndexOfPensionCurrencyCode)) {
          _tmpCurrencyCode_2 = null;
        } else {
          _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfPensionCurrencyCode);
        }
        final Double _tmpValue_2;
        if (_cursor.isNull(_cursorIndexOfPensionValue)) {
          _tmpValue_2 = null;
        } else {
          _tmpValue_2 = _cursor.getDouble(_cursorIndexOfPensionValue);
        }
        _tmpPensionContribution = new Money(_tmpCurrencyCode_2,_tmpValue_2);
        final Money _tmpTotal;
        final String _tmpCurrencyCode_3;
        if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
          _tmpCurrencyCode_3 = null;
        } else {
          _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
        }
        final Double _tmpValue_3;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpValue_3 = null;
        } else {
          _tmpValue_3 = _cursor.getDouble(_cursorIndexOfTotalValue);
        }
        _tmpTotal = new Money(_tmpCurrencyCode_3,_tmpValue_3);
        _item = new EpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpEmployeeShare,_tmpEmployerShare,_tmpPensionContribution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that reruns the query, newest date first, whenever Room's invalidation
  // tracker sees a change to epf_transactions_v2 while the LiveData is observed. The statement is
  // acquired and bound once here, so every rerun queries the same portfolio id.
  @Override
  public LiveData<List<EpfTransactions>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM epf_transactions_v2 WHERE portfolio_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // The table array lists what invalidates the data, and false means each run happens outside a
    // transaction. A write to any portfolio's rows reruns the query, even when it touches none of
    // this portfolio's rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"epf_transactions_v2"}, false, new Callable<List<EpfTransactions>>() {
      @Override
      public List<EpfTransactions> call() throws Exception {
        // Each run executes on Room's background query executor. Unlike the one-shot reads, it
        // makes no assertNotSuspendingTransaction call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every rerun, because each run gets a new cursor.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfEmployeeShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_currency_code");
          final int _cursorIndexOfEmployeeShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_share_value");
          final int _cursorIndexOfEmployerShareCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_currency_code");
          final int _cursorIndexOfEmployerShareValue = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_share_value");
          final int _cursorIndexOfPensionCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_currency_code");
          final int _cursorIndexOfPensionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pension_value");
          final int _cursorIndexOfTotalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency_code");
          final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
          final List<EpfTransactions> _result = new ArrayList<EpfTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpfTransactions _item;
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final EpfTransactionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = EpfTransactionTypeConverter.toEpfTransactionType(_tmp_1);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final Money _tmpEmployeeShare;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfEmployeeShareCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfEmployeeShareCurrencyCode);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfEmployeeShareValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfEmployeeShareValue);
            }
            _tmpEmployeeShare = new Money(_tmpCurrencyCode,_tmpValue);
            final Money _tmpEmployerShare;
            final String _tmpCurrencyCode_1;
            if (_cursor.isNull(_cursorIndexOfEmployerShareCurrencyCode)) {
              _tmpCurrencyCode_1 = null;
            } else {
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfEmployerShareCurrencyCode);
            }
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfEmployerShareValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfEmployerShareValue);
            }
            _tmpEmployerShare = new Money(_tmpCurrencyCode_1,_tmpValue_1);
            final Money _tmpPensionContribution;
            final String _tmpCurrencyCode_2;
            if (_cursor.isNull(_cursorIndexOfPensionCurrencyCode)) {
              _tmpCurrencyCode_2 = null;
            } else {
              _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfPensionCurrencyCode);
            }
            final Double _tmpValue_2;
            if (_cursor.isNull(_cursorIndexOfPensionValue)) {
              _tmpValue_2 = null;
            } else {
              _tmpValue_2 = _cursor.getDouble(_cursorIndexOfPensionValue);
            }
            _tmpPensionContribution = new Money(_tmpCurrencyCode_2,_tmpValue_2);
            final Money _tmpTotal;
            final String _tmpCurrencyCode_3;
            if (_cursor.isNull(_cursorIndexOfTotalCurrencyCode)) {
              _tmpCurrencyCode_3 = null;
            } else {
              _tmpCurrencyCode_3 = _cursor.getString(_cursorIndexOfTotalCurrencyCode);
            }
            final Double _tmpValue_3;
            if (_cursor.isNull(_cursorIndexOfTotalValue)) {
              _tmpValue_3 = null;
            } else {
              _tmpValue_3 = _cursor.getDouble(_cursorIndexOfTotalValue);
            }
            _tmpTotal = new Money(_tmpCurrencyCode_3,_tmpValue_3);
            _item = new EpfTransactions(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpDate,_tmpType,_tmpTotal,_tmpEmployeeShare,_tmpEmployerShare,_tmpPensionContribution);
            _result.add(_item);
          }
          // Each run builds a fresh list, so observers receive a new list object on every change
          // instead of an edited one.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay bound for the next rerun.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is garbage collected, because
      // the LiveData may rerun the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no classes. The converters this class uses are called through static methods, so no
  // converter instance has to be supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
