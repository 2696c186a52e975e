/*
 * Builds its sender list from the Remote Config string via Gson. shouldParseSms then accepts only
 * messages whose sender that list assigns to getIssuer's organization, and parseSmsInternal runs
 * updateBalance. updateBalance reads the masked account digits from expenseMessage and picks a
 * cash account. It then either inserts the inherited getExpense result or stores
 * getAvailableBalance. The three patterns are lowercase and compiled without a case flag, so they
 * match only lowercase text in expenseMessage.
 */
package com.telvodor.geld.parsers.sms.banks;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.parsers.sms.BaseExpenseParser;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.SupportedBanksConfig;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base for per-bank account SMS parsers. A message from one of the bank's senders either adds a
 * transaction to an expense account or sets the balance of any other account, matched by the
 * masked account number. Subclasses supply getIssuer and override the extraction where their
 * bank's wording differs.
 */
public abstract class BaseBankSmsParser extends BaseExpenseParser {

    // "a/c no. xx1234", "a/c **1234", "acct xx123", "ac x1234": the digits after the mask.
    private static final Pattern ACCOUNT_NUMBER_PATTERN = Pattern.compile("\\b(?:a/c|acct|account|ac)\\.?\\s*(?:no\\.?|number)?\\s*[:.-]?\\s*[x*]+\\s*(\\d{3,})");
    // "avl bal inr 25,000.00", "avl bal: rs 1,000", "available balance is rs 11,000.00".
    private static final Pattern BALANCE_PATTERN = Pattern.compile("\\b(?:avl\\.?|avbl\\.?|available|a/c)?\\s*bal(?:ance)?\\b\\s*(?:is|:|-)?\\s*(?:rs\\.?|inr)?\\s*[:.]?\\s*(\\d[\\d,]*(?:\\.\\d+)?)");
    // The first amount with a currency, e.g. "rs 500.00" or "inr1,000".
    private static final Pattern AMOUNT_PATTERN = Pattern.compile("\\b(?:rs|inr)\\.?\\s*(\\d[\\d,]*(?:\\.\\d+)?)");

    /**
     * Stays null if Gson returns null for the config string; isSmsForBank then rejects every SMS.
     */
    List<SupportedBanksConfig> banksConfigs = null;

    public BaseBankSmsParser(GeldDatabase database, Context context) {
        this(null, database, context);
    }

    public BaseBankSmsParser(Sms sms, Context context) {
        this(sms, GeldDatabase.getDatabase(context), context);
    }

    public BaseBankSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);

        // The config is read and parsed anew on each construction, so a parser sees the Remote
        // Config values active at that moment.
        String banksConfig = FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SUPPORTED_BANKS_CONFIG);

        Gson gson = new GsonBuilder().create();

        // The anonymous TypeToken keeps the generic element type, which List.class would lose to
        // erasure.
        banksConfigs = gson.fromJson(banksConfig, new TypeToken<List<SupportedBanksConfig>>() {
        }.getType());
    }

    @Override
    protected boolean shouldParseSms() {
        return isSmsForBank();
    }

    @Override
    protected boolean parseSmsInternal() {
        // Any exception from matching, lookup or the DAO writes is reported as false, the same
        // result as an SMS that did not apply.
        try {
            if (updateBalance()) {
                AnalyticsUtils.updateFeatureUsage("BANK_SMS_PARSER", getIssuer() + "_BANK_SMS_PARSER", firebaseAnalytics);
                return true;
            }
            return false;
        } catch (Exception exception) {
            return false;
        }
    }

    private boolean isSmsForBank() {
        if (banksConfigs == null || sms.getAddress() == null || sms.getMessage() == null) {
            return false;
        }
        // A config matches when its organization code equals the issuer's enum name exactly, e.g.
        // "SBI" for Organizations.SBI, and its isAddressForBank accepts the sender.
        return banksConfigs.stream().anyMatch(config -> getIssuer().name().equals(config.getOrganizationCode()) && config.isAddressForBank(sms.getAddress()));
    }

    /**
     * Returns true only when a transaction was inserted or the account balance was updated.
     */
    public boolean updateBalance() throws Exception {
        String accountNumber = getAccountNumber();

        if (StringUtils.isEmpty(accountNumber)) {
            return false;
        }

        // The first account of this bank with SMS updates enabled whose number ends with the
        // digits from the SMS.
        Optional<CashAccounts> cashAccounts = database.getCashAccountsDao().list().stream().filter(account -> account.getOrganization() == getIssuer()).filter(account -> !StringUtils.isEmpty(account.getAccountNumber()) && account.getAccountNumber().endsWith(accountNumber)).filter(CashAccounts::isUpdateViaSms).findFirst();

        // Matching is by suffix: digits 1234 match a stored 5678901234. With only three digits
        // more accounts may match, and the first one from list() is used.
        if (!cashAccounts.isPresent()) {
            return false;
        }

        // Messages not newer than the stored balance are ignored, so an old SMS cannot overwrite a
        // newer balance and a repeated one adds no second transaction.
        if (cashAccounts.get().getBalanceTimestamp() != null && cashAccounts.get().getBalanceTimestamp().getTime() >= sms.getTimestamp().getTime()) {
            return false;
        }

        // Expense accounts get a new transaction tagged with the portfolio, account id and
        // AccountType.BANK. Any other account gets the stated balance, passed with the SMS time
        // rather than the current time.
        if (cashAccounts.get().isExpenseAccount()) {
            Expenses expenses = getExpense(new Account(cashAccounts.get().getPortfolioId(), cashAccounts.get().getId(), AccountType.BANK));
            if (expenses == null) {
                return false;
            }

            database.getExpenseDao().insert(expenses, database);
        } else {
            Money availableBalance = getAvailableBalance();
            if (availableBalance == null) {
                return false;
            }
            database.getCashAccountsDao().updateBalance(sms.getTimestamp(), availableBalance, cashAccounts.get(), database);
        }
        return true;
    }

    /**
     * The unmasked trailing digits of the account number, or null.
     */
    protected String getAccountNumber() {
        // Example: "inr 500 debited from a/c no. xx1234" gives "1234". A mask of x or * and at
        // least three digits are required, so "a/c 1234" yields null; only the first match counts.
        Matcher matcher = ACCOUNT_NUMBER_PATTERN.matcher(expenseMessage);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * The available balance the message states, or null.
     */
    protected Money getAvailableBalance() {
        // Only the first balance phrase counts: "avl bal: rs 1,000" captures "1,000", which
        // StringUtils converts, and a null from it is passed on.
        Matcher matcher = BALANCE_PATTERN.matcher(expenseMessage);
        if (!matcher.find()) {
            return null;
        }
        Double balance = StringUtils.getDoubleValueFromAccountingNumberString(matcher.group(1));
        if (balance == null) {
            return null;
        }
        return new Money(CurrencyEnum.INR, balance);
    }

    /**
     * Besides the base wording, "sent ..." is a debit and "received ..." a credit.
     */
    @Override
    protected ExpenseType getExpenseType() {
        // The fallbacks run only when the base wording gives null. "sent " is tested first, so a
        // message containing both words is an expense.
        ExpenseType type = super.getExpenseType();
        if (type != null) {
            return type;
        }
        if (expenseMessage.contains("sent ")) {
            return ExpenseType.EXPENSE;
        }
        if (expenseMessage.contains("received")) {
            return ExpenseType.INCOME;
        }
        return null;
    }

    /**
     * The first amount in the message is the transaction's; the balance comes after it. Without a
     * currency-marked amount other than the balance (e.g. "debited by 60.0") the base wording rules apply.
     */
    @Override
    protected Money getExpenseAmount(ExpenseType type) {
        // Example: in "rs 500.00 debited ... avl bal rs 1,000" the amount and balance captures
        // start at different places, so 500.00 is used. In "debited by 60.0. avl bal rs 940" the
        // first rs amount is the balance itself, at the same start, so the base rule decides.
        Matcher matcher = AMOUNT_PATTERN.matcher(expenseMessage);
        Matcher balanceMatcher = BALANCE_PATTERN.matcher(expenseMessage);
        if (!matcher.find() || (balanceMatcher.find() && balanceMatcher.start(1) == matcher.start(1))) {
            return super.getExpenseAmount(type);
        }
        Double amount = StringUtils.getDoubleValueFromAccountingNumberString(matcher.group(1));
        // An unparsable amount returns null without the base fallback. Any type but EXPENSE, null
        // included, stays positive.
        if (amount == null) {
            return null;
        }
        // Expenses are stored negative; income stays positive.
        return new Money(CurrencyEnum.INR, type == ExpenseType.EXPENSE ? -amount : amount);
    }

    /**
     * The payee of a debit ("to vpa x", "trf to x", "to x") or the payer of a credit ("from x"),
     * up to the next " on ", " ref", "(" or ".". Null when the message names none.
     */
    @Override
    protected String getExpenseTitle(ExpenseType type) {
        // A null type takes the credit markers. Markers are tried in order, and the first one
        // present with a non-empty title wins.
        String[] markers = type == ExpenseType.EXPENSE ? new String[]{"to vpa ", "trf to ", " to "} : new String[]{"from vpa ", " from ", " by "};
        for (String marker : markers) {
            int index = expenseMessage.indexOf(marker);
            if (index == -1) {
                continue;
            }
            // Cuts at the first " on ", " ref", "(", ". ", final ".", ";", newline or " upi":
            // after "to vpa ", "abc ref 9" gives "abc". A dot as in "1.5" is kept. Text starting
            // with a stop leaves an empty title, so the next marker is tried.
            String title = expenseMessage.substring(index + marker.length()).split(" on | ref|\\(|\\. |\\.$|;|\\n| upi")[0].trim();
            if (!StringUtils.isEmpty(title)) {
                return getSubstringFromOriginalMessage(title);
            }
        }
        return null;
    }

    /**
     * Used to pick the sender config by enum name, to filter cash accounts by organization and to
     * label the analytics event with a _BANK_SMS_PARSER suffix.
     */
    abstract public Organizations getIssuer();
}
