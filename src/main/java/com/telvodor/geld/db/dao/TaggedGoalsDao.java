/*
 * Room DAO for tagged_goals rows, each identified by an asset id, asset symbol and asset class.
 * Writes go through insert, which stamps the current time and then performs a REPLACE insert; rows
 * can be read or deleted by that triple or deleted as an entity.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class TaggedGoalsDao {
    /**
     * Returns all rows ordered by goal_id.
     */
    @Query("SELECT * FROM tagged_goals ORDER BY goal_id")
    public abstract List<TaggedGoals> list();

    /**
     * All three values must match. The result is null when no row matches, and only one row is
     * returned if several do.
     */
    @Query("SELECT * FROM tagged_goals WHERE asset_id = :assetId AND asset_symbol = :assetSymbol " +
                   "AND asset_class = :assetClass")
    public abstract TaggedGoals get(long assetId, String assetSymbol, AssetClassEnum assetClass);

    @Query("DELETE FROM tagged_goals WHERE asset_id = :assetId AND asset_symbol = :assetSymbol " +
                   "AND asset_class = :assetClass")
    public abstract void delete(long assetId, String assetSymbol, AssetClassEnum assetClass);

    @Delete
    public abstract void delete(TaggedGoals taggedGoals);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract long insertTaggedGoal(TaggedGoals taggedGoal);

    /**
     * Overwrites lastUpdatedTimestamp on the passed object, then returns the SQLite row id of the
     * inserted or replacing row.
     */
    public long insert(TaggedGoals taggedGoal) {
        taggedGoal.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        return insertTaggedGoal(taggedGoal);
    }
}
