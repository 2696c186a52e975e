/*
 * Shows how expense and income amounts split across categories, as one pie chart and one list per
 * type. onViewCreated passes the inherited expenses list to updateExpense, which can be called
 * again later and does nothing until the view binding exists. For each type,
 * populateExpenseDistribution converts every matching entry into the portfolio currency on its own
 * date and sums the results per category. It then feeds percentage shares to the chart and builds
 * list rows from the chart's entries. It returns whether anything was drawn, and that decides
 * whether the type's card is shown.
 */
package com.telvodor.geld.expense.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.PieEntry;
import com.telvodor.geld.databinding.FragmentExpenseStatsBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FragmentStats extends BaseExpenseFragment<FragmentExpenseStatsBinding> {

    public FragmentStats() {
    }

    public FragmentStats(Account account) {
        super(account);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentExpenseStatsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateExpense(expenses);
    }

    @Override
    public void updateExpense(List<Expenses> expenses) {
        super.updateExpense(expenses);
        // updateExpense can run before onCreateView or after the view is gone, so the binding is
        // checked first.
        if (binding == null) {
            return;
        }
        // On an empty or null list neither card's visibility is changed, so the cards keep
        // whatever state they had.
        if (!CommonUtils.isEmpty(expenses)) {
            boolean isExpenseVisible = populateExpenseDistribution(
                    expenses, ExpenseType.EXPENSE, binding.pcExpenseStats
            );
            binding.cvExpenseStats.setVisibility(isExpenseVisible ? View.VISIBLE : View.GONE);
            boolean isIncomeVisible = populateExpenseDistribution(
                    expenses, ExpenseType.INCOME, binding.pcIncomeStats
            );
            binding.cvIncomeStats.setVisibility(isIncomeVisible ? View.VISIBLE : View.GONE);
        }
    }

    private boolean populateExpenseDistribution(
            List<Expenses> expenses, ExpenseType expenseType, CompoundSixColorPieChartView pieChartView
    ) {
        // Without a portfolio there is no target currency to convert into, so the type is reported
        // as having nothing to show and its card is hidden.
        if (CommonUtils.isEmpty(expenses) || getPortfolio() == null) {
            return false;
        }
        // Entries accepted by shouldIncludeExpense for this type become (category, converted
        // amount) pairs and are summed per category. For example, Food 10 and Food 20 plus Rent 70
        // give {Food=30, Rent=70}.
        Map<String, Double> categoryToAmount = expenses.stream()
                .filter(expense -> shouldIncludeExpense(expense, expenseType))
                .map(expense -> new Pair<>(expense.getCategoryV2(), expense.getAmount().getValueInCurrencyOnDate(
                        getPortfolio().getPortfolioCurrency(), expense.getDate(), database
                )))
                .collect(Collectors.groupingBy(pair -> pair.first, Collectors.summingDouble(pair -> pair.second)));
        // No entry of this type survived the filter, so the caller hides the card.
        if (categoryToAmount.isEmpty()) {
            return false;
        }
        // The total is the denominator for the shares. With {Food=30, Rent=70} it is 100, so the
        // chart receives Food 30.0 and Rent 70.0.
        Double totalAmount = categoryToAmount.values().stream().mapToDouble(Double::doubleValue).sum();
        pieChartView.setValueFormatter(pieEntry ->
                StringUtils.getPercentageFormattedString((double) pieEntry.getValue())
        );
        pieChartView.initialize(
                (BaseActivity) getActivity(),
                categoryToAmount.entrySet().stream()
                        .map(entry -> new Pair<>(
                                entry.getKey(), entry.getValue() * 100 / totalAmount
                        ))
                        .collect(Collectors.toList()),
                true
        );
        List<Pair<PieEntry, Money>> pieChartEntries = new ArrayList<>();
        // The list rows are read back from the chart's own entries, not from the map, so each row
        // lines up with a slice. Each amount is recovered as total × share / 100, for example 100
        // × 30 / 100 = 30, and Math.abs keeps it non-negative.
        for (PieEntry entry : pieChartView.getChartEntries()) {
            pieChartEntries.add(new Pair<>(
                    entry, new Money(
                            getPortfolio().getPortfolioCurrency(),
                            Math.abs(totalAmount * entry.getValue() / 100)
            )));
        }
        // The chart's built-in list is hidden because this fragment shows its own list in
        // rvExpenses or rvIncome.
        pieChartView.hideRecyclerView();
        AdapterExpenseStats adapterExpenseStats = new AdapterExpenseStats(
                pieChartEntries, expenseType, (BaseActivity) getActivity()
        );
        // EXPENSE goes to rvExpenses and every other type goes to rvIncome.
        if (expenseType == ExpenseType.EXPENSE) {
            UiUtils.setUpRecyclerView(adapterExpenseStats, binding.rvExpenses, getContext());
        } else {
            UiUtils.setUpRecyclerView(adapterExpenseStats, binding.rvIncome, getContext());
        }
        return true;
    }

}
