/*
 * Shows one card per asset class, with the class title and its share of the goal as a percentage,
 * and a nested list of that class's assets. Each item pairs (asset class, percentage) with the
 * per-asset rows that FragmentAllocation builds. On every bind, that list is handed to a new
 * AdapterAssetAllocationBreakdown.
 */
package com.telvodor.geld.goals.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.CvGoalAssetClassAllocationBinding;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

/**
 * Item shape: first is (asset class, class percentage), second is the list of (asset name,
 * (percentage, flag)) rows shown inside the card.
 */
public class AdapterAssetAllocations extends BaseAdapterV2<Pair<Pair<AssetClassEnum, Double>, List<Pair<String, Pair<Double, Boolean>>>>, AdapterAssetAllocations.ViewHolder> {
    public AdapterAssetAllocations(List<Pair<Pair<AssetClassEnum, Double>, List<Pair<String, Pair<Double, Boolean>>>>> allocations, BaseActivity activity) {
        super(activity);
        this.adapterItems = allocations;
    }

    @NonNull
    @Override
    public AdapterAssetAllocations.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CvGoalAssetClassAllocationBinding binding = CvGoalAssetClassAllocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdapterAssetAllocations.ViewHolder(binding, this, activity);
    }

    public static class ViewHolder extends BaseViewHolder<CvGoalAssetClassAllocationBinding, Pair<Pair<AssetClassEnum, Double>, List<Pair<String, Pair<Double, Boolean>>>>>{

        public ViewHolder(@NonNull CvGoalAssetClassAllocationBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<Pair<AssetClassEnum, Double>, List<Pair<String, Pair<Double, Boolean>>>> item, int position, boolean isLastItem) {
            binding.tvTitle.setText(item.first.first.getTitle());
            binding.tvAllocation.setText(StringUtils.getPercentageFormattedString(item.first.second));
            // Each bind creates a fresh inner adapter and sets up the nested recycler again. A
            // recycled card therefore shows only the current item's rows, never the previous
            // class's.
            UiUtils.setUpRecyclerView(new AdapterAssetAllocationBreakdown(item.second, activity), binding.rvAllocation, activity);
        }
    }
}
