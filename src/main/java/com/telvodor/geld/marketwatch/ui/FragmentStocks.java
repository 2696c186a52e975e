/*
 * Shows a live list of up to 50 stocks chosen by a remote stock screener for the selected filter,
 * top gainers by default, and country. The screener's filter definitions come from a Firebase
 * Remote Config JSON string parsed with Gson, and the filter's own entries are matched to them by
 * title. A BackgroundTask loops every five seconds. Each pass queries the screener, maps each
 * quote's symbol to an ISIN and then to a stored stock, copies the live price and day change onto
 * it, and posts a fresh adapter to the UI thread. Changing the filter or country restarts the
 * loop; onPause cancels it and onResume restarts it.
 */
package com.telvodor.geld.marketwatch.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.yahoo.YahooV2;
import com.telvodor.geld.backends.yahoo.entities.ScreenerResponse;
import com.telvodor.geld.databinding.FragmentMarketStocksBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.ScreenerConfig;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.stocks.Stock;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class FragmentStocks extends BaseFragmentV2<FragmentMarketStocksBinding> {
    StockFilters filter;
    AdapterMarketWatch<Stocks> adapter;
    /**
     * Maps screener symbols to ISINs. It is loaded lazily from the background loop and kept across
     * tasks.
     */
    Map<String, String> isinByYahooCode;
    /**
     * The polling task; cancelling it ends its loop at the next check.
     */
    BackgroundTask<Void, List<Stocks>> marketWatchTask;
    CountriesEnum country;
    ScreenerConfig screenerStocksConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMarketStocksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before initializeUiElements because its icon and click handlers read filter and
        // country.
        filter = StockFilters.TOP_GAINERS;
        country = CountriesEnum.getDefaultCountryForMarketWatch(getPortfolio());
        Gson gson = new GsonBuilder().create();
        Type screenerConfigType = new TypeToken<ScreenerConfig>() {}.getType();
        screenerStocksConfig = gson
                .fromJson(FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SCREENER_STOCKS), screenerConfigType);

        initializeUiElements();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(marketWatchTask != null) {
            marketWatchTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isCancelled check matters: a task cancelled in onPause can still report RUNNING
        // while its loop finishes a sleep, and without this test no new task would start.
        if(marketWatchTask == null
                || marketWatchTask.isCancelled()
                || !marketWatchTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            startMarketWatchTask();
        }
    }

    private void initializeUiElements() {
        // A new filter keeps the current country.
        binding.llTitle.setOnClickListener(v ->
                new SelectionBottomSheet<StockFilters>("Market Watch",
                        Arrays.asList(StockFilters.values()),
                        filter,
                        f -> updateMarketWatchFilter(f, country),
                        (BaseActivity) getActivity())
                        .show());

        binding.ivIndexCountry.setBackground(
                getActivity()
                        .getResources()
                        .getDrawable(country.getDefaultCurrency().getIcon()));

        binding.ivIndexCountry.setOnClickListener(v -> {
            // Without a subscription, the premium sheet opens instead and the country stays
            // unchanged.
            if(!SubscriptionUtils.isSubscriptionEnabled(getActivity())) {
                new PremiumBottomSheet("Market Watch", "Switch Country (Stocks)", (BaseActivity) getActivity())
                        .show();
                return;
            }

            new SelectionBottomSheet<CountriesEnum>("Country",
                    CountriesEnum.getCountriesForMarketWatch(), country,
                    ce -> updateMarketWatchFilter(filter, ce), (BaseActivity) getActivity())
                    .show();
        });
    }

    /**
     * Stores both choices, updates the title and flag, and restarts polling so the next screener
     * call uses them. The null return carries no value.
     */
    private Void updateMarketWatchFilter(StockFilters filter, CountriesEnum c) {
        this.filter = filter;
        this.country = c;
        binding.tvTitle.setText(filter.getTitle());
        binding.ivIndexCountry.setBackground(
                getActivity()
                        .getResources()
                        .getDrawable(country.getDefaultCurrency().getIcon()));

        startMarketWatchTask();
        return null;
    }

    private void startMarketWatchTask() {
        if(marketWatchTask != null) {
            marketWatchTask.cancel(true);
        }

        // The shimmer placeholder shows until the first pass posts results.
        binding.rv.setVisibility(View.GONE);
        binding.shimmer.setVisibility(View.VISIBLE);
        // The loop holds its own task through this reference rather than the field, which changes
        // when a newer task starts. That way an old loop stops on its own cancellation flag. It
        // must be filled before execution begins, or task.get() would be null.
        AtomicReference<BackgroundTask<Void, List<Stocks>>> task = new AtomicReference<>();
        marketWatchTask = new BackgroundTask<>(getActivity(), null, v -> {
                while(!task.get().isCancelled()) {
                    ScreenerResponse response = getScreenerResponse();
                    // A null response skips drawing for that pass; the loop still sleeps and
                    // retries.
                    if(response != null) {
                        // The map is reloaded while it is missing or has fewer than 100 entries,
                        // so a map read before stocks were stored is fetched again on later
                        // passes.
                        if(isinByYahooCode == null || isinByYahooCode.size() < 100) {
                            isinByYahooCode = database
                                    .getStocksV3Dao()
                                    .getIsinMapByEntityCode(DataEntitiesEnum.YAHOO);
                        }
                        List<Stocks> topGainers = getStocksFromScreenerResponse(response);
                        setUpRecyclerView(topGainers);
                    }
                    CommonUtils.sleep(5000);
                }

                return null;
            }, null);
        task.set(marketWatchTask);

        marketWatchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns null unless there is at least one result with at least one quote.
     * getStocksFromScreenerResponse can then read result 0 and its quotes without further checks.
     */
    private ScreenerResponse getScreenerResponse() {
        ScreenerResponse response = new YahooV2(getActivity())
                .getScreenerResponse(getFiltersForScreener(), filter.getSortField(), filter.getSortOrder(),
                        country.getIsoAlpha2Code());

        if(response == null
                || response.getResult() == null
                || CommonUtils.isEmpty(response.getResult().getResults())
                || CommonUtils.isEmpty(response.getResult().getResults().get(0).getQuotes())) {
            return null;
        }

        return response;
    }

    /**
     * Each entry's Filter is replaced by the remote-config Filter with the same title, and its
     * value is kept.
     */
    private List<Pair<Filter, FilterValue>> getFiltersForScreener() {
        return filter
                .getFilters()
                .stream()
                .map(f -> new Pair<>(
                        screenerStocksConfig.getFilterByTitle(f.first.getTitle()), f.second))
                .collect(Collectors.toList());
    }

    /**
     * Quotes whose symbol has no ISIN, or whose ISIN has no stored stock, are dropped. Screener
     * order is kept, and the limit applies after dropping. For example, 60 quotes with 5 unknown
     * yield 50 stocks, while 60 with 30 unknown yield 30. Price and change are set only on the
     * returned objects; nothing here writes them back.
     */
    private List<Stocks> getStocksFromScreenerResponse(ScreenerResponse response) {
        return response
                .getResult()
                .getResults()
                .get(0)
                .getQuotes()
                .stream()
                .map(api -> new Pair<>(isinByYahooCode.get(api.getSymbol()), api))
                .filter(api -> api.first != null)
                .map(api -> new Pair<>(database.getStocksV3Dao().get(api.first), api.second))
                .filter(s -> s.first != null)
                .map(p -> {
                    // The live price is stored in the stock's default currency.
                    p.first.setLastTradedPriceV2(new Money(
                            p.first.getDefaultCurrency(),
                            p.second.getPrice().getRaw()));
                    p.first.setChangePercentage(p.second.getPercentageDayChange().getRaw());
                    return p.first;
                })
                .limit(50)
                .collect(Collectors.toList());
    }

    private void setUpRecyclerView(List<Stocks> topGainers) {
        // Called from the background loop, so the fragment may already be detached or its view
        // gone between passes.
        if(topGainers == null || binding == null || getActivity() == null) {
            return;
        }

        if(binding == null) {
            return;
        }

        // Views may only be changed on the UI thread. Each pass builds a new adapter from that
        // pass's list and swaps the shimmer for the list.
        getActivity().runOnUiThread(() -> {
            adapter = new AdapterMarketWatch<>(
                    topGainers, Stock.class,
                    (BaseActivity) getActivity());

            binding.shimmer.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
            UiUtils.setUpRecyclerView(adapter, binding.rv, getActivity());
        });
    }
}
