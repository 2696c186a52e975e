package com.telvodor.geld.db.dao.stocks;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.stocks.Stocks;

import java.sql.Timestamp;

/*
 * Room-generated write operations for stock rows, transactional wrappers around
 * inherited DAO logic, and timestamp update statements.
 */
public final class StocksDao_Impl extends StocksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stocks> __insertionAdapterOfStocks;

  private final EntityDeletionOrUpdateAdapter<Stocks> __deletionAdapterOfStocks;

  private final EntityDeletionOrUpdateAdapter<Stocks> __updateAdapterOfStocks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInsiderInfoUpdateTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCorporateInfoUpdateTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShareholdingUpdateTimestamp;

  @Override
  protected void insertStock(final Stocks stock) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStocks.insert(stock);
      // Marked successful only after the adapter returns. An exception leaves it unmarked, and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStock(final Stocks stock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStocks.handle(stock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateStock(final Stocks stock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStocks.handle(stock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Money previousPrice, final Timestamp lastTradedPriceTimestamp) {
    // The inherited price update runs inside one transaction, so every read and write it makes
    // commits or rolls back together. If super throws, the success mark below is never reached and
    // endTransaction rolls all of it back.
    __db.beginTransaction();
    try {
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, previousPrice, lastTradedPriceTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Double changePercentage, final Timestamp lastTradedPriceTimestamp,
      final GeldDatabase database) {
    // Same wrapping as the other overload. The changes made through super commit only if it
    // returns without throwing.
    __db.beginTransaction();
    try {
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, changePercentage, lastTradedPriceTimestamp, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase database) {
    // The inherited total is computed inside one transaction, so its reads see the database in a
    // single state.
    __db.beginTransaction();
    try {
      Money _result = super.getTotalValue(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInsiderInfoUpdateTimestamp(final String isin, final Timestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInsiderInfoUpdateTimestamp.acquire();
    // Indexes are 1-based and follow the placeholder order of the prepared statement: the
    // timestamp goes first and the ISIN second. Swapping them would bind each value to the wrong
    // placeholder.
    int _argIndex = 1;
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    // A null converted timestamp is bound as SQL NULL rather than passed to bindString.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in the finally block, after the transaction ends, so it
      // is returned for reuse even when the update throws.
      __preparedStmtOfUpdateInsiderInfoUpdateTimestamp.release(_stmt);
    }
  }

  @Override
  public void updateCorporateInfoUpdateTimestamp(final String isin, final Timestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCorporateInfoUpdateTimestamp.acquire();
    int _argIndex = 1;
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCorporateInfoUpdateTimestamp.release(_stmt);
    }
  }

  @Override
  public void updateShareholdingUpdateTimestamp(final String isin, final Timestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShareholdingUpdateTimestamp.acquire();
    int _argIndex = 1;
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShareholdingUpdateTimestamp.release(_stmt);
    }
  }
}
