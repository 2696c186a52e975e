/*
 * Declares Room queries over asset_splits_v2 keyed by ISIN and asset class, plus helpers that
 * stamp each insert with the current time and fold already-effective splits after a date into one
 * price or units ratio.
 */
package com.telvodor.geld.db.dao.asset;

import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class AssetSplitsV2Dao {

    protected abstract void insertStockSplit(AssetSplitsV2 assetSplit);

    /**
     * Overwrites any timestamp the caller set with the current time before delegating to the
     * abstract insert.
     */
    public void insert(AssetSplitsV2 assetSplit) {
        assetSplit.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStockSplit(assetSplit);
    }

    @Query("DELETE FROM asset_splits_v2")
    abstract public void deleteAll();

    @Query("SELECT * FROM asset_splits_v2 WHERE isin=:isin AND asset_class=:assetClass AND ex_date=:exDate")
    abstract public AssetSplitsV2 get(String isin, AssetClassEnum assetClass, Date exDate);

    @Query("SELECT * FROM asset_splits_v2 WHERE isin=:isin AND asset_class=:assetClass ORDER BY ex_date ASC")
    abstract public List<AssetSplitsV2> list(String isin, AssetClassEnum assetClass);

    @Query("SELECT * FROM asset_splits_v2 WHERE isin=:isin AND asset_class=:assetClass ORDER BY ex_date DESC")
    abstract public List<AssetSplitsV2> listDesc(String isin, AssetClassEnum assetClass);

    @Query("SELECT * FROM asset_splits_v2 WHERE isin=:isin AND asset_class=:assetClass AND ex_date > :date ORDER BY ex_date DESC")
    abstract public List<AssetSplitsV2> listDescAfterDate(String isin, AssetClassEnum assetClass, Date date);

    /**
     * Newest split by ex-date for the ISIN and class, or null when none exist.
     */
    @Query("SELECT * FROM asset_splits_v2 WHERE isin=:isin AND asset_class=:assetClass ORDER BY ex_date DESC LIMIT 1")
    abstract public AssetSplitsV2 getLatest(String isin, AssetClassEnum assetClass);

    @Query("SELECT last_updated_timestamp FROM asset_splits_v2 WHERE isin=:isin AND asset_class=:assetClass ORDER BY ex_date DESC LIMIT 1")
    abstract public Timestamp getLastUpdateTimestamp(String isin, AssetClassEnum assetClass);

    /**
     * Multiplies together the reciprocals of all effective split ratios after date; for ratios 2
     * and 5, ratio is 1 / 2 / 5 = 0.1, and with no splits it stays 1.0.
     */
    public Double getPriceConversionRatio(String isin, AssetClassEnum assetClass, Date date) {
        Double ratio = 1.0;
        List<AssetSplitsV2> assetsSplitsList = this.listDescAfterDate(isin, assetClass, date);
        for (AssetSplitsV2 asset: assetsSplitsList) {
            // Splits whose ex-date is still in the future are not applied yet
            if (DateTimeUtil.isDateAfter(asset.getExDate(), DateTimeUtil.getCurrentDate())) continue;
            ratio /= asset.getUnitsConversionRatio();
        }
        return ratio;
    }

    public Double getUnitsConversionRatio(String isin, AssetClassEnum assetClass, Date date) {
        Double ratio = 1.0;
        List<AssetSplitsV2> assetsSplitsList = this.listDescAfterDate(isin, assetClass, date);
        for (AssetSplitsV2 asset: assetsSplitsList) {
            // Applies the same future-ex-date skip as the price ratio, but multiplies instead, so
            // ratios 2 and 5 give 10, the inverse of the price ratio.
            if (DateTimeUtil.isDateAfter(asset.getExDate(), DateTimeUtil.getCurrentDate())) continue;
            ratio *= asset.getUnitsConversionRatio();
        }
        return ratio;
    }
}
