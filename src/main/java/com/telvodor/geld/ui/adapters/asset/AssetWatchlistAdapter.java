/*
 * Shows watchlist assets as a searchable list with name, exchange, last price and the day's
 * change, and opens a detail screen for the tapped asset. Search matches the query against asset
 * names, and processItems puts the items in name order. Each row's click goes through the
 * adapter's setViewClickListener, which starts the configured activity with the asset's ISIN.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemWatchlistBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.common.BaseSearchAdapter;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.Collections;
import java.util.List;

public class AssetWatchlistAdapter<A extends Asset> extends BaseSearchAdapter<A, AssetWatchlistAdapter.ViewHolder> implements Filterable {

    /**
     * The activity started when a row is tapped; it receives the asset's ISIN as an extra.
     */
    private Class onClickIntentClass;

    @Override
    protected boolean filterQuery(String constraint, A item) {
        // Only the name is searched, by StringUtils.hasWords, so other fields such as the ISIN
        // never match a query.
        String baseString = item.getName();
        return StringUtils.hasWords(baseString, constraint);
    }

    public AssetWatchlistAdapter(List<A> assets, Class onClickIntentClass, BaseActivity activity) {
        super(assets, null, activity);
        this.onClickIntentClass = onClickIntentClass;
        // The same list given to the base constructor is set again as the adapter items.
        setAdapterItems(assets);
    }

    @Override
    public void setViewClickListener(A item, View view) {
        view.setOnClickListener(onClickListener -> {
            Intent intent = new Intent(getActivity(), onClickIntentClass);
            intent.putExtra(BundleConstants.ASSET_ISIN, item.getIsin());
            getActivity().startActivity(intent);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(RvItemWatchlistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
    }

    @Override
    protected List<A> processItems(List<A> items) {
        // Sorts in place with case-sensitive compareTo, so names starting with uppercase letters
        // come before lowercase ones.
        Collections.sort(items, (asset, otherasset) -> asset.getName().compareTo(otherasset.getName()));
        return  items;
    }

    public static class ViewHolder<A extends Asset> extends BaseViewHolder<RvItemWatchlistBinding, A> {

        /**
         * Captured from the layout once, so each bind can reset a price color that a recycled row
         * may have tinted.
         */
        private final ColorStateList defaultPriceColors;

        public ViewHolder(RvItemWatchlistBinding viewBinding, BaseAdapterV2 baseAdapterV2, BaseActivity activity) {
            super(viewBinding, baseAdapterV2, activity);
            defaultPriceColors = viewBinding.tvPrice.getTextColors();
        }

        @Override
        public void bind(A item, int position, boolean isLastItem) {
            binding.tvName.setText(item.getName());
            // The exchange line is the first entry of the autocomplete description, so an empty
            // description list would throw here.
            binding.tvExchange.setText((CharSequence) item.getAutocompleteDescription().get(0));
            // The color and percentage are cleared first so that values from a previously bound
            // asset never linger.
            binding.tvPrice.setTextColor(defaultPriceColors);
            binding.tvChangePercentage.setText("");
            // Without a last traded price, the change is hidden and the price shows a dash
            // placeholder.
            binding.tvChange.setVisibility(item.getLastTradedPriceV2() == null ? View.GONE: View.VISIBLE);
            if(item.getLastTradedPriceV2() != null) {
                binding.tvPrice.setText(item.getLastTradedPriceV2().getDisplayString());
                UiUtils.setChange(binding.tvChange, item.getChange().getValue(), activity);
                if(item.getChangePercentage() != null) {
                    UiUtils.setChangePercentage(binding.tvChangePercentage, item.getChangePercentage(), true, activity);
                    // The price takes the default color set on the percentage view, so it matches
                    // the color of the change.
                    binding.tvPrice.setTextColor(binding.tvChangePercentage.getTextColors().getDefaultColor());
                }
            }
            else {
                binding.tvPrice.setText("-----");
            }
            adapter.setViewClickListener(item, binding.getRoot());
        }
    }
}
