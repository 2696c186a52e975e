/*
 * Adapter base that sorts items with a sorting strategy each time they are set, in ascending order
 * unless sort is called with another order. Changing the strategy re-sorts the items the adapter
 * already holds.
 */
package com.telvodor.geld.ui.adapters.common;

import com.telvodor.geld.screener.SortOrder;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;

public abstract class BaseSortingAdapter<
		Items,
		S extends SortingStrategy,
		ViewHolder extends BaseAdapterV2.BaseViewHolder>
		extends BaseAdapterV2<Items, ViewHolder> {
	protected S sortingStrategy;

	public BaseSortingAdapter(BaseActivity activity, S strategy) {
		super(activity);
		this.sortingStrategy = strategy;
	}

	public Void setStrategy(SortingStrategy.Strategy strategy) {
		sortingStrategy.setStrategy(strategy);
		// The current items are re-sorted with the new strategy in ascending order, whatever order
		// was last passed to sort.
		setAdapterItems(adapterItems);
		return null;
	}

	@Override
	public void setAdapterItems(List<Items> items) {
		setAdapterItems(items, SortOrder.ASCENDING);
	}

	public void setAdapterItems(List<Items> items, SortOrder sortOrder) {
		sortingStrategy.sort(
				items,
				sortOrder,
				database
		);
		// The same list that was given to the strategy is then handed to the base class.
		super.setAdapterItems(items);
	}

	public void sort(SortingStrategy.Strategy strategy, SortOrder sortOrder) {
		sortingStrategy.setStrategy(strategy);
		setAdapterItems(adapterItems, sortOrder);
	}

	public S getSortingStrategy() {
		return sortingStrategy;
	}
}
