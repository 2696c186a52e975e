/*
 * ETF detail screen built on the generic asset screen: it supplies the ETF DAO, the autocomplete
 * and transaction screens, the overview and performance fragments, the enabled flag and the
 * back-button label. It can also add up to two extra tabs, each only when its data exists. A
 * Holdings tab appears when equity holdings are stored for the ETF's ISIN, and a Corporate Action
 * tab appears when splits are recorded for that ISIN under the ETF asset class.
 */
package com.telvodor.geld.ui.activities.etfs;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.assets.common.ui.FragmentAssetPerformance;
import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.activities.EtfsAutoComplete;
import com.telvodor.geld.ui.fragments.etfs.EtfCorporateAction;
import com.telvodor.geld.ui.fragments.etfs.EtfHoldings;
import com.telvodor.geld.ui.fragments.etfs.EtfOverview;

public class Etf extends ActivityAssetV2<Etfs, EtfTransactions> {


    @Override
    protected EtfsDao getAssetDao() {
        return database.getEtfsDao();
    }

    @Override
    public Class getAutoCompleteClass() {
        return EtfsAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return EtfTransaction.class;
    }

    @Override
    protected EtfOverview getOverviewFragment() {
        return new EtfOverview();
    }

    @Override
    protected FragmentAssetPerformance<Etfs, EtfTransactions> getPerformanceFragment() {
        return new FragmentAssetPerformance<>();
    }

    /**
     * True when at least one equity holding is stored for this ISIN; an empty list hides the tab.
     */
    private boolean showHoldingsTab() {
        return database.getEtfHoldingsDao().listEquityHoldings(getAsset().getIsin()).size() > 0;
    }

    /**
     * The ETF asset class filter means splits stored for the same ISIN under another class are not
     * counted.
     */
    private boolean showCorporateActionTab() {
        return database.getAssetSplitsV2Dao().list(getAsset().getIsin(), AssetClassEnum.ETFS).size() > 0;
    }

    @Override
    protected void addAdditionalFragments() {

        // Holdings is added before Corporate Action, so when both exist they appear in that order.
        if (showHoldingsTab()) {
            addFragment(new EtfHoldings(), "Holdings");
        }

        if (showCorporateActionTab()) {
            addFragment(new EtfCorporateAction(), "Corporate Action");
        }
    }

    @Override
    protected boolean isAssetEnabled() {
        return new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this).isEtfsEnabled();
    }

    @Override
    protected String getBackButtonName() {
        return "ETFs";
    }
}
