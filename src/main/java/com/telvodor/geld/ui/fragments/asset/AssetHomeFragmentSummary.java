/*
 * Builds the summary tab of an asset-class home screen: a totals card, a growth chart, and
 * pie-chart cards for holding, allocation, market-cap, country and NPS tier exposure.
 * onViewCreated wires the chart-type and duration selectors, then populateContent loads the
 * portfolio's current holdings and picks which cards to fill from the activity's asset class. The
 * chart and market-cap data are computed on a thread-pool executor and applied to the binding on
 * completion, skipping the update if the binding is null by then. The chart reads the shared
 * chartType and chartDuration fields, which the selection sheets change before calling
 * populateChart again.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.databinding.FragmentAssetHomeSummaryBinding;
import com.telvodor.geld.db.dao.AnalysisUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.portfolio.InvestmentHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.ChartTypes;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.lang.reflect.Type;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class AssetHomeFragmentSummary<A extends Asset> extends BaseAssetHomeFragment<A, FragmentAssetHomeSummaryBinding> {
	/**
	 * Starts as the net-worth chart and changes only through the chart-type selection sheet.
	 */
	private ChartTypes chartType = ChartTypes.NET_WORTH;
	/**
	 * initializeUiElements reads this preference again and overwrites it before populateContent
	 * draws the first chart.
	 */
	private TimePeriodsV2 chartDuration = SharedPreferencesUtils.getHomePageChartDuration(getContext());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// The view is not attached to the container here; the binding is kept in the field that
		// the background callbacks null-check.
		binding = FragmentAssetHomeSummaryBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	private void initializeUiElements() {
		// The sheet is built once with the current chart type as its selection and reused on every
		// tap of the chart-type row.
		SelectionBottomSheet<ChartTypes> chartTypeBottomSheet = new SelectionBottomSheet<>("Chart Type", "Select the data to be displayed on the chart.",
				ChartTypes.getChartTypesForHomePage(), this.chartType, chartType -> {
			// The two investment-based chart types need an active subscription; without one the
			// premium sheet is shown and chartType, the title and the chart stay unchanged.
			if((chartType == ChartTypes.INVESTMENT || chartType == ChartTypes.INVESTMENT_VS_NET_WORTH) && !SubscriptionUtils.isSubscriptionEnabled(getContext())) {
				new PremiumBottomSheet("Asset Home", "Chart", getAssetHomeActivity()).show();
			} else {
				this.chartType = chartType;
				binding.cvAssetGraph.tvGraphTitle.setText(this.chartType.toString());
				populateChart();
			}
			return null;
		}, getAssetHomeActivity());
		binding.cvAssetGraph.llChartType.setOnClickListener(v -> chartTypeBottomSheet.show());

		chartDuration = SharedPreferencesUtils.getHomePageChartDuration(getContext());
		binding.cvAssetGraph.tvDurationTitle.setText(chartDuration.getShortName());
		// Unlike chart type, any listed duration can be picked; the handler updates the field and
		// label and then redraws the chart.
		SelectionBottomSheet<TimePeriodsV2> chartDurationBottomSheet = new SelectionBottomSheet<>("Chart Duration", "Select the duration for the chart.",
				TimePeriodsV2.getTimePeriodsForHomePageChart(), this.chartDuration, chartDuration -> {
			this.chartDuration = chartDuration;
			binding.cvAssetGraph.tvDurationTitle.setText(chartDuration.getShortName());
			populateChart();
			return null;
		}, getAssetHomeActivity());
		binding.cvAssetGraph.llChartDuration.setOnClickListener(v -> chartDurationBottomSheet.show());
	}

	private void populateSummaryCard() {
		// Change is total value minus invested cost, e.g. value 1200 and cost 1000 show 200; the
		// cost is requested in the total's currency so the subtraction compares like units.
		Money assetTotalValue = getAssetTotalValue();
		Money portfolioAssetClassInvestment = getAssetTransactionDao().getCost(getPortfolio().getId(), null, getAssetTotalValue().getCurrency(), database);
		binding.cvSummary.tvTotal.setText(assetTotalValue.getDisplayString());
		binding.cvSummary.tvInvestment.setText(portfolioAssetClassInvestment.getDisplayString());
		UiUtils.setChange(binding.cvSummary.tvChange, assetTotalValue.getValue() - portfolioAssetClassInvestment.getValue(), getContext());
		UiUtils.setChangePercentage(binding.cvSummary.tvChangePercentage, getChangePercentage(), false, getContext());

		// Today's change is converted into the total value's currency before display; the
		// percentage comes from the separate getTodayChangePercentage.
		UiUtils.setChange(binding.cvSummary.tvDayChange, getAssetDao().getTodayChange(getPortfolio(), database)
				.getValueInCurrency(assetTotalValue.getCurrency(), database), getContext());
		UiUtils.setChangePercentage(binding.cvSummary.tvDayChangePercentage, getTodayChangePercentage(), false, getContext());
	}

	private List<Pair<Date, Double>> getInvestmentHistory(Portfolio portfolio, Date startDate) {
		// When the portfolio's invalidation config is enabled, the stored investment history is
		// rebuilt before being read.
		if (portfolio.getInvalidateInvestmentHistoryConfig().isEnabledForAny()) {
			database.getPotfolioDao().refreshInvestmentHistory(portfolio, database, getContext());
		}

		List<InvestmentHistory> investmentHistoryList = database.getInvestmentHistoryDao().listTenYears(portfolio.getId());
		if (!CommonUtils.isEmpty(investmentHistoryList)) {
			// Reversed in place; getDateAlignedData walks both series in step, so this list and
			// the net-worth list must be reversed the same way.
			Collections.reverse(investmentHistoryList);
		}

		// Keeps rows that isDateAfter places after startDate, takes this asset class's share of
		// each row, then converts it from portfolio currency to view currency at that row's own
		// date.
		return investmentHistoryList.stream()
				.filter(investmentHistory -> DateTimeUtil.isDateAfter(investmentHistory.getDate(), startDate))
				.map(investmentHistory -> new Pair<>(investmentHistory.getDate(), AssetClassEnum.getInvestmentAmount(investmentHistory, getAssetClass())))
				.map(pair -> new Pair<>(pair.first, new Money(portfolio.getPortfolioCurrency(), pair.second).getValueInCurrencyOnDate(portfolio.getViewCurrency(), pair.first, database)))
				.collect(Collectors.toList());
	}

	private List<Pair<Date, Double>> getNetWorthHistory(Portfolio portfolio, Date startDate) {
		// Same pipeline as getInvestmentHistory but over net-worth rows, with no refresh step.
		List<NetWorthHistory> netWorthHistories = database.getNetWorthHistoryDao().listTenYears(portfolio.getId());
		if (!CommonUtils.isEmpty(netWorthHistories)) {
			Collections.reverse(netWorthHistories);
		}

		return netWorthHistories.stream()
				.filter(nwh -> DateTimeUtil.isDateAfter(nwh.getDate(), startDate))
				.map(nwh -> new Pair<>(nwh.getDate(), AssetClassEnum.getNetWorthAmount(nwh, getAssetClass())))
				.map(pair -> new Pair<>(pair.first, new Money(portfolio.getPortfolioCurrency(), pair.second).getValueInCurrencyOnDate(portfolio.getViewCurrency(), pair.first, database)))
				.collect(Collectors.toList());
	}

	/**
	 * Two-pointer merge that keeps only dates present in both series, advancing whichever side has
	 * the earlier date; both lists must share the same ascending order. Example: dates [1,2,4] and
	 * [2,3,4] give [2,4] on both sides. A null or empty second series returns the input untouched,
	 * which covers single-series charts.
	 */
	private Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>> getDateAlignedData(Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>> originalData) {
		if(CommonUtils.isEmpty(originalData.second)) {
			return originalData;
		}

		List<Pair<Date, Double>> data1 = new ArrayList<>();
		List<Pair<Date, Double>> data2 = new ArrayList<>();
		int i = 0, j = 0;
		while(i < originalData.first.size() && j < originalData.second.size()) {
			if(DateTimeUtil.isDateBefore(originalData.first.get(i).first, originalData.second.get(j).first)) {
				i++;
			} else if(DateTimeUtil.isDateAfter(originalData.first.get(i).first, originalData.second.get(j).first)) {
				j++;
			} else {
				data1.add(originalData.first.get(i));
				data2.add(originalData.second.get(j));
				i++; j++;
			}
		}
		return new Pair<>(data1, data2);
	}

	private void populateChart() {
		Portfolio portfolio = getPortfolio();
		// Without a portfolio there is nothing to chart and no task is started.
		if(portfolio == null) return;

		// chartType and chartDuration are read when the background step runs, not when
		// populateChart is called.
		new BackgroundTask<Void, Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>>>(getContext(),
				null, aVoid -> {
			// The window runs from chartDuration.getNumDays() days before today up to now.
			Date startDate = DateTimeUtil.getDateBeforeDays(chartDuration.getNumDays());
			if(chartType == ChartTypes.INVESTMENT) {
				// For the investment-only chart, first holds investment history, so the list named
				// for net worth below carries the investment series in that case.
				return new Pair<>(getInvestmentHistory(portfolio, startDate), null);
			} else if(chartType == ChartTypes.INVESTMENT_VS_NET_WORTH) {
				// Only this case fills second; the investment series is plotted against net worth.
				return new Pair<>(getNetWorthHistory(portfolio, startDate), getInvestmentHistory(portfolio, startDate));
			} else {
				return new Pair<>(getNetWorthHistory(portfolio, startDate), null);
			}
		} , result -> {
			// The view may have been destroyed before the task finished
			if(binding == null) return null;
			// After alignment, index i in first and second refers to the same date, which the
			// paired get(i) calls below depend on.
			result = getDateAlignedData(result);
			List<Pair<Date, Double>> nonEmptyNetWorthHistories = new ArrayList<>();
			List<Pair<Date, Double>> nonEmptyInvestmentHistories = new ArrayList<>();
			// Drops leading points where every series is zero; once a non-zero value appears,
			// every later point is kept, zeros included. Example: values [0,0,5,0,3] become
			// [5,0,3].
			boolean startOccurred = false;
			for (int i = 0; i < result.first.size(); i++) {
				if (Math.abs(result.first.get(i).second) > 0.0 ||
						!CommonUtils.isEmpty(result.second) && Math.abs(result.second.get(i).second) > 0.0)
					startOccurred = true;

				if(startOccurred) {
					nonEmptyNetWorthHistories.add(result.first.get(i));
					if(!CommonUtils.isEmpty(result.second)) {
						nonEmptyInvestmentHistories.add(result.second.get(i));
					}
				}
			}
			// The second list stays empty for single-series charts.
			List<List<Pair<Date, Double>>> dataToPlot = Arrays.asList(nonEmptyNetWorthHistories, nonEmptyInvestmentHistories);
			ChartingUtils.setDateValuePairs(dataToPlot, true, binding.cvAssetGraph.chartGrowth);
			ChartingUtils.setBasicFeaturesOnChart(binding.cvAssetGraph.chartGrowth);
			// Forces the chart to redraw with the new data.
			binding.cvAssetGraph.chartGrowth.invalidate();
			return null;
		}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public void populateExposureCard(List<AssetHoldings> currentHoldings) {
		// The card is hidden when nothing is held, which also avoids dividing by a zero total
		// below.
		binding.cvExposure.setVisibility((currentHoldings.isEmpty()) ? View.GONE : View.VISIBLE);
		if(currentHoldings.isEmpty()) return;

		CurrencyEnum commonCurrency = getAssetTotalValue().getCurrency();
		// Every holding is converted to the total value's currency so the shares add up in one
		// unit.
		Double totalAssetValue = currentHoldings.stream()
				.mapToDouble(holding -> holding.getCurrentValue().getValueInCurrency(commonCurrency, database))
				.sum();

		// Each slice is a holding's share of the summed value, e.g. 300 and 700 give 30% and 70%.
		List<Pair<String, Double>> exposure = currentHoldings.stream()
				.map(holding -> new Pair<>(holding.getName(), holding.getCurrentValue().getValueInCurrency(commonCurrency, database) * 100 / totalAssetValue))
				.collect(Collectors.toList());

		binding.pcExposure.setValueFormatter(entry -> StringUtils.getPercentageFormattedString((double) entry.getValue()));
		binding.pcExposure.initialize((BaseActivity) getActivity(), exposure, true);
	}

	public void populateAssetAllocationCard(List<AssetHoldings> currentHoldings) {
		binding.cvAllocation.setVisibility(View.VISIBLE);

		// Five fixed buckets; holdings whose asset type is none of these add to no bucket.
		Double equityAmount = 0d;
		Double debtAmount = 0d;
		Double hybridAmount = 0d;
		Double goldAmount = 0d;
		Double realEstateAmount = 0d;

		// The denominator is the asset total, not the bucket sum, so uncounted types make the
		// slices sum to under 100%. Example: equity 600, debt 300, other 100 of 1000 give 60%, 30%
		// and zeros.
		Double totalAmount = getAssetTotalValue().getValue();
		for(AssetHoldings holdings : currentHoldings) {
			// Each holding's asset is looked up by ISIN and cast to the fragment's asset type.
			A asset = (A) getAssetDao().get(holdings.getIsin());
			Double amount = holdings.getPortfolioCurrencyCurrentValue().getValueInCurrency(getAssetTotalValue().getCurrency(), database);
			if (asset.getAssetType().equals(AssetType.EQUITY)) {
				equityAmount += amount;
			} else if(asset.getAssetType().equals(AssetType.DEBT)) {
				debtAmount += amount;
			} else if(asset.getAssetType().equals(AssetType.HYBRID)) {
				hybridAmount += amount;
			} else if(asset.getAssetType().equals(AssetType.GOLD)) {
				goldAmount += amount;
			} else if(asset.getAssetType().equals(AssetType.REAL_ESTATE)) {
				realEstateAmount += amount;
			}
		}

		List<Pair<String, Double>> assetAllocation = new ArrayList<>();
		// All five slices are added even when zero.
		assetAllocation.add(new Pair<>("Equity", equityAmount * 100 / totalAmount));
		assetAllocation.add(new Pair<>("Debt", debtAmount * 100 / totalAmount));
		assetAllocation.add(new Pair<>("Hybrid", hybridAmount * 100 / totalAmount));
		assetAllocation.add(new Pair<>("Gold", goldAmount * 100 / totalAmount));
		assetAllocation.add(new Pair<>("Real Estate", realEstateAmount * 100 / totalAmount));

		binding.pcAllocation.setValueFormatter(entry -> StringUtils.getPercentageFormattedString((double) entry.getValue()));
		binding.pcAllocation.initialize((BaseActivity) getActivity(), assetAllocation, false);
	}

	public void populateMarketCapitalizationCard(List<AssetHoldings> currentHoldings) {
		binding.cvMarketCap.setVisibility(View.VISIBLE);
		// A loading state shows until the background result arrives.
		binding.pcMarketCap.initializeWithLoadingView();
		new BackgroundTask<Void, List<Pair<String, Double>>>(getActivity(),
				null, aVoid -> {
			// Fetch the stocks config JSON from shared preferences
			String jsonAssetConfig = SharedPreferencesUtils.getStringV2(getContext(), SharedPreferencesConstants.STOCKS_CONFIG);
			// Without a stored stocks config no result is produced, and the callback hides the
			// card.
			if(StringUtils.isEmpty(jsonAssetConfig)) return null;

			// Parse the JSON into an AssetConfig
			Gson gson = new GsonBuilder().create();
			// The TypeToken subclass captures AssetConfig as the target type for Gson.
			Type remoteStocksParseType = new TypeToken<AssetConfig>() {
			}.getType();
			AssetConfig assetConfig = gson.fromJson(jsonAssetConfig, remoteStocksParseType);
			// A config with no countries, or whose first country has no market-cap data, also
			// yields no result.
			if(assetConfig == null || CommonUtils.isEmpty(assetConfig.getCountriesConfig())
					|| assetConfig.getCountriesConfig().get(0).getMarketCap() == null) return null;
			HashMap<String, Pair<AdapterPieChart.AdapterPieChartEntry, HashMap<String, Double>>> exposure = AnalysisUtil.getMarketCapExposure(getPortfolio(), currentHoldings, assetConfig.getCountryConfigMap(), database, getContext());
			// One slice per exposure key, using the percentage already computed by AnalysisUtil;
			// slice order follows HashMap iteration.
			return exposure.entrySet().stream().map(entry -> new Pair<String, Double>(entry.getKey(), entry.getValue().first.getPercentage())).collect(Collectors.toList());
		} , result -> {
			// The view may have been destroyed before the task finished
			if(binding == null) return null;

			// A null or empty result hides the card rather than leaving the loading view.
			if(CommonUtils.isEmpty(result)) {
				binding.cvMarketCap.setVisibility(View.GONE);
				return null;
			}
			binding.pcMarketCap.setValueFormatter(entry -> StringUtils.getPercentageFormattedString((double) entry.getValue()));
			binding.pcMarketCap.initialize((BaseActivity) getActivity(), result, false);
			return null;
		}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/*
		Plot the concentration in each country
	 */
	public void populateCountryExposureCard(List<AssetHoldings> currentHoldings) {
		// Holdings are summed by country name; every asset here must be Stocks or the cast fails.
		Map<String, Double> countryExposureAmount = new HashMap<>();
		Double totalAmount = 0d;
		for(AssetHoldings holdings : currentHoldings) {
			Stocks asset = (Stocks) getAssetDao().get(holdings.getIsin());
			// Values are used in portfolio currency without conversion, and the total is summed
			// from the same values, so the slices add to 100%. Example: 800 in one country and 200
			// in another give 80% and 20%.
			Double amount = holdings.getPortfolioCurrencyCurrentValue().getValue();
			totalAmount += amount;
			String countryCode = asset.getCountry().getName();
			if(countryExposureAmount.containsKey(countryCode)) {
				countryExposureAmount.put(countryCode, countryExposureAmount.get(countryCode) + amount);
			} else {
				countryExposureAmount.put(countryCode, amount);
			}
		}

		// No point in showing country exposure for a single country
		if(countryExposureAmount.size() < 2) {
			return;
		}

		List<Pair<String, Double>> countryExposure = new ArrayList<>();
		for(Map.Entry<String, Double> entry: countryExposureAmount.entrySet()) {
			countryExposure.add(new Pair<>(entry.getKey(), entry.getValue() * 100 / totalAmount));
		}

		binding.pcCountry.setValueFormatter(entry -> StringUtils.getPercentageFormattedString((double) entry.getValue()));
		binding.pcCountry.initialize((BaseActivity) getActivity(), countryExposure, false);
		// The card is made visible only after the chart is filled, and only when two or more
		// countries exist.
		binding.cvCountryExposure.setVisibility(View.VISIBLE);
	}

	private void populateNpsTierBreakdown(List<AssetHoldings> currentHoldings) {
		// Holdings are summed by tier display name; every asset must be Nps for the cast to
		// succeed.
		Map<String, Double> tierExposureAmount = new HashMap<>();
		// Unlike the country card, the denominator is the asset total rather than the summed
		// holdings.
		Double totalAmount = getAssetTotalValue().getValue();
		for(AssetHoldings holdings : currentHoldings) {
			Nps asset = (Nps) getAssetDao().get(holdings.getIsin());
			Double amount = holdings.getPortfolioCurrencyCurrentValue().getValueInCurrency(getAssetTotalValue().getCurrency(), database);
			NpsTiers tier = asset.getTier();
			if(tierExposureAmount.containsKey(tier.getDisplayName())) {
				tierExposureAmount.put(tier.getDisplayName(), tierExposureAmount.get(tier.getDisplayName()) + amount);
			} else {
				tierExposureAmount.put(tier.getDisplayName(), amount);
			}
		}

		// No point in showing tier exposure for a single tier
		if(tierExposureAmount.size() < 2) {
			return;
		}

		List<Pair<String, Double>> tierExposure = new ArrayList<>();
		for(Map.Entry<String, Double> entry: tierExposureAmount.entrySet()) {
			tierExposure.add(new Pair<>(entry.getKey(), entry.getValue() * 100 / totalAmount));
		}

		binding.pcNpsTierBreakdown.setValueFormatter(entry -> StringUtils.getPercentageFormattedString((double) entry.getValue()));
		binding.pcNpsTierBreakdown.initialize((BaseActivity) getActivity(), tierExposure, false);
		// Shown only when holdings span at least two tiers.
		binding.cvNpsTierBreakdown.setVisibility(View.VISIBLE);
	}

	public void populateContent() {
		AssetClassEnum assetClass = getAssetHomeActivity().getAssetClass();
		// Holdings are listed for the activity's asset class, while the history methods use the
		// abstract getAssetClass.
		List<AssetHoldings> currentHoldings = database.getAssetHoldingsDao().listCurrentlyHeld(getPortfolio().getId(), getAssetHomeActivity().getAssetClass());

		// The summary card fills synchronously; populateChart and the market-cap card return
		// immediately and finish on background threads.
		populateSummaryCard();
		populateChart();
		populateExposureCard(currentHoldings);
		// NPS gets allocation, market cap and, further down, the tier breakdown; stocks get
		// country exposure and market cap; every class gets the exposure card.
		if (assetClass == AssetClassEnum.MUTUAL_FUNDS || assetClass == AssetClassEnum.ETFS || assetClass == AssetClassEnum.NPS) {
			populateAssetAllocationCard(currentHoldings);
			populateMarketCapitalizationCard(currentHoldings);
		}
		if (assetClass == AssetClassEnum.STOCKS) {
			populateCountryExposureCard(currentHoldings);
			populateMarketCapitalizationCard(currentHoldings);
		}
		if (assetClass == AssetClassEnum.NPS) {
			populateNpsTierBreakdown(currentHoldings);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initializeUiElements must run before populateContent so chartDuration holds the saved
		// preference when the first chart is requested.
		setUpUiDimensionsForScreen();
		initializeUiElements();
		populateContent();
		// The activity's floating-button container hides while this tab's scroll view scrolls.
		UiUtils.hideFabOnViewScroll(binding.nestedScrollView,
				(LinearLayout) getActivity().findViewById(R.id.ll_fab));
	}

	/**
	 * Selects which per-class amount is taken from each investment and net-worth history row.
	 */
	protected abstract AssetClassEnum getAssetClass();
}
