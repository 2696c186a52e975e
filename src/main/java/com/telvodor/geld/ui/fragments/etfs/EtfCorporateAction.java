/*
 * Shows an ETF's splits and bonus issues through the shared corporate-action fragment, with the
 * dividends section hidden. After both lists are filled, it opens the bonus section if that
 * section has any entries and the splits section otherwise.
 */
package com.telvodor.geld.ui.fragments.etfs;

import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.databinding.FragmentCorporateActionBinding;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.ui.fragments.asset.CorporateAction;

public class EtfCorporateAction extends CorporateAction<Etfs> {

    /**
     * This cast expects the host activity to be an ActivityAssetV2 that holds an Etfs.
     */
    protected Etfs getAsset() {
        return (Etfs) ((ActivityAssetV2) getActivity()).getAsset();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        asset = getAsset();
        setUpUiDimensionsForScreen();

        populateSplits();
        populateBonus();
        binding.layoutDividends.getRoot().setVisibility(View.GONE);

        // Only one section is auto-expanded, by simulating a tap on its collapsed header; bonus
        // wins whenever it has at least one row.
        if (bonusAdapter.getItemCount() > 0) {
            binding.layoutBonus.llCollapsed.performClick();
        } else {
            binding.layoutSplits.llCollapsed.performClick();
        }
    }
}
