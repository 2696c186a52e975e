package com.telvodor.geld.ui.adapters.fixed_income;

import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Supports five strategies. TOP_GAINERS and TOP_LOSERS are absent, so sort() leaves the list
 * unchanged for them.
 */
public class DepositsSortingStrategy extends SortingStrategy<Deposits> {
  public DepositsSortingStrategy(final Strategy strategy) {
    super(strategy);
  }

  @Override
  public List<Strategy> getApplicableStrategies() {
    return Arrays.asList(
        Strategy.ALPHABETICAL,
        Strategy.CURRENT_VALUE,
        Strategy.INVESTMENT,
        Strategy.INTEREST,
        Strategy.MATURITY_DATE);
  }

  /**
   * Gives the same result as Strategy.getOptions(getApplicableStrategies()).
   */
  public List<Option> getApplicableOptions() {
    return getApplicableStrategies()
        .stream()
        .map(x -> new Option(x.getDisplayName(), x.getDescription(), false))
        .collect(Collectors.toList());
  }

  @Override
  protected void sortAlphabetical(final List<Deposits> deposits, final GeldDatabase db) {
    // String.compareTo is case-sensitive, so every uppercase initial sorts before any lowercase
    // one.
    Collections.sort(deposits, (a, b) -> a.getName().compareTo(b.getName()));
  }

  @Override
  protected void sortCurrentValue(final List<Deposits> deposits, final GeldDatabase db) {
    // All values are compared in the currency of the first portfolio the DAO lists. With no
    // portfolios, get(0) throws IndexOutOfBoundsException.
    final CurrencyEnum currency = db.getPotfolioDao().list().get(0).getPortfolioCurrency();

    // b is compared to a, so the largest comes first: balances 100, 300, 200 sort to 300, 200,
    // 100. Balances are recomputed on every comparison.
    Collections.sort(
        deposits,
        (a, b) ->
            b.getBalance(db)
                .getValueInCurrency(currency, db)
                .compareTo(a.getBalance(db).getValueInCurrency(currency, db)));
  }

  @Override
  protected void sortInvestment(final List<Deposits> deposits, final GeldDatabase db) {
    final CurrencyEnum currency = db.getPotfolioDao().list().get(0).getPortfolioCurrency();

    // Largest investment comes first, because b is compared to a.
    Collections.sort(
        deposits,
        (a, b) ->
            b.getTotalInvestment(false, db)
                .getValueInCurrency(currency, db)
                .compareTo(a.getTotalInvestment(false, db).getValueInCurrency(currency, db)));
  }

  @Override
  protected void sortInterest(final List<Deposits> deposits, final GeldDatabase db) {
    final CurrencyEnum currency = db.getPotfolioDao().list().get(0).getPortfolioCurrency();

    // Largest interest earned comes first, because b is compared to a.
    Collections.sort(
        deposits,
        (a, b) ->
            b.getInterestEarned(false, db)
                .getValueInCurrency(currency, db)
                .compareTo(a.getInterestEarned(false, db).getValueInCurrency(currency, db)));
  }

  @Override
  protected void sortMaturityDate(final List<Deposits> deposits, final GeldDatabase db) {
    // Earliest maturity comes first.
    Collections.sort(deposits, (a, b) -> a.getMaturityDate().compareTo(b.getMaturityDate()));
  }
}
