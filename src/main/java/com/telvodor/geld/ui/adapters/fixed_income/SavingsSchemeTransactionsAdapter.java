/*
 * Abstract list adapter that shows each savings scheme transaction as a card with its date, type
 * and unsigned amount. Tapping a card opens an options sheet with Edit and Delete entries, which
 * call the editTransaction and deleteTransaction hooks a concrete subclass must supply. The
 * subclass also passes in the list to show, which becomes adapterItems as given.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.EpfTransactionCardBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactions;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class SavingsSchemeTransactionsAdapter<T extends SavingsSchemeTransactions> extends BaseAdapterV2<T, SavingsSchemeTransactionsAdapter.ViewHolder> {

    public SavingsSchemeTransactionsAdapter(List<T> transactionList, BaseActivity activity) {
        super(activity);
        // The list is stored by reference rather than copied, so a subclass can reorder it after
        // this constructor returns.
        adapterItems = transactionList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(EpfTransactionCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder<T extends SavingsSchemeTransactions> extends BaseAdapterV2.BaseViewHolder<EpfTransactionCardBinding, T> {

        /**
         * Kept typed as SavingsSchemeTransactionsAdapter so the sheet options can call the edit
         * and delete hooks.
         */
        SavingsSchemeTransactionsAdapter transactionsAdapter;

        public ViewHolder(EpfTransactionCardBinding binding, SavingsSchemeTransactionsAdapter adapter, BaseActivity activity) {
            super(binding, adapter, activity);
            transactionsAdapter = adapter;
        }

        private OptionsSheet getTransactionEditBottomSheet(T savingsSchemeTransactions) {
            List<OptionsSheetOption> options = new ArrayList<>();
            options.add(new OptionsSheetOption(activity.getResources().getDrawable(R.drawable.ic_edit), "Edit", "Transaction", v -> {
                transactionsAdapter.editTransaction(savingsSchemeTransactions);
                return true;
            }));
            options.add(new OptionsSheetOption(activity.getResources().getDrawable(R.drawable.ic_delete), "Delete", "Transaction", v -> {
                transactionsAdapter.deleteTransaction(savingsSchemeTransactions);
                return true;
            }));
            return new OptionsSheet(activity, null, "Edit Transaction", options);
        }

        @Override
        public void bind(T savingsSchemeTransactions, int position, boolean isLastItem) {
            // Shows the day, month and four-digit year separated by dots.
            binding.tvDate.setText(DateTimeUtil.getFormattedDate(savingsSchemeTransactions.getDate(), "dd.MM.yyyy"));
            binding.tvType.setText(savingsSchemeTransactions.getType().getDisplayName());
            // The sign is dropped: a stored -500 shows as 500 in the same currency, and the type
            // label above carries the direction.
            binding.tvAmount.setText(new Money(savingsSchemeTransactions.getAmount().getCurrency(), Math.abs(savingsSchemeTransactions.getAmount().getValue())).getDisplayString());
            binding.getRoot().setOnClickListener(v -> {
                // A new sheet is built on each tap for the transaction bound to this card.
                getTransactionEditBottomSheet(savingsSchemeTransactions).show();
            });
        }
    }

    /**
     * Hooks called from the card's options sheet; the concrete adapter decides which screen to
     * open and how the transaction is deleted.
     */
    protected abstract void editTransaction(T epfTransactions);

    protected abstract void deleteTransaction(T epfTransactions);
}
