/*
 * Groups a flat list of expenses into one row per date, newest first. Each row shows a day label,
 * that day's income and expense totals, and a nested list built by AdapterTransactionsByDate.
 * frequency decides whether the label is a month name or a weekday. accountId and accountType are
 * read back from the adapter on every bind and passed to both the total queries and the nested
 * adapter. setExpense can be called again to regroup a new list.
 */
package com.telvodor.geld.expense.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvodor.geld.databinding.CvExpenseTransactionsBinding;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SipFrequencyV2;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.CollectionUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AdapterTransactions extends BaseAdapterV2<Pair<Date, List<Expenses>>, AdapterTransactions.ViewHolder> {
    /**
     * Each ViewHolder copies frequency when it is created, so setFrequency only reaches holders
     * created after the call.
     */
    private SipFrequencyV2 frequency;
    private Long accountId;
    private AccountType accountType;

    public AdapterTransactions(List<Expenses> expenses, SipFrequencyV2 frequency, Long accountId,
                               AccountType accountType, BaseActivity activity) {
        super(activity);
        this.frequency = frequency;
        this.accountId = accountId;
        this.accountType = accountType;
        setExpense(expenses);
    }

    /**
     * The exact Date value is the map key, so two expenses share a row only when their Dates are
     * equal. For example, expenses dated the 3rd, the 1st and the 3rd give two rows: the 3rd with
     * two items, then the 1st with one.
     */
    public void setExpense(List<Expenses> expenses) {
        Map<Date, List<Expenses>> expensesMap = new HashMap<>();
        for (Expenses expense : expenses) {
            CollectionUtils.appendToListInMap(expense.getDate(), expense, expensesMap);
        }
        super.setAdapterItems(
                expensesMap.keySet()
                        .stream()
                        .map(expense -> new Pair<Date, List<Expenses>>(expense, expensesMap.get(expense)))
                        .sorted(Comparator.comparing(a -> ((Pair<Date, List<Expenses>>) a).first).reversed())
                        .collect(Collectors.toList())
        );
    }

    @Override
    public AdapterTransactions.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CvExpenseTransactionsBinding binding = CvExpenseTransactionsBinding.inflate(inflater, parent, false);
        // frequency is fixed here, at holder creation, rather than read from the adapter at bind
        // time.
        return new ViewHolder(frequency, binding, AdapterTransactions.this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<CvExpenseTransactionsBinding, Pair<Date, List<Expenses>>> {
        private SipFrequencyV2 frequency;

        public ViewHolder(SipFrequencyV2 frequency, CvExpenseTransactionsBinding viewBinding,
                          BaseAdapterV2<Pair<Date, List<Expenses>>, AdapterTransactions.ViewHolder> adapter,
                          BaseActivity activity) {
            super(viewBinding, adapter, activity);
            this.frequency = frequency;
        }

        @Override
        public void bind(Pair<Date, List<Expenses>> expenses, int position, boolean isLastItem) {
            // getDate() on java.sql.Date is the day of the month, padded to two digits: 7 becomes
            // "07" and 12 stays "12".
            binding.button.setText((expenses.first.getDate() > 9 ? "" : "0") + expenses.first.getDate());
            // An annual view labels rows with the month; every other frequency labels them with
            // the weekday.
            if (frequency == SipFrequencyV2.ANNUALLY) {
                binding.tvDay.setText(DateTimeUtil.getShortMonthName(expenses.first.getMonth()));
            } else {
                binding.tvDay.setText(DateTimeUtil.getShortDayOfTheWeek(expenses.first));
            }

            // Both totals cover only this day's expenses, in the portfolio's view currency, with
            // the same account filter that the nested list receives.
            CurrencyEnum viewCurrency = adapter.getPortfolio().getViewCurrency();
            Long accountId = ((AdapterTransactions) adapter).getAccountId();
            AccountType accountType = ((AdapterTransactions) adapter).getAccountType();
            binding.tvIncome.setText(adapter.getDatabase().getExpenseDao()
                    .getTotal(expenses.second, ExpenseType.INCOME, accountId, accountType,
                            viewCurrency, adapter.getDatabase())
                    .getDisplayString());
            binding.tvExpenses.setText(adapter.getDatabase().getExpenseDao()
                    .getTotal(expenses.second, ExpenseType.EXPENSE, accountId, accountType,
                            viewCurrency, adapter.getDatabase())
                    .getDisplayString());
            // A fresh nested adapter is built on every bind, so a recycled row never keeps the
            // previous day's items.
            UiUtils.setUpRecyclerView(
                    new AdapterTransactionsByDate(expenses.second,
                            ((AdapterTransactions) adapter).getAccountId(),
                            ((AdapterTransactions) adapter).getAccountType(), activity),
                    binding.rvTransactions, activity
            );
        }
    }

    public SipFrequencyV2 getFrequency() {
        return frequency;
    }

    public void setFrequency(SipFrequencyV2 frequency) {
        this.frequency = frequency;
    }

    public Long getAccountId() {
        return accountId;
    }

    public AccountType getAccountType() {
        return accountType;
    }
}
