/*
 * Charts a savings scheme's growth and splits it into investment versus interest, all in the
 * portfolio's view currency. onViewCreated binds the database and context, wires the two period
 * selectors when a scheme and portfolio exist, then calls populateContent. That builds a
 * day-by-day running total from the transactions DAO each subclass supplies, charts it up to today
 * and draws the breakdown for the stored period. Each selector later stores its label, redraws
 * only its own card and updates that card's label.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.databinding.FragmentSavingsSchemeOverviewBinding;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SavingsSchemeTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.SavingsScheme;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactions;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public abstract class SavingsSchemeOverview<S extends SavingsScheme> extends BaseFragmentV2<FragmentSavingsSchemeOverviewBinding> {
    private S scheme;
    private Portfolio portfolio;
    /**
     * Both selectors start at Until Today, which matches the chart and breakdown that
     * populateContent draws first; only the selection sheets change them.
     */
    private String growthPeriod = UNTIL_TODAY_PERIOD;
    private String breakupPeriod = UNTIL_TODAY_PERIOD;
    /**
     * Holds one entry per day from the start date to the maturity date inclusive, each with the
     * running total of non-interest transactions. It stays null until populateGrowthValues runs.
     */
    private List<Pair<Date, Double>> growthValues;

    private static String ON_MATURITY_PERIOD = "On Maturity";
    private static String UNTIL_TODAY_PERIOD = "Until Today";
    /**
     * These two labels are the only options in both sheets. The code only compares against
     * ON_MATURITY_PERIOD, so any other label behaves like Until Today.
     */
    private static List<String> timePeriods = Arrays.asList(ON_MATURITY_PERIOD, UNTIL_TODAY_PERIOD);

    public SavingsSchemeOverview() {
    }

    public SavingsSchemeOverview(S scheme, Portfolio portfolio) {
        this.scheme = scheme;
        this.portfolio = portfolio;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSavingsSchemeOverviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initializeUiElements() {
        // The chosen label is stored before redrawing, so the next sheet opens with it as the
        // current choice. Returning null satisfies the callback's Void result.
        binding.llBreakupDuration.setOnClickListener(view -> new SelectionBottomSheet<>("Time Period", timePeriods, breakupPeriod, breakupPeriod -> {
            this.breakupPeriod = breakupPeriod;
            populateBreakdown(breakupPeriod);
            binding.tvBreakupDuration.setText(breakupPeriod);
            return null;
        }, (BaseActivity) getActivity()).show());

        binding.llGrowthDuration.setOnClickListener(view -> new SelectionBottomSheet<>("Time Period", timePeriods, growthPeriod, growthPeriod -> {
            this.growthPeriod = growthPeriod;
            // On Maturity charts every cached day, while Until Today cuts the same list at the
            // current date, so no totals are recomputed.
            populateGrowthChart(growthPeriod.equals(ON_MATURITY_PERIOD) ? scheme.getMaturityDate() : DateTimeUtil.getCurrentDate());
            binding.tvGrowthDuration.setText(growthPeriod);
            return null;
        }, (BaseActivity) getActivity()).show());
    }

    private void populateGrowthValues() {
        // Transactions must arrive ordered by date, because the inner loop only moves forward. An
        // earlier-dated transaction listed after a later one is counted on the later day.
        List<SavingsSchemeTransactions> transactions = getTransationsDao(database).list(scheme.getPortfolioId(), scheme.getId());

        Double currentAmount = 0d;
        Date currentDate = scheme.getStartDate();
        growthValues = new ArrayList<>();

        // For example, 1000 deposited on day 1 and 500 on day 3, plus 80 interest on day 3, give
        // 1000, 1000, 1500. Interest is skipped and each amount is converted to the view currency.
        for (int i = 0; DateTimeUtil.isDateBeforeOrEqual(currentDate, scheme.getMaturityDate()); currentDate = DateTimeUtil.getNextDate(currentDate)) {
            for (; i < transactions.size() && DateTimeUtil.isDateBeforeOrEqual(transactions.get(i).getDate(), currentDate); i++) {
                if (transactions.get(i).getType() == SavingsSchemeTransactionType.INTEREST)
                    continue;

                currentAmount += transactions.get(i).getAmount().toCurrency(portfolio.getViewCurrency(), database).getValue();
            }

            growthValues.add(Pair.create(currentDate, currentAmount));
        }
    }

    private void populateGrowthChart(Date until) {
        // A line needs at least two points, so a shorter or missing list hides the card.
        if (CommonUtils.isEmpty(growthValues) || growthValues.size() < 2) {
            binding.cvGrowth.setVisibility(View.GONE);
            return;
        }

        binding.cvGrowth.setVisibility(View.VISIBLE);

        ChartingUtils.setDateValuePairs(Arrays.asList(growthValues.stream().filter(item -> DateTimeUtil.isDateBeforeOrEqual(item.first, until)).collect(Collectors.toList())), true, binding.chartGrowth);
        ChartingUtils.setBasicFeaturesOnChart(binding.chartGrowth);
        binding.chartGrowth.invalidate();
    }

    private void populateBreakdown(String breakupPeriod) {
        List<Pair<String, Double>> values = new ArrayList<>();
        // The boolean is true only when On Maturity is chosen. Both totals are converted to the
        // view currency.
        values.add(Pair.create("Investment", scheme.getTotalInvestment(breakupPeriod.equals(ON_MATURITY_PERIOD), database).getValueInCurrency(portfolio.getViewCurrency(), database)));
        values.add(Pair.create("Interest", scheme.getInterestEarned(breakupPeriod.equals(ON_MATURITY_PERIOD), database).getValueInCurrency(portfolio.getViewCurrency(), database)));

        binding.pcBreakup.setValueFormatter(entry -> new Money(portfolio.getViewCurrency(), Double.valueOf(entry.getValue())).getDisplayString());
        binding.pcBreakup.initialize((BaseActivity) getActivity(), values, false);
    }

    public void populateContent() {
        // There is no view before onCreateView or after it is destroyed, so calls made then are
        // ignored. An instance recreated by the system has no scheme or portfolio and stays empty.
        if (binding == null || scheme == null || portfolio == null)
            return;

        binding.setPortfolio(portfolio);
        binding.setScheme(scheme);

        // Daily values must be built before the chart is drawn, since the chart only filters them.
        populateGrowthValues();
        populateGrowthChart(DateTimeUtil.getCurrentDate());
        populateBreakdown(breakupPeriod);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setDatabase(database);
        binding.setContext(getContext());

        // Selectors are wired only when a scheme and portfolio exist to redraw; dimensions and
        // content are set up either way.
        if (scheme != null && portfolio != null)
            initializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent();
    }

    private Void updateReminder(ReminderType reminderType) {
        return null;
    }

    public abstract <TransactionDao extends SavingsSchemeTransactionsDao> TransactionDao getTransationsDao(GeldDatabase database);
}
