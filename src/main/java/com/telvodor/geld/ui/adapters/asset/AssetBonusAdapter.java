/*
 * Lists the bonus entries recorded for one asset as cards, reusing the dividend card layout. The
 * constructor loads the asset's bonus rows once through the bonus DAO and pairs each with the
 * asset. The view holder writes each bonus's ex-date and display string into a card and hides the
 * per-share field.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.databinding.DividendsCardEntryBinding;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.stream.Collectors;

public class AssetBonusAdapter extends BaseAdapterV2<Pair<AssetBonus, Asset>, AssetBonusAdapter.ViewHolder> {

    public AssetBonusAdapter(BaseActivity activity, Asset asset) {
        super(activity);
        // Bonuses are looked up by both ISIN and asset class. Each one is paired with the same
        // asset object so the items match the adapter's Pair<AssetBonus, Asset> type. Only
        // pair.first is read when binding.
        this.adapterItems = database.getAssetBonusDao().listDesc(asset.getIsin(), asset.getAssetClass())
                .stream()
                .map(x -> new Pair<>(x, asset))
                .collect(Collectors.toList());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DividendsCardEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<DividendsCardEntryBinding, Pair<AssetBonus, Asset>> {

        public ViewHolder(DividendsCardEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<AssetBonus, Asset> pair, int position, boolean isLastItem) {
            binding.tvExDate.setText(DateTimeUtil.getFormattedDate(pair.first.getExDate()));
            // A bonus has no per-share amount to show in this layout, so that field is hidden.
            binding.tvPerShareDividend.setVisibility(View.GONE);
            // The total field carries the bonus's own display string instead of a money amount.
            binding.tvTotalDividend.setText(pair.first.getBonusDisplayString());
        }
    }

}
