/*
 * Shows a line chart comparing the performance of the host activity's asset with a second series
 * the user picks: a market index, or a stock, fund, ETF, crypto or ULIP looked up by ISIN. The
 * return-type tabs, time-period tabs, asset chooser sheet and autocomplete result all call
 * refresh. refresh applies the subscription gate, fills the shared selection fields and calls
 * populateTrailingReturns. That method loads both price histories, possibly starting a background
 * update that calls it again when done, turns them into percentage or SIP value series, and passes
 * them to populateChart, which merges the two date-ordered series onto one x axis.
 */
package com.telvodor.geld.assets.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.asset.AssetPriceHistoryUpdateTask;
import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.charting.DateFormatter;
import com.telvodor.geld.charting.FormatterCurrency;
import com.telvodor.geld.charting.MarkerViewComparison;
import com.telvodor.geld.charting.PercentageFormatter;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.FragmentAssetPerformanceBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.TimePeriods;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.EtfsAutoComplete;
import com.telvodor.geld.ui.activities.StocksAutoComplete;
import com.telvodor.geld.ui.activities.crypto.CryptoAutoComplete;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFundsAutoComplete;
import com.telvodor.geld.ui.activities.ulips.UlipsAutocomplete;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A is the type that getAsset casts the host activity's asset to.
 */
public class FragmentAssetPerformance<A extends Asset, T extends AssetTransactionV3>
        extends BaseFragmentV2<FragmentAssetPerformanceBinding> {

    /**
     * TRAILING charts the percentage change from the first price in the period; SIP charts the
     * value of a fixed monthly investment. The choice also decides the axis, marker and legend
     * formatting.
     */
    enum ReturnType {
        TRAILING,
        SIP
    }

    /**
     * Holds one of the labels in assets. "Indices" means the comparison is currentIndex; any other
     * label means the comparison is the asset found by comparisonIsin in that category.
     */
    String currentAsset;
    IndicesV3 currentIndex;
    /**
     * Loaded in onViewCreated; comparing against this index is the only case refresh lets through
     * without a subscription.
     */
    IndicesV3 defaultIndex;
    String comparisonIsin;
    TimePeriods timePeriod;

    ReturnType returnType;

    /**
     * Positions matter: 0 is the index category, and 1 to 5 are matched by position in
     * getAssetType, getAsset(String, String) and getAutocompleteClass, so reordering shifts every
     * lookup.
     */
    private List<String> assets = Arrays.asList("Indices", "Stocks", "Mutual Funds", "ETFs", "Crypto", "ULIPs");

    /**
     * The host must be an ActivityAsset or an ActivityAssetV2; any other activity fails the cast
     * with a ClassCastException.
     */
    protected A getAsset() {
        if (getActivity() instanceof ActivityAsset)
            return (A) ((ActivityAsset)getActivity()).getAsset();
        else
            return (A) ((ActivityAssetV2)getActivity()).getAsset();
    }

    /**
     * Works only when the host is an ActivityAssetV2.
     */
    protected Class getAutocompleteClass() {
        return ((ActivityAssetV2)getActivity()).getAutoCompleteClass();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Later view access goes through this field, and background callbacks test it for null
        // before touching views.
        binding = FragmentAssetPerformanceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Call this method to update the chart.
     */
    protected Void refresh(String asset, IndicesV3 index, String isin, TimePeriods selectedTimePeriod, ReturnType returnType) {
        // Comparisons other than against the default index require a subscription.
        if (asset != null
                && (!asset.equals(assets.get(0))
                || index == null
                || !defaultIndex.getTicker().equals(index.getTicker()))) {
            // Reached when asset is a non-index category, or is "Indices" with a null index or one
            // whose ticker differs from defaultIndex. For example, a time-period tap while on
            // "Indices" with NIFTY 50 passes freely, but picking "Stocks" lands here.
            AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_ASSET_PERFORMANCE_COMPARISON);
            if (!SubscriptionUtils.isSubscriptionEnabled(getContext())) {
                // Clearing the selection means the next tab tap calls refresh with a null asset,
                // which skips the gate and falls back to the defaults below.
                currentAsset = null;
                currentIndex = null;
                new PremiumBottomSheet("Asset", "Performance Comparison", (BaseActivity) getActivity()).show();
                return null;
            }
        }

        // Set the asset
        currentAsset = asset;
        // A null asset is the first-load case and defaults to the index category.
        if (currentAsset == null)
            currentAsset = assets.get(0);
        // Set the index
        currentIndex = index;
        // The fallback index is looked up by exchange and name, the same lookup used for
        // defaultIndex.
        if (currentIndex == null)
            currentIndex = database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50");
        // Set the isin of the comparison asset
        comparisonIsin = isin;
        // Without an ISIN the non-index categories cannot be looked up, so the category is forced
        // back to "Indices".
        if (comparisonIsin == null)
            currentAsset = assets.get(0);
        // Set the time period
        timePeriod = selectedTimePeriod;
        // One year matches tab position 3, which onViewCreated selects by default.
        if (timePeriod == null)
            timePeriod = TimePeriods.ONE_YEAR;
        // Set the return type
        this.returnType = returnType;
        if (this.returnType == null)
            this.returnType = ReturnType.TRAILING;
        // Populate the trailing returns.
        populateTrailingReturns();
        return null;
    }

    /**
     * Both lists must be in ascending date order. Each step takes the earlier head date, and equal
     * dates advance both lists, so every xIndex is one distinct date shared by both datasets. For
     * the marker, a series with no point on that date contributes its previous value, or 0.0
     * before its first point.
     */
    protected void populateChart(List<Pair<Date, Double>> main, List<Pair<Date, Double>> comparison) {
        ArrayList<Date> xValues = new ArrayList<Date>();
        ArrayList<Entry> mainEntries = new ArrayList<>();
        ArrayList<Entry> comparisonEntries = new ArrayList<>();

        List<Pair<String, Pair<Double, Double>>> assetPairs = new ArrayList<>();
        int i = 0, j = 0, xIndex = 0;
        // Example: main dates 1, 2, 4 and comparison dates 2, 3. This gives x0 = date 1
        // (comparison 0.0), x1 = date 2 (both), and x2 = date 3 (main value carried from date 2).
        // The first tail loop then adds x3 = date 4 (comparison carried from date 3).
        while (i < main.size() && j < comparison.size()) {
            if (DateTimeUtil.isDateEqual(main.get(i).first, comparison.get(j).first)) {
                mainEntries.add(new Entry(xIndex, main.get(i).second.floatValue()));
                comparisonEntries.add(new Entry(xIndex, comparison.get(j).second.floatValue()));
                assetPairs.add(new Pair<>(DateTimeUtil.getFormattedDate(main.get(i).first),
                        new Pair<>(main.get(i).second, comparison.get(j).second)));
                xValues.add(main.get(i).first);
                i++;
                j++;
            } else if (DateTimeUtil.isDateBefore(main.get(i).first, comparison.get(j).first)) {
                mainEntries.add(new Entry(xIndex, main.get(i).second.floatValue()));
                assetPairs.add(new Pair<>(DateTimeUtil.getFormattedDate(main.get(i).first),
                        new Pair<>(main.get(i).second, j > 0 ? comparison.get(j-1).second.doubleValue() : 0.0)));
                xValues.add(main.get(i).first);
                i++;
            } else {
                comparisonEntries.add(new Entry(xIndex, comparison.get(j).second.floatValue()));
                assetPairs.add(new Pair<>(DateTimeUtil.getFormattedDate(comparison.get(j).first),
                        new Pair<>(i > 0 ? main.get(i-1).second.doubleValue() : 0.0, comparison.get(j).second)));
                xValues.add(comparison.get(j).first);
                j++;
            }
            xIndex++;
        }
        // Comparison is exhausted here, so the remaining main points carry the comparison's last
        // value into the marker.
        while (i < main.size()) {
            mainEntries.add(new Entry(xIndex, main.get(i).second.floatValue()));
            assetPairs.add(new Pair<>(DateTimeUtil.getFormattedDate(main.get(i).first),
                    new Pair<>(main.get(i).second, comparison.get(j-1).second)));
            xValues.add(main.get(i).first);
            i++;
            xIndex++;
        }
        // Main is exhausted here. The marker pair reuses main's last date and value, while xValues
        // gets the comparison's own date.
        while (j < comparison.size()) {
            comparisonEntries.add(new Entry(xIndex, comparison.get(j).second.floatValue()));
            assetPairs.add(new Pair<>(DateTimeUtil.getFormattedDate(main.get(i - 1).first),
                    new Pair<>(main.get(i - 1).second, comparison.get(j).second)));
            xValues.add(comparison.get(j).first);
            j++;
            xIndex++;
        }
        // Dataset order fixes the colours: main gets palette colour 0 and comparison gets colour
        // 1.
        LineData lineData = new LineData();
        lineData.addDataSet(ChartingUtils.getLineDataSet(mainEntries,
                ColorUtils.getTwoColorsPalette().get(0)));
        lineData.addDataSet(ChartingUtils.getLineDataSet(comparisonEntries,
                ColorUtils.getTwoColorsPalette().get(1)));
        ValueFormatter formatter;
        // The same formatter is used by the marker and the left axis, so both show percentages for
        // trailing returns, or amounts in the host asset's default currency for SIP.
        if (returnType == ReturnType.TRAILING)
            formatter = new PercentageFormatter();
        else
            formatter = new FormatterCurrency(getAsset().getDefaultCurrency());
        MarkerViewComparison marker = new MarkerViewComparison(assetPairs, formatter,
                getContext().getResources().getColor(R.color.colorPrimary),
                ColorUtils.getColorPalette(2).get(0),
                ColorUtils.getColorPalette(2).get(1),
                binding.cvPerformance.chartTrailingReturns,
                getContext());
        binding.cvPerformance.chartTrailingReturns.setMarker(marker);
        binding.cvPerformance.chartTrailingReturns.setData(lineData);
        ChartingUtils.setBasicFeaturesOnChart(binding.cvPerformance.chartTrailingReturns);
        // xValues has exactly one date per xIndex, so DateFormatter can map each x position back
        // to its date.
        binding.cvPerformance.chartTrailingReturns.getXAxis().setValueFormatter(new DateFormatter(xValues));
        binding.cvPerformance.chartTrailingReturns.getAxisLeft()
                .setValueFormatter(formatter);
        binding.cvPerformance.chartTrailingReturns.invalidate();
        String assetName = getAsset().getName();
        // Names longer than 50 characters keep their first 49 characters plus "...". A
        // 60-character name becomes 52 characters.
        assetName = assetName.length() > 50 ? assetName.substring(0, 49) + "..." : assetName;
        String comparisonName = getComparisonTicker();
        comparisonName = comparisonName.length() > 50 ? comparisonName.substring(0, 49) + "..." : comparisonName;
        binding.cvPerformance.layoutLegend.tvTitleOne.setText(assetName);
        // The legend shows each series' last value, which is the return or SIP value at the end of
        // the period.
        populateLegend(main.get(main.size() - 1).second, binding.cvPerformance.layoutLegend.tvValueOne);
        binding.cvPerformance.layoutLegend.tvTitleTwo.setText(comparisonName);
        populateLegend(comparison.get(comparison.size() - 1).second, binding.cvPerformance.layoutLegend.tvValueTwo);
    }

    /**
     * The comparison label is the index ticker for "Indices", otherwise the ticker of the asset
     * looked up by category and ISIN.
     */
    private String getComparisonTicker() {
        if (currentAsset.equals(assets.get(0)))
            return currentIndex.getTicker();
        else
            return getAsset(currentAsset, comparisonIsin).getTickerV2();
    }

    /**
     * Percentage change of each price relative to the first price within the selected time period.
     */
    private List<Pair<Date, Double>> computeReturns(List<Pair<Date, Double>> priceHistory) {
        List<Pair<Date, Double>> returns = new ArrayList<>();
        // The period starts timePeriod.getDays() days before now. Points dated before it are
        // skipped.
        Date startDate = DateTimeUtil.getDateBeforeDays(timePeriod.getDays());
        int index = 0;
        while (index < priceHistory.size()
               && DateTimeUtil.isDateBefore(priceHistory.get(index).first, startDate)) {
            index++;
        }
        // If every point is older than the period start, the result is empty and
        // populateTrailingReturns shows the empty state.
        if (index == priceHistory.size())
            return returns;
        // The base is the first price on or after the period start. Example: base 200 and a later
        // price of 230 give (230 - 200) / 200 * 100 = 15.0.
        Double initialPrice = priceHistory.get(index).second;
        for (int i = index; i < priceHistory.size(); i++) {
            // A missing price or base yields 0.0 instead of dropping the date, so there is one
            // output point per input date.
            if (priceHistory.get(i).second != null && initialPrice != null) {
                Double change = (priceHistory.get(i).second.doubleValue() - initialPrice) / initialPrice * 100;
                returns.add(new Pair<>(priceHistory.get(i).first, change));
            } else {
                returns.add(new Pair<>(priceHistory.get(i).first, 0.0));
            }
        }
        return returns;
    }

    /**
     * Simulates investing 1000 each month from the period start. Each purchase buys 1000 / price
     * units, and every date's value is the total units times the latest known price.
     */
    private List<Pair<Date, Double>> computeSipReturns(List<Pair<Date, Double>> priceHistory) {
        List<Pair<Date, Double>> returns = new ArrayList<>();
        Date startDate = DateTimeUtil.getDateBeforeDays(timePeriod.getDays());
        int index = 0;
        while (index < priceHistory.size()
               && DateTimeUtil.isDateBefore(priceHistory.get(index).first, startDate)) {
            index++;
        }
        if (index == priceHistory.size())
            return returns;
        Double units = 0.0;
        // thisMonth is the next due purchase date. It starts at the period start and moves one
        // month ahead after each purchase.
        Date thisMonth = new Date(startDate.getTime());
        // The price is carried forward across dates whose price is null.
        Double thisMonthNav = priceHistory.get(index).second;
        for (int i = index; i < priceHistory.size(); i++) {
            if (priceHistory.get(i).second != null) {
                thisMonthNav = priceHistory.get(i).second;
            }
            // only invest for the first non-holiday date on or after the nth day.
            if (DateTimeUtil.isDateBeforeOrEqual(thisMonth, priceHistory.get(i).first)) {
                // Example: a price of 100 at the start buys 10 units, and a price of 125 a month
                // later buys 8 more. The value on that date is then 18 * 125 = 2250.
                units += 1000/thisMonthNav;
                thisMonth = DateTimeUtil.getDateAfterMonths(thisMonth, 1);
            }
            // Values here are amounts of money, not percentages, which is why SIP mode uses the
            // currency formatter.
            returns.add(new Pair<>(priceHistory.get(i).first, units * thisMonthNav));
        }
        return returns;
    }

    /**
     * Gives the comparison series' display name, shown as the chooser title in
     * populateTrailingReturns.
     */
    private String getAssetName() {
        if (currentAsset.equals(assets.get(0))) {
            return currentIndex.getName();
        } else {
            return getAsset(currentAsset, comparisonIsin).getName();
        }
    }

    /**
     * Maps the host asset's class to its category label. Anything that is not a stock, mutual
     * fund, ETF or crypto is treated as a ULIP.
     */
    private String getAssetType() {
        if (getAsset() instanceof Stocks)
            return assets.get(1);
        else if (getAsset() instanceof MutualFunds)
            return assets.get(2);
        else if (getAsset() instanceof Etfs)
            return assets.get(3);
        else if (getAsset() instanceof Crypto)
            return assets.get(4);
        else
            return assets.get(5);
    }

    /**
     * Compute the returns of both assets and show them on the chart.
     */
    protected void populateTrailingReturns() {
        String title = getAssetName();
        title = title.length() > 50 ? title.substring(0, 49) + "..." : title;
        binding.cvPerformance.tvAssetName.setText(title);

        // The main history uses the host asset's category and ISIN. currentIndex is passed but is
        // only read for the "Indices" category.
        List<Pair<Date, Double>> mainPriceHistory = getPriceHistory(getAssetType(), currentIndex, getAsset().getIsin());
        List<Pair<Date, Double>> comparisonPriceHistory = getPriceHistory(currentAsset, currentIndex, comparisonIsin);

        // A null history means either an update was just started, or the data has fewer than two
        // points. The empty state stays until the update callback calls this method again.
        if (CommonUtils.isEmpty(mainPriceHistory) || CommonUtils.isEmpty(comparisonPriceHistory)) {
            binding.cvPerformance.llEmpty.setVisibility(View.VISIBLE);
            binding.cvPerformance.llNonEmpty.setVisibility(View.GONE);
            return;
        } else {
            binding.cvPerformance.llEmpty.setVisibility(View.GONE);
            binding.cvPerformance.llNonEmpty.setVisibility(View.VISIBLE);
        }

        List<Pair<Date, Double>> mainReturns, comparisonReturns;
        if (returnType == ReturnType.TRAILING)
            mainReturns = computeReturns(mainPriceHistory);
        else
            mainReturns = computeSipReturns(mainPriceHistory);

        if (returnType == ReturnType.TRAILING)
            comparisonReturns = computeReturns(comparisonPriceHistory);
        else
            comparisonReturns = computeSipReturns(comparisonPriceHistory);

        // Returns can be empty even with history, when no price falls within the selected period.
        if (CommonUtils.isEmpty(mainReturns) || CommonUtils.isEmpty(comparisonReturns)) {
            binding.cvPerformance.llEmpty.setVisibility(View.VISIBLE);
            binding.cvPerformance.llNonEmpty.setVisibility(View.GONE);
            return;
        }

        populateChart(mainReturns, comparisonReturns);
    }

    /**
     * Returns null for "Indices" or any unknown label. getName, getTickerV2 and getPriceHistoryDao
     * calls on the result need a non-index category.
     */
    private Asset getAsset(String assetName, String isin) {
        if (assetName.equals(assets.get(1)))
            return database.getStocksV3Dao().get(isin);
        else if (assetName.equals(assets.get(2)))
            return database.getMutualFundsV3Dao().get(isin);
        else if (assetName.equals(assets.get(3)))
            return database.getEtfsDao().get(isin);
        else if (assetName.equals(assets.get(4)))
            return database.getCryptoDao().get(isin);
        else if (assetName.equals(assets.get(5)))
            return database.getUlipsDao().get(isin);
        else
            return null;
    }
    /**
     * Start a background job to update price history, if it is not up to date.
     * @return Whether to return null.
     */
    private boolean updatePriceHistory(String assetName, IndicesV3 index, String isin) {
        // For an index whose history is stale, this swaps the data view for the loading view and
        // fetches the history on the thread pool. It then restores the views and rebuilds the
        // chart.
        if (assetName.equals(assets.get(0)) && !database.getIndexHistoryDao().isHistoryUpdated(index.getTicker())) {
            binding.cvPerformance.llData.setVisibility(View.GONE);
            binding.cvPerformance.llLoadingView.setVisibility(View.VISIBLE);
            new BackgroundTask<>(getActivity(), null, v -> {
                YahooFinanceHelper yahooFinanceHelper = new YahooFinanceHelper(getContext());
                yahooFinanceHelper.updateIndexHistory(index);
                return null;
            }, v -> {
                // binding is null once the view is destroyed, so a fetch that finishes after that
                // leaves the UI alone.
                if (binding == null)
                    return null;
                binding.cvPerformance.llLoadingView.setVisibility(View.GONE);
                binding.cvPerformance.llData.setVisibility(View.VISIBLE);
                populateTrailingReturns();
                return null;
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // Returning true tells getPriceHistory to return null, so the chart waits for the
            // callback instead of drawing stale data.
            return true;
        } else {
            // For other categories, the update task gets the loading and data views plus a
            // callback that rebuilds the chart. An asset not found by ISIN skips the update.
            Asset asset = getAsset(assetName, isin);
            if (asset != null && !asset.getPriceHistoryDao(database).isPriceHistoryUpdated(isin)) {
                new AssetPriceHistoryUpdateTask<>(asset,
                        binding.cvPerformance.llLoadingView,
                        binding.cvPerformance.llData,
                        () -> {populateTrailingReturns(); return null;},
                        (BaseActivity) getActivity(),
                        getContext())
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return true;
            }
        }
        return false;
    }

    /**
     * Return the internal database price history.
     */
    private List<Pair<Date, Double>> getPriceHistoryInternal(String assetName, IndicesV3 index, String isin) {
        // Index history is keyed by ticker. Other histories are keyed by ISIN and read at one-day
        // granularity.
        if (assetName.equals(assets.get(0))) {
            return database.getIndexHistoryDao().listAsPair(index.getTicker());
        } else {
            return getAsset(assetName, isin)
                    .getPriceHistoryDao(database)
                    .listAsPair(isin, TimePeriodsV2.ONE_DAY);
        }
    }

    /**
     * Start a background job to update price history, if it is not up to date.
     * Return the internal database price history.
     */
    protected List<Pair<Date, Double>> getPriceHistory(String assetName, IndicesV3 index, String isin) {
        // While an update is running, nothing is read from the database.
        if (updatePriceHistory(assetName, index, isin))
            return null;

        List<Pair<Date, Double>> priceHistoryList = getPriceHistoryInternal(assetName, index, isin);

        // An empty or single-point history is not enough to chart.
        if (CommonUtils.isEmpty(priceHistoryList) || priceHistoryList.size() == 1) {
            // This asks for an update again. Null is returned either way, so the empty state is
            // shown.
            updatePriceHistory(assetName, index, isin);
            return null;
        }

        return priceHistoryList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The autocomplete result only supplies the ISIN. currentAsset was already set by the
        // chooser sheet before the activity started.
        if (resultCode == Activity.RESULT_OK && requestCode == CommonConstants.ASSET_AUTOCOMPLETE_CODE) {
            comparisonIsin = data.getStringExtra(BundleConstants.ASSET_ISIN);
            refresh(currentAsset, currentIndex, comparisonIsin, timePeriod, returnType);
        }
    }

    private void setTimePeriodChooserClickListeners() {
        // Tab positions follow the labels "1M", "3M", "6M", "1Y", "5Y" set in
        // initializeUiElements.
        setTimePeriodClickListener(0, TimePeriods.ONE_MONTH);
        setTimePeriodClickListener(1, TimePeriods.THREE_MONTHS);
        setTimePeriodClickListener(2, TimePeriods.SIX_MONTHS);
        setTimePeriodClickListener(3, TimePeriods.ONE_YEAR);
        setTimePeriodClickListener(4, TimePeriods.FIVE_YEARS);
    }

    private void setTimePeriodClickListener(int index, TimePeriods timePeriod) {
        // A tap changes only the time period and keeps the other selections. refresh still applies
        // the subscription gate again.
        binding.cvPerformance.tabStripTimePeriod.setTabClickListener(index, v -> {
            refresh(currentAsset, currentIndex, comparisonIsin, timePeriod, returnType);
            return null;
        });
    }

    /**
     * Any label other than the first four asset categories, including "Indices", falls through to
     * the ULIP autocomplete.
     */
    private Class getAutocompleteClass(String assetName) {
        if (assetName.equals(assets.get(1)))
            return StocksAutoComplete.class;
        else if (assetName.equals(assets.get(2)))
            return MutualFundsAutoComplete.class;
        else if (assetName.equals(assets.get(3)))
            return EtfsAutoComplete.class;
        else if (assetName.equals(assets.get(4)))
            return CryptoAutoComplete.class;
        else
            return UlipsAutocomplete.class;
    }

    protected SelectionBottomSheet getAssetChooserBottomSheet() {
        // The chosen category is stored at once. "Indices" opens an index list with NIFTY 50
        // preselected and refreshes with the picked index. Other categories launch an
        // autocomplete, and onActivityResult handles the result.
        return new SelectionBottomSheet<String>("Choose Asset", assets, assets.get(0), v -> {
            currentAsset = v;
            if (currentAsset.equals(assets.get(0))) {
                new SelectionBottomSheet<IndicesV3>("Indices",
                        database.getIndicesV3Dao().list(),
                        database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50"),
                        t -> { refresh(assets.get(0), t, comparisonIsin, timePeriod, returnType); return null; },
                        (BaseActivity) getActivity()).show();
            } else {
                // The host asset's name is passed as the calling activity extra.
                Intent intent = new Intent(getContext(),  getAutocompleteClass(v));
                intent.putExtra(BundleConstants.CALLING_ACTIVITY, getAsset().getName());
                startActivityForResult(intent, CommonConstants.ASSET_AUTOCOMPLETE_CODE);
            }
            return null;
        },(BaseActivity)getActivity() );
    }

    /**
     * Initialize and set click listeners for the ui elements
     */
    protected void initializeUiElements() {
        // Tab 0 selects trailing returns and tab 1 selects SIP, matching setTabClickListener.
        binding.cvPerformance.tabStrip.initialize(Arrays.asList("Trailing", "SIP"), (BaseActivity) getActivity());
        setTabClickListener(0);
        setTabClickListener(1);
        binding.cvPerformance.tabStripTimePeriod.setVisibility(View.VISIBLE);
        binding.cvPerformance.tabStripTimePeriod.initialize(Arrays.asList("1M", "3M", "6M", "1Y", "5Y"),
                (BaseActivity) getActivity());
        setTimePeriodChooserClickListeners();
        SelectionBottomSheet assetChooserBottomSheet = getAssetChooserBottomSheet();
        // The chooser sheet is built once and reused on every click.
        binding.cvPerformance.llAssetChooser.setOnClickListener(v -> assetChooserBottomSheet.show());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        // refresh reads defaultIndex's ticker in its gate check, so it must be loaded before a
        // refresh that reaches that check.
        defaultIndex = database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50");

        // Change the default tab position.
        binding.cvPerformance.tabStripTimePeriod.changeTab(3);
    }

    /**
     * Stores the return type chosen by the tab, then redraws with the other selections unchanged.
     */
    private void setTabClickListener(int index) {
        binding.cvPerformance.tabStrip.setTabClickListener(index, v -> {
            if (index == 0)
                returnType = ReturnType.TRAILING;
            else
                returnType = ReturnType.SIP;
            refresh(currentAsset, currentIndex, comparisonIsin, timePeriod, returnType);
            return null;
        });
    }

    /**
     * Formats a legend value to match the axis: a percentage for trailing returns, or money in the
     * host asset's default currency for SIP.
     */
    private void populateLegend(Double value, TextView view) {
        if (returnType == ReturnType.TRAILING) {
            view.setText(StringUtils.getPercentageFormattedString(value));
        } else {
            view.setText(new Money(getAsset().getDefaultCurrency(), value).getDisplayString());
        }
    }

}
