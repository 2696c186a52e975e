/*
 * Base for parsers that read one bank SMS and use it to update a stored credit card balance.
 * Subclasses override the hook methods; the defaults return false or null, so parseSms does
 * nothing unless a subclass reports a credit card message and supplies at least a card number, a
 * date and a balance.
 */
package com.telvodor.geld.parsers.banks.sms;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.Optional;

/**
 * The message and database are set in the constructor and read by subclasses and the update logic.
 */
public abstract class BaseBankSmsParser {

    protected String message;
    protected GeldDatabase database;

    public BaseBankSmsParser(String message, Context context) {
        this.message = message;
        this.database = GeldDatabase.getDatabase(context);
    }

    public BaseBankSmsParser(String message, GeldDatabase database) {
        this.message = message;
        this.database = database;
    }

    public boolean isCreditCardSms() {
        return false;
    }

    /**
     * Cards are matched on this issuer, compared with ==.
     */
    protected abstract Organizations getIssuer();

    protected String getCardNumber() {
        return null;
    }

    /**
     * Declared to throw so subclasses can parse the date out of the message; a throw here ends the
     * update with no change.
     */
    protected Date getOutstandingBalanceDate() throws Exception {
        return null;
    }

    protected Money getCreditCardOutstandingBalance() {
        return null;
    }

    protected Money getAvailableBalance() {
        return null;
    }

    /**
     * Returns false at the first missing piece: card number, matching card, date, then balance.
     * Only when all are found is the balance written and true returned.
     */
    public boolean updateCreditCardBalance() throws Exception {
        final String cardNumber = getCardNumber();
        if (StringUtils.isEmpty(cardNumber))
            return false;

        // Loads all cards and filters in memory; the first card with the same issuer and card
        // number that also allows SMS updates is used.
        Optional<CreditCards> creditCard =
                database.getCreditCardsDao().list()
                        .stream()
                        .filter(creditCards -> creditCards.getCard().getIssuer() == getIssuer())
                        .filter(creditCards -> creditCards.getCardNumber().equals(cardNumber))
                        .filter(CreditCards::isUpdateViaSms)
                        .findFirst();

        if (!creditCard.isPresent())
            return false;

        Date outstandingBalanceDate = getOutstandingBalanceDate();
        if (outstandingBalanceDate == null)
            return false;

        Money outstandingBalance = getCreditCardOutstandingBalance();
        // With no outstanding figure in the message, it is worked out from the available one.
        if (outstandingBalance == null) {
            Money availableBalance = getAvailableBalance();
            if (availableBalance == null)
                return false;

            // Outstanding balance is the credit limit minus the available balance
            outstandingBalance = new Money(creditCard.get().getCreditLimit().getCurrency(),
                    creditCard.get().getCreditLimit().getValue() - availableBalance.getValue());
        }

        database.getCreditCardsDao().updateBalance(outstandingBalanceDate, outstandingBalance, creditCard.get(), database);
        return true;
    }

    /**
     * Any exception from the hooks or the update is swallowed, and false is returned.
     */
    public boolean parseSms() {
        boolean success = false;
        try {
            if (isCreditCardSms())
                success = updateCreditCardBalance();
        } catch (Exception e) {}

        return  success;
    }
}
