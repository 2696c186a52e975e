/*
 * Builds a stock screener view with two tabs, Custom and Saved. The constructor seeds default
 * filters from remote config, and the user adds, removes and edits filters through the
 * applied-filter and choose-filter adapters. The apply button runs getResultsFromBackend on a
 * background executor; it queries Tickertape and matches each hit to a locally stored stock
 * through its ISIN. Matches go into the shared results list, which sortResults orders and
 * updateResults shows ten per page. A saved screen loads its filter set into the Custom tab and
 * triggers the apply button again; intializeUiElements needs the inflated binding, so it runs from
 * onViewCreated.
 */
package com.telvodor.geld.ui.fragments.common;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.tickertape.Tickertape;
import com.telvodor.geld.backends.tickertape.entities.ScreenerResponse;
import com.telvodor.geld.backends.tickertape.entities.ScreenerResult;
import com.telvodor.geld.databinding.FragmentAssetHomeScreenerBinding;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.view_models.ScreenersViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.ScreenerConfig;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterType;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.screener.SortOrder;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.screener.AppliedFiltersAdapter;
import com.telvodor.geld.ui.adapters.screener.ChooseFiltersAdapter;
import com.telvodor.geld.ui.adapters.screener.SavedScreenersAdapter;
import com.telvodor.geld.ui.adapters.screener.ScreenerResultAdapter;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SaveScreenBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.asset.BaseAssetHomeFragment;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AssetHomeFragmentScreener<A extends Asset> extends BaseAssetHomeFragment<A, FragmentAssetHomeScreenerBinding> {
    /**
     * Results start sorted by market cap, largest first; both can be changed from the sort bottom
     * sheets.
     */
    SortOrder sortOrder = SortOrder.DESCENDING;
    ScreenerResultAdapter screenerResultAdapter;
    FilterType sortType = FilterType.MARKET_CAP;
    ChooseFiltersAdapter chooseFiltersAdapter;
    AppliedFiltersAdapter appliedFiltersAdapter;
    /**
     * Each entry pairs a stored Stocks row with the filters that were applied when it was fetched
     * and the raw backend result used for sorting.
     */
    List<Pair<Stocks, Pair<List<Filter>, ScreenerResult>>> results;
    List<Filter> appliedFilters;
    /**
     * Kept in step with appliedFilters: each filter has one pair here, matched by title, holding
     * the range sent to the backend.
     */
    List<Pair<Filter, FilterValue>> appliedFiltersAndValues;
    /**
     * One-based page index into results; updateResults shows items 10 * (currentPage - 1) onward.
     */
    int currentPage;
    /**
     * Maps NSE tickers from the backend to ISINs, which are the keys for local stock lookups.
     */
    Map<String, String> isinByNseCode;
    ScreenerConfig screenerStocksConfig;

    public AssetHomeFragmentScreener() {
        Gson gson = new GsonBuilder().create();
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The screener config is parsed from a JSON string in Firebase Remote Config; the filter
        // lookups below depend on it containing "Market Cap" and "PE Ratio".
        ScreenerConfig screenerStocksConfig = gson.fromJson(firebaseRemoteConfig.getString(RemoteConfigConstants.SCREENER_STOCKS), new TypeToken<ScreenerConfig>(){}.getType());
        this.screenerStocksConfig = screenerStocksConfig;
        Filter marketCap = screenerStocksConfig.getFilterByTitle("Market Cap");
        Filter pe = screenerStocksConfig.getFilterByTitle("PE Ratio");
        appliedFilters = new ArrayList<>(Arrays.asList(marketCap, pe));
        // Each default filter starts with its full India range, from low to high, so it narrows
        // nothing until the user edits it.
        appliedFiltersAndValues = new ArrayList<>(Arrays.asList(
                new Pair<>(marketCap, new FilterValue(marketCap.getCountryConfig().get("IN").getRangeLow(), marketCap.getCountryConfig().get("IN").getRangeHigh())),
                new Pair<>(pe, new FilterValue(pe.getApplicableConfig("IN").getRangeLow(), pe.getApplicableConfig("IN").getRangeHigh()))
        ));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetHomeScreenerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Resets the create view to its editing state and rebuilds the applied-filter list. The
     * backend query reads its filters from this adapter, so this method must run after any change
     * to appliedFiltersAndValues, or a stale set is sent.
     */
    protected void updateAppliedFilters() {
        binding.tabCustomScreen.ivAddFilter.setVisibility(View.VISIBLE);
        binding.tabCustomScreen.buttonApplyFilters.setVisibility(View.VISIBLE);
        binding.tabCustomScreen.buttonChooseFilters.setVisibility(View.GONE);
        appliedFiltersAdapter = new AppliedFiltersAdapter(appliedFiltersAndValues, (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(appliedFiltersAdapter, binding.tabCustomScreen.rvAppliedFilter, getContext());
    }

    /**
     * The comparator swaps its argument names, so the stream sorts by the chosen filter value from
     * largest to smallest; reversing then gives ascending order. Example: market caps 5, 9, 2 sort
     * to 9, 5, 2, and ASCENDING turns this into 2, 5, 9.
     */
    protected void sortResults() {
        results = results
                .stream()
                .sorted((item2, item1) -> item1.second.second.getStock().getFilterValue(sortType).compareTo(item2.second.second.getStock().getFilterValue(sortType)))
                .collect(Collectors.toList());
        if (sortOrder == SortOrder.ASCENDING) {
            Collections.reverse(results);
        }
    }

    /**
     * Switches the Custom tab to the result view and shows one page of ten. Example: with 25
     * results, page 3 skips 20 and shows the last 5.
     */
    protected void updateResults() {
        binding.tabCustomScreen.layoutCreateScreen.setVisibility(View.GONE);
        binding.tabCustomScreen.layoutResult.setVisibility(View.VISIBLE);
        binding.tabCustomScreen.setResultCount(results.size());
        binding.tabCustomScreen.setCurrentPage(currentPage);

        screenerResultAdapter = new ScreenerResultAdapter(results.stream().skip(10 * (currentPage - 1)).limit(10).collect(Collectors.toList()),
                (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(screenerResultAdapter, binding.tabCustomScreen.rvResult, getContext());
    }

    protected void updateSavedScreens() {
        // Choosing a saved screen switches to the Custom tab, replaces both filter lists with the
        // saved pairs, and rebuilds the applied adapter before it clicks apply. That order
        // matters, because the apply handler reads the adapter's items.
        SavedScreenersAdapter savedScreenersAdapter = new SavedScreenersAdapter(screeners -> {
            // This click runs the listener set for tab 0, which shows the Custom tab layout.
            binding.tabStrip.getBinding().tabOne.getRoot().performClick();
            binding.tabCustomScreen.layoutResult.setVisibility(View.GONE);
            binding.tabCustomScreen.layoutCreateScreen.setVisibility(View.VISIBLE);
            appliedFilters = screeners.getFilters().stream().map(item -> item.first).collect(Collectors.toList());
            appliedFiltersAndValues = screeners.getFilters();
            updateAppliedFilters();
            binding.tabCustomScreen.buttonApplyFilters.performClick();
            return null;
        }, getAssetHomeActivity());
        UiUtils.setUpRecyclerView(savedScreenersAdapter, binding.tabSavedScreens.rvSavedScreens, getContext());
    }

    /**
     * Each tab hides all three tab layouts, including the basic-screens one, and then shows only
     * its own layout.
     */
    private void setTabClickListener(int tabNumber, View layout) {
        binding
            .tabStrip
            .setTabClickListener(tabNumber, view -> {
            binding.tabCustomScreen.getRoot().setVisibility(View.GONE);
            binding.tabBasicScreens.getRoot().setVisibility(View.GONE);
            binding.tabSavedScreens.getRoot().setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            return null;
        });
    }

    /**
     * Runs on the background thread started by the apply button, and does network and database
     * work only. An error status from the API is passed on unchanged. A null response or an empty
     * result list becomes FAILURE, which the UI reports as a failed screen rather than as no
     * results.
     */
    private StatusOr<List<Pair<Stocks, Pair<List<Filter>, ScreenerResult>>>> getResultsFromBackend() {
        Tickertape tickertape = new Tickertape(getAssetHomeActivity());
        StatusOr<ScreenerResponse> responseStatusOr = tickertape.getScreenerResponse(appliedFiltersAdapter.getAdapterItems());
        // The ticker map is loaded on first use and reloaded whenever it holds fewer than 100
        // entries.
        if (isinByNseCode == null || isinByNseCode.size() < 100) {
            isinByNseCode = database.getStocksV3Dao().getIsinMapByEntityCode(DataEntitiesEnum.NSE);
        }
        if (!responseStatusOr.isOk()) {
            return new StatusOr<>(responseStatusOr.getStatus());
        } else {
            ScreenerResponse response = responseStatusOr.getValue();
            if (response == null || CommonUtils.isEmpty(response.getData().getResults())) {
                return new StatusOr<>(Status.FAILURE);
            } else {
                List<Pair<Stocks, Pair<List<Filter>, ScreenerResult>>> resultStocks = new ArrayList<>();
                if (response.getData().getResults().size() > 0) {
                    // Backend results whose ticker has no ISIN, or whose ISIN has no stored stock,
                    // are dropped. So a non-empty response can still yield an empty list, which
                    // the UI reports as "no results". Every kept entry shares the same
                    // appliedFilters list object.
                    resultStocks = response.getData().getResults()
                        .stream()
                        .map(result -> new Pair<>(isinByNseCode.get(result.getStock().getStockInfo().getTicker()), result))
                        .filter(pair -> !StringUtils.isEmpty(pair.first))
                        .map(pair -> new Pair<>(database.getStocksV3Dao().get(pair.first), pair.second))
                        .filter(pair -> pair.first != null)
                        .map(pair -> new Pair<>(pair.first, new Pair<>(appliedFilters, pair.second)))
                        .collect(Collectors.toList());
                }
                return new StatusOr<>(resultStocks);
            }
        }
    }

    protected void intializeUiElements() {
        binding.tabStrip.initialize(Arrays.asList("Custom", "Saved"), (BaseActivity) getActivity());
        setTabClickListener(0, binding.tabCustomScreen.getRoot());
        setTabClickListener(1, binding.tabSavedScreens.getRoot());

        updateAppliedFilters();
        updateSavedScreens();

        binding.tabCustomScreen.ivAddFilter.setOnClickListener(view -> {
            binding.tabCustomScreen.ivAddFilter.setVisibility(View.GONE);
            // Opens the picker over the applied-filter list, passing the first applied filter, the
            // current filter-value pairs and the full filter catalogue from config.
            chooseFiltersAdapter = new ChooseFiltersAdapter(appliedFilters.get(0), appliedFiltersAndValues, screenerStocksConfig.getFilters(), pair -> {
                // A tap on a row toggles whether that filter is selected.
                chooseFiltersAdapter.updateCurrentFilter(pair.second);
                // Flips the selected flag of the row at the adapter's current position, which was
                // just set from the tapped item.
                chooseFiltersAdapter.setFilterSelected(!chooseFiltersAdapter.getAdapterItems().get(chooseFiltersAdapter.getCurrentFilterPosition()).second);
                return Status.OK;
            }, getAssetHomeActivity());
            UiUtils.setUpRecyclerView(chooseFiltersAdapter, binding.tabCustomScreen.rvAppliedFilter, getContext());
            binding.tabCustomScreen.buttonApplyFilters.setVisibility(View.GONE);
            binding.tabCustomScreen.buttonChooseFilters.setVisibility(View.VISIBLE);
        });

        // The region row is informational only; tapping it shows a toast, and "IN" is used for
        // every range lookup.
        binding.tabCustomScreen.llRegion.setOnClickListener(view -> Toast.makeText(getContext(), "Currently, we only support India as the region.", Toast.LENGTH_LONG).show());

        binding.tabCustomScreen.buttonChooseFilters.setOnClickListener(view -> {
            List<String> existingFilterTitles = appliedFilters.stream().map(item -> item.getTitle()).collect(Collectors.toList());
            List<String> selectedFiltersTitles = chooseFiltersAdapter.getAdapterItems()
                .stream()
                .filter(item -> item.second)
                .map(item -> {
                    // Only newly selected filters get a new pair with the full India range, so
                    // filters that were already applied keep the values the user edited.
                    if (!existingFilterTitles.contains(item.first.getTitle())) {
                        appliedFilters.add(item.first);
                        appliedFiltersAndValues.add(new Pair<>(item.first, new FilterValue(item.first.getApplicableConfig("IN").getRangeLow(), item.first.getApplicableConfig("IN").getRangeHigh())));
                    }
                    return item.first.getTitle();
                })
                .collect(Collectors.toList());
            // Market Cap always stays applied; other filters only if still selected
            appliedFilters = appliedFilters
                    .stream()
                    .filter(item -> item.getTitle().equalsIgnoreCase("Market Cap") || selectedFiltersTitles.contains(item.getTitle()))
                    .collect(Collectors.toList());
            // The value pairs are filtered by the same rule as the filters, so the two lists stay
            // aligned.
            appliedFiltersAndValues = appliedFiltersAndValues
                    .stream()
                    .filter(item -> item.first.getTitle().equalsIgnoreCase("Market Cap") || selectedFiltersTitles.contains(item.first.getTitle()))
                    .collect(Collectors.toList());
            updateAppliedFilters();
        });

        binding.tabCustomScreen.buttonApplyFilters.setOnClickListener(view -> {
            // The button animation runs until the background callback reverts it, whether the
            // query succeeds or fails.
            binding.tabCustomScreen.buttonApplyFilters.startAnimation();
            (new BackgroundTask<>(getAssetHomeActivity(), null, none -> getResultsFromBackend(), responseStatusOr -> {
                binding.tabCustomScreen.buttonApplyFilters.revertAnimation();
                if (responseStatusOr == null || !responseStatusOr.isOk()) {
                    (new ErrorBottomSheet("Failed to screen stocks. Please try again.", null, getAssetHomeActivity())).show();
                } else if (CommonUtils.isEmpty(responseStatusOr.getValue())) {
                    (new ErrorBottomSheet("We could not find any results. Please try again or modify the filters.", null, getAssetHomeActivity())).show();
                } else {
                    // A new result set always opens at page 1 and is sorted before it is shown.
                    currentPage = 1;
                    results = responseStatusOr.getValue();
                    sortResults();
                    updateResults();
                }
                return null;
            })).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });

        binding.tabCustomScreen.buttonEditFilters.setOnClickListener(view -> {
            binding.tabCustomScreen.layoutResult.setVisibility(View.GONE);
            binding.tabCustomScreen.layoutCreateScreen.setVisibility(View.VISIBLE);
        });

        // Built once with the sort order at setup time; each choice re-sorts the current results
        // and returns to page 1.
        SelectionBottomSheet sortOrderSelectionBottomSheet = new SelectionBottomSheet<>(
                "Sort Order",
                Arrays.asList(SortOrder.values()),
                sortOrder,
                item -> {
                    sortOrder = item;
                    currentPage = 1;
                    sortResults();
                    updateResults();
                    return null;
                },
                getAssetHomeActivity()
        );

        binding.tabCustomScreen.ivSort.setOnClickListener(view -> {
                    // Sort-by options are the types of the currently applied filters. Choosing one
                    // only stores it and then opens the order sheet, and the re-sort happens when
                    // an order is picked.
                    SelectionBottomSheet selectionBottomSheet = new SelectionBottomSheet<>(
                            "Sort By",
                            "Select the filter to sort the results by.",
                            appliedFilters.stream().map(Filter::getType).collect(Collectors.toList()),
                            sortType,
                            newSortType -> {
                                sortType = newSortType;
                                sortOrderSelectionBottomSheet.show();
                                return null;
                            },
                            getAssetHomeActivity()
                    );
                    selectionBottomSheet.show();
                }
        );
        binding.tabCustomScreen.ivSave.setOnClickListener(view -> {
            (new SaveScreenBottomSheet(appliedFiltersAndValues, getAssetHomeActivity())).show();
        });
        binding.tabCustomScreen.ivPreviousPage.setOnClickListener(view -> {
            // Pages start at 1, so page 1 has no earlier page.
            if (currentPage == 1) {
                Toast.makeText(getContext(), "There are no results before the current results.", Toast.LENGTH_LONG).show();
            } else {
                --currentPage;
                updateResults();
            }
        });
        binding.tabCustomScreen.ivNextPage.setOnClickListener(view -> {
            // Ceiling division: 25 results give (25 + 9) / 10 = 3 pages, and 30 results give 3 as
            // well.
            int totalPages = (results.size() + 10 - 1) / 10;
            if (currentPage == totalPages) {
                Toast.makeText(getContext(), "There are no more results to show.", Toast.LENGTH_LONG).show();
            } else {
                ++currentPage;
                updateResults();
            }
        });
        binding.tabSavedScreens.buttonCreateScreen.setOnClickListener(view -> {
            // Sends the user from Saved to the Custom tab's create view, keeping the filters
            // already applied.
            binding.tabStrip.getBinding().tabOne.getRoot().performClick();
            binding.tabCustomScreen.layoutResult.setVisibility(View.GONE);
            binding.tabCustomScreen.layoutCreateScreen.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // UI setup must follow super.onViewCreated and rely on the binding inflated in
        // onCreateView.
        intializeUiElements();
        setUpUiDimensionsForScreen();

        ScreenersViewModel screenersViewModel = ViewModelProviders.of(this).get(ScreenersViewModel.class);
        // Each change to the stored stock screeners updates the count shown on the Saved tab and
        // rebuilds its adapter. The observer is tied to the view lifecycle, so it stops when the
        // view is destroyed.
        screenersViewModel.list(AssetClassEnum.STOCKS).observe(getViewLifecycleOwner(), screeners -> {
            binding.tabSavedScreens.setSavedScreensSize(screeners.size());
            updateSavedScreens();
        });
    }
}
