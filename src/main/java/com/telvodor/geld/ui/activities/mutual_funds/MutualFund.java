/*
 * Connects the shared asset detail screen to mutual funds. Each override gives the base screen one
 * piece: the V3 fund DAO, the search, buy/sell and SIP entry screens, and the overview and
 * performance fragments. The two extra tabs depend on stored rows for the fund's ISIN, so getAsset
 * must already return the fund when addAdditionalFragments runs. Whether the screen counts as
 * enabled comes from the mutual-funds flag in the GOALS_ASSET_CLASSES preference group.
 */
package com.telvodor.geld.ui.activities.mutual_funds;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.assets.common.ui.FragmentAssetPerformance;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.activities.MutualFundSipTransaction;
import com.telvodor.geld.ui.fragments.mutual_funds.MutualFundCorporateAction;
import com.telvodor.geld.ui.fragments.mutual_funds.MutualFundHoldings;
import com.telvodor.geld.ui.fragments.mutual_funds.MutualFundOverview;

/**
 * Mutual fund detail screen. The holdings and corporate-action tabs are added only when there is
 * stored data for them.
 */
public class MutualFund extends ActivityAssetV2<MutualFunds, MutualFundTransactions> {

    @Override
    protected MutualFundsDao getAssetDao() {
        // This is the same DAO getter that MutualFundTransaction and MutualFundsAutoComplete use,
        // so all three mutual-fund screens read through one DAO.
        return database.getMutualFundsV3Dao();
    }

    @Override
    public Class getAutoCompleteClass() {
        return MutualFundsAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return MutualFundTransaction.class;
    }

    @Override
    public Class getSipTransactionClass() {
        return MutualFundSipTransaction.class;
    }

    @Override
    protected MutualFundOverview getOverviewFragment() {
        return new MutualFundOverview();
    }

    @Override
    protected FragmentAssetPerformance<MutualFunds, MutualFundTransactions> getPerformanceFragment() {
        // The generic fragment is enough here because the type arguments already carry the fund
        // and transaction types.
        return new FragmentAssetPerformance<>();
    }

    private boolean showHoldingsTab() {
        // Loads every equity holding stored for the ISIN and keeps the tab only when at least one
        // row comes back; a fund with 0 rows gets no Holdings tab.
        return database.getMutualFundHoldingsDao().listEquityHoldingsForMutualFund(getAsset().getIsin()).size() > 0;
    }

    private boolean showCorporateActionTab() {
        // The mutual fund corporate-action tab lists dividends only.
        return database.getAssetDividendsDao().listByExDateDesc(getAsset().getIsin()).size() > 0;
    }

    @Override
    protected void addAdditionalFragments() {
        // The checks run in this order, so Holdings comes before Corporate Action when both exist.
        // Each check queries the database again every time it is called.
        if (showHoldingsTab()) {
            addFragment(new MutualFundHoldings(), "Holdings");
        }

        if (showCorporateActionTab()) {
            addFragment(new MutualFundCorporateAction(), "Corporate Action");
        }
    }

    @Override
    protected boolean isAssetEnabled() {
        return new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this).isMutualFundsEnabled();
    }

    @Override
    protected String getBackButtonName() {
        return "Mutual Funds";
    }
}
