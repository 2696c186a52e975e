/*
 * Lists an index's constituent assets, sorted alphabetically by default through the sorting base
 * adapter, in either a linear row or a card layout. The layout comes from a shared preference that
 * defaults to linear, and one ViewHolder class binds either kind of binding by checking its
 * runtime type. Tapping a row opens the stock screen with that asset's ISIN.
 */
package com.telvodor.geld.marketwatch.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.MarketWatchCardBinding;
import com.telvodor.geld.databinding.RvItemIndexConstituentLinearBinding;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.stocks.Stock;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.common.BaseSortingAdapter;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;
import com.telvodor.geld.ui.adapters.fixed_income.IndexConstituentsSortingStrategy;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class AdapterIndexConstituents<A extends Asset> extends BaseSortingAdapter<A, IndexConstituentsSortingStrategy, AdapterIndexConstituents.ViewHolder> {

    public AdapterIndexConstituents(List<A> constituents, BaseActivity activity) {
        super(activity, new IndexConstituentsSortingStrategy<>(SortingStrategy.Strategy.ALPHABETICAL));
        setAdapterItems(constituents);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The preference is read each time a holder is created, so a change only affects holders
        // created afterwards. Any value other than the linear constant falls through to the card
        // layout.
        String displayFormat = SharedPreferencesUtils.getString(activity, SharedPreferencesConstants.MARKET_WATCH_INDEX_CONSTITUENTS_DISPLAY_FORMAT,
                CommonConstants.LIST_DISPLAY_FORMAT_LINEAR);

        ViewHolder viewHolder;
        if (displayFormat.equals(CommonConstants.LIST_DISPLAY_FORMAT_LINEAR)) {
            viewHolder = new ViewHolder<A, RvItemIndexConstituentLinearBinding>(RvItemIndexConstituentLinearBinding.inflate(LayoutInflater
                    .from(viewGroup.getContext()), viewGroup, false), this, activity);
        }
        else {
            viewHolder = new ViewHolder<A, MarketWatchCardBinding>(MarketWatchCardBinding.inflate(LayoutInflater
                    .from(viewGroup.getContext()), viewGroup, false), this, activity);
        }

        return viewHolder;
    }

    /**
     * The holder is generic over the binding so that both layouts share one class; bind picks its
     * branch by the binding's type.
     */
    public static class ViewHolder<A extends Asset, Binding extends ViewBinding> extends BaseAdapterV2.BaseViewHolder<Binding, A> {

        public ViewHolder(Binding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(A asset, int position, boolean isLastItem) {
            // The listener captures this bind's asset, so a recycled row always opens the asset it
            // currently shows.
            View.OnClickListener onClickListenerStock = view -> {
                Intent intent = new Intent(activity, Stock.class);
                intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
                activity.startActivity(intent);
            };

            if (binding instanceof MarketWatchCardBinding) {
                MarketWatchCardBinding b = (MarketWatchCardBinding) binding;

                b.tvTicker.setText(asset.getTicker());
                // Price and change are shown only when a last traded price exists. Otherwise these
                // views are cleared.
                if (asset.getLastTradedPriceV2() != null) {
                    b.tvPrice.setText(StringUtils.getTwoDecimalPlacesString(asset.getLastTradedPriceV2().getValue()));

                    // getChange is read whenever a price exists, so an asset with a last traded
                    // price must also carry a change value.
                    UiUtils.setChange(b.tvChange, asset.getChange().getValue(), activity);
                    if (asset.getChangePercentage() != null) {
                        UiUtils.setChangePercentage(b.tvChangePercentage, asset.getChangePercentage(), true, activity);
                        // The colour strip copies the text colour just applied to the percentage,
                        // so it follows the sign of the day's change.
                        b.viewChangeColour.setBackgroundColor(b.tvChangePercentage.getTextColors().getDefaultColor());
                    }
                }
                else {
                    // Cleared on purpose because holders are recycled and could otherwise still
                    // show a previous asset's figures.
                    b.tvPrice.setText("");
                    b.tvChange.setText("");
                    b.tvChangePercentage.setText("");
                    b.viewChangeColour.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            else if (binding instanceof RvItemIndexConstituentLinearBinding) {
                RvItemIndexConstituentLinearBinding b = (RvItemIndexConstituentLinearBinding) binding;

                b.tvName.setText(asset.getName());
                // The first autocomplete description entry is used as the sector line, so that
                // list must hold at least one entry.
                b.tvSector.setText(asset.getAutocompleteDescription().get(0));
                if (asset.getLastTradedPriceV2() != null) {
                    b.tvPrice.setText(StringUtils.getTwoDecimalPlacesString(asset.getLastTradedPriceV2().getValue()));

                    UiUtils.setChange(b.tvChange, asset.getChange().getValue(), activity);
                    if (asset.getChangePercentage() != null) {
                        UiUtils.setChangePercentage(b.tvChangePercentage, asset.getChangePercentage(), true, activity);
                        // The price text takes the percentage's colour, so it reads as a gain or a
                        // loss.
                        b.tvPrice.setTextColor(b.tvChangePercentage.getTextColors().getDefaultColor());
                    }
                }
                else {
                    b.tvPrice.setText("");
                    b.tvChange.setText("");
                    b.tvChangePercentage.setText("");
                }

                // Hides the separator under the last row only.
                b.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
            }

            // Set for both layouts after the branch, so every row is clickable whichever format
            // was chosen.
            binding.getRoot().setOnClickListener(onClickListenerStock);
        }
    }
}
