/*
 * Shows the details of a single PPF account, taken from the hosting PPF activity: its bound data,
 * a daily growth chart of cumulative contributions, and an investment/interest pie breakdown.
 * onViewCreated binds the database and context, wires the reminder button, and then runs
 * populateContent, which must build the growth values before the chart reads them. Choosing a
 * reminder type writes it onto the account and saves the account through the DAO.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.databinding.FragmentPpfOverviewBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.BottomSheetUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PpfOverview extends BaseFragmentV2<FragmentPpfOverviewBinding> {

    //region Constructor

    private Ppf getPpf() {
        // The activity class is fully qualified because its simple name clashes with the imported
        // Ppf entity.
        com.telvodor.geld.ui.activities.fixed_income.Ppf ppfActivity = ((com.telvodor.geld.ui.activities.fixed_income.Ppf) getActivity());

        // When the fragment is detached, the last account fetched is returned, so the field acts
        // as a cache.
        if (ppfActivity != null) ppf = ppfActivity.getPpf();
        return ppf;
    }

    private Ppf ppf;
    /**
     * One point per day, with the running total of contributions up to and including that day.
     */
    private List<Pair<Date, Double>> ppfGrowthValues;

    public PpfOverview() {
    }
    //endregion

    //region Basic

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPpfOverviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private CurrencyEnum getViewCurrency() {
        return ((BaseActivity) getActivity()).getPortfolio().getViewCurrency();
    }

    /**
     * Returns Void so it can serve as the function-typed selection callback passed as
     * this::updateReminder.
     */
    private Void updateReminder(ReminderType reminderType) {
        Ppf ppf = getPpf();
        ppf.getReminder().setReminderType(reminderType);
        database.getPpfDao().update(ppf);
        return null;
    }
    private void initializeUiElements() {
        // Built once when the view is created, so the preselected item is the reminder type the
        // account had at that time.
        SelectionBottomSheet<ReminderType> reminderBottomSheet = new SelectionBottomSheet<>("Reminders", "Set a reminder for your maturity.", Arrays.asList(ReminderType.values()), getPpf().getReminder().getReminderType(), this::updateReminder, (BaseActivity) getActivity());
        binding.ivReminder.setOnClickListener(x -> {
            // The guard stops a second sheet from opening over one that is already showing;
            // without a subscription, a donate dialog appears instead of the sheet.
            if (!reminderBottomSheet.isShowing()) {
                if (SubscriptionUtils.isSubscriptionEnabled(getActivity())) {
                    reminderBottomSheet.show();
                } else {
                    BottomSheetUtils.getDonateDialog("Ppf", "Ppf Reminder", getActivity()).show();
                }
            }
        });
    }

    private void populateGrowthValues() {
        // Ascending order lets the single index i sweep the transactions once across the whole day
        // loop.
        List<PpfTransactions> ppfTransactions = database.getPpfTransactionsDao().listAsc(getPpf());
        double growth = 0.00;
        // Reads the field that getPpf refreshed on the line above.
        Date date = ppf.getStartDate();
        int i = 0;
        ppfGrowthValues = new ArrayList<>();
        // Walks day by day from the start date to the earlier of today and maturity, adding every
        // transaction dated on or before the current day; deposits of 500 on day 1 and 300 on day
        // 3 give the values 500, 500, 800.
        while (DateTimeUtil.isDateBeforeOrEqual(date, DateTimeUtil.getCurrentDate()) && DateTimeUtil.isDateBeforeOrEqual(date, ppf.getMaturityDate())) {

            while (i < ppfTransactions.size() && DateTimeUtil.isDateBeforeOrEqual(ppfTransactions.get(i).getDate(), date)) {
                // Each transaction is converted to the view currency before it is summed, so the
                // series uses one currency.
                Money transactionTotal = ppfTransactions.get(i).getTotal().toCurrency(getViewCurrency(), database);
                growth += transactionTotal.getValue();
                i++;
            }

            ppfGrowthValues.add(new Pair<Date, Double>(date, Double.valueOf(growth)));
            date = DateTimeUtil.getNextDate(date);
        }
    }

    private void populateGrowthChart() {
        // A line needs at least two points, so with fewer the growth card is hidden.
        if (CommonUtils.isEmpty(ppfGrowthValues) || ppfGrowthValues.size() < 2) {
            binding.cvGrowth.setVisibility(View.GONE);
            return;
        }
        binding.cvGrowth.setVisibility(View.VISIBLE);
        // Wrapped in a one-element list, so the chart draws it as a single series.
        ChartingUtils.setDateValuePairs(Arrays.asList(ppfGrowthValues), true, binding.chartGrowth);
        ChartingUtils.setBasicFeaturesOnChart(binding.chartGrowth);
        binding.chartGrowth.invalidate();
    }

    private void populateBreakdown() {
        Pair<Money, Money> investmentAndInterest = getPpf().getInvestmentAndInterest(database);
        Pair<Money, Money> moneyInvestmentAndInterest = new Pair<>(investmentAndInterest.first.toCurrency(getViewCurrency(), database), investmentAndInterest.second.toCurrency(getViewCurrency(), database));

        List<Pair<String, Double>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("Investment", moneyInvestmentAndInterest.first.getValue()));
        pairs.add(new Pair<>("Interest", moneyInvestmentAndInterest.second.getValue()));

        binding.pcBreakup.setValueFormatter(data -> new Money(getViewCurrency(), Double.valueOf(data.getValue())).getDisplayString());
        binding.pcBreakup.initialize((BaseActivity) getActivity(), pairs, false);
    }

    public void populateContent() {
        // The binding is null before the view exists, so calls made at that time are ignored.
        if (binding == null) return;
        binding.setPortfolio(((BaseActivity) getActivity()).getPortfolio());
        binding.setPpf(getPpf());
        populateGrowthValues();
        populateGrowthChart();
        populateBreakdown();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setDatabase(database);
        binding.setContext(getContext());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent();
    }
    //endregion
}
