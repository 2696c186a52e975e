/*
 * Shows a list of bonus records, each paired with a Long count, as cards that reuse the dividend
 * entry layout. The constructor takes the pairs as the item list. onCreateViewHolder inflates one
 * card binding per holder, and bind fills it with the bonus record date, the bonus's display
 * string and the paired count.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.DividendsCardEntryBinding;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public class BonusAdjustmentAdapter extends BaseAdapterV2<Pair<AssetBonus, Long>, BonusAdjustmentAdapter.ViewHolder> {

    public BonusAdjustmentAdapter(BaseActivity activity, List<Pair<AssetBonus, Long>> bonusUnits) {
        super(activity);
        // The caller's list object itself becomes the item list, assigned directly rather than
        // passed through setAdapterItems.
        adapterItems = bonusUnits;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        DividendsCardEntryBinding binding = DividendsCardEntryBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding, this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<DividendsCardEntryBinding, Pair<AssetBonus, Long>> {

        public ViewHolder(@NonNull DividendsCardEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<AssetBonus, Long> bonusUnitsPair, int position, boolean isLastItem) {
            binding.tvExDate.setText(DateTimeUtil.getFormattedDate(bonusUnitsPair.first.getRecDate()));
            binding.tvPerShareDividend.setText(bonusUnitsPair.first.getBonusDisplayString());
            // String.valueOf on the boxed Long prints the number as it is, e.g. 25 becomes "25",
            // and a null second becomes the text "null".
            binding.tvTotalDividend.setText(String.valueOf(bonusUnitsPair.second));
        }

    }
}
