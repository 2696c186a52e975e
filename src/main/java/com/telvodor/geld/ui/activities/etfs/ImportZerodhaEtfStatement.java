/*
 * Sets up the shared Zerodha statement import for ETFs by giving it the ETF asset class, the pair
 * of Slack hook paths for import-failure reports, and the back-button label.
 */
package com.telvodor.geld.ui.activities.etfs;

import android.util.Pair;

import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.BaseImportZerodhaStatement;

public class ImportZerodhaEtfStatement extends BaseImportZerodhaStatement {

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }

    @Override
    protected Pair<String, String> getSlackChannelPaths() {
        return new Pair<>(
                SlackHooks.CHANNEL_IMPORT_FAILURE_ETFS_PATH_TWO,
                SlackHooks.CHANNEL_IMPORT_FAILURE_ETFS_PATH_THREE
        );
    }

    @Override
    protected String getBackButtonName() {
        return "ETFs";
    }
}
