/*
 * Turns a map of name to exposure percentage into rows sorted from largest to smallest, each
 * showing the name and its formatted percentage. EquityExposureSectorsAdapter builds one of these
 * per sector card to list that sector's companies.
 */
package com.telvodor.geld.ui.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.ExposureCardBreakdownEntryBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

public class EquityExposureSectorsBreakdownAdapter extends BaseAdapterV2<Pair<String, Double>, EquityExposureSectorsBreakdownAdapter.ViewHolder> {

    public EquityExposureSectorsBreakdownAdapter(Map<String, Double> breakdown, BaseActivity activity) {
        super(activity);

        // Replaces the base class's item list with a new list of (key, value) pairs. The map's
        // order does not matter, since the list is sorted right after.
        adapterItems = breakdown.entrySet().stream()
                .map(entry -> new Pair<>(entry.getKey(), entry.getValue())).collect(Collectors.toList());

        // Sort in descending order of percentages
        Collections.sort(adapterItems, (o1, o2) -> o2.second.compareTo(o1.second));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ExposureCardBreakdownEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseViewHolder<ExposureCardBreakdownEntryBinding, Pair<String, Double>> {

        public ViewHolder(@NonNull ExposureCardBreakdownEntryBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        /**
         * Values are already percentages and are only formatted here.
         */
        @Override
        public void bind(Pair<String, Double> assetWithExposure, int startIndex, boolean lastViewHolder) {
            binding.tvName.setText(assetWithExposure.first);
            binding.tvExposure.setText(StringUtils.getPercentageFormattedString(assetWithExposure.second));
        }
    }

}
