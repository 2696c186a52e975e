/*
 * Turns pie chart slices, each paired with a money amount, into rows for the shared pie chart
 * adapter. Each row gets an icon from the category whose title and type match the slice label. A
 * label with no matching category falls back to a generic income or expense icon.
 */
package com.telvodor.geld.expense.ui;

import android.util.Pair;

import com.github.mikephil.charting.data.PieEntry;
import com.telvodor.geld.R;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;
import java.util.stream.Collectors;

public class AdapterExpenseStats extends AdapterPieChart {

    public static List<AdapterPieChartEntry> getAdapterEntires(List<Pair<PieEntry, Money>> chartEntries, ExpenseType expenseType, BaseActivity activity) {
        // Keeps the input order. Each row takes the label and numeric value from the PieEntry and
        // the display text from the paired Money.
        return chartEntries.stream()
                .map(chartEntry -> new AdapterPieChartEntry(
                        getIcon(chartEntry.first.getLabel(), expenseType, activity),
                        chartEntry.first.getLabel(),
                        chartEntry.second.getDisplayString(),
                        (double) chartEntry.first.getValue()
                ))
                .collect(Collectors.toList());
    }

    public static int getIcon(String title, ExpenseType expenseType, BaseActivity activity) {
        // Each call runs its own DAO lookup by title and type, so building the rows queries once
        // per slice.
        Category category = activity.getDatabase().getCategoriesDao().get(title, expenseType);
        if (category != null) {
            return category.getIcon();
        }
        // Fallback: INCOME gets the income "others" icon, and every other type gets the expense
        // one.
        if (expenseType == ExpenseType.INCOME) {
            return R.drawable.ic_income_others;
        }
        return R.drawable.ic_expense_others;
    }

    public AdapterExpenseStats(List<Pair<PieEntry, Money>> chartEntries, ExpenseType expenseType, BaseActivity activity) {
        // Entries are converted inside the super call because the constructor must call super
        // before anything else.
        super(getAdapterEntires(chartEntries, expenseType, activity), activity);
    }
}
