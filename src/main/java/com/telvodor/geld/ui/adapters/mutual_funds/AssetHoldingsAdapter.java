/*
 * Binds each holding, a (name, exposure) pair, into one row of a top-holdings list. The
 * constructor takes the list and the activity. onCreateViewHolder inflates the row binding for
 * each view holder, and bind writes the name and a percentage string for the exposure.
 */
package com.telvodor.geld.ui.adapters.mutual_funds;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.MutualFundTopHoldingEntryBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;

public class AssetHoldingsAdapter
        extends BaseAdapterV2<Pair<String, Double>, AssetHoldingsAdapter.ViewHolder> {
    public AssetHoldingsAdapter(List<Pair<String, Double>> holdings, BaseActivity activity) {
        super(activity);
        // Stores the caller's list reference as the adapter items, so later edits the caller makes
        // to that list are the ones the adapter shows.
        this.adapterItems = holdings;
    }

    @NonNull
    @Override
    public AssetHoldingsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AssetHoldingsAdapter.ViewHolder(
                MutualFundTopHoldingEntryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                this,
                activity
        );
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<MutualFundTopHoldingEntryBinding, Pair<String, Double>> {
        public ViewHolder(@NonNull MutualFundTopHoldingEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<String, Double> assetWithExposure, int position, boolean isLastItem) {
            binding.tvName.setText(assetWithExposure.first);
            // The exposure Double goes to StringUtils for percentage formatting; how null or
            // out-of-range values render depends on that helper.
            binding.tvExposure.setText(StringUtils.getPercentageFormattedString(assetWithExposure.second));
        }
    }
}
