/*
 * Fills the shared corporate-action screen for a mutual fund. The fund is taken from the hosting
 * asset activity and stored before dividends are populated. Then the screen dimensions are applied
 * and the collapsed dividends header is tapped programmatically.
 */
package com.telvodor.geld.ui.fragments.mutual_funds;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.ui.fragments.asset.CorporateAction;

public class MutualFundCorporateAction extends CorporateAction<MutualFunds> {

    /**
     * The casts require the host to be an ActivityAssetV2 whose asset is a MutualFunds; any other
     * host throws ClassCastException.
     */
    protected MutualFunds getAsset() {
        return (MutualFunds) ((ActivityAssetV2) getActivity()).getAsset();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        asset = getAsset();

        populateDividends();
        super.setUpUiDimensionsForScreen();
        // performClick runs the collapsed header's click handler exactly as a user tap would.
        binding.layoutDividends.llCollapsed.performClick();
    }
}
