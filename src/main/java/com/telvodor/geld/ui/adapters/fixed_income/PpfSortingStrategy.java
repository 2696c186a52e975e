/*
 * Sorts PPF accounts by name, by current balance, by amount invested or by interest, with the
 * three money orders largest first, or by maturity date, earliest first. Each money order converts
 * values into the currency of the first portfolio the portfolio DAO lists, so accounts held in
 * different currencies are compared in one currency.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PpfSortingStrategy extends SortingStrategy<Ppf> {
    public PpfSortingStrategy(Strategy defaultStrategy) {
        super(defaultStrategy);
    }

    @Override
    public List<Strategy> getApplicableStrategies() {
        return Arrays.asList(Strategy.ALPHABETICAL, Strategy.CURRENT_VALUE, Strategy.INVESTMENT, Strategy.INTEREST, Strategy.MATURITY_DATE);
    }

    @Override
    protected void sortAlphabetical(List<Ppf> list, GeldDatabase database) {
        Collections.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
    }

    @Override
    protected void sortCurrentValue(List<Ppf> list, GeldDatabase database) {
        // At least one stored portfolio is required, or get(0) throws. Both balances are computed
        // inside the comparator, so every comparison queries the database again.
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().list().get(0).getPortfolioCurrency();
        Collections.sort(list, (o1, o2) -> o2.getBalance(database).getValueInCurrency(portfolioCurrency, database).compareTo(o1.getBalance(database).getValueInCurrency(portfolioCurrency, database)));
    }

    @Override
    protected void sortInvestment(List<Ppf> list, GeldDatabase database) {
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().list().get(0).getPortfolioCurrency();
        // getInvestmentAndInterest returns a pair: first holds the investment, and second holds
        // the interest used by sortInterest.
        Collections.sort(list, (o1, o2) -> o2.getInvestmentAndInterest(database).first.getValueInCurrency(portfolioCurrency, database).compareTo(o1.getInvestmentAndInterest(database).first.getValueInCurrency(portfolioCurrency, database)));
    }

    @Override
    protected void sortInterest(List<Ppf> list, GeldDatabase database) {
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().list().get(0).getPortfolioCurrency();
        Collections.sort(list, (o1, o2) -> o2.getInvestmentAndInterest(database).second.getValueInCurrency(portfolioCurrency, database).compareTo(o1.getInvestmentAndInterest(database).second.getValueInCurrency(portfolioCurrency, database)));
    }

    @Override
    protected void sortMaturityDate(List<Ppf> list, GeldDatabase database) {
        // Ascending order, so the account that matures soonest comes first.
        Collections.sort(list, (o1, o2) -> o1.getMaturityDate().compareTo(o2.getMaturityDate()));
    }
}
