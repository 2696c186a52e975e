/*
 * Shared base for SMS parsers that turn a bank or card message into an Expenses record. The
 * constructor and parseSms(Sms) keep expenseMessage matched to the current message: a lowercased
 * copy with "rs." rewritten as "rs ". getExpense decides income or expense from keywords and finds
 * the amount, first from fixed phrases and then from each currency mention in order. It then takes
 * the title from the subclass and resolves business and category through the database. Expense
 * amounts are stored as negative values.
 */
package com.telvodor.geld.parsers.sms;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.Businesses;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class BaseExpenseParser extends BaseSmsParser {

    /**
     * Collectors.toMap gives no defined iteration order, so when a string begins with both "rs "
     * and "rs", either key may be matched first.
     */
    protected Map<String, CurrencyEnum> currencyStringMap = Stream.of(
            new AbstractMap.SimpleImmutableEntry<>("rs ", CurrencyEnum.INR),
            new AbstractMap.SimpleImmutableEntry<>("rs", CurrencyEnum.INR),
            new AbstractMap.SimpleImmutableEntry<>("inr ", CurrencyEnum.INR),
            new AbstractMap.SimpleImmutableEntry<>("inr.", CurrencyEnum.INR),
            new AbstractMap.SimpleImmutableEntry<>("inr", CurrencyEnum.INR)
    ).collect(Collectors.toMap(AbstractMap.SimpleImmutableEntry::getKey, AbstractMap.SimpleImmutableEntry::getValue));

    protected String expenseMessage;

    public BaseExpenseParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
        // Without a message the text is empty rather than null, so the contains checks in
        // getExpenseType still run and simply match nothing.
        if (sms != null) {
            expenseMessage = sanitizeAmountString(sms.getMessage().toLowerCase());
        } else {
            expenseMessage = "";
        }
    }

    @Override
    public boolean parseSms(Sms sms) {
        // Keep the lowercased text in step with the message when one parser is run over many.
        expenseMessage = sms != null ? sanitizeAmountString(sms.getMessage().toLowerCase()) : "";
        return super.parseSms(sms);
    }

    /**
     * Returns null when the message is neither income nor expense, or when no amount can be read
     * from it.
     */
    protected Expenses getExpense(Account account) {

        ExpenseType type = getExpenseType();
        if (type == null) {
            return null;
        }

        Money amount = getExpenseAmount(type);
        // When the fixed phrases yield no amount, every currency mention is tried as a possible
        // start of the amount.
        if (amount == null) {
            List<Integer> indices = getAllCurrencyStringIndices();
            if (!CommonUtils.isEmpty(indices)) {
                // The indices are sorted, so currency mentions are tried from the earliest onwards.
                for (int index : indices) {
                    // Cutting at the mention puts the currency token at position 0, where
                    // parseAmountFromStringBeginning expects it; the indices come from this same
                    // string, so they line up.
                    String expenseStr = expenseMessage.substring(index);
                    amount = parseAmountFromStringBeginning(expenseStr, CurrencyEnum.INR, type);
                    if (amount != null) {
                        break;
                    }
                }
            }
        }
        if (amount == null) {
            return null;
        }

        String expenseTitle = getExpenseTitle(type);
        // With no title from the subclass, the type name becomes the title.
        if (StringUtils.isEmpty(expenseTitle)) {
            expenseTitle = type.getName();
        }

        Businesses business = Businesses.getBusiness(expenseTitle);
        String expenseTitleToCheck;
        // A known business's title replaces the raw title only when its primary category has the
        // same expense type. For example, an income message matched to a business whose primary
        // category is an expense keeps the raw title.
        if (business == null || business.getPrimaryCategory(database).getExpenseType() != type) {
            expenseTitleToCheck = expenseTitle;
        }
        else {
            expenseTitleToCheck = business.getTitle();
        }

        Category category = database.getCategoriesDao().getCategoryFromTitle(expenseTitleToCheck, business, type, database);

        return new Expenses(expenseTitleToCheck, sms.getTimestamp(), type, account, null, category, business, amount);
    }

    /**
     * Checks run in order and the first match wins, so a message containing both "debited" and
     * "credited" counts as EXPENSE; "debit" also matches "debited".
     */
    protected ExpenseType getExpenseType() {

        if (expenseMessage.contains("debit") || expenseMessage.contains("spent")) {
            return ExpenseType.EXPENSE;
        }

        if (expenseMessage.contains("credited") || expenseMessage.contains("deposited")) {
            return ExpenseType.INCOME;
        }

        if(expenseMessage.contains("payment") &&
                (expenseMessage.contains("for your credit card") ||
                expenseMessage.contains("towards your credit card"))) {
            return ExpenseType.INCOME;
        }

        // A money transfer counts as an expense only when the text after the first "from "
        // mentions "bank a/c"; e.g. "money transfer from bank a/c x" gives tokens[1] = "bank a/c
        // x".
        if (expenseMessage.contains("money transfer") && expenseMessage.contains("from")) {
            String[] tokens = expenseMessage.split("from ");
            if (tokens.length >= 2 && tokens[1].contains("bank a/c")) {
                return ExpenseType.EXPENSE;
            }
        }

        return null;
    }

    protected abstract String getExpenseTitle(ExpenseType type);

    protected Money getExpenseAmount(ExpenseType type) {
        // Sanitising and lowercasing the original message yields the same text as expenseMessage.
        String message = sanitizeAmountString(sms.getMessage()).toLowerCase();
        String currencyString = getCurrencyPrefix(message);
        // Only a message that starts with a currency token is parsed from its very beginning.
        if (currencyString != null) {
            return parseAmountFromStringBeginning(message, CurrencyEnum.INR, type);
        }

        if (message.contains("credited by ")) {
            // split(...)[1] is the text after the first occurrence of the phrase; "credited by" is
            // tried before "debited by", then "payment of".
            String amountStr = message.split("credited by ")[1];
            return parseAmountFromStringBeginning(amountStr, CurrencyEnum.INR, type);
        }

        if (message.contains("debited by ")) {
            String amountStr = message.split("debited by ")[1];
            return parseAmountFromStringBeginning(amountStr, CurrencyEnum.INR, type);
        }

        if(message.contains("payment of ")) {
            String amountStr = message.split("payment of ")[1];
            return parseAmountFromStringBeginning(amountStr, CurrencyEnum.INR, type);
        }

        return null;
    }

    /**
     * Collects every start position of every currency token. Tokens such as "rs" and "rs " at the
     * same spot add one index because of the contains check; e.g. "rs 50 ... inr 20" gives [0, k].
     */
    protected List<Integer> getAllCurrencyStringIndices() {
        List<Integer> indices = new ArrayList<>();
        for(String currencyString: currencyStringMap.keySet()) {
            int start = expenseMessage.indexOf(currencyString);
            while(start != -1) {
                if (!indices.contains(start)) {
                    indices.add(start);
                }
                // Searching from start + 1 also finds occurrences that overlap the previous one.
                start = expenseMessage.indexOf(currencyString, start + 1);
            }
        }

        Collections.sort(indices);
        return indices;
    }

    protected String sanitizeAmountString(String str) {
        // For example, "Rs.500" becomes "rs 500", so the dotted form matches the "rs " key.
        return str.toLowerCase().replace("rs.", "rs ");
    }

    protected Money parseAmountFromStringBeginning(String str,
                                                   CurrencyEnum defaultCurrency,
                                                   ExpenseType type) {
        CurrencyEnum currency;
        String currencyString;

        // The matched token's length is passed with the string to
        // StringUtils.getDoubleValueFromString. With no token, the length is 0 and the default
        // currency applies.
        if (getCurrencyPrefix(str) != null) {
            currencyString = getCurrencyPrefix(str);
            currency = currencyStringMap.get(currencyString);
        } else {
            currencyString = "";
            currency = defaultCurrency;
        }

        try {
            Double value = StringUtils.getDoubleValueFromString(currencyString.length(), str);
            // Expenses are negated, e.g. 500 becomes -500. Any parse exception returns null so
            // that callers can try the next candidate.
            if (type == ExpenseType.EXPENSE) {
                value = -value;
            }

            return new Money(currency, value);
        } catch (Exception e) {
            return null;
        }
    }

    private String getCurrencyPrefix(String str) {
        // Returns the first key, in map iteration order, that prefixes the string.
        for(Map.Entry<String, CurrencyEnum> entry: currencyStringMap.entrySet()) {
            if (str.startsWith(entry.getKey())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Finds target in the lowercased message and returns the same span from the original, keeping
     * its capitalisation; target must be lowercase to match, e.g. "abc" in "Paid ABC" returns
     * "ABC".
     */
    protected String getSubstringFromOriginalMessage(String target) {
        int index = sms.getMessage().toLowerCase().indexOf(target);
        if (index == -1) {
            return null;
        }

        return sms.getMessage().substring(index, index + target.length());
    }
}
