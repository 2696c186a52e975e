/*
 * Adapts the shared asset overview screen to stocks: it turns on the one-day chart, labels premium
 * prompts as coming from "Stock", and fills the sector and market-cap chips, the checklist and the
 * statistics panel. The chips read an asset config that is cached as JSON in shared preferences,
 * and the market-cap chip appears only when that config carries market-cap data. The checklist
 * adds one row for each metric that has a sector or a market-cap comparison. Tapping a row opens a
 * detail sheet for subscribers and a premium prompt for everyone else. The statistics come from
 * the stock entity, except dividend yield, which is queried from the database.
 */
package com.telvodor.geld.ui.fragments.stocks;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.analytics.StatisticsStocks;
import com.telvodor.geld.assets.common.ui.FragmentAssetOverview;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.dao.AnalysisUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.StocksCountryConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ChecklistStocksSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.compound_views.Checklist;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

/**
 * The generics bind the base overview to Stocks and StockTransactions; binding, database and
 * getAsset are inherited and are used throughout this class.
 */
public class StockOverview extends FragmentAssetOverview<Stocks, StockTransactions> {

  @Override
  protected boolean showOneDayChart() {
    return true;
  }

  @Override
  protected String getCallingActivity() {
    // Every checklist click handler below also passes this string to PremiumBottomSheet as the
    // source screen.
    return "Stock";
  }

  @Override
  protected void populateChips(Stocks stocks) {
    // The chip row and the sector chip are shown before any config check, so the sector chip
    // appears even when the market-cap chip is skipped.
    binding.llChips.setVisibility(View.VISIBLE);
    binding.ivSector.setBackground(getResources().getDrawable(stocks.getSector().getIcon()));
    binding.tvSector.setText(stocks.getSector().getDisplayName());
    binding.cvSector.setVisibility(View.VISIBLE);

    // Gson returns null when given a null string, so a missing preference ends up in the null
    // check below.
    String configAsString =
        SharedPreferencesUtils.getString(getActivity(), SharedPreferencesConstants.STOCKS_CONFIG);
    Gson gson = new Gson();
    // The anonymous TypeToken subclass captures AssetConfig as the target type for
    // deserialization.
    AssetConfig stocksConfig =
        gson.fromJson(configAsString, new TypeToken<AssetConfig>() {}.getType());
    // Only the first country entry is checked for market-cap data; the lookup itself then uses the
    // whole country map.
    if (stocksConfig != null
        && !CommonUtils.isEmpty(stocksConfig.getCountriesConfig())
        && stocksConfig.getCountriesConfig().get(0).getMarketCap() != null) {
      String marketCap =
          AnalysisUtil.getMarketCapCategoryForStock(
              stocks, stocksConfig.getCountryConfigMap());
      // With no category for this stock, the method returns here and the market-cap chip is left
      // as it was, with only the sector chip populated.
      if (marketCap == null) {
        return;
      }

      binding.tvMarketCap.setText(marketCap);
      // The icon is chosen by an exact match on the category label; see getMarketCapIcon.
      binding.ivMarketCap.setBackground(getResources().getDrawable(getMarketCapIcon(marketCap)));
      binding.cvMarketCap.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void populateChecklist(Stocks stocks) {
    try {
      // The base class fills its part of the checklist first, and the stock-specific rows follow.
      // Everything below sits inside the try, so a failure is reported instead of crashing the
      // screen.
      super.populateChecklist(stocks);
      // The rows are checked in a fixed order (Returns, PE, PB, Dividend Yield). These two locals
      // record whether any row was shown and which shown row comes last, so that row can have its
      // border removed.
      boolean isChecklistDataAvailable = false;
      Checklist lastChecklistItem = null;
      StatisticsStocks stockStats = stocks.getStockStats();
      // With no stats, the method returns before the container is made visible, so no stock row is
      // shown.
      if (stockStats == null) {
        return;
      }

      // The row appears if either the sector or the market-cap comparison exists; the tag,
      // description and primary stat are all read from the stats object.
      if (stocks.getStockStats().getStatSectorReturnOneYear() != null
          || stocks.getStockStats().getStatMarketCapReturnOneYear() != null) {
        binding
            .llChecklist
            .checklistReturn
            .initialize(
                (BaseActivity) getActivity(),
                stocks.getStockStats().getPrimaryReturnStat(), "Returns");
        binding
            .llChecklist
            .checklistReturn
            .setTag(
                stocks.getStockStats().getReturnTag(),
                stocks.getStockStats().getPrimaryReturnStat());
        binding
            .llChecklist
            .checklistReturn
            .setDescription(stocks.getStockStats().getReturnDescription());
        binding.llChecklist.checklistReturn.setVisibility(View.VISIBLE);
        binding
            .llChecklist
            .checklistReturn
            .setOnClickListener(
                view -> {
                  // The subscription is checked when the row is tapped, not when it is bound, so a
                  // change in subscription state applies without rebinding the row.
                  if (SubscriptionUtils.isSubscriptionEnabled(getContext())) {
                    AmplitudeHelper.trackFeatureUsage(
                        ((BaseActivity) getActivity()).getAmplitude(),
                        AmplitudeConstants.FEATURE_CHECKLIST);
                    // Either comparison stat passed to the sheet may be null, because the row only
                    // requires one of them. The summary text combines the one-year change,
                    // formatted as a percentage, with the primary stat's rounded score.
                    ChecklistStocksSheet returnSheet =
                        new ChecklistStocksSheet(
                            "Returns",
                            stocks.getStockStats().getReturnTag(),
                            "The stock's 1Y returns are compared against other stocks in the same sector or market cap.",
                            "The 1Y returns for the stock is "
                                + StringUtils.getPercentageFormattedString(
                                    stocks.getChangeYears().getOneYear())
                                + " with a score of "
                                + CommonUtils.round(
                                    stocks
                                        .getStockStats()
                                        .getPrimaryReturnStat()
                                        .getScore(),
                                    10)
                                + " out of 10.",
                            stocks, stocks.getStockStats().getStatSectorReturnOneYear(),
                            stocks.getStockStats().getStatMarketCapReturnOneYear(),
                            (BaseActivity) getActivity());
                    returnSheet.show();
                  } else {
                    new PremiumBottomSheet(
                        getCallingActivity(), "Checklist", (BaseActivity) getActivity())
                        .show();
                  }
                });
        // Each later row that is shown overwrites this, so after the last check it holds the
        // bottom visible row.
        lastChecklistItem = binding.llChecklist.checklistReturn;
        isChecklistDataAvailable = true;
      }

      if (stocks.getStockStats().getStatSectorPe() != null
          || stocks.getStockStats().getStatMarketCapPe() != null) {
        // Unlike the Returns row, the PE row is made visible before it is initialized; the net
        // result is the same.
        binding.llChecklist.checklistExpenseRatio.setVisibility(View.VISIBLE);
        binding
            .llChecklist
            .checklistExpenseRatio
            .initialize(
                (BaseActivity) getActivity(), stocks.getStockStats().getPrimaryPeStat(),
                "PE Ratio");
        binding
            .llChecklist
            .checklistExpenseRatio
            .setTag(stocks.getStockStats().getPeTag(), stocks.getStockStats().getPrimaryPeStat());
        binding
            .llChecklist
            .checklistExpenseRatio
            .setDescription(stocks.getStockStats().getPeDescription());
        binding
            .llChecklist
            .checklistExpenseRatio
            .setOnClickListener(
                view -> {
                  // The same gate applies: subscribers get the tracked detail sheet and everyone
                  // else gets the premium prompt.
                  if (SubscriptionUtils.isSubscriptionEnabled(getContext())) {
                    AmplitudeHelper.trackFeatureUsage(
                        ((BaseActivity) getActivity()).getAmplitude(),
                        AmplitudeConstants.FEATURE_CHECKLIST);
                    // The summary shows the stock's PE to two decimal places next to the rounded
                    // score of the primary PE stat.
                    ChecklistStocksSheet bottomSheet =
                        new ChecklistStocksSheet(
                            "PE Ratio",
                            stocks.getStockStats().getPeTag(),
                            "The price-to-earnings ratio is the ratio for valuing a company that measures its current share price relative to its earnings per share (EPS).",
                            "The PE ratio for the stock is "
                                + StringUtils.getTwoDecimalPlacesString(stocks.getPe())
                                + " with a score of "
                                + CommonUtils.round(
                                    stocks
                                        .getStockStats()
                                        .getPrimaryPeStat()
                                        .getScore(),
                                    10)
                                + " out of 10.",
                            stocks, stocks.getStockStats().getStatSectorPe(),
                            stocks.getStockStats().getStatMarketCapPe(),
                            (BaseActivity) getActivity());
                    bottomSheet.show();
                  } else {
                    new PremiumBottomSheet(
                        getCallingActivity(), "Checklist", (BaseActivity) getActivity())
                        .show();
                  }
                });
        lastChecklistItem = binding.llChecklist.checklistExpenseRatio;
        isChecklistDataAvailable = true;
      }

      if (stocks.getStockStats().getStatSectorPb() != null
          || stocks.getStockStats().getStatMarketCapPb() != null) {
        // The PB row follows the same pattern, shown when either the sector or the market-cap PB
        // comparison exists.
        binding.llChecklist.checklistPbRatio.setVisibility(View.VISIBLE);
        binding
            .llChecklist
            .checklistPbRatio
            .initialize(
                (BaseActivity) getActivity(), stocks.getStockStats().getPrimaryPbStat(),
                "PB Ratio");
        binding
            .llChecklist
            .checklistPbRatio
            .setTag(stocks.getStockStats().getPbTag(), stocks.getStockStats().getPrimaryPbStat());
        binding
            .llChecklist
            .checklistPbRatio
            .setDescription(stocks.getStockStats().getPbDescription());
        binding
            .llChecklist
            .checklistPbRatio
            .setOnClickListener(
                view -> {
                  if (SubscriptionUtils.isSubscriptionEnabled(getContext())) {
                    AmplitudeHelper.trackFeatureUsage(
                        ((BaseActivity) getActivity()).getAmplitude(),
                        AmplitudeConstants.FEATURE_CHECKLIST);
                    // The summary shows the stock's PB to two decimal places next to the rounded
                    // score of the primary PB stat.
                    ChecklistStocksSheet pbSheet =
                        new ChecklistStocksSheet(
                            "PB Ratio",
                            stocks.getStockStats().getPbTag(),
                            "The price-to-book (P/B) ratio measures the market's valuation of a company relative to its book value.",
                            "The PB ratio for the stock is "
                                + StringUtils.getTwoDecimalPlacesString(stocks.getPb())
                                + " with a score of "
                                + CommonUtils.round(
                                    stocks
                                        .getStockStats()
                                        .getPrimaryPbStat()
                                        .getScore(),
                                    10)
                                + " out of 10.",
                            stocks, stocks.getStockStats().getStatSectorPb(),
                            stocks.getStockStats().getStatMarketCapPb(),
                            (BaseActivity) getActivity());
                    pbSheet.show();
                  } else {
                    new PremiumBottomSheet(
                        getCallingActivity(), "Checklist", (BaseActivity) getActivity())
                        .show();
                  }
                });
        lastChecklistItem = binding.llChecklist.checklistPbRatio;
        isChecklistDataAvailable = true;
      }

      if (stocks.getStockStats().getStatSectorDivYield() != null
          || stocks.getStockStats().getStatMarketCapDivYield() != null) {
        // The dividend-yield row is the last one checked, so when it is shown it always becomes
        // lastChecklistItem.
        binding.llChecklist.checklistDivYield.setVisibility(View.VISIBLE);
        binding
            .llChecklist
            .checklistDivYield
            .initialize(
                (BaseActivity) getActivity(),
                stocks.getStockStats().getPrimaryDivYieldStat(),
                "Dividend Yield");
        binding
            .llChecklist
            .checklistDivYield
            .setTag(
                stocks.getStockStats().getDivYieldTag(),
                stocks.getStockStats().getPrimaryDivYieldStat());
        binding
            .llChecklist
            .checklistDivYield
            .setDescription(stocks.getStockStats().getDivYieldDescription());
        binding
            .llChecklist
            .checklistDivYield
            .setOnClickListener(
                view -> {
                  if (SubscriptionUtils.isSubscriptionEnabled(getContext())) {
                    AmplitudeHelper.trackFeatureUsage(
                        ((BaseActivity) getActivity()).getAmplitude(),
                        AmplitudeConstants.FEATURE_CHECKLIST);
                    // This sheet formats the entity's dividend yield as a percentage, while the
                    // statistics panel shows the value from the dividends DAO with two decimals.
                    ChecklistStocksSheet divYieldSheet =
                        new ChecklistStocksSheet(
                            "Dividend Yield",
                            stocks.getStockStats().getDivYieldTag(),
                            "The dividend yield shows how much a company pays out in dividends each year relative to its stock price.",
                            "The dividend yield for the stock is "
                                + StringUtils.getPercentageFormattedString(stocks.getDivYield())
                                + " with a score of "
                                + CommonUtils.round(
                                    stocks
                                        .getStockStats()
                                        .getPrimaryDivYieldStat()
                                        .getScore(),
                                    10)
                                + " out of 10.",
                            stocks,
                            stocks.getStockStats().getStatSectorDivYield(),
                            stocks.getStockStats().getStatMarketCapDivYield(),
                            (BaseActivity) getActivity());
                    divYieldSheet.show();
                  } else {
                    new PremiumBottomSheet(
                        getCallingActivity(), "Checklist", (BaseActivity) getActivity())
                        .show();
                  }
                });
        lastChecklistItem = binding.llChecklist.checklistDivYield;
        isChecklistDataAvailable = true;
      }

      // lastChecklistItem is non-null whenever the flag is true, because both are set together in
      // each branch. Removing the bottom row's border avoids a trailing divider.
      if (isChecklistDataAvailable) {
        binding.llChecklist.getRoot().setVisibility(View.VISIBLE);
        lastChecklistItem.hideBorder();
      }
    } catch (Exception e) {
      // Any exception is reported in the background as a crash report with this tag, and rows
      // bound before the failure stay as they were.
      Discord.postInBackground(
          getContext(),
          view ->
              Discord.postCrashReports(
                  "Failed to populate checklist.",
                  "StockFundOverview_populateChecklist",
                  e,
                  database,
                  getContext()));
    }
  }

  /**
   * Maps a market-cap label to its icon using exact, case-sensitive matches. Any other string
   * falls back to the small-cap icon; for example, "large cap" in lowercase gets ic_small_cap.
   */
  private int getMarketCapIcon(String marketCap) {
    if (marketCap.equals("Large Cap")) {
      return R.drawable.ic_large_cap;
    } else if (marketCap.equals("Mid Cap")) {
      return R.drawable.ic_mid_cap;
    } else {
      return R.drawable.ic_small_cap;
    }
  }

  @Override
  protected void populateStatistics() {
    // The panel is always shown, but each field is set only when its value is non-null, so a
    // missing value keeps the layout's default text.
    binding.llStockStatistics.getRoot().setVisibility(View.VISIBLE);

    if (getAsset().getMarketCap() != null) {
      // The title carries the currency symbol, so the value below uses the short form without a
      // symbol; both use the asset's default currency.
      binding.llStockStatistics.tvMarketCapTitle.setText("Mkt Cap (" +
              getAsset().getDefaultCurrency().getDisplaySymbol() + ")");
      binding.llStockStatistics.tvMarketCap.setText(
              new Money(getAsset().getDefaultCurrency(), getAsset().getMarketCap())
                      .getDisplayShortStringWithoutSymbol());
    }

    if (getAsset().getPe() != null) {
      // PE, PB and PS are all shown to two decimal places straight from the entity.
      binding.llStockStatistics.tvPe.setText(StringUtils.getTwoDecimalPlacesString(getAsset().getPe()));
    }

    if (getAsset().getPb() != null) {
      binding.llStockStatistics.tvPb.setText(StringUtils.getTwoDecimalPlacesString(getAsset().getPb()));
    }

    if (getAsset().getPs() != null) {
      binding.llStockStatistics.tvPs.setText(StringUtils.getTwoDecimalPlacesString(getAsset().getPs()));
    }

    // Unlike the other fields, dividend yield comes from the dividends DAO, computed from the
    // asset and the database, and the call runs on the calling thread.
    Double dividendYield = database.getAssetDividendsDao().getDividendYield(getAsset(), database);
    if (dividendYield != null) {
      binding.llStockStatistics.tvDivYield.setText(StringUtils.getTwoDecimalPlacesString(dividendYield));
    }
  }
}
