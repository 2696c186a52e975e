/*
 * Base class for fragments that show expenses under a summary header. updateExpense stores the
 * list and, only when both database and binding exist, recomputes the header and switches between
 * the ll_data and ll_empty views. Subclass layouts must therefore contain the ids ll_data,
 * ll_empty, tv_income, tv_expenses and tv_total. When account is set, transfers count as income or
 * expense relative to it; when it is null, transfers count toward neither total.
 */
package com.telvodor.geld.expense.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.BaseFragment;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public abstract class BaseExpenseFragment<Binding extends ViewBinding> extends BaseFragment<Binding> {

    /**
     * The list is kept even when the view is not ready yet, so it is available to subclasses
     * afterwards.
     */
    protected List<Expenses> expenses;
    protected Account account;

    public BaseExpenseFragment() {
    }

    public BaseExpenseFragment(Account account) {
        this.account = account;
    }

    public void updateExpense(List<Expenses> expenses) {
        this.expenses = expenses;
        // Before the database and view exist, the call only stores the list and draws nothing.
        if (database != null && binding != null) {
            populateHeader(expenses);
            if (CommonUtils.isEmpty(expenses)) {
                binding.getRoot().findViewById(R.id.ll_data).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            } else {
                binding.getRoot().findViewById(R.id.ll_empty).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.ll_data).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each amount is converted to the view currency at the rate for its own date, made positive
     * and summed. total is income minus expenses and turns red when negative; for example, income
     * 1000 and expenses 1200 give -200 in red.
     */
    private void populateHeader(List<Expenses> expenses) {
        if (binding == null) return;
        Portfolio portfolio = getPortfolio();
        // Without a portfolio there is no view currency, so the header is left unchanged.
        if (portfolio == null) return;
        // A null or empty list keeps this zero, so the header shows 0 instead of being skipped.
        Money totalIncome = new Money(portfolio.getViewCurrency(), 0.0);
        if (!CommonUtils.isEmpty(expenses)) {
            totalIncome = new Money(portfolio.getViewCurrency(),
                    expenses.stream()
                            .filter(expense -> shouldIncludeExpense(expense, ExpenseType.INCOME))
                            .mapToDouble(expense -> Math.abs(expense.getAmount()
                                    .getValueInCurrencyOnDate(
                                            portfolio.getViewCurrency(), expense.getDate(), database)))
                            .sum());
        }
        Money totalExpenses = new Money(portfolio.getViewCurrency(), 0.0);
        if (!CommonUtils.isEmpty(expenses)) {
            totalExpenses = new Money(portfolio.getViewCurrency(),
                    expenses.stream()
                            .filter(expense -> shouldIncludeExpense(expense, ExpenseType.EXPENSE))
                            .mapToDouble(expense -> Math.abs(expense.getAmount()
                                    .getValueInCurrencyOnDate(
                                            portfolio.getViewCurrency(), expense.getDate(), database)))
                            .sum());
        }
        Money total = new Money(totalIncome.getCurrency(),
                totalIncome.getValue() - totalExpenses.getValue());
        ((TextView) binding.getRoot().findViewById(R.id.tv_income))
                .setText(totalIncome.getDisplayString());
        ((TextView) binding.getRoot().findViewById(R.id.tv_expenses))
                .setText(totalExpenses.getDisplayString());
        ((TextView) binding.getRoot().findViewById(R.id.tv_total))
                .setText(total.getDisplayString());
        ((TextView) binding.getRoot().findViewById(R.id.tv_total)).setTextColor(
                total.getValue() < 0 ?
                        getActivity().getResources().getColor(R.color.colorRed) :
                        getActivity().getResources().getColor(R.color.colorPrimary)
        );
    }

    /**
     * A matching type always counts, and any non-transfer of another type never does. A transfer
     * needs a non-null account matching both type and id. For example, with account 7, a transfer
     * from 7 to 9 counts only as expense, and one from 9 to 7 only as income.
     */
    protected boolean shouldIncludeExpense(Expenses expense, ExpenseType expenseType) {
        if (expense.getExpenseType() == expenseType) return true;
        if (expense.getExpenseType() != ExpenseType.TRANSFER) return false;
        // A transfer counts as an expense when it leaves the current account and as income when it enters it
        return (
                (expenseType == ExpenseType.EXPENSE && account != null &&
                        expense.getFromAccount().getAccountType() == account.getAccountType() &&
                        expense.getFromAccount().getId() == account.getId()) ||
                        (expenseType == ExpenseType.INCOME && account != null &&
                                expense.getToAccount().getAccountType() == account.getAccountType() &&
                                expense.getToAccount().getId() == account.getId())
        );
    }
}
