/*
 * Shows the constituents of a market index, one asset per row, in one of two layouts chosen by a
 * shared preference. The adapter starts with the alphabetical sorting strategy and takes the given
 * asset list as its items. onCreateViewHolder reads the preference each time it inflates a row and
 * picks either the linear row or the market watch card. bind then branches on the binding class it
 * was given, so both layouts share one ViewHolder type. Both branches clear the price and change
 * fields first and fill them only when a last traded price exists.
 */
package com.telvodor.geld.ui.adapters.market_watch;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.MarketWatchCardBinding;
import com.telvodor.geld.databinding.RvItemIndexConstituentLinearBinding;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.common.BaseSortingAdapter;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;
import com.telvodor.geld.ui.adapters.fixed_income.IndexConstituentsSortingStrategy;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class IndexConstituentsAdapter<A extends Asset> extends BaseSortingAdapter<A, IndexConstituentsSortingStrategy, IndexConstituentsAdapter.ViewHolder> {

    public IndexConstituentsAdapter(List<A> assetList, BaseActivity baseActivity) {
        super(baseActivity, new IndexConstituentsSortingStrategy<>(SortingStrategy.Strategy.ALPHABETICAL));
        setAdapterItems(assetList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A missing preference falls back to the linear layout, and any stored value other than
        // the linear constant produces the card layout.
        String format = SharedPreferencesUtils.getString(activity, SharedPreferencesConstants.MARKET_WATCH_INDEX_CONSTITUENTS_DISPLAY_FORMAT, CommonConstants.LIST_DISPLAY_FORMAT_LINEAR);
        if (format.equals(CommonConstants.LIST_DISPLAY_FORMAT_LINEAR)) {
            return new ViewHolder<>(RvItemIndexConstituentLinearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
        }
        return new ViewHolder<>(MarketWatchCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder<A extends Asset, B extends ViewBinding> extends BaseAdapterV2.BaseViewHolder<B, A> {

        /**
         * Captured once from the linear layout's price text so bind can restore it. It stays null
         * for card bindings, which never read it.
         */
        private ColorStateList defaultPriceColors;

        public ViewHolder(@NonNull B binding, @Nullable BaseAdapterV2 adapter, @Nullable BaseActivity activity) {
            super(binding, adapter, activity);
            if (binding instanceof RvItemIndexConstituentLinearBinding) {
                defaultPriceColors = ((RvItemIndexConstituentLinearBinding) binding).tvPrice.getTextColors();
            }
        }

        @Override
        public void bind(A asset, int adapterPosition, boolean isLastItem) {
            // Blanking the texts and the colour strip first keeps a recycled card from showing the
            // previous asset's figures when this asset has no last traded price.
            if (binding instanceof MarketWatchCardBinding) {
                MarketWatchCardBinding marketWatchCardBinding = (MarketWatchCardBinding) binding;
                marketWatchCardBinding.tvTicker.setText(asset.getTicker());
                marketWatchCardBinding.tvPrice.setText("");
                marketWatchCardBinding.tvChange.setText("");
                marketWatchCardBinding.tvChangePercentage.setText("");
                marketWatchCardBinding.viewChangeColour.setBackground(null);
                if (asset.getLastTradedPriceV2() != null) {
                    marketWatchCardBinding.tvPrice.setText(StringUtils.getTwoDecimalPlacesString(asset.getLastTradedPriceV2().getValue()));
                    // Once a last traded price is present, getChange() is dereferenced without a
                    // check, so a change value is expected to come with it.
                    UiUtils.setChange(marketWatchCardBinding.tvChange, asset.getChange().getValue(), activity);
                    if (asset.getChangePercentage() != null) {
                        UiUtils.setChangePercentage(marketWatchCardBinding.tvChangePercentage, asset.getChangePercentage(), true, activity);
                        // The colour strip takes whatever colour setChangePercentage gave the
                        // percentage text, so it follows that method's colouring of gains and
                        // losses.
                        marketWatchCardBinding.viewChangeColour.setBackgroundColor(marketWatchCardBinding.tvChangePercentage.getTextColors().getDefaultColor());
                    }
                }
            } else if (binding instanceof RvItemIndexConstituentLinearBinding) {
                RvItemIndexConstituentLinearBinding rvItemIndexConstituentLinearBinding = (RvItemIndexConstituentLinearBinding) binding;
                rvItemIndexConstituentLinearBinding.tvName.setText(asset.getName());
                // Only the first autocomplete description entry is shown as the sector, so the
                // list must hold at least one entry.
                rvItemIndexConstituentLinearBinding.tvSector.setText(asset.getAutocompleteDescription().get(0));
                rvItemIndexConstituentLinearBinding.tvPrice.setText("");
                // The price colour is reset to the captured default on every bind. The branch
                // below may tint it with the change colour, and a recycled row would otherwise
                // keep that tint.
                rvItemIndexConstituentLinearBinding.tvPrice.setTextColor(defaultPriceColors);
                rvItemIndexConstituentLinearBinding.tvChange.setText("");
                rvItemIndexConstituentLinearBinding.tvChangePercentage.setText("");
                if (asset.getLastTradedPriceV2() != null) {
                    rvItemIndexConstituentLinearBinding.tvPrice.setText(StringUtils.getTwoDecimalPlacesString(asset.getLastTradedPriceV2().getValue()));
                    UiUtils.setChange(rvItemIndexConstituentLinearBinding.tvChange, asset.getChange().getValue(), activity);
                    if (asset.getChangePercentage() != null) {
                        UiUtils.setChangePercentage(rvItemIndexConstituentLinearBinding.tvChangePercentage, asset.getChangePercentage(), true, activity);
                        rvItemIndexConstituentLinearBinding.tvPrice.setTextColor(rvItemIndexConstituentLinearBinding.tvChangePercentage.getTextColors().getDefaultColor());
                    }
                }
                // The divider under the row is hidden only for the last item.
                rvItemIndexConstituentLinearBinding.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
            }
        }
    }
}
