package com.telvodor.geld.ui.adapters.common;

import androidx.annotation.NonNull;

import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.screener.SortOrder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Base for per-asset-type sorters. Subclasses list the strategies they support and override only
 * the matching hooks.
 */
public abstract class SortingStrategy<T> {
  protected Strategy strategy;

  public SortingStrategy(final Strategy strategy) {
    this.strategy = strategy;
  }

  public Strategy getStrategy() {
    return strategy;
  }

  public void setStrategy(final Strategy strategy) {
    this.strategy = strategy;
  }

  @NonNull
  @Override
  public String toString() {
    return strategy.toString();
  }

  /**
   * Sorts the given list in place. Each hook sets its own order, and DESCENDING then reverses
   * whatever order the hook produced.
   */
  public void sort(final List<T> items, final SortOrder order, final GeldDatabase db) {
    // A strategy this sorter does not support leaves the list untouched, even for DESCENDING.
    if (!getApplicableStrategies().contains(strategy)) {
      return;
    }

    if (strategy == Strategy.ALPHABETICAL) {
      sortAlphabetical(items, db);
    }

    if (strategy == Strategy.CURRENT_VALUE) {
      sortCurrentValue(items, db);
    }

    if (strategy == Strategy.INVESTMENT) {
      sortInvestment(items, db);
    }

    if (strategy == Strategy.INTEREST) {
      sortInterest(items, db);
    }

    if (strategy == Strategy.MATURITY_DATE) {
      sortMaturityDate(items, db);
    }

    if (strategy == Strategy.TOP_GAINERS) {
      sortTopGainers(items, db);
    }

    if (strategy == Strategy.TOP_LOSERS) {
      sortTopLosers(items, db);
    }

    // The reversal runs after any hook. For example, a hook that puts the largest value first ends
    // with the smallest value first.
    if (order == SortOrder.DESCENDING) {
      Collections.reverse(items);
    }
  }

  /**
   * The default hooks do nothing. A supported strategy without an override keeps the incoming
   * order, reversed if DESCENDING.
   */
  protected void sortAlphabetical(final List<T> list, final GeldDatabase db) {}

  protected void sortCurrentValue(final List<T> list, final GeldDatabase db) {}

  protected void sortInvestment(final List<T> list, final GeldDatabase db) {}

  protected void sortInterest(final List<T> list, final GeldDatabase db) {}

  protected void sortMaturityDate(final List<T> list, final GeldDatabase db) {}

  protected void sortTopGainers(final List<T> list, final GeldDatabase db) {}

  protected void sortTopLosers(final List<T> list, final GeldDatabase db) {}

  public abstract List<Strategy> getApplicableStrategies();

  public enum Strategy {
    ALPHABETICAL("Alphabetical", "Sort assets by their name."),
    CURRENT_VALUE("Current Value", "Sort assets by current value."),
    INVESTMENT("Investment", "Sort assets by invested amount."),
    /**
     * These strategies have empty descriptions, so their options show a title only.
     */
    INTEREST("Interest", ""),
    MATURITY_DATE("Maturity Date", ""),
    TOP_GAINERS("Top Gainers", ""),
    TOP_LOSERS("Top Losers", "");

    private String displayName;
    private String description;

    /**
     * Looks up the strategy whose display name equals the option title. Optional.get() throws
     * NoSuchElementException when no title matches.
     */
    public static Strategy fromOption(final Option option) {
      return Arrays.stream(values())
          .filter(x -> x.getDisplayName().equals(option.getTitle()))
          .findFirst()
          .get();
    }

    /**
     * The option is built unselected.
     */
    public static Option getOption(final Strategy strategy) {
      return new Option(strategy.getDisplayName(), strategy.getDescription(), false);
    }

    public static List<Option> getOptions(final List<Strategy> applicableSortingStrategies) {
      return applicableSortingStrategies.stream().map(x -> getOption(x)).collect(Collectors.toList());
    }

    /**
     * Does the same lookup as fromOption.
     */
    public static Strategy getStrategy(final Option option) {
      return Arrays.asList(values())
          .stream()
          .filter(x -> x.getDisplayName().equals(option.getTitle()))
          .findFirst()
          .get();
    }

    Strategy(final String displayName, final String description) {
      this.displayName = displayName;
      this.description = description;
    }

    public String getDisplayName() {
      return displayName;
    }

    public String getDescription() {
      return description;
    }

    @NonNull
    @Override
    public String toString() {
      return displayName;
    }
  }
}
