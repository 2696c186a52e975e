/*
 * Balance-history record for one credit card; every constructor hands its values straight to the
 * shared base history type, and the class adds only a sign-free view of the balance.
 */
package com.telvodor.geld.db.entities.credit_cards;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.BaseBalanceHistory;

import java.sql.Date;
import java.sql.Timestamp;

public class CreditCardBalanceHistory extends BaseBalanceHistory {
    /**
     * Takes the portfolio and account ids from the card itself.
     */
    public CreditCardBalanceHistory(CreditCards creditCard, Timestamp fromTimestamp, Money initialBalance) {
        super(
                creditCard.getPortfolioId(),
                creditCard.getId(),
                fromTimestamp,
                initialBalance
        );
    }

    public CreditCardBalanceHistory(long portfolioId, long creditCardId, Timestamp timestamp, Money balance) {
        super(portfolioId, creditCardId, timestamp, balance);
    }

    public CreditCardBalanceHistory(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long accountId, Timestamp balanceTimestamp, Date endDate, Money balance) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, accountId, balanceTimestamp, endDate, balance);
    }

    /**
     * Keeps only the magnitude, e.g. a stored balance of -1200 shows as 1200, so an owed amount
     * and an overpaid amount of the same size look alike.
     */
    public Money getDisplayBalance(){
        return new Money(
                getBalance().getCurrency(),
                Math.abs(getBalance().getValue())
        );
    }
}
