/*
 * Adapts the shared Zerodha statement import screen to stocks by supplying the STOCKS asset class,
 * the pair of Slack hook channel paths the base class reads, and the back-button label "Stocks".
 */
package com.telvodor.geld.ui.activities.stocks;

import android.util.Pair;

import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.BaseImportZerodhaStatement;

public class ImportZerodhaStockStatement extends BaseImportZerodhaStatement {
    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }

    @Override
    protected Pair<String, String> getSlackChannelPaths() {
        return new Pair<>(SlackHooks.CHANNEL_IMPORT_FAILURE_ETFS_PATH_TWO, SlackHooks.CHANNEL_IMPORT_FAILURE_ETFS_PATH_THREE);
    }

    @Override
    protected String getBackButtonName() {
        return "Stocks";
    }
}
