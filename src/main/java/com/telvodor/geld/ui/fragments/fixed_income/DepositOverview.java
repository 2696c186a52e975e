/*
 * Renders a deposit's overview: a daily chart of the cumulative invested amount, a pie breakup of
 * investment versus interest, and a reminder picker. populateContent builds the full daily series
 * from the start date to the maturity date once, then charts it and draws the breakup. The period
 * pickers later either re-filter that cached series or recompute the breakup. All amounts are
 * shown in the portfolio's view currency, and a chosen reminder is written straight back through
 * the DAO.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.databinding.FragmentDepositOverviewBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.deposits.DepositTransactionType;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.BottomSheetUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.Deposit;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class DepositOverview extends BaseFragmentV2<FragmentDepositOverviewBinding> {

    private static String ON_MATURITY_PERIOD = "On Maturity";
    private static String UNTIL_TODAY_PERIOD = "Until Today";
    private static List<String> timePeriods = Arrays.asList(ON_MATURITY_PERIOD, UNTIL_TODAY_PERIOD);

    private Deposits deposit;
    /**
     * Current choices of the two period pickers; both start at maturity and are handed back to the
     * pickers as the preselected value.
     */
    private String depositGrowthPeriod = ON_MATURITY_PERIOD;
    private String depositBreakupPeriod = ON_MATURITY_PERIOD;

    /**
     * Daily pairs of date and cumulative invested amount, from start to maturity; built by
     * populateGrowthValues and required before populateGrowthChart filters them.
     */
    private List<Pair<Date, Double>> depositGrowthValues;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepositOverviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private CurrencyEnum getViewCurrency() {
        return ((BaseActivity) getActivity()).getPortfolio().getViewCurrency();
    }

    private Deposits getDeposit() {
        Deposit depositActivity = ((Deposit) getActivity());
        if (depositActivity != null) {
            deposit = depositActivity.getDeposit();
        }
        return deposit;
    }

    /**
     * Callback for the reminder sheet: it changes the deposit's reminder in place and persists the
     * whole deposit; the null return only fills the Void result type.
     */
    private Void updateReminder(ReminderType reminderType) {
        Deposits deposit = getDeposit();
        deposit.getReminder().setReminderType(reminderType);
        database.getDepositsDao().update(deposit);
        return null;
    }

    private void initializeUiElements() {
        SelectionBottomSheet<ReminderType> reminderBottomSheet = new SelectionBottomSheet<>(
                "Reminders",
                "Set a reminder for your recurring investments, interests, and maturity.",
                Arrays.asList(ReminderType.values()),
                getDeposit().getReminder().getReminderType(),
                this::updateReminder,
                (BaseActivity) getActivity());

        binding.ivReminder.setOnClickListener(view -> {
            // Taps are ignored while the sheet is already open; without an active subscription, a
            // donate dialog is shown instead of the picker.
            if (!reminderBottomSheet.isShowing()) {
                if (SubscriptionUtils.isSubscriptionEnabled(getActivity())) {
                    reminderBottomSheet.show();
                } else {
                    BottomSheetUtils.getDonateDialog("Deposit", "Deposit Reminder", getActivity()).show();
                }
            }
        });

        binding.llBreakupDuration.setOnClickListener( view -> {
            new SelectionBottomSheet<String>("Time Period", timePeriods,
                    depositBreakupPeriod, value -> {
                        depositBreakupPeriod = value;
                        populateBreakdown(value);
                        binding.tvBreakupDuration.setText(value);
                        return null;
                    }, (BaseActivity) getActivity()).show();
        });

        binding.llGrowthDuration.setOnClickListener( view -> {
            new SelectionBottomSheet<String>("Time Period", timePeriods,
                    depositGrowthPeriod, value -> {
                        depositGrowthPeriod = value;
                        // On Maturity keeps every cached point, while Until Today cuts the series
                        // at the current date; a deposit that has already matured still charts
                        // through to its maturity.
                        populateGrowthChart(depositGrowthPeriod.equals(ON_MATURITY_PERIOD) ? getDeposit().getMaturityDate() : DateTimeUtil.getCurrentDate());
                        binding.tvGrowthDuration.setText(value);
                        return null;
                    }, (BaseActivity) getActivity()).show();
        });
    }

    private void populateGrowthValues() {
        Deposits deposit = getDeposit();
        List<DepositTransactions> transactions = database.getDepositTransactionsDao().list(deposit.getPortfolioId(), deposit.getId());
        // Interest and maturity entries are excluded, so the curve accumulates only the remaining
        // transaction types.
        transactions = transactions.stream().filter(transaction -> transaction.getType() != DepositTransactionType.INTEREST && transaction.getType() != DepositTransactionType.MATURITY).collect(Collectors.toList());

        Double investedAmount = 0d;
        Date date = deposit.getStartDate();
        int transactionIdx = 0;
        depositGrowthValues = new ArrayList<>();

        // Walks the dates one day at a time. The inner loop assumes the transactions are in
        // ascending date order and adds each transaction dated on or before the current day
        // exactly once. For example, 100 added on day 1 and 50 on day 3 give 100, 100 and 150 for
        // days 1 to 3.
        while (DateTimeUtil.isDateBeforeOrEqual(date, deposit.getMaturityDate())) {
            while (transactionIdx < transactions.size() && DateTimeUtil.isDateBeforeOrEqual(
                    transactions.get(transactionIdx).getDate(), date)) {
                // Each amount is converted to the view currency before summing, so transactions in
                // different currencies add up in one unit.
                investedAmount += transactions.get(transactionIdx).getAmount().toCurrency(getViewCurrency(), database).getValue();
                transactionIdx++;
            }
            // Days without a new transaction still get a point carrying the running total, giving
            // one point per day with both ends included.
            depositGrowthValues.add(new Pair<>(date, investedAmount));
            date = DateTimeUtil.getNextDate(date);
        }
    }

    private void populateGrowthChart(Date endDate) {
        List<Pair<Date, Double>> values = depositGrowthValues.stream()
                .filter(pair -> DateTimeUtil.isDateBeforeOrEqual(pair.first, endDate))
                .collect(Collectors.toList());

        // Wrapped in a single-element list because the charting helper takes a list of series.
        ChartingUtils.setDateValuePairs(Arrays.asList(values), true, binding.chartGrowth);
        ChartingUtils.setBasicFeaturesOnChart(binding.chartGrowth);
        binding.chartGrowth.invalidate();
    }

    private void populateBreakdown(String period) {
        List<Pair<String, Double>> values = new ArrayList<>();
        // Passes true only for the On Maturity period; both totals are converted to the view
        // currency before they reach the pie.
        values.add(new Pair<>("Investment", getDeposit().getTotalInvestment(period.equals(ON_MATURITY_PERIOD), database).toCurrency(getViewCurrency(), database).getValue()));
        values.add(new Pair<>("Interest", getDeposit().getInterestEarned(period.equals(ON_MATURITY_PERIOD), database).toCurrency(getViewCurrency(), database).getValue()));

        binding.pcBreakup.setValueFormatter(entry -> new Money(getViewCurrency(), Double.valueOf(entry.getValue())).getDisplayString());
        binding.pcBreakup.initialize((BaseActivity) getActivity(), values, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setDatabase(database);

        initializeUiElements();

        setUpUiDimensionsForScreen();
        populateContent();
    }

    public void populateContent() {
        if (binding == null) {
            return;
        }
        binding.setPortfolio(((BaseActivity) getActivity()).getPortfolio());
        binding.setDeposit(getDeposit());

        // Growth values must exist before the chart filters them. The initial chart is cut at
        // maturity whatever the growth picker shows, while the breakup uses its stored period.
        populateGrowthValues();
        populateGrowthChart(getDeposit().getMaturityDate());
        populateBreakdown(depositBreakupPeriod);
    }
}
