/*
 * Stores stock splits, stamping the update time on insert, and derives a per-share conversion
 * ratio from the stored splits; subclasses supply the queries.
 */
package com.telvodor.geld.db.dao.asset;

import com.telvodor.geld.db.entities.AssetSplits;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public abstract class AssetSplitsDao {

    public void insert(AssetSplits assetSplits){
        assetSplits.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStockSplit(assetSplits);
    }

    /*
        This method computes the stock conversion ratio from date onwards compared to today.
     */
    public Double getPerShareConversionRatio(String isin, Date date){
        Double result =1.0;
        // Divides by each split after the given date. For example, ratios 2 and 3 give 1/6, and no
        // splits gives 1.0.
        for (AssetSplits stockSplit: listDescAfterDate(isin, date)){
            result /= stockSplit.getUnitsConversionRatio();
        }
        return result;
    }

    public abstract List<AssetSplits> listDesc(String isin);

    protected abstract void  insertStockSplit(AssetSplits assetSplit);

    public abstract List<AssetSplits> list(String isin);

    public abstract AssetSplits get(String isin, Date date);

    public abstract List<AssetSplits> list();

    public abstract List<AssetSplits> listDescAfterDate(String isin, Date fromDate);

    public abstract void deleteAll();
}
