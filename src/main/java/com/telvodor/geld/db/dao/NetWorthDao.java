/*
 * Room DAO for the net_worth table: insert stamps both timestamps and then upserts, listLive
 * observes all rows newest first, and get loads one row by id.
 */
package com.telvodor.geld.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class NetWorthDao {
    @Insert(onConflict = REPLACE)
    protected abstract void insertNetWorthV2(NetWorth netWorth);

    @Query("SELECT * FROM net_worth order by last_updated_timestamp desc")
    public abstract LiveData<List<NetWorth>> listLive();

    /**
     * The two timestamps come from separate clock reads and may differ slightly; under REPLACE,
     * inserting a row whose key already exists also overwrites its creation time.
     */
    public void insert(NetWorth netWorth) {
        netWorth.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        netWorth.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertNetWorthV2(netWorth);
    }

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * from net_worth where net_worth_id = :id")
    public abstract NetWorth get(long id);
}
