package com.telvodor.geld.ui.adapters.fixed_income;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.EpfTransactionCardBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.BasePfTransactions;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared adapter for BasePfTransactions lists. Subclasses decide what editing and deleting a
 * transaction does.
 */
public abstract class BasePfTransactionsAdapter<T extends BasePfTransactions>
    extends BaseAdapterV2<T, BasePfTransactionsAdapter.ViewHolder> {

  public BasePfTransactionsAdapter(
      final List<T> transactions, final BaseActivity activity) {
    super(activity);

    // The caller's list instance is used directly, not copied.
    adapterItems = transactions;
  }

  @NonNull
  @Override
  public BasePfTransactionsAdapter.ViewHolder onCreateViewHolder(
      @NonNull final ViewGroup parent, final int viewType) {
    return new ViewHolder<>(
        EpfTransactionCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
        this,
        activity);
  }

  /**
   * Called from the row's options sheet. This class does no database work itself.
   */
  protected abstract void deleteTransaction(final T transaction);

  protected abstract void editTransaction(final T transaction);

  public static class ViewHolder<T extends BasePfTransactions>
      extends BaseAdapterV2.BaseViewHolder<EpfTransactionCardBinding, T> {
    BasePfTransactionsAdapter transactionsAdapter;

    public ViewHolder(
        @NonNull final EpfTransactionCardBinding viewBinding,
        final BasePfTransactionsAdapter adapter,
        final BaseActivity activity) {
      super(viewBinding, adapter, activity);
      this.transactionsAdapter = adapter;
    }

    /**
     * Built on each tap, so the sheet always acts on the tapped transaction.
     */
    private OptionsSheet getTransactionEditBottomSheet(final T transaction) {
      final List<OptionsSheetOption> options = new ArrayList<>();

      options.add(
          new OptionsSheetOption(
              activity.getResources().getDrawable(R.drawable.ic_edit),
              "Edit",
              "Transaction",
              v -> {
                transactionsAdapter.editTransaction(transaction);
                return true;
              }));

      options.add(
          new OptionsSheetOption(
              activity.getResources().getDrawable(R.drawable.ic_delete),
              "Delete",
              "Transaction",
              v -> {
                transactionsAdapter.deleteTransaction(transaction);
                return true;
              }));

      return new OptionsSheet(activity, null, "Edit Transaction", options);
    }

    @Override
    public void bind(final T transaction, final int position, final boolean isLast) {
      binding.tvDate.setText(DateTimeUtil.getFormattedDate(transaction.getDate(), "dd.MM.yyyy"));
      binding.tvType.setText(transaction.getType().toString());
      // The amount is shown without sign in its own currency; for example, a total of -500.0
      // displays as 500.0. Direction shows only through tvType.
      binding.tvAmount.setText(
          new Money(
                  transaction.getTotal().getCurrency(),
                  Double.valueOf(Math.abs(transaction.getTotal().getValue().doubleValue()))).getDisplayString());

      binding.getRoot().setOnClickListener(v -> getTransactionEditBottomSheet(transaction).show());
    }
  }
}
