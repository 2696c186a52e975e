/*
 * Sorts any savings scheme subtype by name, current balance, total investment, interest earned or
 * maturity date. The money orders are descending and convert values into the currency of the first
 * portfolio the portfolio DAO lists; the maturity order is ascending. Because the class is generic
 * over SavingsScheme, one strategy serves every scheme type.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.fixed_income.SavingsScheme;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SavingsSchemeSortingStrategy<S extends SavingsScheme> extends SortingStrategy<S> {
    public SavingsSchemeSortingStrategy(Strategy defaultStrategy) {
        super(defaultStrategy);
    }

    @Override
    public List<Strategy> getApplicableStrategies() {
        return Arrays.asList(Strategy.ALPHABETICAL, Strategy.CURRENT_VALUE, Strategy.INVESTMENT, Strategy.INTEREST, Strategy.MATURITY_DATE);
    }

    @Override
    protected void sortAlphabetical(List<S> list, GeldDatabase database) {
        Collections.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
    }

    @Override
    protected void sortCurrentValue(List<S> list, GeldDatabase database) {
        // At least one stored portfolio is required, or get(0) throws; converting both sides into
        // that currency lets balances held in different currencies be compared.
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().list().get(0).getPortfolioCurrency();
        Collections.sort(list, (o1, o2) -> o2.getBalance(database).getValueInCurrency(portfolioCurrency, database).compareTo(o1.getBalance(database).getValueInCurrency(portfolioCurrency, database)));
    }

    @Override
    protected void sortInvestment(List<S> list, GeldDatabase database) {
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().list().get(0).getPortfolioCurrency();
        // false is passed as the first argument here and to getInterestEarned below; both results
        // are converted before the largest-first comparison.
        Collections.sort(list, (o1, o2) -> o2.getTotalInvestment(false, database).getValueInCurrency(portfolioCurrency, database).compareTo(o1.getTotalInvestment(false, database).getValueInCurrency(portfolioCurrency, database)));
    }

    @Override
    protected void sortInterest(List<S> list, GeldDatabase database) {
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().list().get(0).getPortfolioCurrency();
        Collections.sort(list, (o1, o2) -> o2.getInterestEarned(false, database).getValueInCurrency(portfolioCurrency, database).compareTo(o1.getInterestEarned(false, database).getValueInCurrency(portfolioCurrency, database)));
    }

    @Override
    protected void sortMaturityDate(List<S> list, GeldDatabase database) {
        // Every scheme needs a maturity date here, because a null date on the left side makes
        // compareTo throw.
        Collections.sort(list, (o1, o2) -> o1.getMaturityDate().compareTo(o2.getMaturityDate()));
    }
}
