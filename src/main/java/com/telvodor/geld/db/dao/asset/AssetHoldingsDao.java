/*
 * Declares the Room operations on per-portfolio asset holdings, where a holding counts as
 * currently held only while total_quantity is above zero. Writes go through insert, which stamps
 * the current time on the entity before handing it to the replacing insertHolding. The reads
 * filter by portfolio, ISIN and asset class in different combinations.
 */
package com.telvodor.geld.db.dao.asset;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class AssetHoldingsDao {

    /**
     * The timestamp is set on the object passed in, so the caller's instance carries the new value
     * after the call.
     */
    public void insert(AssetHoldings assetHolding) {
        assetHolding.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertHolding(assetHolding);
    }

    /**
     * REPLACE overwrites a row that clashes on a unique key. The method is protected so that
     * callers go through insert, which refreshes the timestamp first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertHolding(AssetHoldings assetHoldings);

    /**
     * Returns null when no holding with a positive quantity matches.
     */
    @Query("SELECT * FROM asset_holdings WHERE portfolioId = :portfolioId AND isin = :isin AND asset_class = :assetClass AND total_quantity > 0")
    public abstract AssetHoldings getAssetHolding(long portfolioId, String isin, AssetClassEnum assetClass);

    @Query("SELECT * FROM asset_holdings WHERE portfolioId = :portfolioId AND asset_class = :assetClass AND total_quantity > 0")
    public abstract List<AssetHoldings> list(long portfolioId, AssetClassEnum assetClass);
    
    /**
     * The LiveData re-runs the query and emits a fresh list when the asset_holdings table changes,
     * while it has an observer.
     */
    @Query("SELECT * FROM asset_holdings WHERE portfolioId = :portfolioId AND asset_class = :assetClass AND total_quantity > 0")
    public abstract LiveData<List<AssetHoldings>> listCurrentlyHeldLive(long portfolioId, AssetClassEnum assetClass);
    
    @Query("SELECT * FROM asset_holdings WHERE portfolioId = :portfolioId AND total_quantity > 0")
    public abstract List<AssetHoldings> listCurrentlyHeld(long portfolioId);

    @Query("SELECT * FROM asset_holdings WHERE portfolioId = :portfolioId AND asset_class = :assetClass AND total_quantity > 0")
    public abstract List<AssetHoldings> listCurrentlyHeld(long portfolioId, AssetClassEnum assetClass);

    /**
     * This read and the two below have no quantity or portfolio filter, so fully sold holdings
     * from every portfolio are included.
     */
    @Query("SELECT * FROM asset_holdings WHERE asset_class = :assetClass")
    public abstract List<AssetHoldings> list(AssetClassEnum assetClass);

    @Query("SELECT * FROM asset_holdings WHERE isin = :isin AND asset_class = :assetClass")
    public abstract List<AssetHoldings> list(String isin, AssetClassEnum assetClass);

    @Query("SELECT * FROM asset_holdings")
    public abstract List<AssetHoldings> list();
}
