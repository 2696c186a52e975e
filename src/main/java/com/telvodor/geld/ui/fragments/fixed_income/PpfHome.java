/*
 * Shows the PPF holdings of the current portfolio in two tabs, Summary and Portfolio, switched by
 * a tab strip that shows exactly one tab's content at a time. populateContent either shows the
 * empty state or fills the summary card and the investment/interest pie breakdown, all converted
 * to the portfolio's view currency, and then refreshes the portfolio list. A LiveData observer on
 * the portfolio's PPF transactions drives each refresh: it creates or reloads the shared adapter,
 * repopulates the content and refreshes the sort icon in the host activity's header. The sort icon
 * opens a bottom sheet that changes the adapter's sorting strategy, and it is shown only when the
 * adapter holds two or more items.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.FragmentPpfHomeBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.view_models.fixed_income.PpfTransactionsViewModel;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.AddPpf;
import com.telvodor.geld.ui.activities.fixed_income.FixedIncomeHome;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;
import com.telvodor.geld.ui.adapters.fixed_income.PpfHomeAdapter;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class PpfHome extends BaseFixedIncomeFragment<FragmentPpfHomeBinding> {

    /**
     * Created lazily, either by the transactions observer or by populatePortfolio, and shared with
     * the sort header; while it is null, setUpHeader hides the sort icon.
     */
    private PpfHomeAdapter adapter;

    List<String> ppfMigrationInstructions = Arrays.asList(
            "We have added support for multiple PPF accounts. You can create a new account using the '+' button in the bottom right corner of this page.",
            "Your existing PPF transactions have been transferred to an account named PPF 1. You can check it out in the Portfolio section.",
            "To add new transactions to a specific account, click the card for the account from the Portfolio section, and use the '+' button in the header."
    );

    /**
     * Filter passed to the adapter on every reload; it starts at ALL and nothing in this class
     * changes it.
     */
    private PpfHomeAdapter.PpfPortfolioType portfolioType = PpfHomeAdapter.PpfPortfolioType.ALL;

    public PpfHome() {
    }

    //region Basic

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPpfHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    //region Fab

    private void addPpf() {
        Intent intent = new Intent(getActivity(), AddPpf.class);
        // The add mode makes AddPpf start a new account rather than edit an existing one.
        intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
        startActivity(intent);
    }

    @Override
    protected void setUpFab() {
        binding.fab.setOnClickListener(view -> {
            addPpf();
        });

        // One FAB serves both tabs, so scrolling in either tab's scroll view hides it.
        UiUtils.hideFabOnViewScroll(binding.tabSummary.nestedScrollView, binding.fab);
        UiUtils.hideFabOnViewScroll(binding.tabPortfolio.nestedScrollView, binding.fab);
    }

    /**
     * Hides both tab roots before showing v, so exactly one tab's content is visible after a tap;
     * the callback must return a value, and null is returned here.
     */
    private void setTabClickListener(int i, View v) {
        binding.tabStrip.setTabClickListener(i, (x) -> {
            binding.tabSummary.getRoot().setVisibility(View.GONE);
            binding.tabPortfolio.getRoot().setVisibility(View.GONE);
            v.setVisibility(View.VISIBLE);
            return null;
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // The label order fixes the indices: 0 is Summary and 1 is Portfolio, matching the two
        // listeners registered below.
        binding.tabStrip.initialize(Arrays.asList("Summary", "Portfolio"), (BaseActivity) getActivity());

        setTabClickListener(0, binding.tabSummary.getRoot());

        binding.tabSummary.cvContributionBreakup.tvTitle.setText("Contribution Breakdown");
        // The duration row is hidden on both breakdown cards, so they have no period selector.
        binding.tabSummary.cvContributionBreakup.llBreakupDuration.setVisibility(View.GONE);

        binding.tabSummary.cvInterestBreakup.tvTitle.setText("Interest Breakdown");
        binding.tabSummary.cvInterestBreakup.llBreakupDuration.setVisibility(View.GONE);

        setTabClickListener(1, binding.tabPortfolio.getRoot());
    }
    private void populatePortfolio(PpfHomeAdapter.PpfPortfolioType portfolioType) {
        // The deposit count covers every transaction of the portfolio and does not depend on
        // portfolioType.
        binding.tabPortfolio.setTotalDepositCount(database.getPpfTransactionsDao().list(getPortfolio().getId()).size());
        // On the first call the adapter is built from the portfolio id alone; on later calls the
        // same instance reloads its items with the current filter.
        if (adapter == null) {
            adapter = new PpfHomeAdapter(getPortfolio().getId(), (BaseActivity) getActivity());
        } else {
            adapter.setAdapterItems(getPortfolio().getId(), portfolioType);
        }
        UiUtils.setUpRecyclerView(adapter, binding.tabPortfolio.rv, getActivity());
    }
    @Override
    protected void populateContent() {
        List<Ppf> ppfs = database.getPpfDao().list(getPortfolio().getId());

        // Empty state and content are mutually exclusive; with no PPF accounts the method returns
        // early, so neither tab is filled and the adapter is not touched.
        binding.llEmpty.setVisibility(CommonUtils.isEmpty(ppfs) ? View.VISIBLE : View.GONE);
        binding.llNonEmpty.setVisibility(CommonUtils.isEmpty(ppfs) ? View.GONE : View.VISIBLE);
        if (CommonUtils.isEmpty(ppfs)) {

            return;
        }
        
        Money valueMoney = database.getPpfDao().getTotalValue(getPortfolio(), database).toCurrency(getViewCurrency(), database);
        //region piechart
        Pair<Money, Money> investmentAndInterest = database.getPpfDao().getInvestmentAndInterest(getPortfolio(), database);
        // Investment and interest are converted to the view currency separately so each can be
        // displayed and charted.
        Pair<Money, Money> moneyInvestmentAndInterest = new Pair<>(investmentAndInterest.first.toCurrency(getViewCurrency(), database), investmentAndInterest.second.toCurrency(getViewCurrency(), database));

        binding.tabSummary.cvSummary.tvCurrentValue.setText(valueMoney.getDisplayString());
        binding.tabSummary.cvSummary.tvInvestment.setText(moneyInvestmentAndInterest.first.getDisplayString());
        binding.tabSummary.cvSummary.tvInterest.setText(moneyInvestmentAndInterest.second.getDisplayString());
        UiUtils.setChangePercentage(binding.tabSummary.cvSummary.tvChangePercentage, database.getPpfDao().getChange(getPortfolio(), database, getContext()), false, getContext());


        // The interest card shows only when the total value is positive, and the contribution card
        // is always hidden; the pie block below uses the same positive-value test.
        binding.tabSummary.cvInterestBreakup.getRoot().setVisibility(valueMoney.getValue().doubleValue() > 0.00 ? View.VISIBLE : View.GONE);
        binding.tabSummary.cvContributionBreakup.getRoot().setVisibility(View.GONE);

        if (valueMoney.getValue().doubleValue() > 0.00) {
            List<Pair<String, Double>> pairs = new ArrayList<>();
            pairs.clear();
            pairs.add(new Pair<>("Investment", moneyInvestmentAndInterest.first.getValue()));
            pairs.add(new Pair<>("Interest", moneyInvestmentAndInterest.second.getValue()));

            binding.tabSummary.cvInterestBreakup.pcBreakup.setValueFormatter(data -> new Money(getViewCurrency(), Double.valueOf(data.getValue())).getDisplayString());
            binding.tabSummary.cvInterestBreakup.pcBreakup.initialize((BaseActivity) getActivity(), pairs, false);
            // The chart's own list is hidden because the rows with percentages are shown in the
            // separate recycler view set up below.
            binding.tabSummary.cvInterestBreakup.pcBreakup.hideRecyclerView();
            // Each chart entry becomes a list row with its formatted amount and its share of the
            // total value; for example, a total value of 1250 with 1000 invested gives the
            // Investment row 1000 * 100.0 / 1250 = 80.0.
            List<AdapterPieChart.AdapterPieChartEntry> entries = binding.tabSummary.cvInterestBreakup.pcBreakup.getChartEntries()
                    .stream()
                    .map(x -> new AdapterPieChart.AdapterPieChartEntry(null, x.getLabel(), new Money(getViewCurrency(), Double.valueOf(x.getValue())).getDisplayString(), Double.valueOf(x.getValue()) * 100.0 / valueMoney.getValue())).collect(Collectors.toList());

            UiUtils.setUpRecyclerView(new AdapterPieChart(entries, (BaseActivity) getActivity()), binding.tabSummary.cvInterestBreakup.rv, getContext());
        }
        // The portfolio tab is refreshed only after the summary has been filled, and only when
        // accounts exist.
        populatePortfolio(portfolioType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpHeader();

        // Fires whenever the portfolio's transactions change and is bound to the view's lifecycle,
        // so it stops when the view is destroyed.
        ViewModelProviders.of(this).get(PpfTransactionsViewModel.class).list(getPortfolio().getId()).observe(getViewLifecycleOwner(), ppfTransactions -> {
            // Records whether the adapter was missing before this emission.
            boolean setAdapter = adapter == null;

            // The adapter is created only when transactions exist; if there are none and there is
            // no adapter yet, this emission refreshes nothing.
            if (!CommonUtils.isEmpty(ppfTransactions) & setAdapter) {
                adapter = new PpfHomeAdapter(getPortfolio().getId(), (BaseActivity) getActivity());
            }

            if (adapter != null) {
                adapter.setAdapterItems(getPortfolio().getId(), portfolioType);
                populateContent();
                // Called again after the reload because the adapter's item count may have changed,
                // and that count decides whether the sort icon shows.
                setUpHeader();
                // The parent header is refreshed only when the host is FixedIncomeHome, because
                // only that activity offers populateHeader.
                if (getActivity() instanceof FixedIncomeHome) ((FixedIncomeHome) getActivity()).populateHeader();
            }

        });
    }

    /**
     * The guards run in order: the fragment must be attached, its view selected and the host must
     * provide a sort icon; sorting is offered only when there are at least two items to order.
     */
    public void setUpHeader() {
        FixedIncomeHome activity = (FixedIncomeHome) getActivity();
        if (activity == null) {
            return;
        }
        if (!isViewSelected) {
            return;
        }
        ImageView ivSort = activity.getSortImageView();
        if (ivSort == null) {
            return;
        }

        if (adapter == null || adapter.getItemCount() < 2) {
            ivSort.setVisibility(View.GONE);
            return;
        }

        // The adapter is read when the icon is tapped.
        ivSort.setOnClickListener(x -> {
            // The sheet lists the strategies the adapter allows with the current one preselected,
            // and a selection is passed straight to adapter.setStrategy.
            SelectionBottomSheet<SortingStrategy.Strategy> sortingStrategySelectionBottomSheet = new SelectionBottomSheet<>(
                    "Sort By",
                    adapter.getSortingStrategy().getApplicableStrategies(),
                    adapter.getSortingStrategy().getStrategy(),
                    y -> adapter.setStrategy(y),
                    (BaseActivity) getActivity());

            sortingStrategySelectionBottomSheet.show();
        });

        ivSort.setVisibility(View.VISIBLE);
    }
    //endregion
}
