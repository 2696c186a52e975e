/*
 * Sorts lists of cash accounts for the shared SortingStrategy machinery, offering only
 * alphabetical and current-value orderings.
 */
package com.telvodor.geld.cash.ui;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.cash_accounts.BaseCashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CashAccountsSortingStrategy extends SortingStrategy<CashAccounts> {
    public CashAccountsSortingStrategy(Strategy strategy) {
        super(strategy);
    }

    @Override
    public List<Strategy> getApplicableStrategies() {
        return Arrays.asList(Strategy.ALPHABETICAL, Strategy.CURRENT_VALUE);
    }

    @Override
    protected void sortAlphabetical(List<CashAccounts> baseAssetsV3, GeldDatabase database) {
        // Ascending by account name in natural String order, which is case-sensitive.
        Collections.sort(baseAssetsV3, Comparator.comparing(BaseCashAccounts::getName));
    }

    @Override
    protected void sortCurrentValue(List<CashAccounts> baseAssetsV3, GeldDatabase database) {
        // o1's balance is converted into o2's currency using the database, then compared with o2's
        // raw value, so accounts held in different currencies are compared in a common currency,
        // in ascending order.
        Collections.sort(baseAssetsV3, (o1, o2) ->
                o1.getBalance().getValueInCurrency(o2.getBalance().getCurrency(), database).compareTo(o2.getBalance().getValue())
        );
    }
}
