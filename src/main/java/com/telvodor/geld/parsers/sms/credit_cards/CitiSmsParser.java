/*
 * Reads Citibank credit card SMS text, with CITIBANK as the issuer. It overrides card-number,
 * merchant-title and available-limit extraction for the shared base parser. Merchant names are
 * located in the lowercased text but returned with their original casing.
 */
package com.telvodor.geld.parsers.sms.credit_cards;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.utils.StringUtils;

public class CitiSmsParser extends BaseCreditCardSmsParser {
    public CitiSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public CitiSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    public CitiSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.CITIBANK;
    }

    @Override
    protected String getCardNumber() {
        // In the " on card" format, spaces are skipped and then digits read directly; there is no
        // x-masking step here.
        String[] tmp = sms.getMessage().toLowerCase().split(" on card");

        if (tmp.length >= 2) {
            String last4digits = "";
            int i = 0;
            while (i < tmp[1].length() && tmp[1].charAt(i) == ' ') {
                i++;
            }

            while (i < tmp[1].length() && tmp[1].charAt(i) >= '0' && tmp[1].charAt(i) <= '9') {
                last4digits += tmp[1].charAt(i);
                i++;
            }
            return last4digits;
        } else {
            // The other format is " credit card no." followed by eight x's. The card number is the
            // word after them. For example, "credit card no. xxxxxxxx5678 has" gives "5678".
            tmp = sms.getMessage().toLowerCase().split(" credit card no.");
            if (tmp.length < 2) {
                return null;
            }

            tmp = tmp[1].split("xxxxxxxx");
            if (tmp.length < 2) {
                return null;
            }

            String[] tmp1 = tmp[1].split(" ");
            return tmp1[0].trim();
        }
    }

    @Override
    protected String getExpenseTitle(ExpenseType expenseType) {
        if (expenseType == ExpenseType.INCOME) {
            return "Credit Card Payment";
        }

        // The title is the text after the last " at " before the limit phrase. Income always gets
        // the fixed payment title.
        String[] tmp = sms.getMessage().toLowerCase().split(". limit available");
        if (tmp.length < 2) {
            return expenseType.getName();
        }

        tmp = tmp[0].split(" at ");
        if (tmp.length < 2) {
            return expenseType.getName();
        }

        String name = tmp[tmp.length - 1].trim();

        if (StringUtils.isEmpty(name)) {
            return expenseType.getName();
        }

        // The lowercased name is found in the lowercased message, and that index is used to cut
        // the original message, which preserves the merchant's casing.
        int index = sms.getMessage().toLowerCase().indexOf(name);
        if (index == -1) {
            return expenseType.getName();
        }

        return sms.getMessage().substring(index, index + name.length());
    }

    @Override
    protected Money getAvailableBalance() {
        // The available amount is read after "limit available" and then "rs.". The start index
        // skips spaces before commas are removed, and only spaces precede it, so it stays aligned.
        String[] tmp = sms.getMessage().toLowerCase().split("limit available");
        if (tmp.length < 2) {
            return null;
        }

        tmp = tmp[1].split("rs.");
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
