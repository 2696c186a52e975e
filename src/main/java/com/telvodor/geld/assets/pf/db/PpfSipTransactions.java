/*
 * Holds one transaction produced by an SIP, tied to its SIP through sipId and to the matching
 * asset transaction through transactionId. Every field is stored by BaseSipTransactionsV2, and
 * this class only passes constructor arguments through and chooses DAOs.
 */
package com.telvodor.geld.assets.pf.db;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.BaseSipTransactionsV2;

import java.sql.Date;
import java.sql.Timestamp;

public class PpfSipTransactions extends BaseSipTransactionsV2 {
  /**
   * Short form for new rows, with no id, type, bonus data or audit timestamps.
   */
  public PpfSipTransactions(long portfolioId, String isin, Timestamp timestamp, Money price,
      Double units, long sipId, long transactionId) {
    super(portfolioId, isin, timestamp, price, units, sipId, transactionId);
  }

  /**
   * Full form that carries every stored column, including id, bonus fields, expenseId and creation
   * and update timestamps.
   */
  public PpfSipTransactions(long portfolioId, long id, String isin,
      AssetTransactionTypes type, Date date,
      Timestamp timestamp, boolean isBonus, Date bonusRecDate,
      Money price, Double units, Long expenseId, Timestamp creationTimestamp,
      Timestamp lastUpdatedTimestamp, long sipId, long transactionId) {
    super(portfolioId, id, isin, type, date, timestamp,
        isBonus, bonusRecDate, price, units, expenseId, creationTimestamp,
        lastUpdatedTimestamp, sipId, transactionId);
  }

  /**
   * These two overrides tell the base class which transaction DAO and which price-history DAO to
   * read from the given database.
   */
  @Override
  public NpsTransactionsDao getDao(GeldDatabase database) {
    return database.getNpsTransactionsDao();
  }

  @Override
  public NpsPriceHistoryDao getPriceHistoryDao(GeldDatabase database) {
    return database.getNpsPriceHistoryDao();
  }
}
