/*
 * Narrows the base SIP-transaction DAO to PpfSipTransactions, declaring abstract queries to list
 * all rows, list by portfolio and SIP id, and delete everything.
 */
package com.telvodor.geld.assets.pf.db;

import com.telvodor.geld.db.dao.asset.BaseSipTransactionsV2Dao;

import java.util.List;

public abstract class PpfSipTransactionsDao extends BaseSipTransactionsV2Dao<PpfSipTransactions> {
  @Override
  public abstract List<PpfSipTransactions> list();

  @Override
  public abstract List<PpfSipTransactions> list(long portfolioId, long sipId);

  @Override
  public abstract void deleteAll();
}
