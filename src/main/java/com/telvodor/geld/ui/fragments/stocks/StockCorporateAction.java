/*
 * Shows the corporate-action sections for a stock, reusing the shared CorporateAction fragment
 * with the stock asset taken from the host activity. Once the view exists, it fills the dividends,
 * splits and bonus lists and then opens one section by simulating a tap on its collapsed header.
 */
package com.telvodor.geld.ui.fragments.stocks;

import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.ui.fragments.asset.CorporateAction;

public class StockCorporateAction extends CorporateAction<Stocks> {

    /**
     * Needs an ActivityAssetV2 host holding a Stocks asset, or the casts throw.
     */
    protected Stocks getAsset(){
        return (Stocks) ((ActivityAssetV2)getActivity()).getAsset();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the populate calls so the inherited field holds the current stock when they
        // run.
        asset = getAsset();
        super.setUpUiDimensionsForScreen();
        populateDividends();
        populateSplits();
        populateBonus();
        // expand the first non-empty section: bonus, then splits, else dividends
        if(bonusAdapter.getItemCount() > 0){
            binding.layoutBonus.llCollapsed.performClick();
        }
        else if(splitsAdapter.getItemCount() > 0){
            binding.layoutSplits.llCollapsed.performClick();
        }
        else{
            binding.layoutDividends.llCollapsed.performClick();
        }
    }


}
