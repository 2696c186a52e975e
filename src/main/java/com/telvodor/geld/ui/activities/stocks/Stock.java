/*
 * Stock detail screen built on the generic asset activity, wired to the stocks DAO, the stock
 * autocomplete and transaction screens, and the overview and performance fragments. Shareholding
 * and Corporate Action tabs are added only when the database holds related rows for this stock.
 * After the base class has loaded the asset, onCreate recomputes the stored dividends for its ISIN
 * from its stock transactions.
 */
package com.telvodor.geld.ui.activities.stocks;

import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.assets.common.ui.FragmentAssetPerformance;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.activities.StocksAutoComplete;
import com.telvodor.geld.ui.fragments.stocks.Shareholding;
import com.telvodor.geld.ui.fragments.stocks.StockCorporateAction;
import com.telvodor.geld.ui.fragments.stocks.StockOverview;

public class Stock extends ActivityAssetV2<Stocks, StockTransactions> {
    @Override
    protected StocksDao getAssetDao() {
        return database.getStocksV3Dao();
    }

    @Override
    public Class getAutoCompleteClass() {
        return StocksAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return StockTransaction.class;
    }

    @Override
    protected StockOverview getOverviewFragment() {
        return new StockOverview();
    }

    @Override
    protected FragmentAssetPerformance<Stocks, StockTransactions> getPerformanceFragment() {
        return new FragmentAssetPerformance<>();
    }

    /**
     * The tab is shown if either shareholding-pattern rows for this ISIN or mutual fund holding
     * history for this ticker exist. Both lists are queried on every call.
     */
    private boolean showShareholdingActionTab() {
        return database.getShareholdingPatternDao().list(getAsset().getIsin()).size() > 0 || database.getStockMutualFundHoldingsHistoryDao().listStockMutualFundHoldingHistory(getAsset().getTicker()).size() > 0;
    }

    private boolean showCorporateActionTab() {
        // True when at least one dividend row exists for the ISIN or at least one split is
        // recorded for it under the STOCKS class. The split query is skipped when a dividend row
        // is found.
        return database.getAssetDividendsDao().listByExDateDesc(getAsset().getIsin()).size() > 0 || database.getAssetSplitsV2Dao().list(getAsset().getIsin(), AssetClassEnum.STOCKS).size() > 0;
    }

    @Override
    protected void addAdditionalFragments() {
        // Shareholding is added before Corporate Action, which fixes their order among the extra
        // tabs.
        if (showShareholdingActionTab()) {
            addFragment(new Shareholding(), "Shareholding");
        }
        if (showCorporateActionTab()) {
            addFragment(new StockCorporateAction(), "Corporate Action");
        }
    }

    @Override
    protected boolean isAssetEnabled() {
        return new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this).isStocksEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no asset loaded there is no ISIN to recompute against, so the method shows a toast
        // and stops here.
        if (asset == null) {
            Toast.makeText(this, "Failed to load asset. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        // Runs each time the screen is created, with the stock transactions DAO as the source for
        // the recomputation.
        database.getDividendsV2Dao().recomputeAssetDividends(asset.getIsin(), database.getStockTransactionsV2Dao(), database);
    }

    @Override
    protected String getBackButtonName() {
        return "Stocks";
    }
}
