/*
 * Shows assets as a searchable list in which each row can be marked for adding to or removing from
 * the watchlist without writing to the database. The constructor fills the list from the DAO's
 * autocomplete query and starts a background thread that loads every asset into universe. The
 * filter searches that in-memory copy once the load has finished and queries the DAO before then.
 * Pending choices live only as ISIN lists in added and removed, which the view holders edit on
 * each tap and callers read through getAdded and getRemoved.
 */
package com.telvodor.geld.assets.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemAssetAddToWatchlistBinding;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterAssetAddToWatchlist<T extends Asset, Dao extends BaseAssetV3Dao> extends BaseAdapterV2<T, AdapterAssetAddToWatchlist.ViewHolder> implements Filterable {
    protected Dao dao;
    /**
     * ISINs marked for adding in this session; tapping remove on such a row takes it back out of
     * this list rather than putting it into removed.
     */
    public List<String> added;
    public List<String> removed;
    /**
     * Set by the loader thread once universe holds the full asset list; until then the filter
     * falls back to database queries.
     */
    private boolean isDbFetchComplete;
    private List<T> universe;

    protected List<T> getResultsForQuery(String query) {
        return (List<T>) dao.listForAutoComplete(query);
    }

    protected List<T> getEntireResults() {
        return (List<T>) dao.list();
    }

    public AdapterAssetAddToWatchlist(Dao dao, BaseActivity activity) {
        super(activity);
        this.dao = dao;
        // The first rows come from the autocomplete query with a pattern made only of wildcards,
        // so the list is filled before the background load completes.
        this.adapterItems = getResultsForQuery("%%");

        // Fetch the entire db to a variable.
        this.isDbFetchComplete = false;
        this.universe = new ArrayList<>();
        this.added = new ArrayList<>();
        this.removed = new ArrayList<>();

        // The full list is loaded off the main thread, and the filter reads universe only after
        // isDbFetchComplete has turned true.
        Thread thread = new Thread(() -> {
            this.universe = getEntireResults();
            this.isDbFetchComplete = true;
        });
        thread.start();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new ViewHolder<>(RvItemAssetAddToWatchlistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
    }

    public List<String> getAdded() {
        return added;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<T> filteredList = new ArrayList<>();

                // An empty query shows every asset: the loaded copy when it is ready, otherwise
                // the same wildcard query the constructor uses.
                if (TextUtils.isEmpty(query)) {
                    if (isDbFetchComplete)
                        filteredList = universe;
                    else
                        filteredList = dao.listForAutoComplete("%%");
                } else {
                    List<T> universe = new ArrayList<>();
                    if (isDbFetchComplete)
                        universe = AdapterAssetAddToWatchlist.this.universe;
                    else {
                        // Before the full load, the database is narrowed by the first
                        // space-separated word only, and the loop below then applies the whole
                        // query; for example "abc steel" fetches rows matching %abc% and keeps
                        // those that pass the checks below.
                        String firstWord = "%" + query.split(" ", -1)[0] + "%";
                        universe = getResultsForQuery(firstWord);
                    }

                    // A row matches when StringUtils.hasWords accepts its name for the query, or
                    // failing that when its autocomplete code contains the query, ignoring case.
                    for (T m : universe)
                        if (StringUtils.hasWords(m.getName(), query))
                            filteredList.add(m);
                        else if (m.getAutocompleteCode().toLowerCase().contains(query.toLowerCase()))
                            filteredList.add(m);
                }

                // A search with no results, including an empty query, is logged to analytics under
                // ASSET_NOT_FOUND, with the query text appended to the code.
                if (filteredList.size() == 0) {
                    Bundle logBundle = new Bundle();
                    logBundle.putString(AnalyticsConstants.ASSET_TYPE, "auto_complete");
                    logBundle.putString(AnalyticsConstants.ASSET_CODE, "auto_complete_" + query);
                    activity.getFirebaseAnalytics().logEvent(AnalyticsConstants.ASSET_NOT_FOUND, logBundle);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after filtering and swaps in the whole list, so every
                // row is rebound.
                adapterItems = (List<T>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public List<String> getRemoved() {
        return removed;
    }

    public static class ViewHolder<T extends Asset> extends BaseViewHolder<RvItemAssetAddToWatchlistBinding, T> {
        public ViewHolder(@NonNull RvItemAssetAddToWatchlistBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(@NonNull T item, int absoluteAdapterPosition, boolean isLastItem) {
            binding.tvName.setText(item.getName());
            binding.setDescriptionList(item.getAutocompleteDescription());
            // A row shows as watchlisted if its ISIN is pending addition, or if its stored flag is
            // set and it is not pending removal.
            binding.setIsWatchListed(((AdapterAssetAddToWatchlist) adapter).added.contains(item.getIsin()) || (item.isWatchListed() && !((AdapterAssetAddToWatchlist) adapter).removed.contains(item.getIsin())));

            binding.cl.setOnClickListener(v -> {
                // The host activity must be an ActivityAssetAddToWatchlist, because it supplies
                // the detail screen that is opened with this ISIN.
                Intent intent = new Intent(activity, ((ActivityAssetAddToWatchlist) activity).getAssetActivityClass());
                intent.putExtra(BundleConstants.ASSET_ISIN, item.getIsin());
                activity.startActivity(intent);
            });

            binding.llAdd.setOnClickListener(v -> {
                // Free users may keep at most 5 assets on the watchlist, counting pending changes
                if (!SubscriptionUtils.isSubscriptionEnabled(activity) && (item.getAssetDao(activity.getDatabase()).listWatchListed(true).size() + ((AdapterAssetAddToWatchlist) adapter).added.size() + 1) - ((AdapterAssetAddToWatchlist) adapter).removed.size() > 5) {
                    // Example for a user without a subscription: 4 stored watchlisted assets, 1
                    // pending addition and none pending removal give 4 + 1 + 1 - 0 = 6, which is
                    // above 5, so this sheet opens and nothing changes.
                    new PremiumBottomSheet("Choose Asset", "WatchList", activity).show();
                } else {
                    binding.llAdd.setVisibility(View.GONE);
                    binding.llRemove.setVisibility(View.VISIBLE);
                    // Re-adding an ISIN that was pending removal just cancels that removal, since
                    // its stored flag already counts it.
                    if (((AdapterAssetAddToWatchlist) adapter).removed.contains(item.getIsin())) {
                        ((AdapterAssetAddToWatchlist) adapter).removed.remove(item.getIsin());
                    } else {
                        ((AdapterAssetAddToWatchlist) adapter).added.add(item.getIsin());
                    }
                }
            });

            binding.llRemove.setOnClickListener(v -> {
                binding.llRemove.setVisibility(View.GONE);
                binding.llAdd.setVisibility(View.VISIBLE);
                // Mirrors the add handler: removing a pending addition cancels it, and otherwise
                // the ISIN is queued for removal.
                if (((AdapterAssetAddToWatchlist) adapter).added.contains(item.getIsin())) {
                    ((AdapterAssetAddToWatchlist) adapter).added.remove(item.getIsin());
                } else {
                    ((AdapterAssetAddToWatchlist) adapter).removed.add(item.getIsin());
                }
            });
        }
    }
}
