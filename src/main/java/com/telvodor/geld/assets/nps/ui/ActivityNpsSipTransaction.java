/*
 * Specialises the generic SIP transaction screen for NPS by supplying the NPS DAO and building an
 * NpsSips from the portfolio id, the chosen asset's ISIN and the base screen's start date, end
 * date, frequency and amount.
 */
package com.telvodor.geld.assets.nps.ui;

import com.telvodor.geld.assets.common.ui.ActivitySipTransaction;
import com.telvodor.geld.assets.nps.db.NpsSipTransactions;
import com.telvodor.geld.assets.nps.db.NpsSips;
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTransactions;

public class ActivityNpsSipTransaction
    extends ActivitySipTransaction<Nps, NpsTransactions, NpsSips, NpsSipTransactions> {
  @Override
  protected NpsDao getAssetDao() {
    return database.getNpsDao();
  }

  protected NpsSips getSip() {
    return new NpsSips(portfolio.getId(), asset.getIsin(), startDate, endDate, frequency, amount);
  }
}
