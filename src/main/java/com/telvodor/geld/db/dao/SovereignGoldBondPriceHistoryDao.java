/*
 * Declares the Room query listing sgb_price_history rows for one NSE symbol, oldest date first.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.entities.SovereignGoldBondPriceHistory;

import java.util.List;

@Dao
public abstract class SovereignGoldBondPriceHistoryDao {
  @Query("SELECT * FROM sgb_price_history WHERE nse_symbol = :nseSymbol ORDER BY date ASC")
  public abstract List<SovereignGoldBondPriceHistory> listPriceHistory(String nseSymbol);
}
