/*
 * Shows one asset's holding inside the current portfolio: a summary card, an SIP list, a
 * transaction list, dividends, and a trailing-returns chart with a legend table comparing the
 * asset against an index. onViewCreated runs initializeUiElements, then
 * setUpUiDimensionsForScreen, then populateContent, which fills each section in turn and then
 * refreshes the comparison asset. The asset and the transaction edit class come from the host
 * activity, cast to ActivityAsset, so the fragment only works inside that activity type. The
 * binding, database and portfolio come from the base class and are shared by every section.
 * populatePerformance writes into the legend adapter that initializeUiElements creates, so
 * initialization must come first.
 */
package com.telvodor.geld.assets.common.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.analytics.Performance;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.BaseBondTransactionsDao;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.FragmentAssetPortfolioBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.SipAdapter;
import com.telvodor.geld.ui.adapters.asset.AssetTransactionsAdapter;
import com.telvodor.geld.ui.adapters.asset.SipAdapterV2;
import com.telvodor.geld.ui.adapters.stock.DividendsAdapter;
import com.telvodor.geld.ui.fragments.asset.BaseAssetFragment;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Generic over the asset type and its transaction type, so one fragment serves every asset class
 * whose activity supplies a matching asset and DAO.
 */
public class FragmentAssetPortfolio<A extends Asset, T extends AssetTransactionV3> extends BaseAssetFragment<A, T, FragmentAssetPortfolioBinding> {
    /**
     * Rebuilt on every populateTransactions call, so it always holds the adapter for the latest
     * transaction query.
     */
    protected AssetTransactionsAdapter<T> adapter;
    /**
     * Backs the legend table under the chart; it stays null until initializeUiElements runs.
     */
    protected AdapterPerformanceValueComparison adapterPerformanceComparison;

    @Override
    protected A getAsset() {
        // Unchecked cast of the activity's asset; a host that is not an ActivityAsset throws
        // ClassCastException here.
        return (A) ((ActivityAsset) getActivity()).getAsset();
    }

    /**
     * Raw class taken from the host activity and handed to the transactions adapter, which uses it
     * to open the edit screen for a transaction.
     */
    protected Class getTransactionEditClass() {
        return ((ActivityAsset) getActivity()).getTransactionClass();
    }

    @Override
    protected View getDataView() {
        // Returns null while the binding is unset, so base-class callers get null instead of a
        // NullPointerException.
        if (binding == null) {
            return null;
        }
        return binding.trailingReturns.llData;
    }

    @Override
    protected View getLoadingView() {
        if (binding == null) {
            return null;
        }
        return binding.trailingReturns.llLoadingView;
    }

    @Override
    protected LineChart getLineChart() {
        if (binding == null) {
            return null;
        }
        return binding.trailingReturns.chartTrailingReturns;
    }

    @Override
    protected View getAssetChooser() {
        // Unlike the other view getters, this one has no binding null check and throws if called
        // before onCreateView.
        return binding.trailingReturns.llAssetChooser;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        binding = FragmentAssetPortfolioBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void initializeUiElements() {
        // The base setup runs first; the header widths and listeners below assume it has already
        // run.
        super.initializeUiElements();

        // Gives each transaction header column a fixed width scaled to this screen, from the same
        // per-column dp constants the transaction cards are named after.
        setWidthForTransactionTitleTextView(binding.layoutTransactions.tvDateTitle, UiConstants.ASSET_TRANSACTION_CARD_V2_DATE_WIDTH_DP);
        setWidthForTransactionTitleTextView(binding.layoutTransactions.tvTypeTitle, UiConstants.ASSET_TRANSACTION_CARD_V2_TYPE_WIDTH_DP);
        setWidthForTransactionTitleTextView(binding.layoutTransactions.tvPriceTitle, UiConstants.ASSET_TRANSACTION_CARD_V2_PRICE_WIDTH_DP);
        setWidthForTransactionTitleTextView(binding.layoutTransactions.tvUnitsTitle, UiConstants.ASSET_TRANSACTION_CARD_V2_UNITS_WIDTH_DP);


        // Tapping the collapsed header toggles the expanded transaction list and rotates the arrow
        // to match.
        binding.layoutTransactions.llCollapsed.setOnClickListener(view -> {
            // If the CardView is already expanded, set its visibility
            // to gone and change the expand less icon to expand more.
            AutoTransition autoTransition = new AutoTransition();
            // The delayed transition has to start before the visibility change so that the change
            // is captured and animated.
            TransitionManager.beginDelayedTransition(binding.layoutTransactions.llExpanded, autoTransition);

            // Check the visibility that the CardView has and change it
            if (binding.layoutTransactions.llExpanded.getVisibility() == View.GONE) {
                binding.layoutTransactions.arrow.animate().rotation(180).start();
                binding.layoutTransactions.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.layoutTransactions.arrow.animate().rotation(0).start();
                binding.layoutTransactions.llExpanded.setVisibility(View.GONE);
            }
        });

        // The trailing-returns title is hidden unless a screen makes it visible, as this one does.
        binding.trailingReturns.llTitle.setVisibility(View.VISIBLE);

        // Created here, before any data load, because populatePerformance fills it with headers
        // and cells.
        adapterPerformanceComparison = new AdapterPerformanceValueComparison();
        binding.trailingReturns.tableLegend.setAdapter(adapterPerformanceComparison);
    }

    private void setWidthForTransactionTitleTextView(TextView textView, float width) {
        // Scales the dp width from the base device width to this device's width with
        // UiUtils.getScaledMeasurement, then converts dp to pixels; the int cast truncates, so
        // 80.7 px becomes 80.
        int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, width, devicewidthDp), displayMetrics);
        // Assumes the header's parent is a LinearLayout; other parent types would fail this cast.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.width = widthPx;
        textView.setLayoutParams(params);
    }

    protected void populateTransactions() {
        // Loads this portfolio's transactions for the asset's ISIN through listDesc and binds them
        // with the edit class so each row can be opened for editing.
        adapter = new AssetTransactionsAdapter<>(getAsset().getTransactionsDao(database).listDesc(getPortfolio().getId(), getAsset().getIsin()), getTransactionEditClass(), (BaseActivity) getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.layoutTransactions.rvTransactions.setLayoutManager(layoutManager);
        // Item changes are assumed not to resize the RecyclerView, which lets it skip re-measuring
        // itself.
        binding.layoutTransactions.rvTransactions.setHasFixedSize(true);
        binding.layoutTransactions.rvTransactions.setAdapter(adapter);

        // Shows the number of rows in brackets, for example "(3)" for three transactions.
        binding.layoutTransactions.tvTransactionCount.setText("(" + adapter.getItemCount() + ")");
    }

    protected void populateSummary(A asset) {
        // The portfolio comes from the activity, which supplies both the portfolio currency used
        // for the stored values and the view currency they are shown in.
        Portfolio portfolio = ((BaseActivity) getActivity()).getPortfolio();

        // Current value and invested cost are both computed in the portfolio currency and then
        // converted to the view currency, so the change below subtracts like for like.
        Money currentValue = asset.getCurrentValue(portfolio.getId(), portfolio.getPortfolioCurrency(), database).toCurrency(portfolio.getViewCurrency(), database);
        Money invested = asset.getTransactionsDao(database).getCost(portfolio.getId(), asset.getIsin(), portfolio.getPortfolioCurrency(), database).toCurrency(portfolio.getViewCurrency(), database);
        // Get money in asset default currency to calculate average buy price.
        CurrencyEnum assetCurrency = asset.getDefaultCurrency();
        // Set asset currency to portfolio currency for physical gold.
        if (asset.getAssetClass() == AssetClassEnum.GOLD && (asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) || asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()))) {
            assetCurrency = portfolio.getPortfolioCurrency();
        }
        // A second cost figure in the asset's own currency, used only for the average cost per
        // unit.
        Money investedInAssetCurrency = asset.getTransactionsDao(database).getCost(portfolio.getId(), asset.getIsin(), assetCurrency, database);

        Double units = asset.getTransactionsDao(database).getUnits(portfolio.getId(), asset.getIsin());

        // The summary card is visible only when units are held, so a fully sold position hides it.
        binding.cvPortfolioSummary.setVisibility(units > 0 ? View.VISIBLE : View.GONE);

        // Written as !(units > 0) so that zero, negative and NaN units all return before any text
        // is set or any division by units happens.
        if (!(units > 0)) {
            return;
        }

        binding.tvInvestment.setText(invested.getDisplayString());
        // Crypto units are shown to four decimals because holdings are often fractional; every
        // other class is shown to two.
        binding.tvUnits.setText(asset.getAssetClass() == AssetClassEnum.CRYPTO ? StringUtils.getFourDecimalPlacesString(units) : StringUtils.getTwoDecimalPlacesString(units));
        // Average cost is the asset-currency cost divided by units; for example, 10000 over 40
        // units gives 250.
        binding.tvAverageCost.setText(new Money(assetCurrency, investedInAssetCurrency.getValue() / units).getDisplayString());
        binding.tvCurrentValue.setText(currentValue.getDisplayString());

        // Absolute change in the view currency; for example, a current value of 12000 against
        // 10000 invested gives 2000.
        Double dChange = currentValue.getValue() - invested.getValue();
        // Bond interest counts toward the change only when the portfolio's interest setting is on
        // for this asset class and the DAO is a bond transactions DAO.
        if (portfolio.getInterestIncludeConfig().isEnabledForAsset(asset.getAssetClass()) && asset.getTransactionsDao(database) instanceof BaseBondTransactionsDao) {
            BaseBondTransactionsDao dao = (BaseBondTransactionsDao) asset.getTransactionsDao(database);
            if (dao != null) {
                // Interest is converted to the current value's currency, which is the view
                // currency, before it is added.
                dChange += dao.getInterest(portfolio.getId(), asset.getIsin(), database).getValueInCurrency(currentValue.getCurrency(), database);
            }
        }
        UiUtils.setChange(binding.tvChange, new Money(portfolio.getViewCurrency(), dChange), false, getContext());

        // The percentage comes from asset.getGains and is not derived from dChange, so it is
        // computed apart from the absolute figure shown above it.
        UiUtils.setChangePercentage(binding.tvChangePercentage, asset.getGains(portfolio.getId(), database, getContext()), false, getContext());
        // The one-day change is computed in the portfolio currency and converted to the view
        // currency, the same way as the summary values.
        UiUtils.setChange(binding.tvOneDayChange, asset.getOneDayChange(portfolio.getId(), portfolio.getPortfolioCurrency(), database).toCurrency(portfolio.getViewCurrency(), database), false, getContext());
        UiUtils.setChangePercentage(binding.tvOneDayChangePercentage, asset.getOneDayChangePercentage(portfolio.getId(), portfolio.getPortfolioCurrency(), database), false, getContext());
    }

    @Override
    protected void populatePerformance(A asset) {
        // Without transactions there is no series to plot, so the whole trailing-returns card is
        // hidden.
        List<AssetTransactionV3> transactions = asset.getTransactionsDao(database).list(getPortfolio().getId(), asset.getIsin());
        if (CommonUtils.isEmpty(transactions)) {
            binding.trailingReturns.getRoot().setVisibility(View.GONE);
            return;
        }

        try {
            // first holds the asset's return series and second holds the comparison index's
            // series, each as date and value pairs.
            Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>> assetAndIndexReturns = Performance.getComparisonReturns(asset, transactions, comparisonIndex, getPortfolio().getPortfolioCurrency(), database);

            // A null result means no comparison could be built, so the empty-state layout is shown
            // in place of the chart.
            if (assetAndIndexReturns == null) {
                binding.trailingReturns.llNonEmpty.setVisibility(View.GONE);
                binding.trailingReturns.llEmpty.setVisibility(View.VISIBLE);
                return;
            } else {
                binding.trailingReturns.llEmpty.setVisibility(View.GONE);
                binding.trailingReturns.llNonEmpty.setVisibility(View.VISIBLE);
            }

            populateChart(assetAndIndexReturns.first, assetAndIndexReturns.second);

            List<RowHeaderTableViewLegends> rowHeaders = new ArrayList<>();
            // Names longer than 25 characters are cut to 22 characters plus "...", so a
            // 30-character name is shown as exactly 25 characters.
            String assetName = asset.getName().length() > 25 ? asset.getName().substring(0, 25 - 3) + "..." : asset.getName();
            String indexName = comparisonIndex.getName().length() > 25 ? comparisonIndex.getName().substring(0, 25 - 3) + "..." : comparisonIndex.getName();
            // Row 1 is the asset and row 2 is the index, using palette entries 0 and 1 in the same
            // order as the two series passed to populateChart.
            rowHeaders.add(new RowHeaderTableViewLegends("1", new Pair<>(assetName, ColorUtils.getTwoColorsPalette().get(0))));
            rowHeaders.add(new RowHeaderTableViewLegends("2", new Pair<>(indexName, ColorUtils.getTwoColorsPalette().get(1))));

            // There is a single column, so each row gets exactly one cell.
            List<ColumnHeaderTableView> columnHeaders = Arrays.asList(new ColumnHeaderTableView("1", "Current Value"));

            List<List<CellTableViewPercentage>> cells = new ArrayList<>();
            // Add cells for asset returns.
            Pair<Date, Double> value = assetAndIndexReturns.first.get(assetAndIndexReturns.first.size() - 1);
            cells.add(Arrays.asList(new CellTableViewPercentage("1", value.second)));
            // Add cells for index returns.
            value = assetAndIndexReturns.second.get(assetAndIndexReturns.second.size() - 1);
            cells.add(Arrays.asList(new CellTableViewPercentage("1", value.second)));

            adapterPerformanceComparison.setAllItems(columnHeaders, rowHeaders, cells);
        } catch (Exception e) {
            (new BackgroundTask<>(getContext(), null, data -> {
                Discord.postErrorLogs("Failed to compute performance for asset: " + asset.getAssetClass(), "FragmentAssetPortfolio_populatePerformance", e, database, getContext());
                return null;
            }, null)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            binding.trailingReturns.llNonEmpty.setVisibility(View.GONE);
            binding.trailingReturns.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void populateSip(BaseAdapterV2 adapter) {
        // The section is made visible only when there are SIPs to show, because only populateSip()
        // calls this method.
        binding.layoutSips.getRoot().setVisibility(View.VISIBLE);
        UiUtils.setUpRecyclerView(adapter, binding.layoutSips.rvSips, getActivity());

        //Expand by default.
        binding.layoutSips.llCollapsed.setOnClickListener(view -> {
            // If the CardView is already expanded, set its visibility
            // to gone and change the expand less icon to expand more.
            AutoTransition autoTransition = new AutoTransition();
            TransitionManager.beginDelayedTransition(binding.layoutSips.llExpanded, autoTransition);

            // Check the visibility that the CardView has and change it
            if (binding.layoutSips.llExpanded.getVisibility() == View.GONE) {
                binding.layoutSips.arrow.animate().rotation(180).start();
                binding.layoutSips.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSips.arrow.animate().rotation(0).start();
                binding.layoutSips.llExpanded.setVisibility(View.GONE);
            }
        });
        // One programmatic click toggles the section once; since the layout starts with it
        // collapsed, this opens it by default.
        binding.layoutSips.llCollapsed.performClick();
    }

    private void populateSip() {
        try {
            // Mutual funds check SIPs through the database's V2 SIP DAO; ULIPs and NPS use the
            // asset's own SIP DAO. Every other asset class adds no SIP section.
            if (getAsset().getAssetClass() == AssetClassEnum.MUTUAL_FUNDS && !CommonUtils.isEmpty(database.getSipsV2Dao().list(getPortfolio().getId(), getAsset().getIsin()))) {
                populateSip(new SipAdapter((BaseActivity) getActivity(), getAsset().getIsin()));
            } else if (getAsset().getAssetClass() == AssetClassEnum.ULIPS || getAsset().getAssetClass() == AssetClassEnum.NPS) {
                if (!CommonUtils.isEmpty(getAsset().getSipDao(database).list(getPortfolio().getId(), getAsset().getIsin()))) {
                    // The plain list only decides whether the section is shown; the adapter is fed
                    // from listByMonthDate.
                    populateSip(new SipAdapterV2(getAsset().getSipDao(database).listByMonthDate(getPortfolio().getId(), getAsset().getIsin()), (BaseActivity) getActivity()));
                }
            }
        } catch (Exception e) {
            (new BackgroundTask<>(getActivity(), null, data -> {
                Discord.postErrorLogs("Failed to populate SIP.", "AssetPortfolio_populateSip", e, database, getActivity());
                return null;
            }, null)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // On failure the error is logged, the SIP section is hidden, and the user is told with
            // a toast.
            binding.layoutSips.getRoot().setVisibility(View.GONE);

            Toast.makeText(getActivity(), "Failed to populate SIPs", Toast.LENGTH_LONG).show();
        }
    }

    private void populateDividends() {
        // Both adapters are bound before the count check, so the lists keep their adapters even
        // when the section stays hidden.
        DividendsAdapter adapterUpcoming = new DividendsAdapter((BaseActivity) getActivity(), DividendsAdapter.DividendsAdapterType.UPCOMING, getAsset().getIsin());
        UiUtils.setUpRecyclerView(adapterUpcoming, binding.layoutDividends.rvUpcomingDividends, getContext());

        DividendsAdapter adapterPast = new DividendsAdapter((BaseActivity) getActivity(), DividendsAdapter.DividendsAdapterType.PAST, getAsset().getIsin());
        UiUtils.setUpRecyclerView(adapterPast, binding.layoutDividends.rvPastDividends, getContext());

        // The combined count decides whether the dividends section appears at all and is also the
        // number shown in its header.
        int count = adapterPast.getItemCount() + adapterUpcoming.getItemCount();
        if (count == 0) {
            return;
        }

        // The section is shown only when there is at least one upcoming or past dividend.
        binding.layoutDividends.getRoot().setVisibility(View.VISIBLE);

        binding.layoutDividends.llCollapsed.setOnClickListener(view -> {
            // If the CardView is already expanded, set its visibility
            // to gone and change the expand less icon to expand more.
            androidx.transition.AutoTransition autoTransition = new androidx.transition.AutoTransition();
            // The AndroidX transition classes are used here, while the other sections use the
            // framework's; either way the call must come before the visibility change.
            androidx.transition.TransitionManager.beginDelayedTransition(binding.layoutDividends.llExpanded, autoTransition);

            // Check the visibility that the CardView has and change it
            if (binding.layoutDividends.llExpanded.getVisibility() == View.GONE) {
                binding.layoutDividends.arrow.animate().rotation(180).start();
                binding.layoutDividends.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.layoutDividends.arrow.animate().rotation(0).start();
                binding.layoutDividends.llExpanded.setVisibility(View.GONE);
            }
        });

        //Show upcoming and past dividend count.
        binding.layoutDividends.tvDividendsCount.setText("(" + count + ")");

        // Each empty sub-list is hidden on its own, so an asset with only past dividends shows
        // just that list.
        if (adapterUpcoming.getItemCount() == 0) {
            //Hide upcoming dividends view.
            binding.layoutDividends.llUpcomingDividends.setVisibility(View.GONE);
        }
        if (adapterPast.getItemCount() == 0) {
            //Hide past dividends view.
            binding.layoutDividends.llPastDividends.setVisibility(View.GONE);
        }

        //Show total past dividend amount.
        if (adapterPast.getItemCount() > 1) {
            // The total is written only when there are at least two past dividends, and it is
            // always formatted as rupees.
            binding.layoutDividends.tvTotalPastDividend.setText(StringUtils.getRupeeFormattedString(adapterPast.getTotalDividend()));
        }
    }

    public void populateContent(A asset) {
        populateSummary(asset);
        populateSip();
        populateTransactions();
        populateDividends();
        // The default index is looked up before the refresh so that a comparison asset exists for
        // the chart.
        defaultIndex = database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50");
        refreshComparisonAsset(null, null, null, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup must run before populateContent, because the population steps use the listeners
        // and the legend adapter it creates.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent(getAsset());
    }
}
