/*
 * Shows assets in the linear index-constituent row layout with name, sector, price and day change.
 * The activity opened on tap is whatever class the constructor is given. bind hands the row's root
 * view to setViewClickListener, which starts that class with the asset's ISIN.
 */
package com.telvodor.geld.marketwatch.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemIndexConstituentLinearBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class AdapterMarketWatch<A extends Asset> extends BaseAdapterV2<A, AdapterMarketWatch.ViewHolder> {

    /**
     * Raw Class passed straight to the Intent, so any activity class can be the tap target.
     */
    private Class onClickIntentClass;

    public AdapterMarketWatch(List<A> entries, Class onClickIntentClass, BaseActivity activity) {
        super(activity);
        setAdapterItems(entries);
        this.onClickIntentClass = onClickIntentClass;
    }

    @Override
    public void setViewClickListener(A asset, View view) {
        view.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), onClickIntentClass);
            intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
            getActivity().startActivity(intent);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(RvItemIndexConstituentLinearBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false), this, activity);
    }

    public static class ViewHolder<A extends Asset> extends BaseAdapterV2.BaseViewHolder<RvItemIndexConstituentLinearBinding, A> {

        public ViewHolder(RvItemIndexConstituentLinearBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(A asset, int position, boolean isLastItem) {
            binding.tvName.setText(asset.getName());
            // The first autocomplete description entry fills the sector line, so each asset needs
            // at least one entry.
            binding.tvSector.setText(asset.getAutocompleteDescription().get(0));
            if (asset.getLastTradedPriceV2() != null) {
                binding.tvPrice.setText(StringUtils.getTwoDecimalPlacesString(asset.getLastTradedPriceV2().getValue()));

                // getChange is read whenever a price exists, so a priced asset must also have a
                // change value.
                UiUtils.setChange(binding.tvChange, asset.getChange().getValue(), activity);
                if (asset.getChangePercentage() != null) {
                    UiUtils.setChangePercentage(binding.tvChangePercentage, asset.getChangePercentage(), true, activity);
                    // The price text copies the percentage's colour, showing a gain or a loss at a
                    // glance.
                    binding.tvPrice.setTextColor(binding.tvChangePercentage.getTextColors().getDefaultColor());
                }
            } else {
                // Cleared because rows are recycled and would otherwise keep the previous asset's
                // numbers.
                binding.tvPrice.setText("");
                binding.tvChange.setText("");
                binding.tvChangePercentage.setText("");
            }

            binding.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
            // Click handling goes through the adapter, so the listener uses this adapter's
            // configured target class.
            adapter.setViewClickListener(asset, binding.getRoot());
        }
    }
}
