/*
 * Reads AU Bank credit card SMS text, with AUBANK as the issuer and the shared base parser doing
 * the work. The base parser finds the card and then either records an expense or updates the
 * balance. This subclass supplies the merchant title and the available limit, both read from the
 * lowercased message.
 */
package com.telvodor.geld.parsers.sms.credit_cards;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.utils.StringUtils;

public class AuSmsParser extends BaseCreditCardSmsParser {
    public AuSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public AuSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public AuSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.AUBANK;
    }

    @Override
    protected String getExpenseTitle(ExpenseType expenseType) {
        // The merchant is the text after the first " at ". The limit marker is tried first, so a
        // title followed by both the limit and " on " is cut before the limit. With no " at " at
        // all, the title is null.
        String[] tmp = sms.getMessage().toLowerCase().split(" at ");
        if (tmp.length > 1) {
            String merchant = tmp[1];
            tmp = merchant.split(". avl lmt");
            if (tmp.length > 1) {
                return getSubstringFromOriginalMessage(tmp[0]);
            }
            tmp = merchant.split(" on ");
            if (tmp.length > 1) {
                return getSubstringFromOriginalMessage(tmp[0]);
            }
            // Neither cut marker was found, so everything after " at " is passed on as the
            // merchant.
            return getSubstringFromOriginalMessage(merchant);
        }
        return null;
    }

    @Override
    protected Money getAvailableBalance() {
        // Takes the number after "avlb bal" and then after "inr"; if either marker is missing the
        // result is null. The start index skips only leading spaces, and commas are removed
        // afterwards. The index stays valid because nothing before it changes.
        String[] tmp = sms.getMessage().toLowerCase().split("avlb bal");
        if (tmp.length < 2) {
            return null;
        }

        tmp = tmp[1].split("inr");
        if (tmp.length < 2) {
            return null;
        }

        int i = 0;
        while (i < tmp[1].length() && tmp[1].charAt(i) == ' ') {
            i++;
        }

        return new Money(StringUtils.getDoubleValueFromString(i, tmp[1].replaceAll(",", "")));
    }
}
