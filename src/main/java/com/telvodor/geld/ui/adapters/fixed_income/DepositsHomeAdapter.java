package com.telvodor.geld.ui.adapters.fixed_income;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemDepositsHomeEntryBinding;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.Deposit;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.common.BaseSortingAdapter;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;
import com.telvodor.geld.utils.UiUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Deposits of one portfolio, optionally filtered by maturity. The initial sort is by current
 * value.
 */
public class DepositsHomeAdapter
    extends BaseSortingAdapter<Deposits, DepositsSortingStrategy, DepositsHomeAdapter.ViewHolder> {
  DepositPortfolioType type;

  public DepositsHomeAdapter(
      final long portfolioId, final DepositPortfolioType type, final BaseActivity activity) {
    super(activity, new DepositsSortingStrategy(SortingStrategy.Strategy.CURRENT_VALUE));

    setAdapterItems(portfolioId, type);
  }

  public DepositPortfolioType getType() {
    return type;
  }

  /**
   * Reloads from the database on every call and records the filter for getType().
   */
  public void setAdapterItems(final long portfolioId, final DepositPortfolioType type) {
    this.type = type;
    List<Deposits> deposits = database.getDepositsDao().list(portfolioId);
    // ALL, or any other value, skips both filters and keeps every deposit.
    if (type == DepositPortfolioType.ACTIVE) {
      deposits = deposits.stream().filter(x -> !x.isMatured()).collect(Collectors.toList());
    } else if (type == DepositPortfolioType.MATURED) {
      deposits = deposits.stream().filter(x -> x.isMatured()).collect(Collectors.toList());
    }

    setAdapterItems(deposits);
  }

  @NonNull
  @Override
  public DepositsHomeAdapter.ViewHolder onCreateViewHolder(
      @NonNull final ViewGroup parent, final int viewType) {
    return new DepositsHomeAdapter.ViewHolder(
        RvItemDepositsHomeEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
        this,
        activity);
  }

  public static class ViewHolder
      extends BaseAdapterV2.BaseViewHolder<RvItemDepositsHomeEntryBinding, Deposits> {
    public ViewHolder(
        @NonNull final RvItemDepositsHomeEntryBinding viewBinding,
        final BaseAdapterV2 adapter,
        final BaseActivity activity) {
      super(viewBinding, adapter, activity);
    }

    @Override
    public void bind(final Deposits deposit, final int position, final boolean isLast) {
      binding.setPortfolio(adapter.getActivity().getPortfolio());
      binding.setDeposit(deposit);
      binding.setDb(adapter.getDatabase());

      // The change field shows interest earned, converted to the portfolio's view currency.
      UiUtils.setChange(
          binding.tvChange,
          deposit
              .getInterestEarned(false, (activity).getDatabase())
              .toCurrency(
                  adapter.getActivity().getPortfolio().getViewCurrency(),
                  (activity).getDatabase()),
          false,
          activity);
      // The percentage is the deposit's annual interest rate.
      UiUtils.setChangePercentage(
          binding.tvChangePercentage, deposit.getRateOfInterestPerAnnum(), false, activity);

      binding
          .getRoot()
          .setOnClickListener(
              v -> {
                final Intent intent = new Intent(activity, Deposit.class);
                intent.putExtra(BundleConstants.ID, deposit.getId());
                activity.startActivity(intent);
              });
    }
  }

  public enum DepositPortfolioType {
    ALL("All"),
    ACTIVE("Active"),
    MATURED("Matured");

    private String displayName;

    DepositPortfolioType(String displayName) {
      this.displayName = displayName;
    }

    /**
     * Matches the option title against the display names. Optional.get() throws
     * NoSuchElementException for an unknown title.
     */
    public static DepositPortfolioType fromOption(final Option value) {
      return Arrays.asList(values())
          .stream()
          .filter(x -> x.getDisplayName().equals(value.getTitle()))
          .findFirst()
          .get();
    }

    /**
     * The options have empty descriptions, and none is preselected.
     */
    public static List<Option> getOptions() {
      return Arrays.asList(values())
          .stream()
          .map(x -> new Option(x.getDisplayName(), "", false))
          .collect(Collectors.toList());
    }

    public String getDisplayName() {
      return displayName;
    }

    @NonNull
    @Override
    public String toString() {
      return displayName;
    }
  }
}
