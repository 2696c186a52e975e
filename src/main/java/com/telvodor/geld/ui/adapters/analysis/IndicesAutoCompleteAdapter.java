/*
 * Lists index symbols for searching and hands the chosen one back to the calling activity. The
 * constructor loads every index from the database sorted by symbol. getFilter narrows that list by
 * a case-insensitive substring match, and publishResults stores the result in filteredIndices,
 * which is what the adapter counts and binds. Tapping a row returns the symbol as an activity
 * result and finishes, but only when a subscription is enabled or the symbol is one of two named
 * free indices; otherwise a toast is shown. Searches that match nothing are logged to Firebase
 * Analytics with the query.
 */
package com.telvodor.geld.ui.adapters.analysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.IndicesV2;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndicesAutoCompleteAdapter extends RecyclerView.Adapter<IndicesAutoCompleteAdapter.ViewHolder> implements Filterable {

    private List<IndicesV2> indicesUniverse;
    private List<IndicesV2> filteredIndices;
    private Activity activity;
    private FirebaseAnalytics firebaseAnalytics;

    public IndicesAutoCompleteAdapter(Activity activity, FirebaseAnalytics firebaseAnalytics) {
        this.activity = activity;
        List<IndicesV2> indices = GeldDatabase.getDatabase(activity).getIndicesV2Dao().list();
        Collections.sort(indices, (a, b) -> a.getSymbol().compareTo(b.getSymbol()));
        this.indicesUniverse = indices;
        // Until the first filter result is published, the full sorted list is shown, and both
        // fields refer to the same list.
        this.filteredIndices = indicesUniverse;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private TextView textViewName;

        public ViewHolder(View view) {
            super(view);

            this.view = view;

            this.textViewName = (TextView) view.findViewById(R.id.asset_autocomplete_card_tv_name);
        }

        public void bind(final IndicesV2 index, final Activity activity) {
            textViewName.setText(index.getSymbol());

            // The listener is replaced on every bind, so a recycled row always acts on the index
            // it currently shows.
            view.setOnClickListener(view -> {
                // Symbols are compared exactly, so any difference in case or spacing falls through
                // to the toast.
                if (SubscriptionUtils.isSubscriptionEnabled(activity) || index.getSymbol().equals("NIFTY 50") || index.getSymbol().equals("NIFTY NEXT 50")) {
                    Intent intent = new Intent();

                    Bundle bundle = new Bundle();
                    bundle.putString(BundleConstants.INDEX_SYMBOL, index.getSymbol());
                    intent.putExtras(bundle);

                    // The result carries the symbol under BundleConstants.INDEX_SYMBOL in the
                    // intent extras, and finishing right after delivers it to the caller.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    Toast.makeText(activity, "This feature needs a subscription of Rs. 50 or above.", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public IndicesAutoCompleteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_asset_autocomplete, parent, false);
        return new IndicesAutoCompleteAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IndicesAutoCompleteAdapter.ViewHolder holder, int position) {
        holder.bind(filteredIndices.get(position), this.activity);
    }

    @Override
    public int getItemCount() {
        return filteredIndices.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();

                List<IndicesV2> results;
                // An empty query returns the full list itself, so clearing the search restores all
                // rows without copying.
                if (TextUtils.isEmpty(query)) {
                    results = indicesUniverse;
                } else {
                    List<IndicesV2> shortListedIndices = new ArrayList<>();
                    for (IndicesV2 index : indicesUniverse) {
                        // This is a case-insensitive substring match, so the query "bank" matches
                        // "NIFTY BANK".
                        if (index.getSymbol().toLowerCase().contains(query.toLowerCase())) {
                            shortListedIndices.add(index);
                        }
                    }
                    // The universe is already sorted by symbol, so this sort keeps the shortlist
                    // in the same order.
                    Collections.sort(shortListedIndices, new Comparator<IndicesV2>() {
                        @Override
                        public int compare(IndicesV2 indices1, IndicesV2 indices2) {
                            return indices1.getSymbol().compareTo(indices2.getSymbol());
                        }
                    });
                    results = shortListedIndices;
                }

                // An empty result logs an asset-not-found event with the asset type set to index
                // and the raw query as the asset code.
                if (results.size() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsConstants.ASSET_TYPE, AnalyticsConstants.ASSET_TYPE_INDEX);
                    bundle.putString(AnalyticsConstants.ASSET_CODE, query);
                    firebaseAnalytics.logEvent(AnalyticsConstants.ASSET_NOT_FOUND, bundle);

                }

                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredIndices = (List<IndicesV2>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
