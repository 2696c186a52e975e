/*
 * Shows the screener filters as a list in which one row is the filter being edited and each row is
 * flagged by whether it already has a value applied. Rows and applied values are matched by filter
 * title, not by object identity. A row click passes the pair (current filter, clicked filter) to
 * the onSelect callback. The caller then drives the follow-up through updateCurrentFilter,
 * updateFilterValue and setFilterSelected: these move the highlighted row, edit the applied value
 * list and set the row flag. The applied list given to the constructor is the same list this
 * adapter edits, so the caller sees every change.
 */
package com.telvodor.geld.ui.adapters.screener;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.RvItemChooseScreenerFilterBinding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ChooseFiltersAdapter extends BaseAdapterV2<Pair<Filter, Boolean>, ChooseFiltersAdapter.ViewHolder> {
    /**
     * Index into adapterItems of the filter being edited. It picks the highlighted row and is the
     * target of every value and selection update.
     */
    int currentFilterPosition;
    List<Pair<Filter, FilterValue>> appliedFilters;
    Function<Pair<Filter, Filter>, Status> onSelect;

    public ChooseFiltersAdapter(Filter currentFilter, List<Pair<Filter, FilterValue>> appliedFilters,
                                List<Filter> allFilters,
                                Function<Pair<Filter, Filter>, Status> onSelect,
                                BaseActivity activity) {
        super(activity);
        this.currentFilterPosition = getFilterPosition(currentFilter);
        this.onSelect = onSelect;
        // Sets the position to the last entry in allFilters whose title equals the current
        // filter's title. adapterItems is built from allFilters in the same order, so this index
        // also addresses adapterItems.
        for(int i = 0; i < allFilters.size(); i++) {
            if(allFilters.get(i).getTitle().equals(currentFilter.getTitle()))
                currentFilterPosition = i;
        }
        this.appliedFilters = appliedFilters;
        List<String> appliedFilterTitles = appliedFilters.stream().map(p -> p.first.getTitle()).collect(Collectors.toList());
        // Each row pairs a filter with true when its title occurs among the applied filters. For
        // example, applied [PE] over all [PE, ROE] gives [(PE, true), (ROE, false)].
        this.adapterItems = allFilters.stream().
                map(x -> new Pair<Filter, Boolean>(x, appliedFilterTitles.contains(x.getTitle()))).
                collect(Collectors.toList());
    }

    public void setViewClickListener(Pair<Filter, Boolean> item, View view) {
        view.setOnClickListener(v -> {
            // The current filter is read at click time, not at bind time, so a row bound before
            // updateCurrentFilter still reports the new current filter. The Status returned by the
            // callback is discarded.
            onSelect.apply(new Pair<Filter, Filter>(adapterItems.get(currentFilterPosition).first, item.first));
        });
    }


    public List<Pair<Filter, Boolean>> getAdapterItems() {
        return adapterItems;
    }

    public List<Pair<Filter, FilterValue>> getAppliedFilters() {
        return appliedFilters;
    }

    public int getCurrentFilterPosition() {
        return currentFilterPosition;
    }

    /**
     * Returns the index of the first row whose title matches, or -1 when no row does.
     */
    public int getFilterPosition(Filter filter) {
        for (int i = 0; i < this.adapterItems.size(); i++) {
            if (filter.getTitle().equals(this.adapterItems.get(i).first.getTitle()))
                return i;
        }
        return -1;
    }

    /**
     * Returns null when the filter has no applied value; titles decide the match.
     */
    public FilterValue getFilterValue(Filter filter) {
        for (Pair<Filter, FilterValue> filterFilterValuePair : this.appliedFilters) {
            if (filterFilterValuePair.first.getTitle().equals(filter.getTitle()))
                return filterFilterValuePair.second;
        }
        return null;
    }

    /**
     * Lists the filters whose row flag is true, in row order.
     */
    public List<Filter> getSelectedFilters() {
        return this.adapterItems.stream().filter(p -> p.second).map(p -> p.first).collect(Collectors.toList());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemChooseScreenerFilterBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false), this, activity);
    }

    /**
     * The fields of android.util.Pair are final, so the row is replaced by a new pair and then
     * redrawn.
     */
    public void setFilterSelected(boolean isSelected) {
        this.adapterItems.set(currentFilterPosition, new Pair<Filter, Boolean>(adapterItems.get(currentFilterPosition).first, isSelected));
        notifyItemChanged(currentFilterPosition);
    }

    public void updateFilterValue(Double min, Double max) {
        int index = -1;

        // The loop has no break, so when several applied entries share the title, the last one is
        // the one replaced or removed.
        for (int i = 0;i < this.appliedFilters.size(); i++) {
            if (this.appliedFilters.get(i).first.getTitle().equals(this.adapterItems.get(currentFilterPosition).first.getTitle()))
                index = i;
        }

        // Clearing both bounds removes the applied entry, and does nothing if there was none. The
        // row flag in adapterItems is not touched here; setFilterSelected updates it.
        if (min == null && max == null) {
            if (index != -1) {
                this.appliedFilters.remove(index);
            }
            return;
        }

        Pair<Filter, FilterValue> filter = new Pair<Filter, FilterValue>(
                this.adapterItems.get(currentFilterPosition).first,
                new FilterValue(min, max)
        );

        // An existing entry is replaced in place, which keeps its order in the applied list; a new
        // one goes to the end.
        if (index != -1) {
            this.appliedFilters.set(index, filter);
        }
        else {
            this.appliedFilters.add(filter);
        }
    }

    /**
     * Redraws both the old row and the new row so that the highlight and the background move
     * together.
     */
    public void updateCurrentFilter(Filter filter) {
        int prevPosition = currentFilterPosition;
        this.currentFilterPosition = getFilterPosition(filter);
        notifyItemChanged(prevPosition);
        notifyItemChanged(this.currentFilterPosition);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemChooseScreenerFilterBinding, Pair<Filter, Boolean>> {
        public ViewHolder(RvItemChooseScreenerFilterBinding viewBinding, BaseAdapterV2 baseAdapterV2, BaseActivity baseActivity) {
            super(viewBinding, baseAdapterV2, baseActivity);
        }

        /**
         * White marks the current row; every other row gets backgroundLight3.
         */
        private int getBackgroundColor(boolean isCurrent) {
            return isCurrent ? R.color.white : R.color.backgroundLight3;
        }

        public void bind(Pair<Filter, Boolean> item, int position, boolean isLastItem) {
            // A row counts as current by comparing its adapter position, not its filter, with the
            // stored index.
            binding.setIsCurrent(((ChooseFiltersAdapter)adapter).getCurrentFilterPosition() == position);
            binding.setIsSelected(item.second);
            // Hides the top border on the first row only.
            binding.borderTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.tvTitle.setText(item.first.getDisplayTitle("IN"));
            binding.ll.setBackgroundColor(this.activity.getColor(getBackgroundColor(binding.getIsCurrent())));

            // The listener is set again on each bind, so a recycled view reports the item it now
            // shows.
            adapter.setViewClickListener(item, binding.getRoot());
        }
    }
}
