/*
 * Lists the individual assets inside one asset class, with each row showing a name, a percentage
 * and an optional tag icon. Rows reuse the balance-history item layout, so its date field shows
 * the name and its balance field shows the percentage. AdapterAssetAllocations creates one of
 * these lists for each asset-class card.
 */
package com.telvodor.geld.goals.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.RvItemBalanceHistoryBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;

public class AdapterAssetAllocationBreakdown extends BaseAdapterV2<Pair<String, Pair<Double, Boolean>>, AdapterAssetAllocationBreakdown.ViewHolder> {
    /**
     * Each item is (name, (percentage, flag)); the list is used as given as the adapter's items.
     */
    public AdapterAssetAllocationBreakdown(List<Pair<String, Pair<Double, Boolean>>> allocation, BaseActivity activity) {
        super(activity);
        this.adapterItems = allocation;
    }

    @NonNull
    @Override
    public AdapterAssetAllocationBreakdown.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemBalanceHistoryBinding binding = RvItemBalanceHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdapterAssetAllocationBreakdown.ViewHolder(binding, this, activity);
    }

    public static class ViewHolder extends BaseViewHolder<RvItemBalanceHistoryBinding, Pair<String, Pair<Double, Boolean>>>{

        public ViewHolder(@NonNull RvItemBalanceHistoryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<String, Pair<Double, Boolean>> item, int position, boolean isLastItem) {
            binding.tvDate.setText(item.first);
            // The Boolean controls the tag icon. True shows it, and false removes it from the
            // layout entirely (GONE rather than INVISIBLE).
            binding.ivTag.setVisibility(item.second.second ? View.VISIBLE : View.GONE);
            binding.tvBalance.setText(StringUtils.getPercentageFormattedString(item.second.first));
            // The shared layout's edit button is always hidden here. The border is dropped on the
            // last row so that no divider follows the final entry.
            binding.buttonEdit.setVisibility(View.GONE);
            binding.borderTransaction.setVisibility( isLastItem ? View.GONE : View.VISIBLE);
        }
    }
}
