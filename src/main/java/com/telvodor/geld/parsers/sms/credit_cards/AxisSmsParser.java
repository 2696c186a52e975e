/*
 * Reads Axis Bank credit card SMS text, with AXISBANK as the issuer. Both single-line and
 * multi-line message layouts are handled. The class overrides card-number, expense-type, title,
 * amount and available-limit extraction. The shared base parser calls these to either record an
 * expense or turn the available limit into an outstanding balance.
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

public class AxisSmsParser extends BaseCreditCardSmsParser {
    public AxisSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public AxisSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public AxisSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.AXISBANK;
    }

    @Override
    protected String getCardNumber() {
        // The inline format reads digits after "credit card", skipping spaces and masking x's
        // first. For example, " xx1234 was" gives "1234". Without that phrase, the message must
        // have at least five lines, and the card number is the last word of the second line with
        // every x removed.
        String[] tmp = sms.getMessage().toLowerCase().split("credit card");
        if (tmp.length < 2) {
            tmp = sms.getMessage().toLowerCase().split("\n");
            if (tmp.length < 5) {
                return null;
            }

            tmp = tmp[1].split(" ");
            // For example, a second line "card no. xx5678" gives "5678".
            return tmp[tmp.length - 1].replaceAll("x", "");
        }
        String last4digits = "";
        int i = 0;

        // Ignore spaces and X
        while (i < tmp[1].length() && tmp[1].charAt(i) == ' ') {
            i++;
        }

        while (i < tmp[1].length() && tmp[1].charAt(i) == 'x') {
            i++;
        }

        // Read digits
        while (i < tmp[1].length() && tmp[1].charAt(i) >= '0' && tmp[1].charAt(i) <= '9') {
            last4digits += tmp[1].charAt(i);
            i++;
        }
        return last4digits;
    }

    @Override
    protected ExpenseType getExpenseType() {
        // "spent" is checked before "payment of", so a message containing both counts as an
        // expense. A message with neither returns null.
        if (sms.getMessage().toLowerCase().contains("spent")) {
            return ExpenseType.EXPENSE;
        }

        if (sms.getMessage().toLowerCase().contains("payment of")) {
            return ExpenseType.INCOME;
        }
        return null;
    }

    @Override
    protected String getExpenseTitle(ExpenseType expenseType) {
        if (expenseType == ExpenseType.INCOME) {
            return "Credit Card Payment";
        }

        // Messages of exactly seven lines keep the merchant on the fifth line (index 4).
        String[] tmp = sms.getMessage().toLowerCase().split("\n");
        if (tmp.length == 7) {
            return tmp[4].trim();
        }

        tmp = sms.getMessage().toLowerCase().split("avbl lmt");
        if (tmp.length < 2) {
            return expenseType.getName();
        }

        // Otherwise the title is the text between the last " at " and "avbl lmt". If either marker
        // is missing, the expense type's name is used instead.
        tmp = tmp[0].split(" at ");
        if (tmp.length < 2) {
            return expenseType.getName();
        }
        return tmp[tmp.length - 1].trim();
    }

    @Override
    protected Money getExpenseAmount(ExpenseType expenseType) {
        // The inherited amount parsing runs first. The INR fallback below is only reached when it
        // finds nothing.
        Money expenseAmount = super.getExpenseAmount(expenseType);
        if (expenseAmount != null) {
            return expenseAmount;
        }

        String sms = this.sms.getMessage().toLowerCase();

        // The fallback needs at least two "inr " occurrences and parses the text after the first
        // one. For example, "inr 500 spent ... avbl lmt inr 9,000" parses from "500 spent ...".
        String[] tmp = sms.split("inr ");
        if (tmp.length > 2) {
            return parseAmountFromStringBeginning(tmp[1], CurrencyEnum.INR, expenseType);
        }

        return null;
    }

    @Override
    protected Money getAvailableBalance() {
        // The available amount follows "avbl lmt", or "avl cash" when the first marker is absent.
        // It is then read after the next "inr", with leading spaces skipped before commas are
        // stripped.
        String[] tmp = sms.getMessage().toLowerCase().split("avbl lmt");
        if (tmp.length < 2) {
            tmp = sms.getMessage().toLowerCase().split("avl cash");
        }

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
