/*
 * Searchable list adapter that keeps the full list in universe and shows a filtered subset of it.
 * Filtering keeps the items for which the subclass's filterQuery returns true. Publishing runs the
 * result through processItems, stores it as the shown items, calls the onFilter callback if one is
 * set, and then redraws. setAdapterItems also replaces universe, so later searches use the new
 * list.
 */
package com.telvodor.geld.ui.adapters.common;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class BaseSearchAdapter <Items, ViewHolder extends BaseAdapterV2.BaseViewHolder> extends BaseAdapterV2<Items, ViewHolder> implements Filterable {
	List<Items> universe;
	/**
	 * Called with null after each filter result is published; it may be null.
	 */
	Function<Void, Void> onFilter;

	public BaseSearchAdapter(List<Items> universe, Function<Void, Void> onFilter, BaseActivity activity) {
		super(activity);
		this.universe = universe;
		this.onFilter = onFilter;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {
				String query = charSequence.toString();
				List<Items> filteredList = new ArrayList<>();

				if (TextUtils.isEmpty(query)) {
					// An empty query shows universe itself, not a filtered copy of it.
					filteredList = universe;
				} else {
					List<Items> queryResults = universe;

					for (Items item : queryResults) {
						if (filterQuery(query, item)) {
							filteredList.add(item);
						}
					}
				}

				FilterResults results = new Filter.FilterResults();
				results.values = filteredList;
				return results;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				// processItems is applied on the UI thread each time results are published.
				List<Items> filteredResults = processItems((List<Items>) filterResults.values);
				adapterItems = filteredResults;

				// onFilter runs after the new items are stored and before the redraw.
				if (onFilter != null) onFilter.apply(null);

				notifyDataSetChanged();
			}
		};
	}

	protected abstract boolean filterQuery(String query, Items item);

	/**
	 * Override this function to execute some operations/sorting on items before submission on recyclerview.
	 */
	protected List<Items> processItems(List<Items> items) {
		return items;
	}

	@Override
	public void setAdapterItems(List<Items> items) {
		universe = items;
		super.setAdapterItems(processItems(items));
	}

	public List<Items> getUniverse() {
		return universe;
	}
}
