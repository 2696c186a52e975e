/*
 * Shows one asset's holding screen: a summary of cost, units, value and gains, a tab strip
 * switching between transaction, SIP and dividend or interest sections, and a card comparing the
 * asset's returns with an index. onViewCreated sets up the tabs first, then populateContent fills
 * each section from the database in a fixed order and finally starts the index comparison. The
 * asset comes from the host activity, the portfolio from it or the base class, and every method
 * writes into the shared binding created in onCreateView. Gold assets reuse the dividends section
 * to list their interest transactions as dividend rows.
 */
package com.telvodor.geld.assets.common.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.analytics.Performance;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.BaseBondTransactionsDao;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.databinding.FragmentAssetPortfolioV2Binding;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DividendDistributionType;
import com.telvodor.geld.enums.DividendType;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.SipAdapter;
import com.telvodor.geld.ui.adapters.asset.AssetTransactionsAdapter;
import com.telvodor.geld.ui.adapters.asset.SipAdapterV2;
import com.telvodor.geld.ui.fragments.asset.BaseAssetFragment;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A is the asset being shown and T its transaction type; the casts of the asset and of DAO lists
 * to these types are unchecked.
 */
public class FragmentAssetPortfolioV2<A extends Asset, T extends AssetTransactionV3> extends BaseAssetFragment<A, T, FragmentAssetPortfolioV2Binding> {
    protected AssetTransactionsAdapter<T> adapter;
    /**
     * Classes whose tab strip stays visible; populateContent hides the strip for any class not
     * listed here, through showTabs.
     */
    private List<AssetClassEnum> tabsClasses = Arrays.asList(AssetClassEnum.STOCKS, AssetClassEnum.MUTUAL_FUNDS, AssetClassEnum.NPS, AssetClassEnum.GOLD);

    @Override
    protected A getAsset() {
        // The host activity must be an ActivityAssetV2, otherwise this cast throws
        // ClassCastException.
        return (A) ((ActivityAssetV2) getActivity()).getAsset();
    }

    @Override
    protected NestedScrollView getScrollView() {
        return binding.scrollView;
    }

    /**
     * Supplied by the host activity and handed to AdapterTransactions in populateTransactions.
     */
    protected Class getTransactionEditClass() {
        return ((ActivityAssetV2) getActivity()).getTransactionClass();
    }

    @Override
    protected View getDataView() {
        // Returns null when no binding has been inflated, so callers must handle a null view.
        if (binding == null)
            return null;
        return binding.cvPerformance.llData;
    }

    @Override
    protected View getLoadingView() {
        if (binding == null)
            return null;
        return binding.cvPerformance.llLoadingView;
    }

    @Override
    protected LineChart getLineChart() {
        if (binding == null)
            return null;
        return binding.cvPerformance.chartTrailingReturns;
    }

    @Override
    protected View getAssetChooser() {
        // Unlike the other view getters this has no null check and throws if called without a
        // binding.
        return binding.cvPerformance.llAssetChooser;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is kept in the inherited field read by every populate method; the root is
        // not attached here because the fragment manager adds it.
        binding = FragmentAssetPortfolioV2Binding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void initializeUiElements() {
        // The transaction, dividend and trailing-returns layouts are hidden while the tab card is
        // shown; the tab sections themselves are switched by the listeners set below.
        super.initializeUiElements();
        binding.layoutTransactions.getRoot().setVisibility(View.GONE);
        binding.layoutDividends.getRoot().setVisibility(View.GONE);
        binding.trailingReturns.getRoot().setVisibility(View.GONE);
        binding.cvTabs.setVisibility(View.VISIBLE);

        // Tab i of the strip shows the view registered with index i. Mutual funds get three tabs,
        // gold and NPS two each, and every other class gets Transactions and Dividends. Gold's
        // Interests tab shows llDividends, which populateInterests fills.
        if (getAsset().getAssetClass() == AssetClassEnum.MUTUAL_FUNDS) {
            binding.tabStrip.initialize(Arrays.asList("Transactions", "SIPs", "Dividends"), (BaseActivity) getActivity());
            setTabClickListener(0, binding.llTransactions);
            setTabClickListener(1, binding.llSips);
            setTabClickListener(2, binding.llDividends);
        } else if (getAsset().getAssetClass() == AssetClassEnum.GOLD) {
            binding.tabStrip.initialize(Arrays.asList("Transactions", "Interests"), (BaseActivity) getActivity());
            setTabClickListener(0, binding.llTransactions);
            setTabClickListener(1, binding.llDividends);
        } else if (getAsset().getAssetClass() == AssetClassEnum.NPS) {
            binding.tabStrip.initialize(Arrays.asList("Transactions", "SIPs"), (BaseActivity) getActivity());
            setTabClickListener(0, binding.llTransactions);
            setTabClickListener(1, binding.llSips);
        } else {
            binding.tabStrip.initialize(Arrays.asList("Transactions", "Dividends"), (BaseActivity) getActivity());
            setTabClickListener(0, binding.llTransactions);
            setTabClickListener(1, binding.llDividends);
        }

        // Clicking the first tab runs its listener, so the screen opens with Transactions visible
        // and the other sections hidden.
        binding.tabStrip.getBinding().tabOne.getRoot().performClick();
    }

    protected void populateTransactions() {
        // Rows are limited to the current portfolio and this ISIN, in the DAO's descending order.
        List<T> transactions = (List<T>) getAsset().getTransactionsDao(database).listDesc(getPortfolio().getId(), getAsset().getIsin());
        // Gold interest rows appear under the Interests tab, so they are left out here; for every
        // other class the list is shown unchanged.
        List<T> displayList = getAsset().getAssetClass() == AssetClassEnum.GOLD ?
                transactions.stream().filter(v -> v.getType() != AssetTransactionTypes.INTEREST).collect(Collectors.toList()) :
                transactions;
        UiUtils.setUpRecyclerView(new AdapterTransactions(getAsset(), getTransactionEditClass(), displayList, (BaseActivity) getActivity()), binding.rvTransactions, getContext());
    }

    protected void populateSummary(A asset) {
        Portfolio portfolio = ((BaseActivity) getActivity()).getPortfolio();
        // Value and cost are both converted from the portfolio currency to the view currency, so
        // they are shown in the same unit.
        Money value = asset.getCurrentValue(portfolio.getId(), portfolio.getPortfolioCurrency(), database).toCurrency(portfolio.getViewCurrency(), database);
        Money cost = asset.getTransactionsDao(database).getCost(portfolio.getId(), asset.getIsin(), portfolio.getPortfolioCurrency(), database).toCurrency(portfolio.getViewCurrency(), database);

        CurrencyEnum defaultCurrency = asset.getDefaultCurrency();
        // The physical gold ISINs, 24K or 22K, are costed in the portfolio currency, and every
        // other asset in its default currency.
        CurrencyEnum costCurrency = (asset.getAssetClass() == AssetClassEnum.GOLD && (asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) || asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()))) ? portfolio.getPortfolioCurrency() : defaultCurrency;
        Money costValue = asset.getTransactionsDao(database).getCost(portfolio.getId(), asset.getIsin(), costCurrency, database);
        Double totalUnits = asset.getTransactionsDao(database).getUnits(portfolio.getId(), asset.getIsin());

        // Nothing is written when no units are held, so the summary views keep the text they
        // already had.
        if (totalUnits > 0.0) {
            binding.tvInvestment.setText(cost.getDisplayString());
            // Crypto units are shown to four decimal places and every other class to two.
            binding.tvUnits.setText(asset.getAssetClass() == AssetClassEnum.CRYPTO ? StringUtils.getFourDecimalPlacesString(totalUnits) : StringUtils.getTwoDecimalPlacesString(totalUnits));
            binding.tvCurrentValue.setText(value.getDisplayString());
            Double earnings = value.getValue() - cost.getValue();

            if (portfolio.getInterestIncludeConfig().isEnabledForAsset(asset.getAssetClass())) {
                if (asset.getTransactionsDao(database) instanceof BaseBondTransactionsDao) {
                    BaseBondTransactionsDao transactionsDao = ((BaseBondTransactionsDao) asset.getTransactionsDao(database));

                    if (transactionsDao != null) {
                        Money interest = transactionsDao.getInterest(portfolio.getId(), asset.getIsin(), database);
                        Double interestEarnings = interest.getValueInCurrency(value.getCurrency(), database);
                        earnings += interestEarnings;
                    }
                }
            }

            // The overall percentage comes from asset.getGains and not from the value and cost
            // computed above.
            UiUtils.setChangePercentage(binding.tvChangePercentage, asset.getGains(portfolio.getId(), database, getContext()), true, getContext());
            // The one-day change is converted to the view currency, while its percentage is
            // computed in the portfolio currency.
            Money change = asset.getOneDayChange(portfolio.getId(), portfolio.getPortfolioCurrency(), database).toCurrency(portfolio.getViewCurrency(), database);
            UiUtils.setChange(binding.tvTodayChange, change, false, getContext());
            UiUtils.setChangePercentage(binding.tvTodayChangePercentage, asset.getOneDayChangePercentage(portfolio.getId(), portfolio.getPortfolioCurrency(), database), true, true, getContext());
        }
    }

    @Override
    protected void populatePerformance(A asset) {
        // The card starts in its empty state and switches to the chart only after a comparison has
        // succeeded.
        binding.cvPerformance.llNonEmpty.setVisibility(View.GONE);
        binding.cvPerformance.llEmpty.setVisibility(View.VISIBLE);
        List<T> transactions = (List<T>) asset.getTransactionsDao(database).list(getPortfolio().getId(), asset.getIsin());

        // With no transactions the message is set and the empty state stays.
        if (CommonUtils.isEmpty(transactions)) {
            binding.cvPerformance.tvEmptyMessage.setText("You don't have any transactions to compare performance.");
            return;
        }

        try {
            Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>> returns = Performance.getComparisonReturns(asset, transactions, comparisonIndex, getPortfolio().getPortfolioCurrency(), database);

            // A null result leaves the empty state visible without setting any message.
            if (returns == null)
                return;

            binding.cvPerformance.llEmpty.setVisibility(View.GONE);
            binding.cvPerformance.llNonEmpty.setVisibility(View.VISIBLE);
            binding.cvPerformance.tabStrip.setVisibility(View.GONE);
            // The first series belongs to the asset and the second to comparisonIndex; the legend
            // below follows the same order.
            populateChart(returns.first, returns.second);
            String name = asset.getName();
            binding.cvPerformance.layoutLegend.tvTitleOne.setText(name);
            // The legend shows the last point of each series, formatted in the portfolio currency
            // for both the asset and the index.
            binding.cvPerformance.layoutLegend.tvValueOne.setText(new Money(getPortfolio().getPortfolioCurrency(),
                    returns.first.get(returns.first.size() - 1).second).getDisplayString());
            name = comparisonIndex.getName();
            binding.cvPerformance.layoutLegend.tvTitleTwo.setText(name);
            binding.cvPerformance.layoutLegend.tvValueTwo.setText(new Money(getPortfolio().getPortfolioCurrency(),
                    returns.second.get(returns.second.size() - 1).second).getDisplayString());
        } catch (Exception e) {
            // Any failure, including an empty series making get(size - 1) throw, shows the same
            // no-transactions message.
            binding.cvPerformance.tvEmptyMessage.setText("You don't have any transactions to compare performance.");
        }
    }

    /**
     * index is the tab's position in the list passed to tabStrip.initialize.
     */
    private void setTabClickListener(int index, View viewToShow) {
        // Every section is hidden before the chosen one is shown, so only one is ever visible.
        // The performance card below the sections belongs to no tab and stays shown. The listener
        // returns null.
        binding.tabStrip.setTabClickListener(index, (v) -> {
            binding.llTransactions.setVisibility(View.GONE);
            binding.llSips.setVisibility(View.GONE);
            binding.llDividends.setVisibility(View.GONE);
            binding.cvPerformance.getRoot().setVisibility(View.VISIBLE);
            viewToShow.setVisibility(View.VISIBLE);
            return null;
        });
    }

    private void populateSip(BaseAdapterV2 adapter) {
        // Uses the activity as the context, where the other recycler setups use getContext.
        UiUtils.setUpRecyclerView(adapter, binding.rvSips, getActivity());
    }

    private void populateSip() {
        try {
            // For mutual funds the SIPs V2 DAO is only checked for rows, and SipAdapter is built
            // from the ISIN alone. ULIPs and NPS use the asset's own SIP DAO: list checks for rows
            // and listByMonthDate supplies them.
            if (getAsset().getAssetClass() == AssetClassEnum.MUTUAL_FUNDS &&
                    !CommonUtils.isEmpty(database.getSipsV2Dao().list(getPortfolio().getId(), getAsset().getIsin()))) {
                populateSip(new SipAdapter((BaseActivity) getActivity(), getAsset().getIsin()));
            } else if ((getAsset().getAssetClass() == AssetClassEnum.ULIPS || getAsset().getAssetClass() == AssetClassEnum.NPS) &&
                    !CommonUtils.isEmpty(getAsset().getSipDao(database).list(getPortfolio().getId(), getAsset().getIsin()))) {
                populateSip(new SipAdapterV2(getAsset().getSipDao(database).listByMonthDate(getPortfolio().getId(), getAsset().getIsin()), (BaseActivity) getActivity()));
            } else {
                binding.llSipsNonEmpty.setVisibility(View.GONE);
                binding.llSipsEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // The error is posted to Discord from a background task on the thread pool and a toast
            // is shown; the SIP section is left unchanged.
            new BackgroundTask<Void, Void>(getActivity(), null, (v) -> {
                Discord.postErrorLogs("Failed to populate SIP.", "AssetPortfolio_populateSip", e, database, getActivity());
                return null;
            }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Toast.makeText(getActivity(), "Failed to populate SIPs", Toast.LENGTH_LONG).show();
        }
    }

    private void populateDividends() {
        A asset = getAsset();

        // Without an asset the dividend section is not touched.
        if (asset == null) {
            return;
        }

        AdapterDividends adapter = new AdapterDividends(database.getDividendsV2Dao().listByExDateDesc(getPortfolio().getId(), asset.getIsin()), asset, (BaseActivity) getActivity());

        // Emptiness is judged on the adapter's items and not on the DAO list.
        if (CommonUtils.isEmpty(adapter.getAdapterItems())) {
            binding.llDividendsNonEmpty.setVisibility(View.GONE);
            binding.llDividendsEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llDividendsEmpty.setVisibility(View.GONE);
            binding.llDividendsNonEmpty.setVisibility(View.VISIBLE);
            binding.tvTotalDividend.setText(adapter.getTotalDividend().getDisplayString());
            binding.tvTotalReturns.setText(StringUtils.getPercentageFormattedString((adapter.getReturns())));
            UiUtils.setUpRecyclerView(adapter, binding.rvDividends, getContext());
        }
    }

    private void populateInterests() {
        A asset = getAsset();

        // Only gold assets have interest rows; for every other class the dividends section is left
        // to populateDividends.
        if (asset == null || asset.getAssetClass() != AssetClassEnum.GOLD) {
            return;
        }

        List<T> transactions = (List<T>) getAsset().getTransactionsDao(database).listDesc(getPortfolio().getId(), getAsset().getIsin());
        // Only interest rows dated today or earlier are kept, so future-dated interest is not
        // listed.
        transactions = transactions.stream().filter(v -> v.getType() == AssetTransactionTypes.INTEREST)
                .filter(v -> DateTimeUtil.isDateBeforeOrEqual(v.getDate(), DateTimeUtil.getCurrentDate()))
                .collect(Collectors.toList());

        if (CommonUtils.isEmpty(transactions)) {
            binding.tvEmptyMessage.setText("You have not received any interests yet");
            binding.llDividendsNonEmpty.setVisibility(View.GONE);
            binding.llDividendsEmpty.setVisibility(View.VISIBLE);
            return;
        }

        // For gold this asset must be a GoldV2 and each transaction a GoldTransactions, or the
        // casts throw ClassCastException.
        GoldV2 goldV2 = (GoldV2) getAsset();
        Double interestRate = goldV2.getInterestRate();
        Double interestPeriod = goldV2.getInterestPeriod().getInterestRateRatio();
        Double faceValue = goldV2.getFaceValue().getValue();

        // Example: rate 2.5, period ratio 0.5 and face value 5000 give 2.5 / 100 * 0.5 * 5000 =
        // 62.5.
        Double annualAmount = interestRate/100 * interestPeriod * faceValue;

        // Each interest row becomes a final cash DividendsV2 whose amount is annualAmount and
        // whose last argument is interest / annualAmount, so an interest of 125 with an
        // annualAmount of 62.5 gives 2.0. This is double division, so a zero annualAmount yields
        // Infinity or NaN and does not throw.
        List<DividendsV2> dividendsList = transactions.stream().map(v -> (GoldTransactions) v)
                .map(v -> new DividendsV2(
                        v.getPortfolioId(),
                        new AssetDividends(v.getIsin(), AssetClassEnum.GOLD, v.getDate(),
                                DividendType.FINAL, DividendDistributionType.CASH, annualAmount,
                                DateTimeUtil.getCurrentTimestamp()),
                        v.getInterest().getValue()/annualAmount))
                .collect(Collectors.toList());

        // The adapter works out the total and the returns from these built rows in the same way as
        // for real dividends.
        AdapterDividends adapter = new AdapterDividends(dividendsList, asset,
                (BaseActivity) getActivity());

        binding.llDividendsEmpty.setVisibility(View.GONE);
        binding.llDividendsNonEmpty.setVisibility(View.VISIBLE);
        binding.tvTotalDividend.setText(adapter.getTotalDividend().getDisplayString());
        binding.tvTotalReturns.setText(StringUtils.getPercentageFormattedString((adapter.getReturns())));
        UiUtils.setUpRecyclerView(adapter, binding.rvDividends, getContext());
    }

    public void populateContent(A asset) {
        // Classes outside tabsClasses lose the tab strip, although initializeUiElements already
        // registered its listeners.
        if (!showTabs(asset)) {
            binding.tabStrip.setVisibility(View.GONE);
        }

        // populateInterests runs after populateDividends and writes to the same views, so for gold
        // its result is the one that shows.
        populateSummary(asset);
        populateTransactions();
        populateSip();
        populateDividends();
        populateInterests();
        // The default comparison index is NIFTY 50 on NSE. If it is missing, setupIndices is
        // started, an error message is shown and the comparison is skipped.
        defaultIndex = database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50");
        if (defaultIndex == null) {
            IndicesV3.setupIndices(getContext());
            binding.cvPerformance.llNonEmpty.setVisibility(View.GONE);
            binding.cvPerformance.tvEmptyMessage.setText("Failed to fetch index. Please try again after some time.");
            return;
        }
        // This is reached only when the default index exists.
        refreshComparisonAsset(null, null, null, true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The tab setup must run before populateContent so that the visibility of each section is
        // decided before the content is written.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent(getAsset());
    }

    /**
     * Linear scan over tabsClasses, true when the asset's class is in the list.
     */
    private boolean showTabs(A asset) {
        for (AssetClassEnum ace : tabsClasses) {
            if (asset.getAssetClass() == ace) {
                return true;
            }
        }

        return false;
    }
}
