/*
 * Pulls HSBC credit card details out of an SMS by lowercasing the message and splitting it on
 * fixed phrases. The card number is the run of digits after the masked 'x' characters that follow
 * "credit card". The outstanding balance is the number after the first "inr" that follows
 * "outstanding", stored as a negative INR amount. Expense amount and title always return null
 * here.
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

public class HsbcSmsParser extends BaseCreditCardSmsParser {


    public HsbcSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public HsbcSmsParser(GeldDatabase db, Context context) {
        super(db, context);
    }

    public HsbcSmsParser(Sms sms, GeldDatabase db, Context context) {
        super(sms, db, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.HSBC;
    }

    @Override
    protected String getCardNumber() {
        // Example: "your credit card xx1234 was used" splits into arr[1] = " xx1234 was used", and
        // the loops below turn that into "1234".
        String[] arr = sms.getMessage().toLowerCase().split("credit card");
        if (arr.length < 2) return null;
        int i = 0;
        // skip spaces and the masked 'x' digits, then collect the visible digits
        while (i < arr[1].length() && arr[1].charAt(i) == ' ') i++;
        while (i < arr[1].length() && arr[1].charAt(i) == 'x') i++;
        // If no digits follow the mask, the result is an empty string, not null; null is returned
        // only when "credit card" is absent.
        String cardNumber = "";
        while (i < arr[1].length() && arr[1].charAt(i) >= '0' && arr[1].charAt(i) <= '9') {
            cardNumber += arr[1].charAt(i);
            i++;
        }
        return cardNumber;
    }

    @Override
    protected Money getOutstandingBalance() {
        String[] arr = sms.getMessage().toLowerCase().split("outstanding");
        if (arr.length < 2) return null;
        // Only the text after the first "inr" matters, so a message such as "outstanding is inr
        // 5000" gives " 5000".
        arr = arr[1].split("inr");
        if (arr.length < 2) return null;
        int i = 0;
        while (i < arr[1].length() && arr[1].charAt(i) == ' ') i++;
        // The amount is parsed from the first non-space index and negated, so an outstanding 5000
        // is stored as -5000 INR.
        return new Money(CurrencyEnum.INR, -StringUtils.getDoubleValueFromString(i, arr[1]));
    }

    @Override
    protected Money getExpenseAmount(ExpenseType expenseType) {
        return null;
    }

    @Override
    protected String getExpenseTitle(ExpenseType expenseType) {
        return null;
    }

}
