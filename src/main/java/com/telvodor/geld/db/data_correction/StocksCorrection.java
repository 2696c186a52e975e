/*
 * Deletes dividend records for stocks in any portfolio that has no transactions for that stock,
 * and logs each deletion as an analytics feature-usage event. correct is the entry point and runs
 * this dividend pass.
 */
package com.telvodor.geld.db.data_correction;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StocksCorrection extends BaseCorrection {
    public StocksCorrection(GeldDatabase database, FirebaseAnalytics firebaseAnalytics, Context context) {
        super(database, firebaseAnalytics, context);
    }

    /**
     * Each distinct ISIN found in the dividend table is processed once and tracked in
     * correctedIsins. An ISIN with no stored stock is skipped and is not recorded there, so it is
     * looked up again for each of its dividends. For every portfolio that has no transactions for
     * the stock, all of that portfolio's dividends for the ISIN are deleted one at a time, with
     * one analytics event per deleted row.
     */
    private void correctDividendsData() {
        Set<String> correctedIsins = new HashSet<>();
        List<DividendsV2> allDividends = database.getDividendsV2Dao().list();
        for (DividendsV2 dividend : allDividends) {
            if (correctedIsins.contains(dividend.getIsin())) {
                continue;
            }

            Stocks stock = database.getStocksV3Dao().get(dividend.getIsin());
            if (stock == null) {
                continue;
            }

            List<Portfolio> portfolios = database.getPotfolioDao().list();
            for (Portfolio portfolio : portfolios) {
                // CommonUtils.isEmpty on the transaction list decides whether the portfolio holds
                // nothing for this stock.
                if (CommonUtils.isEmpty(database.getStockTransactionsV2Dao().list(portfolio.getId(), stock.getIsin()))) {
                    List<DividendsV2> associatedDividends = database.getDividendsV2Dao().listByExDateAsc(portfolio.getId(), stock.getIsin());
                    for (DividendsV2 associatedDividend : associatedDividends) {
                        database.getDividendsV2Dao().delete(associatedDividend);
                        AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_DATA_CORRECTION, "DividendDelete", firebaseAnalytics);
                    }
                }
            }

            correctedIsins.add(stock.getIsin());
        }
    }

    public void correct() {
        correctDividendsData();
    }
}
