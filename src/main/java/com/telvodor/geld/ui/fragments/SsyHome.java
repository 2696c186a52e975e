/*
 * Shows a savings-scheme portfolio in three tabs: a summary card with a pie-chart breakup, a list
 * of accounts, and a fixed FAQ list. Every amount is read from the SSY DAO for the current
 * portfolio and converted to the view currency before it is displayed. populateContent refreshes
 * the summary and the account list together. Two LiveData observers call it again when accounts or
 * their transactions change, but only after the list adapter has been created. A FAB opens the add
 * screen, and a header sort icon lets the user pick the adapter's sorting strategy when there are
 * at least two accounts.
 */
package com.telvodor.geld.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.FragmentDepositsHomeBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.view_models.fixed_income.SsyViewModel;
import com.telvodor.geld.enums.Faqs;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.AddSsy;
import com.telvodor.geld.ui.activities.fixed_income.FixedIncomeHome;
import com.telvodor.geld.ui.adapters.FaqsAdapter;
import com.telvodor.geld.ui.adapters.fixed_income.SavingsSchemeSortingStrategy;
import com.telvodor.geld.ui.adapters.fixed_income.SsyHomeAdapter;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.fixed_income.BaseFixedIncomeFragment;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SsyHome extends BaseFixedIncomeFragment<FragmentDepositsHomeBinding> {
    /**
     * Labels for the breakup period chooser; the first is also compared against to build the
     * boolean passed to the DAO totals.
     */
    private static String ON_MATURITY_PERIOD = "On Maturity";
    private static String UNTIL_TODAY_PERIOD = "Until Today";
    private static List<String> timePeriods =
            Arrays.asList(ON_MATURITY_PERIOD, UNTIL_TODAY_PERIOD);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepositsHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpFab() {
        // Opens the add screen in add mode rather than edit mode.
        binding.fab.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AddSsy.class);
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
            startActivity(intent);
        });

        // The FAB hides while the portfolio tab's scroll view scrolls.
        UiUtils.hideFabOnViewScroll(binding.tabPortfolio.nestedScrollView, binding.fab);
    }

    /**
     * Every handler hides the summary, portfolio and FAQ layouts before showing the one for the
     * tapped tab, so only that layout stays visible. The lambda returns null because the listener
     * is a value-returning function.
     */
    private void setTabClickListener(int tab, View visibleLayout) {
        binding.tabStrip.setTabClickListener(tab, v -> {
            binding.tabSummary.getRoot().setVisibility(View.GONE);
            binding.tabPortfolio.getRoot().setVisibility(View.GONE);
            binding.tabFaqs.getRoot().setVisibility(View.GONE);
            visibleLayout.setVisibility(View.VISIBLE);
            return null;
        });
    }

    /**
     * Holds the chosen breakup period, starting at "Until Today", so that summary refreshes redraw
     * the chart with the user's last choice.
     */
    private String depositBreakupPeriod = UNTIL_TODAY_PERIOD;

    /**
     * Item filter passed to SsyHomeAdapter; nothing here changes it from ALL, and the observer
     * reuses it when reloading items.
     */
    private SsyHomeAdapter.SsyPortfolioType portfolioType = SsyHomeAdapter.SsyPortfolioType.ALL;

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The tab indices used below follow this order: 0 is Summary, 1 is Portfolio, 2 is FAQs.
        binding.tabStrip.initialize(Arrays.asList("Summary", "Portfolio", "FAQs"), (BaseActivity) getActivity());
        // The shared layout has a tools tab that this screen does not show, and no tab handler
        // switches to it.
        binding.tabTools.getRoot().setVisibility(View.GONE);

        // Tab - summary
        binding.tabSummary.tvEmptyTabTwo.setText("You don't have any active accounts yet.");
        setTabClickListener(0, binding.tabSummary.getRoot());
        binding.tabSummary.cvBreakup.tvTitle.setText("Interest Breakup");
        binding.tabSummary.cvBreakup.tvBreakupDuration.setText(depositBreakupPeriod);
        // Choosing a period stores it, redraws the chart and updates the label. The lambda
        // parameter shadows the field, which is why the field is written through SsyHome.this.
        binding.tabSummary.cvBreakup.llBreakupDuration.setOnClickListener(view -> {
            new SelectionBottomSheet<>("Time Period", timePeriods, depositBreakupPeriod, depositBreakupPeriod -> {
                SsyHome.this.depositBreakupPeriod = depositBreakupPeriod;
                populateBreakdown(depositBreakupPeriod);
                binding.tabSummary.cvBreakup.tvBreakupDuration.setText(depositBreakupPeriod);
                return null;
            }, (BaseActivity) getActivity()).show();
        });
        setTabClickListener(1, binding.tabPortfolio.getRoot());
        binding.tabPortfolio.tvEmptyTabTwo.setText("You don't have any accounts yet.");
        setTabClickListener(2, binding.tabFaqs.getRoot());
        UiUtils.setUpRecyclerView(new FaqsAdapter(Faqs.SSY.getFaqs(), (BaseActivity) getActivity()), binding.tabFaqs.rv, getActivity());
    }

    /**
     * Builds the Investment/Interest pie for a period, using a DAO flag that is true only for "On
     * Maturity". The chart gets its own formatter so slices show currency amounts. Its built-in
     * list is hidden and replaced by an AdapterPieChart list built from the chart's own entries.
     */
    private void populateBreakdown(String period) {
        Money totalInvestment = database.getSsyDao()
                .getTotalInvestment(getPortfolio(), period.equals(ON_MATURITY_PERIOD), database)
                .toCurrency(getViewCurrency(), database);

        Money totalInterest = database.getSsyDao()
                .getTotalInterest(getPortfolio(), period.equals(ON_MATURITY_PERIOD), database)
                .toCurrency(getViewCurrency(), database);

        List<Pair<String, Double>> breakupData = new ArrayList<>();
        breakupData.add(new Pair<>("Investment", totalInvestment.getValue()));
        breakupData.add(new Pair<>("Interest", totalInterest.getValue()));
        binding.tabSummary.cvBreakup.pcBreakup.setValueFormatter(pieEntry ->
                new Money(getViewCurrency(), (double)pieEntry.getValue()).getDisplayString());
        binding.tabSummary.cvBreakup.pcBreakup.initialize((BaseActivity) getActivity(), breakupData, false);
        binding.tabSummary.cvBreakup.pcBreakup.hideRecyclerView();

        // Each row's percentage is its value over the sum of both totals. For example, investment
        // 800 and interest 200 give 800*100/1000 = 80 and 200*100/1000 = 20.
        List<AdapterPieChart.AdapterPieChartEntry> adapterPieChartEntries = binding.tabSummary.cvBreakup.pcBreakup
                .getChartEntries()
                .stream()
                .map(entry -> new AdapterPieChart.AdapterPieChartEntry(
                        null,
                        entry.getLabel(),
                        new Money(getViewCurrency(), (double)entry.getValue()).getDisplayString(),
                        (double)entry.getValue() * 100 / (totalInvestment.getValue() + totalInterest.getValue())
                )).collect(Collectors.toList());

        RecyclerView.Adapter pieChartAdapter = new AdapterPieChart(adapterPieChartEntries, (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(pieChartAdapter, binding.tabSummary.cvBreakup.rv, getContext());
    }

    /**
     * The summary card always uses until-today figures (flag false), whatever breakup period is
     * selected. The empty layout shows when the portfolio has no active accounts. The breakup
     * chart is then redrawn with the stored period.
     */
    private void populateSummary() {
        Money totalPortfolioValue = database.getSsyDao().getTotalValue(getPortfolio(), database).toCurrency(getViewCurrency(), database);
        binding.tabSummary.llEmpty.setVisibility(database.getSsyDao().listActive(getPortfolio().getId()).size() > 0 ? View.GONE : View.VISIBLE);
        binding.tabSummary.llNonEmpty.setVisibility(database.getSsyDao().listActive(getPortfolio().getId()).size() > 0 ? View.VISIBLE : View.GONE);
        binding.tabSummary.cvSummary.tvCurrentValue.setText(totalPortfolioValue.getDisplayString());
        binding.tabSummary.cvSummary.tvInvestment.setText(database.getSsyDao().getTotalInvestment(getPortfolio(), false, database).toCurrency(getViewCurrency(), database).getDisplayString());
        binding.tabSummary.cvSummary.tvInterest.setText(database.getSsyDao().getTotalInterest(getPortfolio(), false, database).toCurrency(getViewCurrency(), database).getDisplayString());
        UiUtils.setChangePercentage(binding.tabSummary.cvSummary.tvChangePercentage, database.getSsyDao().getChange(getPortfolio(), database, getContext()), false, getContext());

        populateBreakdown(depositBreakupPeriod);
    }

    private SsyHomeAdapter adapter;
    protected RecyclerView recyclerView;

    /**
     * Creates the adapter on the first call and afterwards only reloads its items, so a sorting
     * strategy set on it survives refreshes. It is re-attached to the recycler view each time.
     */
    private void populatePortfolio(SsyHomeAdapter.SsyPortfolioType ssyPortfolioType) {
        if(adapter == null) {
            adapter = new SsyHomeAdapter(getPortfolio().getId(), ssyPortfolioType, (BaseActivity) getActivity());
        } else {
            adapter.setAdapterItems(getPortfolio().getId(), ssyPortfolioType);
        }
        UiUtils.setUpRecyclerView(adapter, binding.tabPortfolio.rv, getActivity());
    }

    @Override
    protected void populateContent() {
        populateSummary();
        populatePortfolio(portfolioType);
        // The header count uses list(), not listActive(), so it can differ from the active
        // accounts the summary checks.
        binding.setTotalDepositCount(database.getSsyDao().list(getPortfolio().getId()).size());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the observers are registered, when the adapter may still be null and the
        // sort icon is then hidden.
        setUpHeader();

        SsyViewModel model = ViewModelProviders.of(this).get(SsyViewModel.class);
        // Both observers skip updates until populatePortfolio has built the adapter. After that, a
        // change to the accounts reloads the adapter items and the whole screen, and a change to
        // transactions repopulates the screen.
        model.list(getPortfolio().getId()).observe(getViewLifecycleOwner(), ssys -> {
            if(adapter != null) {
                adapter.setAdapterItems(getPortfolio().getId(), portfolioType);
                populateContent();
            }
        });
        model.listTransactions(getPortfolio().getId()).observe(getViewLifecycleOwner(), ssyTransactions -> {
            if(adapter != null) {
                populateContent();
            }
        });
    }

    /**
     * Configures the host activity's sort icon, so the host must be a FixedIncomeHome. It returns
     * without changes when there is no activity or the inherited isViewSelected flag is false. It
     * hides the icon when there is no adapter yet or fewer than two items to reorder.
     */
    public void setUpHeader() {
        FixedIncomeHome fixedIncomeHome = (FixedIncomeHome) getActivity();
        if(fixedIncomeHome == null) {
            return;
        }

        if(!isViewSelected) {
            return;
        }

        ImageView ivSort = fixedIncomeHome.getSortImageView();
        if (ivSort == null) {
            return;
        } else if (adapter == null || adapter.getItemCount() < 2) {
            ivSort.setVisibility(View.GONE);
            return;
        }

        // The chooser lists the strategies the adapter's current SavingsSchemeSortingStrategy
        // allows, preselects the active one, and applies the user's pick to the adapter.
        ivSort.setOnClickListener(view ->
            new SelectionBottomSheet<>("Sort By",
                ((SavingsSchemeSortingStrategy)adapter.getSortingStrategy()).getApplicableStrategies(),
                adapter.getSortingStrategy().getStrategy(),
                strategy -> {
                    adapter.setStrategy(strategy);
                    return null;
                },
                (BaseActivity) getActivity()
            ).show()
        );
        ivSort.setVisibility(View.VISIBLE);
    }
}
