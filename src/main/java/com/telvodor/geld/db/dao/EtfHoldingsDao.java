/*
 * Declares the Room queries over the etf_holdings table and adds two pieces of logic on top of
 * them. insert stamps each row with the current time before the replace insert.
 * getEquityPercentage derives a scheme's equity share from list by removing its non-equity rows.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.entities.EtfHoldings;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class EtfHoldingsDao extends BaseHoldingsDao{
    /**
     * Sorting by holding_percentage descending means a limit of 5 returns the five largest
     * holdings of the scheme.
     */
    @Override
    @Query("SELECT * FROM etf_holdings WHERE scheme_code = :schemeCode ORDER BY holding_percentage DESC LIMIT :limit")
    public abstract List<EtfHoldings> listTopHoldings(String schemeCode, int limit);

    /**
     * Matches on holding_entity_code across all schemes, so each row names a scheme that holds the
     * ticker as equity.
     */
    @Query("SELECT * FROM etf_holdings where asset_type = 'EQUITY' AND holding_entity_code = :ticker")
    public abstract List<EtfHoldings> listEquityHoldingsByStock(String ticker);
    @Query("SELECT * FROM etf_holdings WHERE scheme_code = :schemeCode")
    public abstract List<EtfHoldings> list(String schemeCode);
    @Query("SELECT * FROM etf_holdings WHERE scheme_code = :schemeCode AND asset_type = 'EQUITY'")
    public abstract List<EtfHoldings> listEquityHoldings(String schemeCode);
    @Delete
    public abstract void delete(EtfHoldings etfHolding);
    /**
     * REPLACE lets a row with the same key overwrite the stored one; it is protected so that
     * callers go through insert and always get a fresh timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertEtfHolding(EtfHoldings etfHolding);
    public void insert(EtfHoldings etfHolding) {
        // The timestamp is set on the object passed in, so the caller's instance changes too.
        etfHolding.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertEtfHolding(etfHolding);
    }

    /**
     * Calculate the equity holding percentage for the given ETF.
     * @param schemeCode Scheme Code of the ETF.
     * @return Equity Holding percentage.
     */
    public Double getEquityPercentage(String schemeCode) {
        // Equity is taken as 100 minus every non-equity row instead of a sum of equity rows, e.g.
        // debt 12 and cash 3 give 85; a scheme with no rows gives 100.
        Double equityPercentage = 100D;
        for (EtfHoldings etfHolding : list(schemeCode)) {
            if(etfHolding.getAssetType() == AssetType.EQUITY) continue;
            equityPercentage -= etfHolding.getHoldingPercentage();
        }
        // Clamping keeps the result between 0 and 100 when the stored percentages add up to more
        // than 100.
        if (equityPercentage > 100D) equityPercentage = 100D;
        else if (equityPercentage < 0D) equityPercentage = 0D;
        return equityPercentage;
    }
}
