/*
 * Builds the summary tab of an asset-class home screen, where each subclass supplies its asset
 * class through getAssetClass(). When the view is created, initializeUiElements wires the
 * chart-type and chart-period selectors, and populateContent then fills a value card, a history
 * chart and a set of pie-chart cards chosen by the activity's asset class. The chart and the
 * market-cap card are computed on a thread-pool BackgroundTask and drawn in a result callback. The
 * chart reads the shared fields chartType, chartDuration and netWorthHistoryData; the selector
 * callbacks update the first two and redraw. All amounts are converted into the portfolio's view
 * currency or the asset total's currency before they are shown.
 */
package com.telvodor.geld.assets.common.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.analytics.Performance;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.charting.AdapterPieChart.AdapterPieChartEntry;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetHomeChartSettings;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.databinding.FragmentAssetHomeSummaryBinding;
import com.telvodor.geld.db.dao.AnalysisUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.portfolio.InvestmentHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.ChartTypes;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.fragments.asset.BaseAssetHomeFragment;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public abstract class FragmentAssetHomeSummary<A extends Asset> extends BaseAssetHomeFragment<A, FragmentAssetHomeSummaryBinding> {

    /**
     * Title shown on the exposure card, keyed by asset class; a class with no entry gets a null
     * title.
     */
    private static Map<AssetClassEnum, String> exposureTitles = new HashMap<AssetClassEnum, String>() {
        {
            put(AssetClassEnum.STOCKS, "Company Exposure");
            put(AssetClassEnum.MUTUAL_FUNDS, "Exposure");
            put(AssetClassEnum.ETFS, "Exposure");
            put(AssetClassEnum.NPS, "Exposure");
            put(AssetClassEnum.GOLD, "Exposure");
            put(AssetClassEnum.CRYPTO, "Exposure");
            put(AssetClassEnum.ULIPS, "Exposure");
        }
    };

    /**
     * Subtitle for the exposure card, keyed the same way as exposureTitles.
     */
    private static Map<AssetClassEnum, String> exposureDescriptions = new HashMap<AssetClassEnum, String>() {
        {
            put(AssetClassEnum.STOCKS, "It's your slice of the investment pie, showing ties to specific companies!");
            put(AssetClassEnum.MUTUAL_FUNDS, "It's your slice of the investment pie, showing ties to specific funds!");
            put(AssetClassEnum.ETFS, "It's your slice of the investment pie, showing ties to specific ETFs!");
            put(AssetClassEnum.NPS, "It's your slice of the investment pie, showing ties to specific schemes!");
            put(AssetClassEnum.GOLD, "It's your slice of the investment pie, showing ties to specific tranches!");
            put(AssetClassEnum.CRYPTO, "It's your slice of the investment pie, showing ties to specific coins!");
            put(AssetClassEnum.ULIPS, "It's your slice of the investment pie, showing ties to specific plans!");
        }
    };

    /**
     * Horizontal period selector; its selection callback is onChartPeriodChange.
     */
    AdapterBottomSheetOptions adapterChartPeriod;

    protected AdapterPerformanceValueComparison adapterPerformanceComparison;

    /**
     * Chart-type picker; its duration and return sections are hidden, so here it only changes the
     * chart type through onChartTypeChange.
     */
    private BottomSheetHomeChartSettings bottomSheetHomeChartSettings;

    /**
     * Drives the card titles and which per-class amounts are read from the net-worth and
     * investment history rows; populateContent picks cards from the activity's asset class
     * instead.
     */
    protected abstract AssetClassEnum getAssetClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetHomeSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Must run before populateContent, since the chart-type row, period list and comparison
     * adapter are created here.
     */
    private void initializeUiElements() {
        bottomSheetHomeChartSettings = new BottomSheetHomeChartSettings(null, onChartTypeChange, null, getAssetHomeActivity());
        bottomSheetHomeChartSettings.hideChartDurationSection();
        bottomSheetHomeChartSettings.hideReturnSection();

        // A tap opens the settings sheet only when it is not already showing, so repeated taps do
        // not stack sheets.
        binding.llChartType.setOnClickListener(view -> {
            if (bottomSheetHomeChartSettings != null && !bottomSheetHomeChartSettings.isShowing()) {
                bottomSheetHomeChartSettings.show();
            }
        });
        // The saved chart period is read into chartDuration, and THREE_MONTHS is raised to
        // SIX_MONTHS, so the period list opens on six months rather than three.
        if ((chartDuration = getAssetHomeActivity().getUserPreferences().getUiPreferences().getChartPeriod()) == TimePeriodsV2.THREE_MONTHS) {
            chartDuration = TimePeriodsV2.SIX_MONTHS;
        }
        // The initially selected option is matched by the period's short name, so it must equal
        // the short name used in getOptionsForAssetHomeChart.
        adapterChartPeriod = new AdapterBottomSheetOptions<>(TimePeriodsV2.getOptionsForAssetHomeChart(), new Option(chartDuration.getShortName(), "", true),
                onChartPeriodChange, AdapterBottomSheetOptions.BottomSheetViewType.OPTION_HORIZONTAL_NO_BORDER, getAssetHomeActivity());
        UiUtils.setUpHorizontalRecyclerView(adapterChartPeriod, binding.rvChartPeriod, getContext());

        adapterPerformanceComparison = new AdapterPerformanceValueComparison();
    }

    /**
     * Fills the header card with the class's total value in the portfolio's view currency, overall
     * change and today's change.
     */
    private void populateSummaryCard() {
        Money assetTotalValue = getAssetTotalValue();
        Money portfolioCurrencyValue = assetTotalValue.toCurrency(getPortfolio().getViewCurrency(), database);

        binding.tvAssetClass.setText(getAssetClass().getTitle().toUpperCase(Locale.ROOT));

        // The full-value preference shows the complete display string with no suffix; otherwise a
        // shortened value is shown with its suffix, and the suffix view is hidden when the suffix
        // is empty.
        if (SharedPreferencesUtils.getUserPreferences(getContext()).getUiPreferences().isShowCompleteNetWorth()) {
            binding.tvNetWorth.setText(portfolioCurrencyValue.getDisplayString());
            binding.tvNetWorthSuffix.setVisibility(View.GONE);
        } else {
            binding.tvNetWorth.setText(portfolioCurrencyValue.getHomePageDisplayValue());
            binding.tvNetWorthSuffix.setText(portfolioCurrencyValue.getHomePageSuffix());
            binding.tvNetWorthSuffix.setVisibility(StringUtils.isEmpty(portfolioCurrencyValue.getHomePageSuffix()) ? View.GONE : View.VISIBLE);
        }
        UiUtils.setChange(binding.tvChange, getChange(), false, getContext());
        UiUtils.setChangePercentage(binding.tvChangePercentage, getChangePercentage(), false, getContext());

        // Today's change from the asset DAO is converted into the same currency as the asset total
        // before it is shown.
        UiUtils.setChange(binding.tvTodayChange, getAssetDao().getTodayChange(getPortfolio(), database).getValueInCurrency(assetTotalValue.getCurrency(), database), getContext());
        UiUtils.setChangePercentage(binding.tvTodayChangePercentage, getTodayChangePercentage(), false, getContext());
    }

    /**
     * Returns this class's invested amount per day after cutOffDate, each converted into the view
     * currency at the rate of that day.
     */
    private List<Pair<Date, Double>> getInvestmentHistory(Portfolio portfolio, Date cutOffDate) {
        // When the portfolio's invalidation config is enabled for any entry, the history is
        // rebuilt before it is read, so the list below reflects the rebuilt rows.
        if (portfolio.getInvalidateInvestmentHistoryConfig().isEnabledForAny()) {
            database.getPotfolioDao().refreshInvestmentHistory(portfolio, database, getContext());
        }
        List<InvestmentHistory> investmentHistoryList = database.getInvestmentHistoryDao().listTenYears(portfolio.getId());
        // Reversed before filtering; getDateAlignedData advances whichever side has the earlier
        // date, so the series it pairs must run in ascending date order.
        if (!CommonUtils.isEmpty(investmentHistoryList)) {
            Collections.reverse(investmentHistoryList);
        }
        return investmentHistoryList.stream()
                .filter(investmentHistory -> DateTimeUtil.isDateAfter(investmentHistory.getDate(), cutOffDate))
                .map(investmentHistory -> new Pair<Date, Double>(investmentHistory.getDate(), AssetClassEnum.getInvestmentAmount(investmentHistory, getAssetClass())))
                // convert the amount to the portfolio's view currency
                .map(netWorthPair -> new Pair<Date, Double>(netWorthPair.first, new Money(portfolio.getPortfolioCurrency(), netWorthPair.second)
                        .getValueInCurrencyOnDate(portfolio.getViewCurrency(), netWorthPair.first, database)))
                .collect(Collectors.toList());
    }

    /**
     * Keeps only the dates found in both series, walking both sorted lists with one index each.
     * For example, first dates [1, 2, 4] and second dates [2, 3, 4] yield the points at 2 and 4
     * from each list, so both lines of a two-series chart share x positions.
     */
    private Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>> getDateAlignedData(Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>> dataPair) {
        // With no second series, as for single-line charts, the pair is returned unchanged so no
        // points are lost.
        if (CommonUtils.isEmpty(dataPair.second)) {
            return dataPair;
        }
        List<Pair<Date, Double>> returnFirst = new ArrayList<>();
        List<Pair<Date, Double>> returnSecond = new ArrayList<>();
        int i = 0, j = 0;
        while (i < dataPair.first.size() && j < dataPair.second.size()) {
            if (DateTimeUtil.isDateBefore(dataPair.first.get(i).first, dataPair.second.get(j).first)) {
                i++;
            } else if (DateTimeUtil.isDateAfter(dataPair.first.get(i).first, dataPair.second.get(j).first)) {
                j++;
            } else {
                returnFirst.add(dataPair.first.get(i));
                returnSecond.add(dataPair.second.get(j));
                i++;
                j++;
            }
        }
        return new Pair<>(returnFirst, returnSecond);
    }

    /**
     * Shows a loading view, builds the series for the chosen type in the background, then draws
     * them; portfolio and chartType are captured now, so a later type change starts its own task.
     */
    private void populateChart(ChartTypes chartType) {
        Portfolio portfolio = getPortfolio();
        if (portfolio == null) {
            return;
        }
        binding.chart.setVisibility(View.GONE);
        binding.llChartLoading.setVisibility(View.VISIBLE);
        binding.tvChartType.setText(chartType.getDisaplyName());
        new BackgroundTask<Integer, Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>>>(getContext(), null,
                notUsed -> {
                    // Loads the cached net-worth series if it is empty; every chart type after
                    // this point can use it.
                    populateNetWorthHistoryData(portfolio);
                    // Cut-off for investment and index points is chartDuration days before today;
                    // the net-worth series is not cut here, only by the preference cut-off in the
                    // result callback.
                    Date cutOffDate = DateTimeUtil.getDateBeforeDays(chartDuration.getNumDays());
                    if (chartType == ChartTypes.INVESTMENT) {
                        return new Pair<>(getInvestmentHistory(portfolio, cutOffDate), null);
                    } else if (chartType == ChartTypes.INVESTMENT_VS_NET_WORTH) {
                        return new Pair<>(netWorthHistoryData, getInvestmentHistory(portfolio, cutOffDate));
                    } else if (chartType == ChartTypes.NET_WORTH) {
                        return new Pair<>(netWorthHistoryData, null);
                    }
                    // Any type not matched above falls through to the index comparison, which sums
                    // each held asset's comparison series against the NIFTY 50 index on NSE.
                    IndicesV3 niftyFifty = database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50");
                    List<Pair<Date, Double>> portfolioIndex = new ArrayList<>();
                    List<AssetUnits> assetUnits = getAssetTransactionDao().listUnitsByAsset(portfolio.getId());
                    // add each asset's index comparison series into a running date-wise sum
                    for (AssetUnits asset : assetUnits) {
                        Asset mutualFundAsset = getAssetDao().get(asset.getIsin());
                        Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>> comparisonPairWithNifty = Performance.
                                getComparisonReturns(mutualFundAsset, getAssetTransactionDao().list(getPortfolio().getId(), mutualFundAsset.getIsin()), niftyFifty, portfolio.getPortfolioCurrency(), database);
                        // An asset with no comparison data adds nothing to the sum.
                        if (comparisonPairWithNifty == null) {
                            continue;
                        }
                        List<Pair<Date, Double>> newPortfolioIndices = new ArrayList<>();
                        // Carried values start at zero, so for the first asset the running sum is
                        // empty and the asset's series is copied as it stands.
                        Double returns1 = 0d, returns2 = 0d;
                        int i = 0;
                        int j = 0;
                        // Only the second list of the comparison pair is used; its first list is
                        // ignored.
                        while (i < portfolioIndex.size() && j < comparisonPairWithNifty.second.size()) {
                            if (DateTimeUtil.isDateBefore(portfolioIndex.get(i).first, comparisonPairWithNifty.second.get(j).first)) {
                                returns1 = portfolioIndex.get(i).second;
                                // Points on or before the cut-off still update the carried value
                                // but are not emitted.
                                if (DateTimeUtil.isDateAfter(portfolioIndex.get(i).first, cutOffDate))
                                    newPortfolioIndices.add(new Pair<Date, Double>(portfolioIndex.get(i).first, returns1 + returns2));
                                i++;
                                continue;
                            } else if (DateTimeUtil.isDateBefore(comparisonPairWithNifty.second.get(j).first, portfolioIndex.get(i).first)) {
                                returns2 = comparisonPairWithNifty.second.get(j).second;
                                if (DateTimeUtil.isDateAfter(comparisonPairWithNifty.second.get(j).first, cutOffDate))
                                    newPortfolioIndices.add(new Pair<Date, Double>(comparisonPairWithNifty.second.get(j).first, returns1 + returns2));
                            } else {
                                returns1 = portfolioIndex.get(i).second;
                                returns2 = comparisonPairWithNifty.second.get(j).second;
                                if (DateTimeUtil.isDateAfter(portfolioIndex.get(i).first, cutOffDate))
                                    newPortfolioIndices.add(new Pair<Date, Double>(portfolioIndex.get(i).first, returns1 + returns2));
                                i++;
                            }
                            j++;
                        }
                        // Drains what remains of the running sum once the asset's series ends,
                        // adding its last carried value.
                        while (i < portfolioIndex.size()) {
                            returns1 = portfolioIndex.get(i).second;
                            if (DateTimeUtil.isDateAfter(portfolioIndex.get(i).first, cutOffDate))
                                newPortfolioIndices.add(new Pair<Date, Double>(portfolioIndex.get(i).first, returns1 + returns2));
                            i++;
                        }
                        // Drains what remains of the asset's series, adding the running sum's last
                        // carried value.
                        while (j < comparisonPairWithNifty.second.size()) {
                            returns2 = comparisonPairWithNifty.second.get(j).second;
                            if (DateTimeUtil.isDateAfter(comparisonPairWithNifty.second.get(j).first, cutOffDate))
                                newPortfolioIndices.add(new Pair<Date, Double>(comparisonPairWithNifty.second.get(j).first, returns1 + returns2));
                            j++;
                        }
                        portfolioIndex = newPortfolioIndices;
                    }
                    // Net worth is the first line and the summed index the second; the result
                    // callback date-aligns them.
                    return new Pair<>(netWorthHistoryData, portfolioIndex);
                },
                result -> {
                    // The callback returns without drawing when binding is null by the time the
                    // task finishes.
                    if (binding == null) {
                        return null;
                    }
                    binding.llChartLoading.setVisibility(View.GONE);
                    binding.chart.setVisibility(View.VISIBLE);
                    // Both series are trimmed to the preference cut-off date first and then
                    // reduced to shared dates, so a two-line chart only plots days present in
                    // both.
                    Date cutoffDate = SharedPreferencesUtils.getUserPreferences(getContext()).getUiPreferences().getCutoffDateForChart();
                    result = getDateAlignedData(new Pair<>(DateTimeUtil.filterByCutoffDate(result.first, cutoffDate),
                            DateTimeUtil.filterByCutoffDate(result.second, cutoffDate)));
                    binding.chart.setData(portfolio.getViewCurrency(), result.first, result.second);
                    setLegends(chartType);
                    // This sets the legend row's visibility for every type, including the
                    // two-series types where setLegends has already shown it.
                    binding.llLegends.setVisibility((chartType != ChartTypes.INVESTMENT_VS_NET_WORTH && chartType != ChartTypes.NET_WORTH_VS_INDEX) ? View.GONE : View.VISIBLE);
                    return null;
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Draws one pie slice per holding as its share of the holdings' summed value; an empty list
     * hides the card.
     */
    public void populateExposureCard(List<AssetHoldings> assetHeld) {
        binding.cardExposure.getRoot().setVisibility(assetHeld.isEmpty() ? View.GONE : View.VISIBLE);
        if (assetHeld.isEmpty()) {
            return;
        }
        binding.setExposureTitle(exposureTitles.get(getAssetClass()));
        binding.setExposureDescription(exposureDescriptions.get(getAssetClass()));

        CurrencyEnum currency = getAssetTotalValue().getCurrency();
        // Each holding's value is converted into the asset total's currency before summing, so the
        // shares are comparable across currencies.
        Double totalValue = assetHeld.stream().mapToDouble(assetHoldings ->
                assetHoldings.getCurrentValue().getValueInCurrency(currency, database)).sum();

        // Share in percent: holdings worth 300 and 100 give 75 and 25.
        List<Pair<String, Double>> entries = assetHeld.stream().map(asset ->
                new Pair<String, Double>(asset.getName(), asset.getCurrentValue().getValueInCurrency(currency, database)
                        * 100 / totalValue)
        ).collect(Collectors.toList());

        binding.cardExposure.pc.setValueFormatter(pieEntry -> StringUtils.getPercentageFormattedString((double) pieEntry.getValue()));
        binding.cardExposure.pc.initialize((BaseActivity) getActivity(), entries, true);
        binding.cardExposure.pc.hideRecyclerView();

        binding.cardExposure.rv.setVisibility(View.VISIBLE);
        // Rows are built from the chart's own entries, and each amount is rebuilt from its
        // percentage: 75 percent of a 400 total gives back 300.
        List<AdapterPieChartEntry> adapterPieChartEntries = binding.cardExposure.pc.getChartEntries().stream()
                .map(pieEntry -> new AdapterPieChartEntry(null,
                        pieEntry.getLabel(), new Money(currency,
                        (totalValue * pieEntry.getValue()) / 100).getDisplayString(), (double) pieEntry.getValue()
                )).collect(Collectors.toList());
        AdapterPieChart adapter = new AdapterPieChart(adapterPieChartEntries,
                (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.cardExposure.rv, getContext());
    }

    /**
     * Splits holdings into six asset-type buckets and shows each bucket as a percentage of the
     * asset total; an empty list hides the card.
     */
    public void populateAssetAllocationCard(List<AssetHoldings> assetHeld) {
        binding.cardAssetAllocation.getRoot().setVisibility(assetHeld.isEmpty() ? View.GONE : View.VISIBLE);
        if (assetHeld.isEmpty()) {
            return;
        }
        Double equityValue = 0.0, debtValue = 0.0, hybridValue = 0.0, goldValue = 0.0, cryptoValue = 0.0, realEstateValue = 0.0;
        Double totalValue = getAssetTotalValue().getValue();
        for (AssetHoldings assetHolding : assetHeld) {
            Asset asset = getAssetDao().get(assetHolding.getIsin());
            // Each holding's portfolio-currency value is converted into the asset total's currency
            // to match totalValue.
            Double value = assetHolding.getPortfolioCurrencyCurrentValue().getValueInCurrency(getAssetTotalValue().getCurrency(), database);
            // A holding whose asset type is none of the six listed is added to no bucket.
            if (asset.getAssetType().equals(AssetType.EQUITY)) {
                equityValue += value;
            } else if (asset.getAssetType().equals(AssetType.DEBT)) {
                debtValue += value;
            } else if (asset.getAssetType().equals(AssetType.HYBRID)) {
                hybridValue += value;
            } else if (asset.getAssetType().equals(AssetType.GOLD)) {
                goldValue += value;
            } else if (asset.getAssetType().equals(AssetType.CRYPTO)) {
                cryptoValue += value;
            } else if (asset.getAssetType().equals(AssetType.REAL_ESTATE)) {
                realEstateValue += value;
            }
        }
        List<Pair<String, Double>> entries = new ArrayList<Pair<String, Double>>();
        // All six buckets get an entry even when they are zero.
        entries.add(new Pair<>(AssetType.EQUITY.getDisplayName(), equityValue * 100 / totalValue));
        entries.add(new Pair<>(AssetType.DEBT.getDisplayName(), debtValue * 100 / totalValue));
        entries.add(new Pair<>(AssetType.HYBRID.getDisplayName(), hybridValue * 100 / totalValue));
        entries.add(new Pair<>(AssetType.GOLD.getDisplayName(), goldValue * 100 / totalValue));
        entries.add(new Pair<>(AssetType.CRYPTO.getDisplayName(), cryptoValue * 100 / totalValue));
        entries.add(new Pair<>(AssetType.REAL_ESTATE.getDisplayName(), realEstateValue * 100 / totalValue));

        binding.cardAssetAllocation.pc.setValueFormatter(pieEntry -> StringUtils.getPercentageFormattedString((double) pieEntry.getValue()));
        binding.cardAssetAllocation.pc.initialize((BaseActivity) getActivity(), entries, false);
        binding.cardAssetAllocation.pc.hideRecyclerView();

        binding.cardAssetAllocation.rv.setVisibility(View.VISIBLE);
        List<AdapterPieChartEntry> adapterPieChartEntries = binding.cardAssetAllocation.pc.getChartEntries().stream()
                .map(pieEntry -> new AdapterPieChartEntry(AssetType.getAssetTypeFromTitle(pieEntry.getLabel()).getIcon(),
                        pieEntry.getLabel(), new Money(getAssetTotalValue().getCurrency(),
                        (totalValue * pieEntry.getValue()) / 100).getDisplayString(), (double) pieEntry.getValue()
                )).collect(Collectors.toList());
        AdapterPieChart adapter = new AdapterPieChart(adapterPieChartEntries,
                (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.cardAssetAllocation.rv, getContext());
    }

    /**
     * The card is shown with a loading view at once and filled after the background task; it is
     * hidden again when no breakdown can be built.
     */
    public void populateMarketCapitalizationCard(List<AssetHoldings> assetHeld) {
        binding.cardMarketCap.getRoot().setVisibility(View.VISIBLE);
        binding.cardMarketCap.pc.initializeWithLoadingView();

        new BackgroundTask<Integer, List<AdapterPieChartEntry>>(getActivity(), null,
                notUsed -> {
                    String configurationJson = SharedPreferencesUtils.
                            getStringV2(getContext(), SharedPreferencesConstants.STOCKS_CONFIG);

                    // With no stored stocks config, the task returns null and the callback hides
                    // the card.
                    if (StringUtils.isEmpty(configurationJson)) {
                        return null;
                    }

                    Gson gson = new GsonBuilder().create();
                    AssetConfig assetConfig = gson.fromJson(configurationJson, new TypeToken<AssetConfig>() {
                    }.getType());

                    // The first country config is a StocksCountryConfig, and its market
                    // cap data must be set.
                    if (assetConfig == null || CommonUtils.isEmpty(assetConfig.getCountriesConfig()) ||
                            assetConfig.getCountriesConfig().get(0).getMarketCap() == null) {
                        return null;
                    }

                    // Only the entry (first element) of each breakdown value is used; the per-key
                    // maps in the second element are not read here.
                    HashMap<String, Pair<AdapterPieChartEntry, HashMap<String, Double>>> marketCapBreakdown =
                            AnalysisUtil.getMarketCapExposure(getPortfolio(), assetHeld, assetConfig.getCountryConfigMap(), database, getContext());
                    List<AdapterPieChartEntry> adapterPieChartEntries = new ArrayList<>();
                    // The order of the rows follows the HashMap's key order.
                    for (String key : marketCapBreakdown.keySet()) {
                        adapterPieChartEntries.add(marketCapBreakdown.get(key).first);
                    }
                    return adapterPieChartEntries;
                }, result -> {
            if (binding == null) {
                return null;
            }
            if (CommonUtils.isEmpty(result)) {
                binding.cardMarketCap.getRoot().setVisibility(View.GONE);
                return null;
            }
            // Slices take their label and percentage from the same entries the list shows, so
            // chart and list agree.
            List<Pair<String, Double>> entries = result.stream().map(pieEntry -> new Pair<>(pieEntry.getTitle(), pieEntry.getPercentage()))
                    .collect(Collectors.toList());
            binding.cardMarketCap.pc.setValueFormatter(pieEntry -> StringUtils.getPercentageFormattedString((double) pieEntry.getValue()));
            binding.cardMarketCap.pc.initialize((BaseActivity) getActivity(), entries, false);
            binding.cardMarketCap.pc.hideRecyclerView();
            binding.cardMarketCap.rv.setVisibility(View.VISIBLE);
            AdapterPieChart adapter = new AdapterPieChart(result, false, 28, (BaseActivity) getActivity());
            UiUtils.setUpRecyclerView(adapter, binding.cardMarketCap.rv, getContext());
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Groups holdings by country, using each holding's portfolio-currency value, and shows each
     * country's share of their sum.
     */
    public void populateCountryExposureCard(List<AssetHoldings> assetHeld) {
        Map<String, Double> countryExposure = new HashMap<>();
        Double totalValue = 0.0;
        for (AssetHoldings assetHolding : assetHeld) {
            Asset asset = getAssetDao().get(assetHolding.getIsin());
            Double value = assetHolding.getPortfolioCurrencyCurrentValue().getValue();
            totalValue += value;
            // Each asset is cast to Stocks, so this runs only for stock holdings, as
            // populateContent arranges.
            String country = ((Stocks) asset).getCountry().getName();
            if (countryExposure.containsKey(country)) {
                countryExposure.put(country, countryExposure.get(country) + value);
            } else {
                countryExposure.put(country, value);
            }
        }
        // With fewer than two countries the method returns before the card is made visible, so a
        // single-country portfolio never shows it.
        if (countryExposure.size() < 2) return;
        List<Pair<String, Double>> entries = new ArrayList<>();
        List<AdapterPieChartEntry> pieEntries = new ArrayList<>();
        for (Map.Entry<String, Double> entry : countryExposure.entrySet()) {
            // Each country row uses its default currency's icon, found from the country name.
            pieEntries.add(new AdapterPieChartEntry(CountriesEnum.getCountryFromName(entry.getKey()).getDefaultCurrency().getIcon(),
                    entry.getKey(), new Money(getAssetTotalValue().getCurrency(), entry.getValue()).getDisplayString(), (entry.getValue() * 100) / totalValue));
            entries.add(new Pair<>(entry.getKey(), (entry.getValue() * 100) / totalValue));
        }
        binding.cardCountryExposure.pc.setValueFormatter(pieEntry -> StringUtils.getPercentageFormattedString((double) pieEntry.getValue()));
        binding.cardCountryExposure.pc.initialize((BaseActivity) getActivity(), entries, false);
        binding.cardCountryExposure.pc.hideRecyclerView();

        AdapterPieChart adapter = new AdapterPieChart(pieEntries, false,
                28, (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.cardCountryExposure.rv, getContext());
        binding.cardCountryExposure.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Groups NPS holdings by tier and shows each tier's share of the asset total; it is only
     * called for the NPS class, since each asset is cast to Nps.
     */
    private void populateNpsTierBreakdown(List<AssetHoldings> assetHeld) {
        Map<String, Double> returnMap = new HashMap<>();
        Double totalValue = getAssetTotalValue().getValue();
        for (AssetHoldings assetHolding : assetHeld) {
            Nps nps = (Nps) getAssetDao().get(assetHolding.getIsin());
            Double value = assetHolding.getPortfolioCurrencyCurrentValue().getValue();
            NpsTiers npsTiers = nps.getTier();
            if (returnMap.containsKey(npsTiers.getDisplayName())) {
                returnMap.put(npsTiers.getDisplayName(), returnMap.get(npsTiers.getDisplayName()) + value);
            } else {
                returnMap.put(npsTiers.getDisplayName(), value);
            }
        }
        // With only one tier present the card is left as it is and nothing is drawn.
        if (returnMap.size() < 2) return;
        List<Pair<String, Double>> entries = new ArrayList<>();
        List<AdapterPieChartEntry> pieEntries = new ArrayList<>();
        for (Map.Entry<String, Double> entry : returnMap.entrySet()) {
            entries.add(new Pair<>(entry.getKey(), (entry.getValue() * 100) / totalValue));
            // Every tier row uses the icon of India's default currency.
            pieEntries.add(new AdapterPieChartEntry(CountriesEnum.INDIA.getDefaultCurrency().getIcon(),
                    entry.getKey(), new Money(getAssetTotalValue().getCurrency(), entry.getValue()).getDisplayString(), (entry.getValue() * 100) / totalValue));
        }
        binding.cardNpsTierBreakdown.pc.setValueFormatter(pieEntry -> StringUtils.getPercentageFormattedString((double) pieEntry.getValue()));
        binding.cardNpsTierBreakdown.pc.initialize((BaseActivity) getActivity(), entries, false);
        binding.cardNpsTierBreakdown.pc.hideRecyclerView();

        AdapterPieChart adapter = new AdapterPieChart(pieEntries, false,
                28, (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.cardNpsTierBreakdown.rv, getContext());
        binding.cardNpsTierBreakdown.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Current chart type, read by onChartPeriodChange when it redraws; populateContent resets it
     * to NET_WORTH.
     */
    private ChartTypes chartType = ChartTypes.NET_WORTH;
    /**
     * NET_WORTH is always allowed; any other type needs a subscription, else the premium sheet
     * opens and false is returned with chartType left unchanged.
     */
    Function<Option, Boolean> onChartTypeChange = (option) -> {
        ChartTypes newChartType = ChartTypes.fromOption(option);
        if (newChartType == ChartTypes.NET_WORTH || SubscriptionUtils.isSubscriptionEnabled(getContext())) {
            chartType = newChartType;
            populateChart(newChartType);
            return true;
        }

        new PremiumBottomSheet("Asset Home", "Chart", getAssetHomeActivity()).show();
        return false;
    };

    /**
     * Period used for the chart cut-off; initializeUiElements and populateContent both overwrite
     * it before the first chart is drawn.
     */
    private TimePeriodsV2 chartDuration = SharedPreferencesUtils.getHomePageChartDuration(getContext());
    /**
     * Saves the chosen period in the user preferences and writes them to shared preferences before
     * redrawing, then redraws with the current chart type.
     */
    Function<Option, Boolean> onChartPeriodChange = (option) -> {
        getAssetHomeActivity().getUserPreferences().getUiPreferences().setChartPeriod(TimePeriodsV2.fromOption(option));
        SharedPreferencesUtils.writeUserPreferences(getAssetHomeActivity(), getAssetHomeActivity().getUserPreferences());
        this.chartDuration = TimePeriodsV2.fromOption(option);
        populateChart(chartType);
        return true;
    };

    /**
     * Refreshes every card; each call resets the chart to NET_WORTH with the stored home-page
     * period, while any cached net-worth series is kept.
     */
    public void populateContent() {
        AssetClassEnum assetClass = getAssetHomeActivity().getAssetClass();
        List<AssetHoldings> remoteAssetHoldings = database.getAssetHoldingsDao().
                listCurrentlyHeld(getPortfolio().getId(), getAssetHomeActivity().getAssetClass());

        populateSummaryCard();

        chartType = ChartTypes.NET_WORTH;
        chartDuration = SharedPreferencesUtils.getHomePageChartDuration(getContext());
        populateChart(chartType);

        populateExposureCard(remoteAssetHoldings);
        // Mutual funds, ETFs and NPS get allocation and market-cap cards; stocks get country and
        // market-cap cards; NPS also gets the tier card.
        if (assetClass == AssetClassEnum.MUTUAL_FUNDS || assetClass == AssetClassEnum.ETFS ||
                assetClass == AssetClassEnum.NPS) {
            populateAssetAllocationCard(remoteAssetHoldings);
            populateMarketCapitalizationCard(remoteAssetHoldings);
        }
        if (assetClass == AssetClassEnum.STOCKS) {
            populateCountryExposureCard(remoteAssetHoldings);
            populateMarketCapitalizationCard(remoteAssetHoldings);
        }
        if (assetClass == AssetClassEnum.NPS) {
            populateNpsTierBreakdown(remoteAssetHoldings);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dimensions are set up first, then the selectors, which the content step relies on.
        setUpUiDimensionsForScreen();
        initializeUiElements();

        populateContent();

        // The activity must contain a view with the fab id, which is hidden while the scroll view
        // scrolls.
        UiUtils.hideFabOnViewScroll(binding.nestedScrollView, (FloatingActionButton) getActivity().findViewById(R.id.fab));
    }

    /**
     * Cached net-worth series in view currency, filled on first chart load and reused by later
     * redraws.
     */
    private List<Pair<Date, Double>> netWorthHistoryData = null;

    private void populateNetWorthHistoryData(Portfolio portfolio) {
        // Once filled, the cache is returned as is; an empty result is looked up again on the next
        // chart.
        if (!CommonUtils.isEmpty(netWorthHistoryData)) {
            return;
        }
        List<NetWorthHistory> netWorthHistoryList = database.getNetWorthHistoryDao().listTenYears(portfolio.getId());
        if (!CommonUtils.isEmpty(netWorthHistoryList)) {
            Collections.reverse(netWorthHistoryList);
        }
        // Each day's amount is this class's net-worth share, converted into the view currency at
        // the rate of that day.
        netWorthHistoryData = netWorthHistoryList.stream()
                .map(netWorthHistory -> new Pair<Date, Double>(netWorthHistory.getDate(), AssetClassEnum.getNetWorthAmount(netWorthHistory, getAssetClass())))
                // convert the amount to the portfolio's view currency
                .map(netWorthPair -> new Pair<Date, Double>(netWorthPair.first, new Money(portfolio.getPortfolioCurrency(), netWorthPair.second)
                        .getValueInCurrencyOnDate(portfolio.getViewCurrency(), netWorthPair.first, database)))
                .collect(Collectors.toList());
    }

    /**
     * Only the two-series charts get legends: the first is always net worth, the second is
     * investment or the index.
     */
    private void setLegends(ChartTypes chartType) {
        if (chartType == ChartTypes.NET_WORTH || chartType == ChartTypes.INVESTMENT) {
            return;
        }
        binding.tvLegend1.setText("Net Worth");
        binding.tvLegend2.setText(chartType == ChartTypes.INVESTMENT_VS_NET_WORTH ? "Investment" : "Nifty 50");
        binding.llLegends.setVisibility(View.VISIBLE);
    }
}
