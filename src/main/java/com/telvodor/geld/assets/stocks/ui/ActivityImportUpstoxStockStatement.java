/*
 * Runs the shared Upstox statement import for the STOCKS asset class, with its back button
 * labelled "Stocks".
 */
package com.telvodor.geld.assets.stocks.ui;

import com.telvodor.geld.assets.common.ui.ActivityBaseImportUpstoxStatement;
import com.telvodor.geld.enums.AssetClassEnum;

public class ActivityImportUpstoxStockStatement extends ActivityBaseImportUpstoxStatement {
    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }

    @Override
    protected String getBackButtonName() {
        return "Stocks";
    }
}
