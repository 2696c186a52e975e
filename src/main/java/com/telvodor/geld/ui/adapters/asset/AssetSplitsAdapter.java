/*
 * Lists the splits recorded for one asset and shows each one on a row of the dividends card
 * layout. The constructor loads the splits for the asset's ISIN and asset class in the order
 * listDesc returns them. It pairs each split with the asset, so the view holder can format amounts
 * in the asset's default currency without another lookup.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.databinding.DividendsCardEntryBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.stream.Collectors;

public class AssetSplitsAdapter extends BaseAdapterV2<Pair<AssetSplitsV2, Asset>, AssetSplitsAdapter.ViewHolder> {

    public AssetSplitsAdapter(BaseActivity activity, Asset asset) {
        super(activity);
        adapterItems = database.getAssetSplitsV2Dao().listDesc(asset.getIsin(), asset.getAssetClass())
                .stream()
                .map(splits -> {
                    return new Pair<AssetSplitsV2, Asset>(splits, asset);
                })
                .collect(Collectors.toList());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(DividendsCardEntryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
    }

    public static class ViewHolder extends BaseViewHolder<DividendsCardEntryBinding, Pair<AssetSplitsV2, Asset>> {

        public ViewHolder(DividendsCardEntryBinding viewBinding, BaseAdapterV2 baseAdapterV2, BaseActivity activity) {
            super(viewBinding, baseAdapterV2, activity);
        }

        @Override
        public void bind(Pair<AssetSplitsV2, Asset> item, int position, boolean isLastItem) {
            binding.tvExDate.setText(DateTimeUtil.getFormattedDate(item.first.getExDate()));
            // The dividend layout is reused here. The per-share field shows the previous face
            // value, and the total field shows the new face value, each formatted as money in the
            // asset's default currency.
            binding.tvPerShareDividend.setText(new Money(item.second.getDefaultCurrency(), item.first.getPreviousFaceValue()).getDisplayString());
            binding.tvTotalDividend.setText(new Money(item.second.getDefaultCurrency(), item.first.getNewFaceValue()).getDisplayString());
        }
    }
}
