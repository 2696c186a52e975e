/*
 * Credit-card form of the shared balance update screen. BaseCashAccountBalanceUpdate is typed with
 * the credit-card entity, history and DAO types. This subclass supplies those DAOs, a screen name
 * and the entered balance.
 */
package com.telvodor.geld.ui.activities.credit_cards;

import com.telvodor.geld.db.dao.credit_cards.CreditCardsBalanceHistoryDao;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.ui.activities.cash_accounts.BaseCashAccountBalanceUpdate;

public class CreditCardBalanceUpdate extends BaseCashAccountBalanceUpdate<
        CreditCards,
        CreditCardBalanceHistory,
        CreditCardsDao,
        CreditCardsBalanceHistoryDao> {

    @Override
    protected CreditCardsDao getAccountDao() {
        return database.getCreditCardsDao();
    }

    @Override
    protected CreditCardsBalanceHistoryDao getHistoryDao() {
        return database.getCreditCardBalanceHistoryDao();
    }

    @Override
    protected Money getBalance() {
        // Whatever sign is typed, the result is the negated absolute value in the entered
        // currency: 500 and -500 both give -500.0, and a null amount stays null.
        Money actualValue = binding.cmvBalance.getMoney();
        if (actualValue == null) {
            return null;
        }
        // Credit card balances are stored as negative values.
        return new Money(actualValue.getCurrency(), Double.valueOf(-Math.abs(actualValue.getValue().doubleValue())));
    }

    @Override
    protected String getCallingActivityName() {
        return "Credit Card Balance Update";
    }
}
