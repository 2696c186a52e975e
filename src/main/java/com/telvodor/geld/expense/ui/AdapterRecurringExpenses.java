/*
 * Lists a portfolio's recurring expenses in a RecyclerView. The constructor reads the rows once
 * from the DAO, and onCreateViewHolder inflates one card per row. Each ViewHolder's bind fills in
 * the frequency, icon, title, source account and unsigned amount with its colour, and wires a
 * delete button. The delete button opens a confirmation sheet, and only its callback removes the
 * row from the database; it never edits the adapter's own item list.
 */
package com.telvodor.geld.expense.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.CvRecurringExpenseBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.RecurringExpenses;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;

public class AdapterRecurringExpenses extends BaseAdapterV2<RecurringExpenses, AdapterRecurringExpenses.ViewHolder> {

    public AdapterRecurringExpenses(long portfolioId, BaseActivity activity) {
        super(activity);
        // The items are read once, at construction, for this portfolioId; any newer list has to be
        // pushed in through setAdapterItems.
        this.adapterItems = database.getRecurringExpensesDao().list(portfolioId);
    }

    @Override
    public AdapterRecurringExpenses.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CvRecurringExpenseBinding binding = CvRecurringExpenseBinding.inflate(inflater, parent, false);
        // The holder keeps this adapter so bind can reach the database, and it keeps the activity
        // for resources and bottom sheets.
        return new AdapterRecurringExpenses.ViewHolder(binding, AdapterRecurringExpenses.this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<CvRecurringExpenseBinding, RecurringExpenses> {
        public ViewHolder(CvRecurringExpenseBinding viewBinding, BaseAdapterV2<RecurringExpenses, AdapterRecurringExpenses.ViewHolder> adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        /**
         * Transfers always get the transfer drawable. Other types look up the category by name and
         * type, and 0 means no icon. The DAO lookup runs twice: once for the null check and once
         * to read the icon.
         */
        private int getIcon(RecurringExpenses expense) {
            if (expense.getExpenseType() != ExpenseType.TRANSFER) {
                if (adapter.getDatabase().getCategoriesDao().get(
                        expense.getCategory(), expense.getExpenseType()
                ) == null) return 0;
                return adapter.getDatabase().getCategoriesDao().get(
                        expense.getCategory(), expense.getExpenseType()
                ).getIcon();
            }
            return R.drawable.ic_income_transfer;
        }

        /**
         * Only EXPENSE is red; INCOME and every other type, transfers included, use the primary
         * colour.
         */
        private int getAmountColor(RecurringExpenses expense) {
            switch (expense.getExpenseType()) {
                case EXPENSE: return activity.getResources().getColor(R.color.colorRed);
                case INCOME: return activity.getResources().getColor(R.color.colorPrimary);
                default: return activity.getResources().getColor(R.color.colorPrimary);
            }
        }

        @Override
        public void bind(RecurringExpenses expense, int position, boolean isLastItem) {
            binding.buttonFrequency.setText(expense.getFrequency().getDisplayName());
            int icon = getIcon(expense);
            // 0 is not a valid drawable id, so it clears the background instead of being resolved.
            binding.ivIcon.setBackground(icon == 0 ? null : activity.getResources().getDrawable(icon));
            binding.tvName.setText(expense.getTitle());
            binding.tvAccount.setText(expense.getFromAccount().getName(adapter.getDatabase()));
            // Transfers hide the account line.
            binding.tvAccount.setVisibility(
                    (expense.getExpenseType() == ExpenseType.TRANSFER) ? View.GONE : View.VISIBLE);
            // The sign is dropped for display, so direction shows only through the colour set
            // next; for example, an expense stored as -250 appears as 250 in red.
            binding.tvAmount.setText((new Money(
                    expense.getAmount().getCurrency(),
                    Math.abs(expense.getAmount().getValue())
            )).getDisplayString());
            binding.tvAmount.setTextColor(getAmountColor(expense));
            // Nothing is deleted on the first tap. The DAO delete runs only inside the sheet's
            // confirm callback, which then hands Status.OK back to the sheet.
            binding.ivDelete.setOnClickListener(v -> (new ConfirmationBottomSheetV2(
                    "Do you want to delete this recurring expense? This will not delete any previous expense added by this recurring expense.",
                    activity,
                    v1 -> {
                        adapter.getDatabase().getRecurringExpensesDao().delete(expense);
                        return Status.OK;
                    }
            )).show());
        }
    }
}
