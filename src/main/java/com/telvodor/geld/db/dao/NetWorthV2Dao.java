/*
 * Room data access for the net_worth_v2 table: stamps and inserts rows, and offers a live
 * newest-first list and a single-row lookup by id.
 */
package com.telvodor.geld.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.entities.NetWorthV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class NetWorthV2Dao {
  @Insert(onConflict = OnConflictStrategy.ABORT)
  protected abstract void insertNetWorthV2(NetWorthV2 netWorthV2);

  /**
   * Overwrites both timestamps on the caller's object before inserting; because conflicts abort,
   * inserting a row whose key already exists throws instead of replacing it.
   */
  public void insert(NetWorthV2 netWorthV2) {
    netWorthV2.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
    netWorthV2.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
    insertNetWorthV2(netWorthV2);
  }

  @Query("SELECT * FROM net_worth_v2 ORDER BY date DESC")
  public abstract LiveData<List<NetWorthV2>> listLive();

  @Query("SELECT * FROM net_worth_v2 WHERE id = :id")
  public abstract NetWorthV2 get(long id);
}
