/*
 * Lists the assets a portfolio held in the past, each paired with its transactions from listDesc
 * and sorted by asset name, with a search box that filters the list. Data is loaded through a
 * BackgroundTask on the AsyncTask thread pool and given to an adapter that is created on the first
 * load and refilled later. The host must be a BaseAssetHomeV4, which supplies the DAOs and the
 * asset activity class. Two layouts cover the empty cases: llEmpty when there are no past
 * holdings, and llNoData when filtering leaves no rows.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.databinding.FragmentAssetHomePortfolioBinding;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.adapters.asset.AssetHomePastHoldingsAdapter;
import com.telvodor.geld.utils.SortingUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class AssetHomeFragmentPastHoldings<A extends Asset>
        extends BaseAssetHomeFragment<A, FragmentAssetHomePortfolioBinding> {
    protected AssetHomePastHoldingsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetHomePortfolioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The first function queries the DAOs and builds the sorted list, and the second applies it to
     * the adapter and the views. Nothing is loaded when the host activity is gone.
     */
    public void refreshContent() {
        BaseAssetHomeV4 baseAssetHome = getAssetHomeActivity();

        if(baseAssetHome == null) {
            return;
        }

        new BackgroundTask<>(
                getActivity(),
                null,
                _v -> {
                    List<AssetUnits> assets = baseAssetHome.getTransactionsDao().listPastAssetUnits(getPortfolio().getId());
                    // A raw List holds pairs of asset and transaction list, the form SortingUtils
                    // and the adapter take here.
                    List assetWithTransactions = new ArrayList<>();
                    for(AssetUnits asset: assets) {
                        assetWithTransactions.add(new Pair<>(
                                baseAssetHome.getAssetDao().get(asset.getIsin()),
                                baseAssetHome.getTransactionsDao().listDesc(getPortfolio().getId(), asset.getIsin())
                        ));
                    }

                    SortingUtils.sortAssetsByName(assetWithTransactions);
                    return assetWithTransactions;
                },
                assetWithTransactions -> {
                    if(baseAssetHome == null) {
                        return null;
                    }

                    // The adapter is updated even if the view has been destroyed, so it keeps the
                    // latest data. The binding checks below then stop any view work when the
                    // fragment's view went away during loading.
                    if(adapter == null) {
                        adapter = new AssetHomePastHoldingsAdapter<>(assetWithTransactions, baseAssetHome.getAssetActivityClass(), onFilter, baseAssetHome);
                    } else {
                        adapter.setAdapterItems(assetWithTransactions);
                    }

                    if(binding == null) {
                        return null;
                    }

                    binding.setAssetCount(adapter.getItemCount());
                    // The empty and non-empty layouts are swapped on the unfiltered count, so the
                    // empty message only means the portfolio has no past holdings.
                    if(adapter.getItemCount() > 0) {
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.llNonEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNonEmpty.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }

                    if(binding.rvAssetHome == null) {
                        return null;
                    }

                    UiUtils.setUpRecyclerView(adapter, binding.rvAssetHome, getContext());
                    // The FAB belongs to the activity, so it is found through the activity's view
                    // tree.
                    UiUtils.hideFabOnRecyclerViewScroll(binding.rvAssetHome,
                            (FloatingActionButton) getActivity().findViewById(R.id.fab));
                    return null;
                }
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Given to the adapter as its filter callback. It shows the no-data layout when the adapter
     * reports zero items, which after a search means nothing matched.
     */
    Function<Void, Void> onFilter = _v -> {
        if(binding == null) {
            return null;
        }

        binding.llNoData.
                setVisibility(adapter != null && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        return null;
    };

    /**
     * Shows the list layout straight away. refreshContent switches to the empty layout later if
     * the loaded count is zero.
     */
    public void populateContent() {
        binding.llEmpty.setVisibility(View.GONE);
        binding.llNonEmpty.setVisibility(View.VISIBLE);
        refreshContent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.llUpdatedTimestamp.setVisibility(View.GONE);

        binding.tvEmptyMessage.setText("You do not have any past holdings yet.");
        // Each edit to the search box is passed to the adapter's filter.
        binding.etSearch.addTextChangedListener(searchTextWatcher);

        populateContent();
    }

    public AssetHomePastHoldingsAdapter getAdapter() {
        return adapter;
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Skips a change event that leaves the text empty with nothing inserted or removed,
            // such as resetting an already empty field. Deleting the last character still has
            // before > 0, so that change still runs the filter.
            if(StringUtils.isEmpty(s.toString()) && start == 0 && before == 0 && count == 0) {
                return;
            }

            if(adapter != null) {
                adapter.getFilter().filter(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };
}
