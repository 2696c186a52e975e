/*
 * Backs an asset search list whose rows show name, description, price and change. Tapping a row
 * returns the asset's ISIN as the calling screen's result and closes that screen. Items come from
 * a DAO: the constructor loads an initial set and starts a background thread that loads every
 * asset into universe. Once that load has finished, filtering searches universe in memory; before
 * then it queries the DAO by the query's first word. An asset matches if its name has the query's
 * words or its autocomplete code contains the query, and an empty result logs an analytics event.
 */
package com.telvodor.geld.ui.adapters.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemAssetAutocompleteBinding;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetAutoCompleteAdapter<T extends Asset, Dao extends BaseAssetV3Dao>
		extends BaseAdapterV2<T, AssetAutoCompleteAdapter.ViewHolder> implements Filterable {

	protected Dao dao;
	/**
	 * Holds every asset once the background load finishes and is empty until then.
	 */
	private List<T> universe;
	/**
	 * Set only after universe is assigned, so the filter can read it to choose between the
	 * in-memory path and the database path.
	 */
	private boolean isDbFetchComplete;

	/**
	 * Subclasses may override this and getEntireResults to change the queries; the argument is a
	 * pattern with % wildcards built by the callers.
	 */
	protected List<T> getResultsForQuery(String query) {
		return dao.listForAutoComplete(query);
	}

	protected List<T> getEntireResults() {
		return dao.list();
	}

	public AssetAutoCompleteAdapter(Dao dao, BaseActivity activity) {
		super(activity);
		this.dao = dao;
		// Loads an initial set so the list is not empty before the first filter runs.
		adapterItems = getResultsForQuery("%%");

		isDbFetchComplete = false;
		universe = new ArrayList<>();
		new Thread(() -> {
			universe = getEntireResults();
			isDbFetchComplete = true;
		}).start();
	}

	@Override
	public void setViewClickListener(T item, View v) {
		v.setOnClickListener(view -> {
			// Without a connection, only a toast is shown: the screen stays open and no result is
			// set.
			if (!CommonUtils.isInternetConnected(activity)) {
				Toast.makeText(activity, "Internet connection not available.", Toast.LENGTH_LONG).show();
				return;
			}
			Intent intent = new Intent();
			intent.putExtra(BundleConstants.ASSET_ISIN, item.getIsin());
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		});
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder<>(RvItemAssetAutocompleteBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {
				String query = charSequence.toString();
				List<T> filteredList = new ArrayList<>();

				if (TextUtils.isEmpty(query)) {
					if (isDbFetchComplete) {
						// An empty query returns the whole list, either the cached universe when
						// it is ready or the DAO's "%%" results otherwise.
						filteredList = universe;
					} else {
						filteredList = dao.listForAutoComplete("%%");
					}
				} else {
					// Before the full load, the DAO query is narrowed by the first space-separated
					// word, and the loop then checks the whole query. For "foo bar" the pattern is
					// "%foo%", while a query that starts with a space has an empty first word and
					// so gives "%%".
					List<T> queryResults = isDbFetchComplete ? universe : getResultsForQuery("%" + query.split(" ", -1)[0] + "%");

					for (T asset : queryResults) {
						// A name match adds the asset and skips the code check, so the asset is
						// not added twice.
						if (StringUtils.hasWords(asset.getName(), query)) {
							filteredList.add(asset);
							continue;
						}

						// The code test is a case-insensitive substring check against the full
						// query, so "AB" matches a code of "xaby".
						if (asset.getAutocompleteCode().toLowerCase().contains(query.toLowerCase())) {
							filteredList.add(asset);
						}
					}
				}

				if (filteredList.size() == 0) {
					Bundle bundle = new Bundle();
					bundle.putString(AnalyticsConstants.ASSET_TYPE, "auto_complete");
					bundle.putString(AnalyticsConstants.ASSET_CODE, "auto_complete_" + query);
					activity.getFirebaseAnalytics().logEvent(AnalyticsConstants.ASSET_NOT_FOUND, bundle);
				}

				FilterResults results = new Filter.FilterResults();
				results.values = filteredList;
				return results;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				// Runs on the UI thread; the filtered list replaces the shown items and every row
				// is redrawn.
				adapterItems = (List<T>) filterResults.values;
				notifyDataSetChanged();
			}
		};
	}

	public static class ViewHolder<T extends Asset> extends BaseViewHolder<RvItemAssetAutocompleteBinding, T> {

		public ViewHolder(RvItemAssetAutocompleteBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
			super(viewBinding, adapter, activity);
		}

		private String getSnackBarMessage(T item) {
			StringBuilder builder = new StringBuilder();
			builder.append(item.getName()).append(item.isWatchListed() ? " added to" : " removed from").append(" the watch list.");
			return builder.toString();
		}

		@Override
		public void bind(T asset, int position, boolean isLastItem) {
			binding.tvName.setText(asset.getName());
			binding.setDescriptionList(asset.getAutocompleteDescription());

			if (asset.getLastTradedPriceV2() != null) {
				binding.tvPrice.setText(asset.getLastTradedPriceV2().getDisplayString());
				// add change
				UiUtils.setChange(binding.tvChange, asset.getChange(), false, activity);
				UiUtils.setChangePercentage(binding.tvChangePercentage, asset.getChangePercentage(), true, activity);
			} else {
				// Without a last traded price, the price shows the default currency symbol
				// followed by four dashes, and both change views are hidden below.
				binding.tvPrice.setText(asset.getDefaultCurrency().getDisplaySymbol() + "----");
			}

			binding.tvChange.setVisibility(asset.getLastTradedPriceV2() != null ? View.VISIBLE : View.GONE);
			binding.tvChangePercentage.setVisibility(asset.getLastTradedPriceV2() != null ? View.VISIBLE : View.GONE);
			// Click handling is delegated to the adapter, so subclasses can change it by
			// overriding setViewClickListener.
			adapter.setViewClickListener(asset, binding.getRoot());
		}
	}
}
