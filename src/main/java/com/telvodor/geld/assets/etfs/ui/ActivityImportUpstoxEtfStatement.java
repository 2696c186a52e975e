/*
 * Reuses the shared Upstox statement importer for ETFs, giving it the ETFS asset class and an
 * "ETFs" back-button label.
 */
package com.telvodor.geld.assets.etfs.ui;

import com.telvodor.geld.assets.common.ui.ActivityBaseImportUpstoxStatement;
import com.telvodor.geld.enums.AssetClassEnum;

public class ActivityImportUpstoxEtfStatement extends ActivityBaseImportUpstoxStatement {
    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }

    @Override
    protected String getBackButtonName() {
        return "ETFs";
    }
}
