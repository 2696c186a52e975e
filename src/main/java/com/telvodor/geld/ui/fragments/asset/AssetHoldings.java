/*
 * Shows an asset's holdings as a pie chart with percentage labels and a list beneath it, both
 * built from the name-and-value pairs a subclass supplies. The content is built once, when the
 * view is created.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.databinding.FragmentMutualFundHoldingsBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.mutual_funds.AssetHoldingsAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public abstract class AssetHoldings<A extends Asset> extends BaseFragmentV2<FragmentMutualFundHoldingsBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMutualFundHoldingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Returns without touching the views when there are no holdings, leaving the layout as
     * inflated. The binding check covers a view that is already gone. The chart takes its items
     * from the adapter, so chart and list show the same data.
     */
    private void populateContent() {
        AssetHoldingsAdapter adapter = new AssetHoldingsAdapter(getHoldings(), (BaseActivity) getActivity());

        if(adapter.getItemCount() == 0 || binding == null) {
            return;
        }

        binding.pcTopHoldings.setValueFormatter(v -> StringUtils.getPercentageFormattedString((double) v.getValue()));
        binding.pcTopHoldings.initialize((BaseActivity) getActivity(), adapter.getAdapterItems(), false);
        UiUtils.setUpRecyclerView(adapter, binding.recyclerView, getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiDimensionsForScreen();
        populateContent();
    }

    protected abstract A getAsset();
    /**
     * Each pair is a holding's label and value. The chart formats each value as a percentage.
     */
    protected abstract List<Pair<String, Double>> getHoldings();
}
