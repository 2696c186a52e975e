/*
 * Defines dividend-record access for assets, leaving the queries to an implementation, and
 * computes a trailing-year dividend yield. insert stamps the last-updated time and then delegates
 * to insertDividend. getDividendYield sums dividend per share over the last 365 days, skipping
 * SPECIAL dividends and counting only STOCKS rows. Each counted amount is scaled by the split
 * price-conversion ratio for its ex-date, then the total is divided by the last traded price and
 * expressed as a percentage.
 */
package com.telvodor.geld.db.dao.asset;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DividendType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public abstract class AssetDividendsDao {

    protected abstract void insertDividend(AssetDividends assetDividends);

    public void insert(AssetDividends assetDividends) {
        assetDividends.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertDividend(assetDividends);
    }

    public abstract void delete(AssetDividends assetDividends);

    public abstract void delete(String isin);

    public abstract AssetDividends getDividendForDate(String isin, Date exDate);

    public abstract List<AssetDividends> listByExDateAsc(String isin);

    public abstract List<AssetDividends> listByExDateDesc(String isin);

    public abstract List<AssetDividends> listDividendsAfterDate(String isin, Date date);

    public Double getDividendYield(Asset asset, GeldDatabase db) {
        // No price means no yield, so null is returned before any query is made.
        if (asset.getLastTradedPriceV2() == null) {
            return null;
        }

        Stocks stocks;
        String isin;
        Date sd = DateTimeUtil.getDateBeforeDays(365L);
        List<AssetDividends> assetDividends = this.listDividendsAfterDate(asset.getIsin(), sd);

        // Null is returned only when no dividends are found. If every dividend is SPECIAL or not
        // STOCKS, the result is 0.0 instead.
        if (assetDividends == null || assetDividends.isEmpty()) {
            return null;
        }

        Double dpsLastYear = 0d;
        for (AssetDividends assetDividend : assetDividends) {
            if (assetDividend.getDividendType().equals(DividendType.SPECIAL)) {
                continue;
            }
            if (assetDividend.getAssetClass().equals(AssetClassEnum.STOCKS)) {
                isin = asset.getIsin();
                stocks = db.getStocksV3Dao().get(isin);

                // Scales the dividend to the current share basis. For example, 2.0 per share at
                // conversion ratio 0.5 adds 1.0.
                dpsLastYear += (assetDividend.getDividendPerShare() * db.getAssetSplitsV2Dao().getPriceConversionRatio(
                        stocks.getIsin(), AssetClassEnum.STOCKS, assetDividend.getExDate()));
            }
        }

        // Example: 4.0 total per share against a price of 200 gives 4.0 / 200 × 100 = 2.0 percent.
        return dpsLastYear / asset.getLastTradedPriceV2().getValue() * 100.0;
    }
}
