/*
 * Lists the screener filters currently applied, each with its value, and lets the user edit a
 * numeric range from the row. Tapping the edit icon opens a range bottom sheet. On a valid apply,
 * the row's FilterValue is updated in place and the pair is passed to setViewClickListener. That
 * method rebuilds the item list, putting the new value on the filter with the same title.
 */
package com.telvodor.geld.ui.adapters.screener;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.databinding.RvItemAppliedFilterBinding;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.NumericRangeBottomSheet;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;
import java.util.stream.Collectors;

public class AppliedFiltersAdapter extends BaseAdapterV2<Pair<Filter, FilterValue>, AppliedFiltersAdapter.ViewHolder> {

    public AppliedFiltersAdapter(List<Pair<Filter, FilterValue>> appliedFilters, BaseActivity activity) {
        super(activity);
        this.adapterItems = appliedFilters;
    }

    @Override
    public void setViewClickListener(Pair<Filter, FilterValue> item, View v) {
        /*
        Here item contains both: the filter and the filter value
        We'll change the corresponding item`s Filter value
         */
        this.adapterItems = adapterItems.stream().collect(Collectors.mapping(pair -> new Pair<>(pair.first, pair.first.getTitle().equals(item.first.getTitle())? item.second : pair.second), Collectors.toList()));
        // and after this - set the updated adapter items
        setAdapterItems(adapterItems);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemAppliedFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemAppliedFilterBinding, Pair<Filter, FilterValue>> {

        /**
         * Held as a field so the apply callback, which is created inside the sheet's own
         * constructor call, can reach the sheet. A local variable could not be read in its own
         * initializer.
         */
        NumericRangeBottomSheet numericRangeBottomSheet;

        public ViewHolder(@NonNull RvItemAppliedFilterBinding binding, @Nullable BaseAdapterV2 adapter, @Nullable BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<Filter, FilterValue> screenerViewModelPair, int adapterPosition, boolean isLastItem) {
            binding.tvTitle.setText(screenerViewModelPair.first.getDisplayTitle("IN"));
            binding.tvValue.setText(screenerViewModelPair.second.getDisplayText());
            binding.ivEdit.setOnClickListener(view -> {
                numericRangeBottomSheet = new NumericRangeBottomSheet(screenerViewModelPair, onApply -> {
                    Double low = numericRangeBottomSheet.getLow();
                    Double high = numericRangeBottomSheet.getHigh();
                    // The error is set on the sheet every time, whether empty or not. A non-empty
                    // message returns false and leaves the range unchanged.
                    String error = screenerViewModelPair.first.getValidationErrorMessage(low, high, "IN");
                    numericRangeBottomSheet.setError(error);
                    if (!StringUtils.isEmpty(error)) {
                        return false;
                    }
                    screenerViewModelPair.second.setRangeLow(low);
                    screenerViewModelPair.second.setRangeHigh(high);
                    // sending the filter value in click listener
                    adapter.setViewClickListener(screenerViewModelPair, binding.getRoot());
                    return true;
                }, activity);
                numericRangeBottomSheet.show();
            });
        }
    }
}
