/*
 * Runs the shared stock price history cleanup, then removes dividends recorded for a stock in a
 * portfolio that holds no transactions of that stock. correct() fixes the order: price history
 * first, dividends second. One analytics feature-usage event is logged per deleted dividend.
 */
package com.telvodor.geld.data_correction;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.StockPriceHistoryDao;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StocksCorrection extends BaseAssetCorrection<Stocks, StockPriceHistory, StockPriceHistoryDao> {

    public StocksCorrection(GeldDatabase database, FirebaseAnalytics firebaseAnalytics, Context context) {
        super(database, firebaseAnalytics, context);
    }

    @Override
    protected StockPriceHistoryDao getPriceHistoryDao() {
        return database.getStockPriceHistoryV3Dao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }

    private void correctDividendsData() {
        // ISINs whose dividends have already been checked across all portfolios. Later dividends
        // with the same ISIN are skipped, since one pass already covered every portfolio.
        Set<String> dividendCorrectedStockIsins = new HashSet<>();

        List<DividendsV2> allDividends = database.getDividendsV2Dao().list();
        for (DividendsV2 dividend : allDividends) {
            if (dividendCorrectedStockIsins.contains(dividend.getIsin()))
                continue;

            Stocks stock = database.getStocksV3Dao().get(dividend.getIsin());
            // A dividend whose ISIN has no stock row is left alone and its ISIN is not recorded,
            // so the stock lookup repeats for each such dividend.
            if (stock != null) {
                List<Portfolio> allPortfolios = database.getPotfolioDao().list();
                for (Portfolio portfolio : allPortfolios) {
                    // Example: dividends for one ISIN exist in portfolios A and B, and only A has
                    // transactions of that stock; then only B's dividends are deleted. The
                    // portfolio list is read again for each new ISIN.
                    if (CommonUtils.isEmpty(database.getStockTransactionsV2Dao().list(portfolio.getId(),
                            stock.getIsin()))) {
                        // remove dividend which is not linked to any transaction
                        List<DividendsV2> allAssetDividends = database.getDividendsV2Dao()
                                .listByExDateAsc(portfolio.getId(), stock.getIsin());
                        for (DividendsV2 assetDividend : allAssetDividends) {
                            database.getDividendsV2Dao().delete(assetDividend);
                            AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_DATA_CORRECTION, "DividendDelete",
                                    firebaseAnalytics);
                        }
                    }
                }

                dividendCorrectedStockIsins.add(stock.getIsin());
            }
        }

    }

    @Override
    public void correct() {
        super.correct();
        correctDividendsData();
    }
}
