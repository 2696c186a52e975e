/*
 * Declares the Room query returning other_assets_balance_history rows with the given id, newest
 * date first.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;

import java.util.List;

@Dao
public abstract class OtherAssetPriceHistoryDao {
  @Query("SELECT * FROM other_assets_balance_history WHERE id = :id ORDER BY date DESC")
  public abstract List<OtherAssetPriceHistory> list(Long id);

}
