/*
 * Lists the asset classes that can be restored, each paired with a switch state that starts as
 * true. Toggling a switch builds a new pair and passes it to setViewClickListener, which replaces
 * the entry for the same asset class. In this way getAdapterItems always returns the user's
 * current choices.
 */
package com.telvodor.geld.settings.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.databinding.RvItemChooseFilterBinding;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;
import java.util.stream.Collectors;

public class AdapterChooseAssets extends BaseAdapterV2<Pair<AssetClassEnum, Boolean>, AdapterChooseAssets.ViewHolder> {

    public AdapterChooseAssets(BaseActivity activity) {
        super(activity);
        adapterItems = AssetClassEnum.getAssetClassesForRestore().stream().map(ace -> new Pair<>(ace, true)).collect(Collectors.toList());
    }

    @Override
    public void setViewClickListener(Pair<AssetClassEnum, Boolean> item, View view) {
        // Asset classes are compared by identity, and the loop keeps the last match. A class that
        // is not in the list leaves the items unchanged.
        int index = -1;
        for (int i = 0; i < adapterItems.size(); i++) {
            if (adapterItems.get(i).first == item.first) {
                index = i;
            }
        }
        if (index != -1) {
            adapterItems.set(index, item);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvItemChooseFilterBinding rvItemChooseFilterBinding = RvItemChooseFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(rvItemChooseFilterBinding, this, activity);
    }

    @Override
    public List<Pair<AssetClassEnum, Boolean>> getAdapterItems() {
        return adapterItems;
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemChooseFilterBinding, Pair<AssetClassEnum, Boolean>> {

        public ViewHolder(RvItemChooseFilterBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<AssetClassEnum, Boolean> assetClass, int index, boolean isLastItem) {
            binding.tvTitle.setText(assetClass.first.getTitle());
            // The old listener is removed before setChecked so that rebinding a recycled holder
            // does not fire it and overwrite the choice stored for the item it showed before.
            binding.switchButton.setOnCheckedChangeListener(null);
            binding.switchButton.setChecked(assetClass.second);
            // android.util.Pair fields are final, so a toggle stores a new pair instead of
            // changing the bound one.
            binding.switchButton.setOnCheckedChangeListener((view, isChecked) -> adapter.setViewClickListener(new Pair<>(assetClass.first, isChecked), binding.getRoot()));
        }
    }
}
