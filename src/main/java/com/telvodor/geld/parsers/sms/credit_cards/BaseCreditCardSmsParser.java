/*
 * Provides the shared flow for turning a bank's credit card SMS into app data. The constructor
 * loads the remotely configured list of supported issuers and sender addresses. A message is
 * parsed only if its sender belongs to the subclass's issuer and it mentions "card". Parsing
 * extracts the last card digits, finds the matching stored card, and skips messages no newer than
 * its balance. An expense account then gets an inserted expense and notification. Any other card
 * gets a balance update derived from an outstanding or available amount, which subclasses extract.
 */
package com.telvodor.geld.parsers.sms.credit_cards;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.credit_cards.ui.ActivityCreditCard;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.expense.ui.ActivityAddExpense;
import com.telvodor.geld.expense.ui.ActivityExpenses;
import com.telvodor.geld.parsers.sms.BaseExpenseParser;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.SupportedCreditCardsConfig;
import com.telvodor.geld.settings.ui.ActivitySettings;
import com.telvodor.geld.shared_prefs.NotificationPreferences;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

abstract public class BaseCreditCardSmsParser extends BaseExpenseParser {
    /**
     * Holds the issuer-to-sender-address list read from remote config in the constructor.
     * isSmsForIssuer reads it on every check.
     */
    List<SupportedCreditCardsConfig> creditCardsConfigs = null;

    public BaseCreditCardSmsParser(GeldDatabase database, Context context) {
        this(null, database, context);
    }

    public BaseCreditCardSmsParser(Sms sms, Context context) {
        this(sms, GeldDatabase.getDatabase(context), context);
    }

    public BaseCreditCardSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);

        // The JSON list is fetched from Firebase Remote Config on each construction and
        // deserialized with Gson into SupportedCreditCardsConfig entries.
        String creditCardsConfig = FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SUPPORTED_CREDIT_CARDS_CONFIG);

        Gson gson = new GsonBuilder().create();

        creditCardsConfigs = gson.fromJson(creditCardsConfig, new TypeToken<List<SupportedCreditCardsConfig>>() {
        }.getType());
    }

    @Override
    protected boolean shouldParseSms() {
        // The sender check runs before the keyword check, so an unrelated sender never reaches the
        // "card" test.
        return isSmsForIssuer() && isCreditCardSms();
    }

    @Override
    protected boolean parseSmsInternal() {
        // Any exception from lookup, parsing or database writes is swallowed and reported as "not
        // parsed". Feature usage is only logged after a successful update.
        try {
            if (updateBalance()) {
                AnalyticsUtils.updateFeatureUsage("CREDIT_CARD_SMS_PARSER", getIssuer() + "_CREDIT_CARD_SMS_PARSER", firebaseAnalytics);
                return true;
            }
            return false;
        } catch (Exception exception) {
            return false;
        }
    }

    private boolean isSmsForIssuer() {
        // The sender address is uppercased before lookup, so config addresses must be stored in
        // upper case to match.
        return creditCardsConfigs.stream().anyMatch(config -> config.getOrganizationCode().equals(getIssuer().name()) && config.getIncomingSmsAddresses().contains(sms.getAddress().toUpperCase()));
    }

    public boolean isCreditCardSms() {
        // This is a loose filter: any message containing "card" in any case passes.
        return sms.getMessage().toLowerCase().contains("card");
    }

    /**
     * The text is expected to start right after a marker. Leading spaces are skipped, then masking
     * x's, then consecutive digits are collected. For example, " xx4321, txn" gives "4321". Input
     * with no digits there returns an empty string, which updateBalance treats as no card.
     */
    protected String readCardNumberFromSplit(String tmp) {
        String last4digits = "";
        int i = 0;

        // Ignore spaces and X
        while (i < tmp.length() && tmp.charAt(i) == ' ') {
            i++;
        }

        while (i < tmp.length() && tmp.charAt(i) == 'x') {
            i++;
        }

        // Read digits
        while (i < tmp.length() && tmp.charAt(i) >= '0' && tmp.charAt(i) <= '9') {
            last4digits += tmp.charAt(i);
            i++;
        }
        return last4digits;
    }

    protected String getCardNumber() {
        // "card ending " is tried before the plainer "card " so the more specific phrase wins.
        // Both use the text after the first occurrence.
        String[] tmp = sms.getMessage().toLowerCase().split("card ending ");
        if (tmp.length > 1) {
            return readCardNumberFromSplit(tmp[1]);
        }

        tmp = sms.getMessage().toLowerCase().split("card ");
        if (tmp.length > 1) {
            return readCardNumberFromSplit(tmp[1]);
        }

        return null;
    }

    private int getNotificationId(CreditCards creditCards) {
        // The ID concatenates the channel prefix, a type digit ("1" here, "2" for expenses) and
        // (portfolioId + 1) * 10 + id, then parses the result. For example, portfolio 0 and card 3
        // give prefix + "1" + "13". Integer.valueOf throws if the digits exceed int range.
        return Integer.valueOf(NotificationChannelsEnum.EXPENSE_MANAGEMENT_CHANNEL.getNotificationIdPrefix() + "1" + ((creditCards.getPortfolioId() + 1L) * 10L + creditCards.getId()));
    }

    private int getNotificationId(Expenses expenses) {
        return Integer.valueOf(NotificationChannelsEnum.EXPENSE_MANAGEMENT_CHANNEL.getNotificationIdPrefix() + "2" + ((expenses.getPortfolioId() + 1L) * 10L + expenses.getId()));
    }

    private void showExpenseTrackingNotification(CreditCards creditCards) {
        NotificationPreferences notificationPreferences = NotificationPreferences.fetch(context);
        // The reminder is shown only if untracked-account notifications are enabled and the card
        // belongs to the currently selected portfolio (default 0).
        if (!notificationPreferences.isUntrackedAccountsEnabled()) {
            return;
        }

        long portfolio_id = SharedPreferencesUtils.getLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L);
        if (portfolio_id != creditCards.getPortfolioId()) {
            return;
        }

        // The truncated time is the base request code. The settings action uses requestCode + 1 so
        // the two PendingIntents stay distinct under FLAG_UPDATE_CURRENT.
        int requestCode = (int) System.currentTimeMillis();

        Intent intent = new Intent(context, ActivityCreditCard.class);
        intent.putExtra(BundleConstants.ID, creditCards.getId());

        List<Pair<String, PendingIntent>> actions = new ArrayList<>();
        Intent settingsIntent = new Intent(context, ActivitySettings.class);
        settingsIntent.putExtra(BundleConstants.NOTIFICATION_ID, getNotificationId(creditCards));
        settingsIntent.setAction("turn_off_notification_action");
        actions.add(new Pair<>("Turn off Notification", PendingIntent.getActivity(context, requestCode + 1, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Builds the back stack with the card screen's parents so that opening the notification
        // lands inside the normal navigation.
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationUtils.showNotification(getNotificationId(creditCards), NotificationsEnum.EXPENSES_SMS_NOT_TRACKED, "You can now track expenses for your credit card " + creditCards.getName() + " via SMS. Edit the account and mark the account as an expense account to get started.", pendingIntent, context);
    }

    private void showExpenseNotification(Expenses expenses, CreditCards creditCards) {
        NotificationPreferences notificationPreferences = NotificationPreferences.fetch(context);
        if (!notificationPreferences.isNewExpenseEnabled()) {
            return;
        }

        long portfolio_id = SharedPreferencesUtils.getLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L);
        if (portfolio_id != expenses.getPortfolioId()) {
            return;
        }

        // Only outflows are announced; income such as card payments is inserted silently.
        if (expenses.getExpenseType() != ExpenseType.EXPENSE) {
            return;
        }

        // The content, edit and settings intents use requestCode, +1 and +2, keeping each
        // PendingIntent separate.
        int requestCode = (int) System.currentTimeMillis();

        Intent intent = new Intent(context, ActivityExpenses.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        List<Pair<String, PendingIntent>> actions = new ArrayList<>();

        Intent editIntent = new Intent(context, ActivityAddExpense.class);
        editIntent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
        editIntent.putExtra(BundleConstants.ID, expenses.getId());
        editIntent.putExtra(BundleConstants.NOTIFICATION_ID, getNotificationId(expenses));
        editIntent.setAction("expense_edit_action");
        actions.add(new Pair<>("Edit", PendingIntent.getActivity(context, requestCode + 1, editIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)));

        Intent settingsIntent = new Intent(context, ActivitySettings.class);
        settingsIntent.putExtra(BundleConstants.NOTIFICATION_ID, getNotificationId(expenses));
        settingsIntent.setAction("turn_off_notification_action");
        actions.add(new Pair<>("Turn off Notification", PendingIntent.getActivity(context, requestCode + 2, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)));

        // The amount is shown as an absolute value because expenses are stored with a negative
        // sign.
        NotificationUtils.showNotification(getNotificationId(expenses), NotificationsEnum.EXPENSES_TRACKED, "Expense added for account " + creditCards.getName() + ": " + (new Money(expenses.getAmount().getCurrency(), Math.abs(expenses.getAmount().getValue()))).getDisplayString() + " spent on " + expenses.getTitle(), pendingIntent, actions, context);
    }

    public boolean updateBalance() throws Exception {
        String cardNumber = getCardNumber();

        // A null or empty card number ends parsing before any database access.
        if (StringUtils.isEmpty(cardNumber)) {
            return false;
        }

        // The first stored card is chosen from those with the same issuer, a stored number ending
        // in the parsed digits, and SMS updates enabled.
        Optional<CreditCards> creditCards = database.getCreditCardsDao().list().stream().filter(creditCard -> creditCard.getCard().getIssuer() == getIssuer()).filter(creditCard -> creditCard.getCardNumber().endsWith(cardNumber)).filter(CreditCards::isUpdateViaSms).findFirst();

        if (!creditCards.isPresent()) {
            return false;
        }

        // A message whose timestamp is not later than the card's last balance update is ignored,
        // which drops both duplicate and older SMS.
        if (creditCards.get().getBalanceTimestamp().getTime() >= sms.getTimestamp().getTime()) {
            return false;
        }

        // For expense accounts, the shared getExpense builds the entry for this card's account. A
        // null result means the message could not be read as an expense.
        if (creditCards.get().isExpenseAccount()) {
            Expenses expenses = getExpense(new Account(creditCards.get().getPortfolioId(), creditCards.get().getId(), AccountType.CREDIT_CARD));
            if (expenses == null) {
                return false;
            }

            database.getExpenseDao().insert(expenses, database);
            showExpenseNotification(expenses, creditCards.get());
        } else {
            // The tracking reminder is shown before parsing, so it still appears even if the
            // balance cannot be read.
            showExpenseTrackingNotification(creditCards.get());

            // An explicit outstanding amount takes priority; the available limit is only used as a
            // fallback.
            Money outstandingBalance = getOutstandingBalance();

            if (outstandingBalance == null) {
                Money availableBalance = getAvailableBalance();
                if (availableBalance == null) {
                    return false;
                }
                // The outstanding balance is the negated used limit. For example, a limit of
                // 100000 with 75000 available gives -25000 in the limit's currency.
                outstandingBalance = new Money(creditCards.get().getCreditLimit().getCurrency(), -(creditCards.get().getCreditLimit().getValue() - availableBalance.getValue()));
            }
            database.getCreditCardsDao().updateBalance(sms.getTimestamp(), outstandingBalance, creditCards.get(), database);
        }
        return true;
    }

    /**
     * These are the default hooks returning null. A subclass overrides at least one of them;
     * otherwise non-expense cards are never updated.
     */
    protected Money getOutstandingBalance() {
        return null;
    }

    protected Money getAvailableBalance() {
        return null;
    }

    /**
     * Each subclass names its issuer. This is used for the config sender match, the card lookup
     * and the analytics label.
     */
    abstract public Organizations getIssuer();
}
