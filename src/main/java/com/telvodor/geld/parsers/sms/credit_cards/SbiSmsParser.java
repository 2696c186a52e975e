/*
 * Parses SBI credit card SMS text for expense titles, while available balance always returns null.
 * Income-type entries get the fixed title "Credit Card Payment" without reading the message. For
 * spending, the merchant is the text between " at " and the next " on " after "spent on".
 */
package com.telvodor.geld.parsers.sms.credit_cards;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.parsers.sms.Sms;

public class SbiSmsParser extends BaseCreditCardSmsParser {


    public SbiSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public SbiSmsParser(Sms sms, GeldDatabase db, Context context) {
        super(sms, db, context);
    }

    public SbiSmsParser(GeldDatabase db, Context context) {
        super(db, context);
    }

    @Override
    public Organizations getIssuer(){
        return Organizations.SBI;
    }

    @Override
    protected String getExpenseTitle(ExpenseType expenseType) {
        if(expenseType == ExpenseType.INCOME)
            return "Credit Card Payment";
        //parse expense
        String s = sms.getMessage().toLowerCase() ;
        if(s.contains("spent on")){
            // contains has just confirmed the phrase, so this guard only fails when nothing
            // follows it.
            String[] arr = s.split("spent on");
            if(arr.length < 2) return null;
            arr = arr[1].split(" at ");
            if(arr.length < 2) return null;
            // Example: "... spent on card 1234 at swiggy on ..." yields "swiggy"; with no later "
            // on ", split returns the whole remainder as arr[0].
            arr = arr[1].split(" on ");
            return getSubstringFromOriginalMessage(arr[0]);
        }
        return null;
    }

    @Override
    protected Money getAvailableBalance() {
        return null;
    }
}
