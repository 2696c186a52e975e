/*
 * Reads HDFC Bank credit card SMS text, with HDFCBANK as the issuer. Card-number extraction falls
 * back to HDFC phrasing when the generic version finds nothing. This class replaces amount parsing
 * entirely, handling "rs"/"rs." amounts, and reports the current outstanding balance directly. The
 * base parser therefore never needs the available-limit fallback for these messages.
 */
package com.telvodor.geld.parsers.sms.credit_cards;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.utils.StringUtils;

public class HdfcSmsParser extends BaseCreditCardSmsParser {
    public HdfcSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public HdfcSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public HdfcSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.HDFCBANK;
    }

    @Override
    protected String getCardNumber() {
        // The generic "card ending"/"card" patterns run first. Only an empty or null result falls
        // through to the HDFC-specific phrases.
        String cardNumber = super.getCardNumber();
        if (!StringUtils.isEmpty(cardNumber)) {
            return cardNumber;
        }

        String tmp[] = sms.getMessage().toLowerCase().split("on credit card");
        if (tmp.length < 2) {
            tmp = sms.getMessage().toLowerCase().split("on hdfc bank credit card");
        }

        if (tmp.length < 2) {
            return null;
        }

        cardNumber = readCardNumberFromSplit(tmp[1]);
        return cardNumber;
    }

    @Override
    protected String getExpenseTitle(ExpenseType expenseType) {
        // The merchant is the text between the first " at" after the first "card" and the
        // following " on". The lowercased match is then mapped back to the original text to
        // restore its casing.
        String tmp1[] = sms.getMessage().toLowerCase().split("card");
        if (tmp1.length < 2) {
            return expenseType.getName();
        }

        tmp1 = tmp1[1].split(" at");
        if (tmp1.length < 2) {
            return expenseType.getName();
        }

        tmp1 = tmp1[1].split(" on");
        if (tmp1.length < 2) {
            return expenseType.getName();
        }

        String name = tmp1[0].trim();

        if (StringUtils.isEmpty(name)) {
            return expenseType.getName();
        }

        int index = sms.getMessage().toLowerCase().indexOf(name);
        if (index == -1) {
            return expenseType.getName();
        }

        return sms.getMessage().substring(index, index + name.length());
    }

    @Override
    protected Money getExpenseAmount(ExpenseType expenseType) {
        // The amount follows "spent" or, failing that, "online payment of"; without either the
        // result is null. "rs." is normalised to "rs" so both spellings are read alike.
        String tmp[] = sms.getMessage().toLowerCase().split("spent");
        if (tmp.length < 2) {
            tmp = sms.getMessage().toLowerCase().split("online payment of");
        }

        if (tmp.length < 2) {
            return null;
        }

        tmp[1] = tmp[1].trim();

        // Treat "rs." and "rs" the same
        tmp[1] = tmp[1].replace("rs.", "rs");

        // Reading the amount
        int i = tmp[1].indexOf("rs");
        if (i == -1) {
            return null;
        }

        // Skips past "rs" and any spaces, then collects characters up to the next space. For
        // example, "rs.1,250.00 on card" becomes "rs1,250.00 on card" and yields the token
        // "1,250.00".
        i += 2;
        while (i < tmp[1].length() && tmp[1].charAt(i) == ' ') {
            i++;
        }

        String tmp1 = "";
        while (i < tmp[1].length() && tmp[1].charAt(i) != ' ') {
            tmp1 += tmp[1].charAt(i);
            i++;
        }

        Double amount = StringUtils.getDoubleValueFromAccountingNumberString(tmp1);
        if (amount == null) {
            return null;
        }
        // Expenses are stored negative and income positive, matching the sign convention used
        // elsewhere for balances.
        return new Money(expenseType == ExpenseType.EXPENSE ? -amount : amount);
    }

    @Override
    protected Money getOutstandingBalance() {
        // The balance follows "curr o/s" and then "rs.". It is negated so it matches the negative
        // outstanding value that the base class derives from the available limit.
        String tmp[] = sms.getMessage().toLowerCase().split("curr o/s");
        if (tmp.length < 2) {
            return null;
        }

        tmp = tmp[1].split("rs.");
        if (tmp.length < 2) {
            return null;
        }

        // Reading the amount
        int i = 0;
        while (i < tmp[1].length() && tmp[1].charAt(i) == ' ') {
            i++;
        }

        return new Money(CurrencyEnum.INR, -StringUtils.getDoubleValueFromString(i, tmp[1]));
    }
}
