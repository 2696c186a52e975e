/*
 * Parses ICICI Bank credit card SMS text for the expense title and the available limit. Both
 * methods accept the long wording "available limit" and the short "avl lmt", trying the long form
 * first. The title is taken from the text before that phrase, preferring what follows "info: " and
 * otherwise what follows " at ".
 */
package com.telvodor.geld.parsers.sms.credit_cards;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.utils.StringUtils;

public class IciciSmsParser extends BaseCreditCardSmsParser {


    public IciciSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public IciciSmsParser(GeldDatabase db, Context context) {
        super(db, context);
    }

    public IciciSmsParser(Sms sms, GeldDatabase db, Context context) {
        super(sms, db, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.ICICIBANK;
    }

    @Override
    protected String getExpenseTitle(ExpenseType expenseType) {
        //parse expense
        String s = sms.getMessage().toLowerCase();
        // String.split takes a regex, so the leading '.' matches any single character before the
        // phrase; when the phrase is absent the array has one element.
        String[] arr = s.split(". available limit");
        if(arr.length < 2)
            arr = s.split(". avl lmt");
        if(arr.length < 2)
            return null;
        // Example: "spent inr 500 at amazon. available limit inr 10,000" keeps "spent inr 500 at
        // amazon".
        s = arr[0];
        arr = s.split("info: ");
        if (arr.length > 1)
            return getSubstringFromOriginalMessage(arr[arr.length - 1]);
        arr = s.split(" at ");
        if (arr.length > 1)
            return getSubstringFromOriginalMessage(arr[arr.length - 1]);

        return null;
    }

    @Override
    protected Money getAvailableBalance() {
        String[] arr = sms.getMessage().toLowerCase().split("available limit");
        if(arr.length < 2) arr = sms.getMessage().toLowerCase().split("avl lmt");
        if(arr.length < 2) return null;

        arr = arr[1].split("inr");
        if(arr.length < 2) return null;

        int i = 0;
        while(i < arr[1].length() && arr[1].charAt(i) == ' ') i++;
        // Commas are removed before parsing so "inr 10,000" reads as 10000; unlike HSBC, no
        // currency is passed to Money.
        return new Money(StringUtils.getDoubleValueFromString(i, arr[1].replaceAll(",", "")));
    }
}
