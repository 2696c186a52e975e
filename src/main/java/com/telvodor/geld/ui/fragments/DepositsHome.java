/*
 * Shows a deposit portfolio in three tabs: a summary with totals and an investment-versus-interest
 * pie chart, a filterable and sortable list of deposits, and a calculator for one fixed deposit.
 * The tab strip switches which of the three tab layouts is visible, and the floating button opens
 * a sheet that starts the add-deposit screen for the chosen deposit type. Content is drawn by
 * populateContent, which runs again whenever the view model's deposit list or transaction list
 * emits, but only once the list adapter exists. The sort and filter icons belong to the host
 * FixedIncomeHome activity and are set up from the adapter's current state. The fields
 * depositBreakupPeriod and portfolioType keep the user's chart period and filter across these
 * refreshes.
 */
package com.telvodor.geld.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.FragmentDepositsHomeBinding;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.Duration;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.view_models.fixed_income.DepositsViewModel;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.AddDeposit;
import com.telvodor.geld.ui.activities.fixed_income.FixedIncomeHome;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;
import com.telvodor.geld.ui.adapters.fixed_income.DepositsHomeAdapter;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.fixed_income.BaseFixedIncomeFragment;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class DepositsHome extends BaseFixedIncomeFragment<FragmentDepositsHomeBinding> {

    /**
     * populateBreakdown matches the selected period against this exact string, so changing the
     * label changes which totals the chart asks for.
     */
    private static String ON_MATURITY_PERIOD = "On Maturity";
    private static String UNTIL_TODAY_PERIOD = "Until Today";
    /**
     * The order here is the order shown in the period selection sheet.
     */
    private static List<String> timePeriods = Arrays.asList(
            ON_MATURITY_PERIOD,
            UNTIL_TODAY_PERIOD
    );
    protected RecyclerView recyclerView;
    /**
     * Starts at On Maturity and is updated by the period sheet; populateSummary redraws the chart
     * with whatever value is stored here.
     */
    private String depositBreakupPeriod = ON_MATURITY_PERIOD;
    private DepositsHomeAdapter adapter;
    /**
     * Stores the filter picked in the header so that refreshes from the view model observers
     * reload the list with the same filter.
     */
    private DepositsHomeAdapter.DepositPortfolioType portfolioType = DepositsHomeAdapter.DepositPortfolioType.ALL;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reads views through this binding, so they may run only after the view
        // has been created.
        binding = FragmentDepositsHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The deposit type is sent as its enum name string, together with the add mode flag.
     */
    private boolean addDeposit(DepositType depositType) {
        Intent startDeposit = new Intent(getActivity(), AddDeposit.class);
        startDeposit.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
        startDeposit.putExtra(BundleConstants.FIXED_DEPOSIT_TYPE, depositType.name());
        startActivity(startDeposit);
        return true;
    }

    @Override
    protected void setUpFab() {
        List<OptionsSheetOption> options = new ArrayList<>();
        // All three options call addDeposit and differ only in the DepositType passed; Fixed and
        // Flexible share an icon.
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_deposit), "Fixed", "Deposit", view -> addDeposit(DepositType.FIXED)));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_calendar_v2), "Recurring", "Deposit", view -> addDeposit(DepositType.RECURRING)));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_deposit), "Flexible", "Deposit", view -> addDeposit(DepositType.FLEXIBLE)));
        OptionsSheet optionsSheet = new OptionsSheet((BaseActivity) getActivity(), null, "Deposit Type", options);

        binding.fab.setOnClickListener(view -> {
            optionsSheet.show();
        });
        // Ties the button's visibility to scrolling in the Portfolio tab's scroll view.
        UiUtils.hideFabOnViewScroll(binding.tabPortfolio.nestedScrollView, binding.fab);
    }

    /**
     * Each tab's listener hides all three tab bodies and then shows its own, so exactly one is
     * visible; the button is hidden only on tab index 2, the Tools tab.
     */
    private void setTabClickListener(int tab, View content) {
        binding.tabStrip.setTabClickListener(tab, arg -> {
            binding.tabSummary.getRoot().setVisibility(View.GONE);
            binding.tabPortfolio.getRoot().setVisibility(View.GONE);
            binding.tabTools.getRoot().setVisibility(View.GONE);
            binding.fab.setVisibility(tab == 2 ? View.GONE : View.VISIBLE);
            content.setVisibility(View.VISIBLE);
            return null;
        });
    }

    /**
     * Reads the calculator inputs in order: amount, rate, compounding period, duration unit,
     * tenure. It returns null at the first invalid one, marking the matching field for amount,
     * rate and tenure; a missing period or unit returns null with no message.
     */
    private Deposits getDepositForTools() {
        Money amount = binding.tabTools.cmvAmount.getMoney();
        if (amount == null) {
            binding.tabTools.cmvAmount.setError("Please enter a valid amount.");
            return null;
        }

        Double rate;
        try {
            // Empty or non-numeric text makes valueOf throw, and the catch turns this into an
            // error on the interest field.
            rate = Double.valueOf(binding.tabTools.etInterestRate.getText().toString());
        } catch (Exception e) {
            binding.tabTools.tfbInterest.setError("Please enter the interest rate.", true);
            return null;
        }

        RecurringPeriods spinnerPeriod = (RecurringPeriods) binding.tabTools.setCompoundingPeriod.getOption();
        if (spinnerPeriod == null) {
            return null;
        }

        Duration spinnerDuration = (Duration) binding.tabTools.setTenureDuration.getOption();
        if (spinnerDuration == null) {
            return null;
        }

        // Only one of days or months is set, depending on the chosen unit; the other stays 0.
        int days = 0;
        int months = 0;
        try {
            int tenure = Integer.parseInt(binding.tabTools.etTenure.getText().toString());
            if (tenure <= 0) {
                binding.tabTools.tfbTenure.setError("Tenure should be greater than 0.", true);
                return null;
            }
            // DAY 45 gives days 45 and months 0, MONTH 18 gives months 18; any other unit is taken
            // as years, so 2 gives months 24.
            if (spinnerDuration.equals(Duration.DAY)) {
                days = tenure;
            } else if (spinnerDuration.equals(Duration.MONTH)) {
                months = tenure;
            } else {
                months = tenure * 12;
            }
        } catch (Exception e) {
            binding.tabTools.tfbTenure.setError("Please enter the tenure correctly.", true);
            return null;
        }

        // Builds a fixed, reinvesting deposit that starts today with id 0, an empty name and no
        // reminder. In this class it only feeds the calculator below and is never stored.
        return new Deposits(0L, "", DepositType.FIXED, DateTimeUtil.getCurrentDate(), amount, months, days, rate, DepositInterestTypes.REINVESTMENT, RecurringPeriods.NA, spinnerPeriod, new Reminder(ReminderType.NONE), DepositMaturity.getDefault());
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // The labels' order fixes the tab indexes 0, 1 and 2 that are wired below.
        binding.tabStrip.initialize(Arrays.asList("Summary", "Portfolio", "Tools"), (BaseActivity) getActivity());
        setTabClickListener(0, binding.tabSummary.getRoot());
        // Picking a period stores it, redraws the summary chart with it and updates the label
        // beside the chart.
        binding.tabSummary.cvBreakup.llBreakupDuration.setOnClickListener(view -> {
            new SelectionBottomSheet<>("Time Period", timePeriods, depositBreakupPeriod, period -> {
                depositBreakupPeriod = period;
                populateBreakdown(period);
                binding.tabSummary.cvBreakup.tvBreakupDuration.setText(period);
                return null;
            }, (BaseActivity) getActivity()).show();
        });

        setTabClickListener(1, binding.tabPortfolio.getRoot());
        setTabClickListener(2, binding.tabTools.getRoot());
        // The calculator amount uses the portfolio's currency.
        binding.tabTools.cmvAmount.initialize(getPortfolio().getPortfolioCurrency(), "Deposit Calculator", (BaseActivity) getActivity());
        binding.tabTools.setCompoundingPeriod.initialize("Compounding Period", "This signifies how often the interest is reinvested, or paid out from the deposit.", RecurringPeriods.getPeriodsForRecurringDeposits(), (BaseActivity) getActivity());
        binding.tabTools.setTenureDuration.initialize("Tenure Duration", Arrays.asList(Duration.values()), Duration.MONTH, (BaseActivity) getActivity());
        // Computes maturity interest for the calculator deposit: compound interest for each full
        // interval up to maturity, then simple interest for any remaining days.
        binding.tabTools.button.setOnClickListener(view -> {
            Deposits deposit = getDepositForTools();
            if (deposit == null) {
                return;
            }

            Date nextInterestDate = deposit.getStartDate();
            double totalInterest = 0d;

            Date previousDate = nextInterestDate;
            // The first credit falls one interest-update interval after the start date, not on the
            // start date.
            nextInterestDate = DateTimeUtil.getDateAfterMonths(deposit.getStartDate(), deposit.getInterestUpdateDurationMonths());
            while (DateTimeUtil.isDateBeforeOrEqual(nextInterestDate, deposit.getMaturityDate())) {
                // Each credit adds interest on principal plus interest earned so far; /1200
                // converts a percent rate per year into a share per month. For example, 10000 at 6
                // with one-month compounding gives 50, then 10050 × 6 / 1200 = 50.25.
                totalInterest += (deposit.getInitialInvestment().getValue() + totalInterest) * deposit.getRateOfInterestPerAnnum() * deposit.getCompoundingPeriod().getRecurringMonths() / 1200;
                // previousDate keeps the last credited date, which the leftover-days step after
                // the loop starts from.
                previousDate = nextInterestDate;
                nextInterestDate = DateTimeUtil.getDateAfterMonths(nextInterestDate, deposit.getInterestUpdateDurationMonths());
            }

            // Simple interest for the remaining days after the last full compounding period
            if (DateTimeUtil.isDateBefore(previousDate, deposit.getMaturityDate())) {
                // For example, 10 leftover days on 10500 at 6 adds 10500 × 6 × 10 / 36500 ≈ 17.26,
                // using a 365-day year.
                long numberOfDays = DateTimeUtil.getNumberOfDaysBetweenDates(previousDate, deposit.getMaturityDate());
                totalInterest += (deposit.getInitialInvestment().getValue() + totalInterest) * deposit.getRateOfInterestPerAnnum() * numberOfDays / (100 * 365);
            }

            // The chart stays hidden until the first successful calculation, and its labels are
            // formatted in the deposit's currency.
            binding.tabTools.pcBreakup.setVisibility(View.VISIBLE);
            List<Pair<String, Double>> values = new ArrayList<>();
            values.add(new Pair<>("Investment", deposit.getInitialInvestment().getValue()));
            values.add(new Pair<>("Interest", totalInterest));
            binding.tabTools.pcBreakup.setValueFormatter(entry -> new Money(deposit.getInitialInvestment().getCurrency(), Double.valueOf(entry.getValue())).getDisplayString());
            binding.tabTools.pcBreakup.initialize((BaseActivity) getActivity(), values, false);
        });
    }

    /**
     * A period of On Maturity passes true to the DAO totals, and any other period passes false.
     * Both totals are converted to the view currency before they are charted.
     */
    private void populateBreakdown(String time) {
        Double investment = database.getDepositsDao().getTotalInvestment(getPortfolio(), time.equals(ON_MATURITY_PERIOD), database).toCurrency(getViewCurrency(), database).getValue();
        Double interest = database.getDepositsDao().getTotalInterest(getPortfolio(), time.equals(ON_MATURITY_PERIOD), database).toCurrency(getViewCurrency(), database).getValue();
        List<Pair<String, Double>> values = new ArrayList<>();
        values.add(new Pair<>("Investment", investment));
        values.add(new Pair<>("Interest", interest));
        binding.tabSummary.cvBreakup.pcBreakup.setValueFormatter(entry -> new Money(getViewCurrency(), Double.valueOf(entry.getValue())).getDisplayString());
        binding.tabSummary.cvBreakup.pcBreakup.initialize((BaseActivity) getActivity(), values, false);
        // Hides the chart's own legend list; a custom list with values and percentages is shown in
        // cvBreakup.rv in its place.
        binding.tabSummary.cvBreakup.pcBreakup.hideRecyclerView();
        // Each entry's share is its value over investment plus interest, so totals of 8000 and
        // 2000 give 80 and 20 percent.
        List<AdapterPieChart.AdapterPieChartEntry> entryList = binding.tabSummary.cvBreakup.pcBreakup.getChartEntries()
                .stream()
                .map(break_entry -> new AdapterPieChart.AdapterPieChartEntry(null, break_entry.getLabel(), new Money(getViewCurrency(), Double.valueOf(break_entry.getValue())).getDisplayString(), Double.valueOf(break_entry.getValue()) * 100.0 / (investment + interest)))
                .collect(Collectors.toList());
        UiUtils.setUpRecyclerView(new AdapterPieChart(entryList, (BaseActivity) getActivity()), binding.tabSummary.cvBreakup.rv, getContext());
    }

    private void populateSummary() {
        // The empty and non-empty layouts depend on the count of active deposits, not on all
        // deposits.
        binding.tabSummary.llEmpty.setVisibility(database.getDepositsDao().listActive(getPortfolio().getId()).size() > 0 ? View.GONE : View.VISIBLE);
        binding.tabSummary.llNonEmpty.setVisibility(database.getDepositsDao().listActive(getPortfolio().getId()).size() > 0 ? View.VISIBLE : View.GONE);
        binding.tabSummary.cvSummary.tvCurrentValue.setText(database.getDepositsDao().getTotalValue(getPortfolio(), database).toCurrency(getViewCurrency(), database).getDisplayString());
        // Passes false, the same flag that populateBreakdown passes for Until Today.
        binding.tabSummary.cvSummary.tvInvestment.setText(database.getDepositsDao().getTotalInvestment(getPortfolio(), false, database).toCurrency(getViewCurrency(), database).getDisplayString());
        binding.tabSummary.cvSummary.tvInterest.setText(database.getDepositsDao().getTotalInterest(getPortfolio(), false, database).toCurrency(getViewCurrency(), database).getDisplayString());
        UiUtils.setChangePercentage(binding.tabSummary.cvSummary.tvChangePercentage, database.getDepositsDao().getChange(getPortfolio(), database, getContext()), false, getContext());
        // Redraws the breakup with the stored period, so a refresh keeps the user's choice.
        populateBreakdown(depositBreakupPeriod);
    }

    /**
     * The adapter is built once, on the first call; later calls reload its items for the given
     * filter on the same instance.
     */
    private void populatePortfolio(DepositsHomeAdapter.DepositPortfolioType type) {
        if (adapter == null) {
            adapter = new DepositsHomeAdapter(getPortfolio().getId(), type, (BaseActivity) getActivity());
        } else {
            adapter.setAdapterItems(getPortfolio().getId(), type);
        }

        UiUtils.setUpRecyclerView(adapter, binding.tabPortfolio.rv, getActivity());
    }

    @Override
    protected void populateContent() {
        populateSummary();
        populatePortfolio(portfolioType);
        // This count comes from list and so includes every deposit in the portfolio, not just the
        // active ones used by the summary.
        binding.setTotalDepositCount(database.getDepositsDao().list(getPortfolio().getId()).size());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpHeader();
        // Both observers are tied to the view's lifecycle and refresh the screen only when the
        // adapter is not null, so emissions that arrive before the first populatePortfolio call
        // are ignored.
        DepositsViewModel model = ViewModelProviders.of(this).get(DepositsViewModel.class);
        model.list(getPortfolio().getId()).observe(getViewLifecycleOwner(), arg -> {
            if (adapter != null) {
                // Reloads the list with the stored filter before the full redraw.
                adapter.setAdapterItems(getPortfolio().getId(), portfolioType);
                populateContent();
            }
        });

        model.listTransactions(getPortfolio().getId()).observe(getViewLifecycleOwner(), arg -> {
            if (adapter != null) {
                populateContent();
            }
        });
    }

    /**
     * Called from onViewCreated and again after a filter change, so the sort icon matches the new
     * item count.
     */
    public void setUpHeader() {
        setUpSortView();
        setUpFilterView();
    }

    /**
     * Returns without changes if the fragment is not attached, is not the selected view, or the
     * activity has no sort icon.
     */
    private void setUpSortView() {
        FixedIncomeHome castActivity = (FixedIncomeHome) getActivity();
        if (castActivity == null) {
            return;
        }

        if (!isViewSelected) {
            return;
        }

        ImageView sortImageView = castActivity.getSortImageView();
        if (sortImageView == null) {
            return;
        }

        // Sorting is hidden when there is no adapter or fewer than two items to order.
        if (adapter == null || adapter.getItemCount() < 2) {
            sortImageView.setVisibility(View.GONE);
        } else {
            // The sheet always opens with Current Value selected, whatever strategy the adapter is
            // using; applying a choice sets that strategy on the adapter.
            BottomSheetOptions options = new BottomSheetOptions("Sort by",
                    castActivity.getDrawable(R.drawable.ic_sort),
                    adapter.getSortingStrategy().getApplicableOptions(),
                    new Option(SortingStrategy.Strategy.CURRENT_VALUE.getDisplayName(), SortingStrategy.Strategy.CURRENT_VALUE.getDescription(), true),
                    null,
                    arg -> {
                        SortingStrategy.Strategy strategy = SortingStrategy.Strategy.fromOption(arg);
                        adapter.setStrategy(strategy);
                        return null;
                    },
                    AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE,
                    "Apply Changes",
                    castActivity);
            sortImageView.setOnClickListener(view -> options.show());
            sortImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has the same early exits as setUpSortView; the filter icon is hidden only when no adapter
     * exists yet.
     */
    private void setUpFilterView() {
        FixedIncomeHome castActivity = (FixedIncomeHome) getActivity();
        if (castActivity == null) {
            return;
        }

        if (!isViewSelected) {
            return;
        }

        ImageView filterImageView = castActivity.getFilterImageView();
        if (filterImageView == null) {
            return;
        }

        if (adapter == null) {
            filterImageView.setVisibility(View.GONE);
        } else {
            // The sheet opens with the adapter's current portfolio type selected.
            BottomSheetOptions options = new BottomSheetOptions("Portfolio Type",
                    castActivity.getDrawable(R.drawable.ic_filter),
                    DepositsHomeAdapter.DepositPortfolioType.getOptions(),
                    new Option(adapter.getType().getDisplayName(), "", true),
                    null,
                    arg -> {
                        // Stores the chosen type for later refreshes, reloads the list, and then
                        // rebuilds both header icons because the item count may have changed.
                        portfolioType = DepositsHomeAdapter.DepositPortfolioType.fromOption(arg);
                        populatePortfolio(portfolioType);
                        setUpHeader();
                        return null;
                    },
                    AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE,
                    "Apply Changes",
                    castActivity);
            filterImageView.setOnClickListener(view -> options.show());
            filterImageView.setVisibility(View.VISIBLE);
        }
    }
}
