/*
 * Renders one day's expenses as rows showing an icon, title, account, unsigned amount and colour.
 * For transfers, the icon and colour depend on whether the money leaves the account the list is
 * filtered by. Tapping a row opens an options sheet: Edit starts ActivityAddExpense in edit mode
 * with the expense id, and Delete asks for confirmation before calling the expense DAO. The holder
 * reads accountId and accountType back through the adapter getters, so it must belong to an
 * AdapterTransactionsByDate.
 */
package com.telvodor.geld.expense.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemExpenseBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;

import java.util.ArrayList;
import java.util.List;

public class AdapterTransactionsByDate extends BaseAdapterV2<Expenses, AdapterTransactionsByDate.ViewHolder> {
    private Long accountId;
    private AccountType accountType;

    public AdapterTransactionsByDate(List<Expenses> expenses, Long accountId, AccountType accountType, BaseActivity activity) {
        super(activity);
        // The list is used as given, with no sorting, so rows appear in the caller's order.
        this.adapterItems = expenses;
        this.accountId = accountId;
        this.accountType = accountType;
    }

    @Override
    public AdapterTransactionsByDate.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RvItemExpenseBinding binding = RvItemExpenseBinding.inflate(inflater, parent, false);
        return new AdapterTransactionsByDate.ViewHolder(binding, AdapterTransactionsByDate.this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemExpenseBinding, Expenses> {
        public ViewHolder(RvItemExpenseBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        /**
         * EXPENSE is red and INCOME is primary. A transfer with no account filter uses the neutral
         * text colour. With a filter, a transfer is red only when its from-account matches both id
         * and type. For example, with the filter on account 5 of type A, a transfer from 5/A is
         * red, while one from 5/B is primary.
         */
        private int getAmountColor(Expenses expense) {
            switch (expense.getExpenseType()) {
                case EXPENSE: return activity.getResources().getColor(R.color.colorRed);
                case INCOME: return activity.getResources().getColor(R.color.colorPrimary);
                default: {
                    Long accountId = ((AdapterTransactionsByDate) adapter).getAccountId();
                    AccountType accountType = ((AdapterTransactionsByDate) adapter).getAccountType();
                    if (accountId != null) {
                        return (
                                accountId.equals(expense.getFromAccount().getId()) &&
                                        accountType == expense.getFromAccount().getAccountType()
                        ) ? activity.getResources().getColor(R.color.colorRed) :
                                activity.getResources().getColor(R.color.colorPrimary);
                    }
                    return activity.getResources().getColor(R.color.colorText);
                }
            }
        }

        /**
         * A business icon wins unless it is -1. Transfers use the same from-account test as
         * getAmountColor to choose the outgoing or incoming icon; with no filter set, they always
         * get the incoming icon.
         */
        private int getIcon(Expenses expense) {
            if (expense.getExpenseType() != ExpenseType.TRANSFER) {
                if (expense.getBusiness() != null && expense.getBusiness().getIcon() != -1) {
                    return expense.getBusiness().getIcon();
                }
                // Falls back to the category icon, looked up by category and expense type. When
                // the category no longer exists, 0 is returned and no icon is shown.
                if (adapter.getDatabase().getCategoriesDao().get(
                        expense.getCategoryV2(), expense.getExpenseType()) == null) {
                    return 0;
                }
                return adapter.getDatabase().getCategoriesDao().get(
                        expense.getCategoryV2(), expense.getExpenseType()
                ).getIcon();
            }
            Long accountId = ((AdapterTransactionsByDate) adapter).getAccountId();
            AccountType accountType = ((AdapterTransactionsByDate) adapter).getAccountType();
            if (accountId != null && accountId.equals(expense.getFromAccount().getId()) &&
                    accountType == expense.getFromAccount().getAccountType()) {
                return R.drawable.ic_expense_transfer;
            }
            return R.drawable.ic_income_transfer;
        }

        /**
         * A new sheet is built on each tap, holding this expense in both lambdas, and each option
         * returns true after starting its action.
         */
        private OptionsSheet getEditOptionsSheet(Expenses expense) {
            List<OptionsSheetOption> options = new ArrayList<>();
            options.add(new OptionsSheetOption(activity.getResources().getDrawable(
                    R.drawable.ic_edit
            ), "Edit", "Expense", v -> {
                Intent intent = new Intent(activity, ActivityAddExpense.class);
                intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Expenses");
                intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
                // Only the id is sent, so the edit screen works from whatever is stored under that
                // id.
                intent.putExtra(BundleConstants.ID, expense.getId());
                activity.startActivity(intent);
                return true;
            }));
            options.add(new OptionsSheetOption(activity.getResources().getDrawable(
                    R.drawable.ic_delete
            ), "Delete", "Expense", v -> {
                // The DAO delete receives the database too, and the status of its result is what
                // the confirmation callback returns.
                ConfirmationBottomSheetV2 confirmationDialog = new ConfirmationBottomSheetV2(
                        "This will delete the current expense, and update the account balance history. Please confirm to proceed.",
                        activity, v1 -> adapter.getDatabase().getExpenseDao().delete(expense, adapter.getDatabase()).getStatus()
                );
                confirmationDialog.show();
                return true;
            }));
            return new OptionsSheet(activity, null, "Update Expense", options);
        }

        @Override
        public void bind(Expenses expense, int position, boolean isLastItem) {
            int icon = getIcon(expense);
            // 0 means no icon, so the background is cleared rather than resolving an invalid id.
            binding.ivIcon.setBackground(icon == 0 ? null : activity.getResources().getDrawable(icon));
            binding.tvName.setText(expense.getTitle());
            binding.tvAccount.setText(expense.getFromAccount().getName(adapter.getDatabase()));
            // Transfers hide the account line.
            binding.tvAccount.setVisibility(
                    (expense.getExpenseType() == ExpenseType.TRANSFER) ? View.GONE : View.VISIBLE);
            // Negative stored amounts are shown unsigned, and getAmountColor carries the
            // direction.
            binding.tvAmount.setText((new Money(
                    expense.getAmount().getCurrency(),
                    Math.abs(expense.getAmount().getValue())
            )).getDisplayString());
            binding.tvAmount.setTextColor(getAmountColor(expense));
            // The listener opens a sheet for the expense bound to this row at that moment.
            binding.getRoot().setOnClickListener(v -> getEditOptionsSheet(expense).show());
        }
    }

    public Long getAccountId() {
        return accountId;
    }

    public AccountType getAccountType() {
        return accountType;
    }
}
