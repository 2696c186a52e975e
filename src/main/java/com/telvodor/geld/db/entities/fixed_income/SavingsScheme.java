/*
 * Models a fixed-income savings scheme: its terms (dates, duration, rate schedule, compounding,
 * reminder) plus money figures computed from its transactions. Each figure method fetches the
 * scheme's full transaction list from the subclass-supplied DAO by portfolio and scheme id,
 * filters it by date and type, and sums the amounts into a Money in the scheme currency. Return
 * figures build on those sums: absolute gains divide interest by investment, and XIRR appends the
 * balance as a closing cash flow. sendReminder picks upcoming non-investment transactions inside
 * the reminder window that no earlier reminder covered, posts a notification for each, and then
 * saves the new last reminder date through update.
 */
package com.telvodor.geld.db.entities.fixed_income;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SavingsSchemeTransactionsDao;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.xirr.NewtonRaphsonParameter;
import com.telvodor.geld.xirr.XirrCalculator;
import com.telvodor.geld.xirr.XirrTransaction;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

/**
 * S and T tie a concrete scheme to its own transaction subtype, so getTransactionsDao returns a
 * DAO typed for both.
 */
abstract public class SavingsScheme<S extends SavingsScheme, T extends SavingsSchemeTransactions> extends PortfolioEntity {
    public static long PRECISION_MULTIPLIER = 100L;

    String name;

    /**
     * Every Money built by the figure methods below uses this currency, whatever the stored
     * transaction amounts carry.
     */
    private CurrencyEnum currency;

    Date startDate;

    /**
     * Ssy's short constructor sets 252 here and 0 in durationDays.
     */
    int durationMonths;

    int durationDays;

    /**
     * Rate schedule as pairs of effective-from date and rate; Ssy fills it in date order.
     */
    List<Pair<Date, Double>> interestRates;

    DepositInterestTypes interestType;

    RecurringPeriods compoundingPeriod;

    /**
     * Drives isMaturedOnDate and, once passed, becomes the date of the closing cash flow in both
     * XIRR methods.
     */
    Date maturityDate;

    /**
     * The new-scheme constructor leaves this null; only the full constructor sets it.
     */
    Date lastInvestmentUpdateDate;

    private List<Long> taggedGoals;

    /**
     * sendReminder dereferences this without a null check, so a scheme that reaches that method
     * needs a reminder set.
     */
    Reminder reminder;

    /**
     * Joins the portfolio id and the scheme id with an underscore, e.g. portfolio 3 and scheme 12
     * give "3_12".
     */
    public String getIsin() {
        return getPortfolioId() + "_" + getId();
    }

    public boolean isMaturedOnDate(Date date) {
        return DateTimeUtil.isDateAfter(date, getMaturityDate());
    }

    /**
     * Checks maturity against today's date; the XIRR methods use it to choose between maturity
     * date and today.
     */
    public boolean isMatured() {
        return isMaturedOnDate(DateTimeUtil.getCurrentDate());
    }

    /**
     * Adds, as stored, the amounts of rows dated on or before today that are neither INTEREST nor
     * MATURITY. Investments, accumulated interest, withdrawals and others all count. For example,
     * investments of 1000 and 500 plus an INTEREST_ACCUMULATE of 80 give 1580, and an INTEREST row
     * of 60 leaves that total unchanged. A withdrawal lowers the balance only if its amount is
     * stored negative.
     */
    public Money getBalance(GeldDatabase database) {
        return new Money(getCurrency(), getTransactionsDao(database)
                .list(getPortfolioId(), getId()).stream()
                .filter(transactions -> DateTimeUtil.isDateBeforeOrEqual(transactions.getDate(), DateTimeUtil.getCurrentDate()))
                .filter(transactions -> transactions.getType() != SavingsSchemeTransactionType.INTEREST && transactions.getType() != SavingsSchemeTransactionType.MATURITY)
                .mapToDouble(transactions -> transactions.getAmount().getValue())
                .sum());
    }

    /**
     * Counts both paid-out INTEREST and INTEREST_ACCUMULATE rows. With includeFutureEntries true,
     * the date filter is skipped, so rows dated after today are added too.
     */
    public Money getInterestEarned(boolean includeFutureEntries, GeldDatabase database) {
        return new Money(getCurrency(), getTransactionsDao(database)
                .list(getPortfolioId(), getId()).stream()
                .filter(transactions -> includeFutureEntries || DateTimeUtil.isDateBeforeOrEqual(transactions.getDate(), DateTimeUtil.getCurrentDate()))
                .filter(transactions -> transactions.getType() == SavingsSchemeTransactionType.INTEREST || transactions.getType() == SavingsSchemeTransactionType.INTEREST_ACCUMULATE)
                .mapToDouble(transactions -> transactions.getAmount().getValue())
                .sum());
    }

    /**
     * Only INVESTMENT rows are summed, so withdrawals never reduce this total.
     */
    public Money getTotalInvestment(boolean includeFutureEntries, GeldDatabase database) {
        return new Money(getCurrency(), getTransactionsDao(database)
                .list(getPortfolioId(), getId()).stream()
                .filter(transactions -> includeFutureEntries || DateTimeUtil.isDateBeforeOrEqual(transactions.getDate(), DateTimeUtil.getCurrentDate()))
                .filter(transactions -> transactions.getType() == SavingsSchemeTransactionType.INVESTMENT)
                .mapToDouble(transactions -> transactions.getAmount().getValue())
                .sum());
    }

    /**
     * Uses the same type filter as getBalance but no date filter, so future-dated investments and
     * accumulated interest are included as well.
     */
    public Money getMaturityAmount(GeldDatabase database) {
        return new Money(getCurrency(), getTransactionsDao(database)
                .list(getPortfolioId(), getId()).stream()
                .filter(transactions -> !transactions.getType().equals(SavingsSchemeTransactionType.INTEREST) && !transactions.getType().equals(SavingsSchemeTransactionType.MATURITY))
                .mapToDouble(transactions -> transactions.getAmount().getValue())
                .sum());
    }

    /**
     * Interest update interval in months, read from the compounding period; for Ssy this is the
     * month count of RecurringPeriods.YEARLY.
     */
    public int getInterestUpdateDurationMonths(){
        return this.getCompoundingPeriod().getRecurringMonths();
    }

    public abstract AssetClassEnum getAssetClass();

    public abstract String getDescription();

    /**
     * Interest to date as a percentage of investment to date, e.g. 80 on 1000 gives 8.0. With no
     * investment yet, floating-point division gives infinity or NaN rather than throwing.
     */
    public Double getAbsoluteGains(GeldDatabase database) {
        return 100 * getInterestEarned(false, database).getValue() / getTotalInvestment(false, database).getValue();
    }

    /**
     * Appends the balance to the DAO's cash flows as a closing flow, dated at maturity if matured
     * and otherwise today. It then scales the library's rate by 100.
     */
    public Double getLibraryXirr(GeldDatabase database) {
        List<Transaction> transactionList = getTransactionsDao(database).getLibraryXirrTransactions(this, database);
        // The balance keeps its stored sign here, while getNativeXirr negates it, so the sign
        // convention for each path comes from the matching DAO list.
        Transaction balanceTransaction = new Transaction(getBalance(database).getValue(), isMatured() ? getMaturityDate() : DateTimeUtil.getCurrentDate());
        // This adds to the list the DAO returned, so that list must be modifiable.
        transactionList.add(balanceTransaction);
        return 100 * new Xirr(transactionList).xirr();
    }

    public Double getNativeXirr(GeldDatabase database) {
        List<XirrTransaction> xirrTransactionList = getTransactionsDao(database).getNativeXirrTransactions(this, database);
        // The balance is negated for this calculator, and the result below is returned without the
        // ×100 scaling applied on the library path.
        XirrTransaction balanceTransaction = new XirrTransaction(isMatured() ? getMaturityDate() : DateTimeUtil.getCurrentDate(), -getBalance(database).getValue());
        xirrTransactionList.add(balanceTransaction);
        XirrCalculator xirrCalculator = new XirrCalculator();
        return xirrCalculator.calculate(xirrTransactionList, new NewtonRaphsonParameter());
    }

    public Double getXirr(GeldDatabase database) {
        // Android O is API 26; older devices use the in-app Newton-Raphson calculator instead of
        // the library.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getLibraryXirr(database) : getNativeXirr(database);
    }


    /**
     * The user's default return type picks the figure. When XIRR is chosen but its computation
     * throws any exception, absolute gains are returned instead.
     */
    public Double getChange(GeldDatabase database, Context context) {
        if (SharedPreferencesUtils.getDefaultReturnType(context).equals(CommonConstants.RETURN_TYPE_XIRR)) {
            try {
                return getXirr(database);
            } catch (Exception e) {
                return getAbsoluteGains(database);
            }
        } else {
            return getAbsoluteGains(database);
        }
    }

    /**
     * notificationIndex is 0 for interest and 2 for maturity, as passed by sendReminder. For
     * example, portfolio 4 with index 2 gives (4 + 1) * 10 + 2 = 52 as the middle argument to
     * getNotificationId.
     */
    private void sendReminderNotification(NotificationsEnum notification, String text, int notificationIndex, Context context) {
        Intent intent = new Intent(context, getNotificationClass());
        intent.putExtra(BundleConstants.ID, getId());
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // Adding the intent with its parent stack means Back from the opened screen goes to its
        // declared parent rather than leaving the app.
        taskStackBuilder.addNextIntentWithParentStack(intent);
        // notification id is derived from the portfolio, the notification kind and the scheme id;
        // it is also the request code, so another notification's intent does not replace this one's
        int notificationId = NotificationUtils.getNotificationId(
                notification.getNotificationChannelsEnum(),
                (getPortfolioId() + 1) * 10 + notificationIndex,
                getId());
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code, and FLAG_IMMUTABLE sets the explicit mutability that Android 12 requires.
        PendingIntent pendingIntent = taskStackBuilder
                .getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationUtils.showNotification(
                notificationId,
                notification,
                text,
                pendingIntent,
                context
        );
    }

    abstract public NotificationsEnum getInterestNotification();

    abstract public NotificationsEnum getMaturityNotification();

    /**
     * The activity that the notification opens with this scheme's id as an extra.
     */
    abstract public Class getNotificationClass();

    /**
     * Only runs when a subscription is enabled and the reminder type is not NONE. It keeps
     * non-investment rows dated from today through today plus the type's day count, and drops any
     * row whose window start (its date minus those days) is not after the last reminder date.
     * Example: with a 7-day type and today the 10th, a maturity on the 15th qualifies. If the last
     * reminder was on the 9th, the window start is the 8th, the 9th is not before the 8th, and the
     * row is skipped.
     */
    public void sendReminder(GeldDatabase database, Context context) {

        if (!SubscriptionUtils.isSubscriptionEnabled(context)) {
            return;
        }

        if (getReminder().getReminderType() == ReminderType.NONE) {
            return;
        }

        // A null value means no reminder has been sent, so the last filter keeps every row in the
        // window.
        Date lastNotificationDate = getReminder().getLastReminderDate();

        List<T> notifyTransactionList =
                getTransactionsDao(database)
                        .list(getPortfolioId(), getId())
                        .stream()
                        .filter(transactions -> transactions.getType() != SavingsSchemeTransactionType.INVESTMENT)
                        .filter(transactions -> DateTimeUtil.isDateEqualOrAfter(transactions.getDate(), DateTimeUtil.getCurrentDate()))
                        .filter(transactions -> DateTimeUtil.isDateBeforeOrEqual(transactions.getDate(),
                                DateTimeUtil.getDateAfterDays(DateTimeUtil.getCurrentDate(), getReminder().getReminderType().getDays())))
                        .filter(transactions -> lastNotificationDate == null
                                ||
                                DateTimeUtil.isDateBefore(lastNotificationDate,
                                        DateTimeUtil.getDateBeforeDays(transactions.getDate(), getReminder().getReminderType().getDays())))
                        .collect(Collectors.toList());

        // The DAO sorts the matches in place before the loop, so notifications post in the DAO's
        // order.
        getTransactionsDao(database).sort(notifyTransactionList);

        for (SavingsSchemeTransactions transactions : notifyTransactionList) {

            // Both kinds of interest use the interest notification with index 0.
            if (transactions.getType() == SavingsSchemeTransactionType.INTEREST
                    ||
                    transactions.getType() == SavingsSchemeTransactionType.INTEREST_ACCUMULATE) {
                sendReminderNotification(
                        getInterestNotification(),
                        "You have an upcoming interest for " + getName() + " on "
                                + DateTimeUtil.getFormattedDate(transactions.getDate()),
                        0,
                        context);
            }

            // Maturity uses index 2, which gives getNotificationId a different middle argument
            // than interest for the same scheme.
            if (transactions.getType() == SavingsSchemeTransactionType.MATURITY) {
                sendReminderNotification(
                        getMaturityNotification(),
                        "Your " + getAssetClass().name().toLowerCase() + " " + getName() + " is maturing on "
                                + DateTimeUtil.getFormattedDate(transactions.getDate()),
                        2,
                        context);
            }
        }

        // Today becomes the last reminder date only when something matched; since every notified
        // row's window has already started, later runs filter those rows out.
        if (!CommonUtils.isEmpty(notifyTransactionList)) {
            getReminder().setLastReminderDate(DateTimeUtil.getCurrentDate());
            // Saves the scheme through the subclass, which stores the moved reminder date.
            update(database);
        }

    }

    /**
     * Sets up a scheme through the two-argument base constructor. Last investment update date and
     * tagged goals start as null.
     */
    public SavingsScheme(long portfolioId, long id, String name, CurrencyEnum currency, Date startDate, int durationMonths, int durationDays, List<Pair<Date, Double>> interestRates, DepositInterestTypes interestType, RecurringPeriods compoundingPeriod, Date maturityDate, Reminder reminder) {
        super(portfolioId, id);
        this.name = name;
        this.currency = currency;
        this.startDate = startDate;
        this.durationMonths = durationMonths;
        this.durationDays = durationDays;
        this.interestRates = interestRates;
        this.interestType = interestType;
        this.compoundingPeriod = compoundingPeriod;
        this.maturityDate = maturityDate;
        this.lastInvestmentUpdateDate = null;
        this.taggedGoals = null;
        this.reminder = reminder;
    }

    /**
     * Sets every field, including base timestamps and the two values that the shorter constructor
     * leaves null.
     */
    public SavingsScheme(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String name, CurrencyEnum currency, Date startDate, int durationMonths, int durationDays, List<Pair<Date, Double>> interestRates, DepositInterestTypes interestType, RecurringPeriods compoundingPeriod, Date maturityDate, Date lastInvestmentUpdateDate, List<Long> taggedGoals, Reminder reminder) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.name = name;
        this.currency = currency;
        this.startDate = startDate;
        this.durationMonths = durationMonths;
        this.durationDays = durationDays;
        this.interestRates = interestRates;
        this.interestType = interestType;
        this.compoundingPeriod = compoundingPeriod;
        this.maturityDate = maturityDate;
        this.lastInvestmentUpdateDate = lastInvestmentUpdateDate;
        this.taggedGoals = taggedGoals;
        this.reminder = reminder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CurrencyEnum getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyEnum currency) {
        this.currency = currency;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public int getDurationMonths() {
        return durationMonths;
    }

    public void setDurationMonths(int durationMonths) {
        this.durationMonths = durationMonths;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public void setDurationDays(int durationDays) {
        this.durationDays = durationDays;
    }

    public List<Pair<Date, Double>> getInterestRates() {
        return interestRates;
    }

    public void setInterestRates(List<Pair<Date, Double>> interestRates) {
        this.interestRates = interestRates;
    }

    public DepositInterestTypes getInterestType() {
        return interestType;
    }

    public void setInterestType(DepositInterestTypes interestType) {
        this.interestType = interestType;
    }

    public RecurringPeriods getCompoundingPeriod() {
        return compoundingPeriod;
    }

    public void setCompoundingPeriod(RecurringPeriods compoundingPeriod) {
        this.compoundingPeriod = compoundingPeriod;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public Date getLastInvestmentUpdateDate() {
        return lastInvestmentUpdateDate;
    }

    public void setLastInvestmentUpdateDate(Date lastInvestmentUpdateDate) {
        this.lastInvestmentUpdateDate = lastInvestmentUpdateDate;
    }

    public List<Long> getTaggedGoals() {
        return taggedGoals;
    }

    public void setTaggedGoals(List<Long> taggedGoals) {
        this.taggedGoals = taggedGoals;
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public String toString() {
        return "SavingsScheme{" +
                super.toString() +
                ", name='" + name + '\'' +
                ", currency='" + currency +
                ", startDate=" + startDate +
                ", durationMonths=" + durationMonths +
                ", durationDays=" + durationDays +
                ", interestRates=" + interestRates +
                ", interestType=" + interestType +
                ", compoundingPeriod=" + compoundingPeriod +
                ", maturityDate=" + maturityDate +
                ", lastInvestmentUpdateDate=" + lastInvestmentUpdateDate +
                ", taggedGoals=" + taggedGoals +
                ", reminder=" + reminder +
                '}';
    }

    /**
     * Each subclass returns the DAO for its own transaction table; this class uses its list, sort
     * and both XIRR transaction methods.
     */
    public abstract <TransactionDao extends SavingsSchemeTransactionsDao<S, T>> TransactionDao getTransactionsDao(GeldDatabase database);

    /**
     * Saves this scheme; sendReminder calls it after moving the last reminder date.
     */
    public abstract void update(GeldDatabase database);
}
