/*
 * Shows a portfolio analysis screen made of four pie-chart cards: asset allocation, company
 * exposure, market-cap exposure and sector exposure. Each card's data comes from AnalysisUtil
 * queries against the shared database for the current portfolio. The asset allocation card is
 * filled synchronously. The other three compute their data in a BackgroundTask and then fill the
 * chart and list in a second callback. Dropdown callbacks rebuild a card when the user picks
 * another option. onViewCreated sets up the cards in a fixed order after the binding exists.
 * Callbacks that finish after the view is destroyed see a null binding and return early.
 */
package com.telvodor.geld.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.FragmentAnalysisPortfolioBinding;
import com.telvodor.geld.db.dao.AnalysisUtil;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.analysis.AnalysisEquityExposureCompanies;
import com.telvodor.geld.ui.activities.analysis.AnalysisEquityExposureSectors;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class AnalysisPortfolio extends BaseFragmentV2<FragmentAnalysisPortfolioBinding> {

  private static final String EXPOSURE_PORTFOLIO = "Portfolio";
  private static final String EXPOSURE_EQUITY_PORTFOLIO = "Equity Portfolio";

  /**
   * Rebuilds the asset allocation card for the chosen option on the calling thread, with no
   * background task, and reports true back to the dropdown.
   */
  private @NonNull
  Function<Option, Boolean> onAssetAllocationSelect = (selectedOption) -> {
    List<AdapterPieChart.AdapterPieChartEntry> assetAllocation = AnalysisUtil.getAssetAllocation(selectedOption, getPortfolio(),
        database);

    // Each pie value is already a percentage, so the formatter only turns it into a percentage
    // string.
    binding.assetAllocationCard.pcExposure.setValueFormatter(value -> StringUtils.getPercentageFormattedString((double) value.getValue()));
    binding.assetAllocationCard.pcExposure.initialize(((BaseActivity) getActivity()),
        assetAllocation
            .stream()
            .map(pieEntry -> new Pair<>(pieEntry.getTitle(), pieEntry.getPercentage()))
            .collect(Collectors.toList()), false);

    // The chart's own list is hidden and the card's rvExposure is shown instead, filled by an
    // AdapterPieChart built from the same entries as the chart.
    binding.assetAllocationCard.pcExposure.hideRecyclerView();
    binding.assetAllocationCard.rvExposure.setVisibility(View.VISIBLE);
    UiUtils.setUpRecyclerView(new AdapterPieChart(assetAllocation, ((BaseActivity) getActivity())),
        binding.assetAllocationCard.rvExposure, getContext());
    return true;
  };

  /**
   * Shows a loading chart, then loads company exposure off the main thread; the boolean passed on
   * is true only when the chosen option is the very object at index 1 of COMPANY_EXPOSURE_OPTIONS,
   * because == compares references.
   */
  private @NonNull
  Function<Option, Boolean> onCompanyExposureSelect = option -> {
    binding.equityExposureCard.pcExposure.initializeWithLoadingView();
    BackgroundTask<Void, List<AdapterPieChart.AdapterPieChartEntry>> backgroundTask = new BackgroundTask<>(getActivity(),
        null, v -> {
      return AnalysisUtil.getTotalEquityExposure(database,
          getPortfolio(),
          option == AnalysisUtil.COMPANY_EXPOSURE_OPTIONS.get(1)
      );
    },
        entriesToDisplay -> {
          // The binding is nulled in onDestroyView, so a task that finishes after the view is gone
          // must not touch any views.
          if (binding == null) {
            return null;
          }
          // With no exposure entries the whole card is hidden rather than showing an empty chart.
          if (CommonUtils.isEmpty(entriesToDisplay)) {
            binding.equityExposureCard.getRoot().setVisibility(View.GONE);
            return null;
          }
          List<Pair<String, Double>> entries = entriesToDisplay
              .stream()
              .map(pieEntry -> new Pair<>(pieEntry.getTitle(), pieEntry.getPercentage()))
              .collect(Collectors.toList());
          binding.equityExposureCard.pcExposure.setValueFormatter((value) -> StringUtils.getPercentageFormattedString((double) value.getValue()));
          binding.equityExposureCard.pcExposure.setChartEntries(entries, true, (BaseActivity) getActivity());
          // The click listener captures the chosen option, so the details screen gets the same
          // index-1 flag that was used to compute these entries.
          binding.equityExposureCard.tvViewAll.setOnClickListener(v -> {
            AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_EXPOSURE_COMPANIES);
            Intent intent = new Intent(getContext(), AnalysisEquityExposureCompanies.class);
            intent.putExtra(BundleConstants.BOOLEAN_VALUE,
                option == AnalysisUtil.COMPANY_EXPOSURE_OPTIONS.get(1)
            );
            startActivity(intent);
          });
          binding.equityExposureCard.pcExposure.hideRecyclerView();
          binding.equityExposureCard.rvExposure.setVisibility(View.VISIBLE);
          UiUtils.setUpRecyclerView(
              new AdapterPieChart(entriesToDisplay, true, (BaseActivity) getActivity()),
              binding.equityExposureCard.rvExposure, getContext());
          return null;
        });

    // Runs on AsyncTask's thread pool executor, so this card's task can run alongside the sector
    // and market-cap tasks.
    backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    return true;
  };

  /**
   * Same flow as the company card, but the task also keeps each sector's constituent map so that
   * the details screen can be opened without querying again.
   */
  private @NonNull
  Function<Option, Boolean> onSectorExposureSelect = (selectedOption) -> {
    binding.equitySectorsExposureCard.pcExposure.initializeWithLoadingView();
    BackgroundTask<Void, Pair<List<AdapterPieChart.AdapterPieChartEntry>, HashMap<String, HashMap<String, Double>>>> backgroundTask = new BackgroundTask<>(getActivity(),
        null,
        (v) -> {
          HashMap<String, Pair<AdapterPieChart.AdapterPieChartEntry, HashMap<String, Double>>> stringPairHashMap = AnalysisUtil.getEquityExposureBySector(
              getPortfolio(),
              selectedOption == AnalysisUtil.SECTOR_EXPOSURE_OPTIONS.get(1),
              database
          );

          // The two loops walk the same unchanged HashMap, so they see the same keys; the chart
          // order is the map's iteration order, not a sorted order.
          List<AdapterPieChart.AdapterPieChartEntry> adapterPieChartEntries = new ArrayList<>();
          for (String sector : stringPairHashMap.keySet()) {
            adapterPieChartEntries.add(stringPairHashMap.get(sector).first);
          }

          HashMap<String, HashMap<String, Double>> sectorConstituentsMap = new HashMap<>();
          for (String sector : stringPairHashMap.keySet()) {
            sectorConstituentsMap.put(sector, stringPairHashMap.get(sector).second);
          }

          return new Pair<>(adapterPieChartEntries, sectorConstituentsMap);
        },
        (result) -> {
          if (binding == null) {
            return null;
          }

          // The entry list from the task is not checked for null here; an empty list hides the
          // card.
          if (CommonUtils.isEmpty(result.first)) {
            binding.equitySectorsExposureCard.getRoot().setVisibility(View.GONE);
            return null;
          }

          List<Pair<String, Double>> entries = result.first
              .stream()
              .map(pieEntry -> new Pair<>(pieEntry.getTitle(), pieEntry.getPercentage()))
              .collect(Collectors.toList());
          binding.equitySectorsExposureCard.pcExposure.setValueFormatter((value) -> StringUtils.getPercentageFormattedString((double) value.getValue()));
          binding.equitySectorsExposureCard.pcExposure.setChartEntries(entries, true, (BaseActivity) getActivity());

          binding.equitySectorsExposureCard.pcExposure.hideRecyclerView();
          binding.equitySectorsExposureCard.rvExposure.setVisibility(View.VISIBLE);
          UiUtils.setUpRecyclerView(
              new AdapterPieChart(result.first, true, 28, (BaseActivity) getActivity()),
              binding.equitySectorsExposureCard.rvExposure, getContext());

          binding.equitySectorsExposureCard.tvViewAll.setOnClickListener(v -> {
            AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_EXPOSURE_SECTORS);
            Intent intent = new Intent(getContext(), AnalysisEquityExposureSectors.class);
            intent.putExtra(BundleConstants.CURRENT_ACTIVITY, "Equity Exposure (Sectors)");
            // Passes the sector-to-constituent map built in the background task as the intent
            // extra, keyed by sector name.
            intent.putExtra(BundleConstants.SECTOR_EXPOSURE_MAP, result.second);
            startActivity(intent);
          });
          return null;
        });

    backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    return true;
  };

  public AnalysisPortfolio() {
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentAnalysisPortfolioBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * Sets the card's text first, then shows the loading chart before the background task replaces
   * it or hides the card.
   */
  private void setUpMarketCapExposureCard() {
    binding.marketCapExposureCard.title.setText("Equity Exposure (Market Cap)");
    binding.marketCapExposureCard.description.setText(
        "This represents your exposure to a stocks by market capitalization across your equity portfolio, including direct stock holdings and via mutual funds.");
    binding.marketCapExposureCard.pcExposure.initializeWithLoadingView();
    BackgroundTask<Void, Pair<List<AdapterPieChart.AdapterPieChartEntry>, HashMap<String, HashMap<String, Double>>>> backgroundTask = new BackgroundTask<>(getActivity(),
        null,
        v -> {
          Gson gson = new GsonBuilder().create();
          Context context = getContext();
          // Without a context the preferences can't be read, so the task returns null and the
          // result callback hides the card.
          if (context == null) return null;

          String string = SharedPreferencesUtils.getString(context,
              SharedPreferencesConstants.STOCKS_CONFIG);
          // Stock config is stored as JSON under STOCKS_CONFIG and parsed with Gson into an
          // AssetConfig.
          AssetConfig config = gson.fromJson(string, new TypeToken<AssetConfig>() {
          }.getType());


          // Only the first country config's market cap is checked; if it is null, the task returns
          // null and the card is hidden.
          if (config == null || CommonUtils.isEmpty(config.getCountriesConfig())) return null;
          if (config.getCountriesConfig().get(0).getMarketCap() == null) return null;

          // Uses the holdings currently held in this portfolio and the per-country config map to
          // group equity exposure into market-cap buckets.
          HashMap<String, Pair<AdapterPieChart.AdapterPieChartEntry, HashMap<String, Double>>> stringPairHashMap = AnalysisUtil.getMarketCapExposure(
              getPortfolio(),
              database.getAssetHoldingsDao().listCurrentlyHeld(getPortfolio().getId()),
              config.getCountryConfigMap(),
              database,
              context
          );

          List<AdapterPieChart.AdapterPieChartEntry> adapterPieChartEntries = new ArrayList<>();
          for (String sector : stringPairHashMap.keySet()) {
            adapterPieChartEntries.add(stringPairHashMap.get(sector).first);
          }

          HashMap<String, HashMap<String, Double>> stringHashMapHashMap = new HashMap<>();
          for (String sector : stringPairHashMap.keySet()) {
            stringHashMapHashMap.put(sector, stringPairHashMap.get(sector).second);
          }

          return new Pair<>(adapterPieChartEntries, stringHashMapHashMap);
        },
        result -> {
          if (binding == null) {
            return null;
          }
          // A null result comes from any of the early returns in the task above, and it hides the
          // card just as an empty list does.
          if (result == null || CommonUtils.isEmpty(result.first)) {
            binding.marketCapExposureCard.getRoot().setVisibility(View.GONE);
            return null;
          }

          List<Pair<String, Double>> entries = result.first
              .stream()
              .map(pieEntry -> new Pair<>(pieEntry.getTitle(), pieEntry.getPercentage()))
              .collect(Collectors.toList());
          binding.marketCapExposureCard.pcExposure.setValueFormatter((value) -> StringUtils.getPercentageFormattedString((double) value.getValue()));
          binding.marketCapExposureCard.pcExposure.setChartEntries(entries, true, (BaseActivity) getActivity());
          binding.marketCapExposureCard.pcExposure.hideRecyclerView();
          binding.marketCapExposureCard.rvExposure.setVisibility(View.VISIBLE);
          UiUtils.setUpRecyclerView(
              new AdapterPieChart(result.first, false, 28, (BaseActivity) getActivity()),
              binding.marketCapExposureCard.rvExposure, getContext());

          // Opens the same sector details screen as the sector card, but with this card's title
          // and its market-cap map.
          binding.marketCapExposureCard.tvViewAll.setOnClickListener(v -> {
            AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_EXPOSURE_SECTORS);
            Intent intent = new Intent(getContext(), AnalysisEquityExposureSectors.class);
            intent.putExtra(BundleConstants.CURRENT_ACTIVITY, "Equity Exposure (Market Cap)");
            intent.putExtra(BundleConstants.SECTOR_EXPOSURE_MAP, result.second);
            startActivity(intent);
          });
          return null;
        });
    backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * database comes from onCreate, and binding was set in onCreateView, before this runs.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Scaling needs getView(), which returns the root from onCreateView by this point.
    setUpUiDimensionsForScreen();
    initializeAssetAllocationCard();

    binding.equityExposureCard.dropDown.setVisibility(View.VISIBLE);
    binding.equityExposureCard.dropDown.initialize("Company Exposure",
        AnalysisUtil.COMPANY_EXPOSURE_OPTIONS,
        AnalysisUtil.COMPANY_EXPOSURE_OPTIONS.get(0),
        onCompanyExposureSelect,
        (BaseActivity) getActivity()
    );
    // Loads the default option's data the first time the card is shown.
    onCompanyExposureSelect.apply(AnalysisUtil.COMPANY_EXPOSURE_OPTIONS.get(0));

    setUpMarketCapExposureCard();
    initializeSectorExposureCard();
  }

  /**
   * Reads the portfolio's NetWorth row on the calling thread and, if it passes the check, wires
   * the dropdown and draws the default allocation.
   */
  private void initializeAssetAllocationCard() {
    NetWorth netWorth = database.getNetWorthDao().get(getPortfolio().getId());
    // The negated check also hides the card for zero, negative or NaN values: an asset value of 0
    // gives !(0 > 0), which is true, so the card is hidden.
    if (netWorth == null || !(netWorth.getAssetValue().getValue() > 0)) {
      binding.assetAllocationCard.getRoot().setVisibility(View.GONE);
      return;
    }

    binding.assetAllocationCard.title.setText("Asset Allocation");
    binding.assetAllocationCard.description.setVisibility(View.GONE);
    binding.assetAllocationCard.dropDown.setVisibility(View.VISIBLE);
    binding.assetAllocationCard.dropDown.initialize("Asset Allocation Type",
        AnalysisUtil.ASSET_ALLOCATION_OPTIONS,
        AnalysisUtil.ASSET_ALLOCATION_OPTIONS.get(0),
        onAssetAllocationSelect,
        (BaseActivity) getActivity()
    );
    // The allocation card has no details screen, so View All is hidden.
    binding.assetAllocationCard.tvViewAll.setVisibility(View.GONE);
    onAssetAllocationSelect.apply(AnalysisUtil.ASSET_ALLOCATION_OPTIONS.get(0));
  }

  /**
   * Sets up the sector card's title, description and dropdown, then loads the first sector option.
   */
  private void initializeSectorExposureCard() {
    binding.equitySectorsExposureCard.dropDown.setVisibility(View.VISIBLE);
    binding.equitySectorsExposureCard.title.setText("Equity Exposure (Sectors)");
    binding.equitySectorsExposureCard.description.setText(
        "This represents your exposure to a sector across your entire portfolio, including direct stock holdings and via mutual funds.");
    binding.equitySectorsExposureCard.dropDown.initialize("Sector Exposure",
        AnalysisUtil.SECTOR_EXPOSURE_OPTIONS,
        AnalysisUtil.SECTOR_EXPOSURE_OPTIONS.get(0),
        onSectorExposureSelect,
        (BaseActivity) getActivity()
    );
    onSectorExposureSelect.apply(AnalysisUtil.SECTOR_EXPOSURE_OPTIONS.get(0));

  }
}
