/*
 * Shows an asset's corporate actions (past dividends, splits and bonus issues) as three
 * collapsible list sections of one layout. Subclasses set `asset` and call the populate methods
 * after `onCreateView` has inflated `binding`. Each populate method builds an adapter for the
 * asset and stops early when it has no rows. Otherwise it attaches the adapter to that section's
 * recycler view, wires the expand/collapse toggle and relabels the header columns.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.databinding.FragmentCorporateActionBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.asset.AssetBonusAdapter;
import com.telvodor.geld.ui.adapters.asset.AssetSplitsAdapter;
import com.telvodor.geld.ui.adapters.stock.AssetDividendsAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.UiUtils;

public abstract class CorporateAction<T extends Asset> extends BaseFragmentV2<FragmentCorporateActionBinding> {

    /**
     * Private and rebuilt on every `populateDividends` call; the splits and bonus adapters are
     * likewise rebuilt but exposed to subclasses.
     */
    private AssetDividendsAdapter dividendsAdapter;
    protected AssetSplitsAdapter splitsAdapter;
    protected AssetBonusAdapter bonusAdapter;

    /**
     * Supplied by the subclass; only `populateDividends` checks it for null, hiding its whole
     * section in that case.
     */
    protected T asset;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCorporateActionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Tapping the collapsed row flips the expanded panel between GONE and VISIBLE and turns the
     * arrow to 180 or back to 0 degrees. The transition is started before the visibility change so
     * that the change is animated. Any state other than GONE, including INVISIBLE, is treated as
     * open and collapses.
     */
    private void setLayoutClickListener(View llCollapsed, ViewGroup llExpanded, View arrow){
        llCollapsed.setOnClickListener(view -> {
            TransitionManager.beginDelayedTransition(llExpanded, new AutoTransition());
            if(llExpanded.getVisibility() == View.GONE) {
                arrow.animate().rotation(180).start();
                llExpanded.setVisibility(View.VISIBLE);
            } else {
                arrow.animate().rotation(0).start();
                llExpanded.setVisibility(View.GONE);
            }
        });
    }

    // Set up recycler view for dividends
    protected void populateDividends(){
        binding.layoutDividends.llUpcomingDividends.setVisibility(View.GONE);
        if(this.asset == null) {
            binding.layoutDividends.getRoot().setVisibility(View.GONE);
            return;
        }

        dividendsAdapter = new AssetDividendsAdapter((BaseActivity) getActivity(), asset.getIsin());
        // No dividends for this ISIN hides the whole section rather than showing an empty list.
        if(dividendsAdapter.getItemCount() == 0) {
            binding.layoutDividends.getRoot().setVisibility(View.GONE);
            return;
        }
        UiUtils.setUpRecyclerView(dividendsAdapter, binding.layoutDividends.rvPastDividends, getContext());
        setLayoutClickListener(binding.layoutDividends.llCollapsed, binding.layoutDividends.llExpanded, binding.layoutDividends.arrow);
        // The section reuses the dividend row layout, so only the column headers are renamed here.
        binding.layoutDividends.tvTotalPastDividendTitle.setText("Ex-date");
        binding.layoutDividends.tvTotalPastDividend.setText("Dividend");
    }

    protected void populateSplits(){
        binding.layoutSplits.llUpcomingDividends.setVisibility(View.GONE);
        splitsAdapter = new AssetSplitsAdapter((BaseActivity) getActivity(), asset);
        // With no splits the method returns without touching the section root, so it keeps
        // whatever visibility it already had. The bonus section below behaves the same way.
        if(splitsAdapter.getItemCount() == 0) return;
        binding.layoutSplits.getRoot().setVisibility(View.VISIBLE);
        UiUtils.setUpRecyclerView(splitsAdapter, binding.layoutSplits.rvPastDividends, getContext());
        setLayoutClickListener(binding.layoutSplits.llCollapsed, binding.layoutSplits.llExpanded, binding.layoutSplits.arrow);
        binding.layoutSplits.tvTitle.setText("Splits");
        binding.layoutSplits.tvTotalPastDividendTitle.setText("Ex-date");
        // Splits alone show an extra old-face-value column next to the new one.
        binding.layoutSplits.tvOldFvTitle.setVisibility(View.VISIBLE);
        binding.layoutSplits.tvTotalPastDividend.setText("New FV");
    }

    protected void populateBonus(){
        binding.layoutBonus.llUpcomingDividends.setVisibility(View.GONE);
        bonusAdapter = new AssetBonusAdapter((BaseActivity) getActivity(), asset);
        if(bonusAdapter.getItemCount() == 0) return;
        binding.layoutBonus.getRoot().setVisibility(View.VISIBLE);
        UiUtils.setUpRecyclerView(bonusAdapter, binding.layoutBonus.rvPastDividends, getContext());
        setLayoutClickListener(binding.layoutBonus.llCollapsed, binding.layoutBonus.llExpanded, binding.layoutBonus.arrow);
        binding.layoutBonus.tvTitle.setText("Bonus");
        binding.layoutBonus.tvTotalPastDividendTitle.setText("Ex-date");
        binding.layoutBonus.tvTotalPastDividend.setText("Ratio");
    }
}
