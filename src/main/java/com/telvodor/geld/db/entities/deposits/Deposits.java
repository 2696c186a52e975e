/*
 * Models one deposit held in a portfolio and derives its money figures from its transaction rows.
 * Each method fetches these rows again from the transactions DAO and sums them after filtering by
 * type and by whether the date is on or before today. The constructor for a new deposit works out
 * the maturity date from the start date and duration, while the loading constructor takes every
 * field as stored. sendReminder reads the upcoming rows, posts an Android notification for each
 * row whose type it matches, then records today as the reminder's last date and persists the whole
 * deposit so the next run skips rows already covered.
 */
package com.telvodor.geld.db.entities.deposits;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.activities.fixed_income.Deposit;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

public class Deposits extends PortfolioEntity {

    /**
     * This mutable static is shared by every instance in the process and starts at 100;
     * setPrecisionMultiplier changes it for all callers at once.
     */
    public static long PRECISION_MULTIPLIER = 100;

    String name;

    DepositType depositType;

    Date startDate;

    Money initialInvestment;

    int durationMonths;

    int durationDays;

    Double rateOfInterestPerAnnum;

    DepositInterestTypes interestType;

    RecurringPeriods reinvestmentPeriod;

    /**
     * This period drives getInterestUpdateDurationMonths, the month interval between interest
     * updates.
     */
    RecurringPeriods compoundingPeriod;

    /**
     * The maturity date is derived from the start date and duration only in the new-deposit
     * constructor; the loading constructor keeps the stored value, and setMaturityDate leaves the
     * duration fields untouched.
     */
    Date maturityDate;

    /**
     * sendReminder reads and updates this reminder's last reminder date to decide which upcoming
     * rows still need a notification.
     */
    Reminder reminder;

    DepositMaturity maturity;

    /**
     * This stays null for a deposit built by the new-deposit constructor; only the loading
     * constructor or the setter fills it.
     */
    Long previousDepositId;

    Date lastInvestmentUpdateDate;

    /**
     * This is null on a new deposit and is filled only when the deposit is loaded or the setter is
     * called.
     */
    private List<Long> taggedGoals;

    /**
     * Joins the portfolio id and the deposit id with an underscore, for example portfolio 3 and
     * deposit 42 give 3_42.
     */
    public String getIsin() {
        return String.valueOf(getPortfolioId()) + "_" + String.valueOf(getId());
    }

    /**
     * Returns true when the given date is after the maturity date as DateTimeUtil.isDateAfter
     * decides, so whether the maturity day itself counts depends on that helper.
     */
    public boolean isMaturedOnDate(Date date) {
        return DateTimeUtil.isDateAfter(date, getMaturityDate());
    }

    public boolean isMatured() {
        return isMaturedOnDate(DateTimeUtil.getCurrentDate());
    }

    /**
     * Sums rows dated today or earlier, except INTEREST payouts and MATURITY rows, so accumulated
     * interest stays in the balance while paid-out interest does not. For example, INITIATE 1000,
     * INTEREST_ACCUMULATE 50 and INTEREST 30 give 1050. No rows give zero.
     */
    public Money getBalance(GeldDatabase db) {
        return new Money(initialInvestment.getCurrency(), db.getDepositTransactionsDao().list(getPortfolioId(), getId())
                .stream().filter(t -> DateTimeUtil.isDateBeforeOrEqual(t.getDate(), DateTimeUtil.getCurrentDate()))
                .filter(t -> !t.getType().equals(DepositTransactionType.INTEREST) && !t.getType().equals(DepositTransactionType.MATURITY))
                .mapToDouble(a -> a.getAmount().getValue()).sum());
    }

    /**
     * Counts both paid-out INTEREST and reinvested INTEREST_ACCUMULATE rows but not
     * BALANCE_UPDATE. When includeFutureEntries is true the date filter is skipped, so scheduled
     * future interest is included.
     */
    public Money getInterestEarned(boolean includeFutureEntries, GeldDatabase db) {
        return new Money(initialInvestment.getCurrency(), db.getDepositTransactionsDao().list(getPortfolioId(), getId())
                .stream().filter(t -> includeFutureEntries || DateTimeUtil.isDateBeforeOrEqual(t.getDate(), DateTimeUtil.getCurrentDate()))
                .filter(t -> t.getType().equals(DepositTransactionType.INTEREST) || t.getType().equals(DepositTransactionType.INTEREST_ACCUMULATE))
                .mapToDouble(a -> a.getAmount().getValue()).sum());
    }

    /**
     * Only INVESTMENT rows count, so the INITIATE row is left out; includeFutureEntries works as
     * it does in getInterestEarned.
     */
    public Money getTotalInvestment(boolean includeFutureEntries, GeldDatabase db) {
        return new Money(initialInvestment.getCurrency(), db.getDepositTransactionsDao().list(getPortfolioId(), getId())
                .stream().filter(t -> includeFutureEntries || DateTimeUtil.isDateBeforeOrEqual(t.getDate(), DateTimeUtil.getCurrentDate()))
                .filter(t -> t.getType().equals(DepositTransactionType.INVESTMENT))
                .mapToDouble(a -> a.getAmount().getValue()).sum());
    }

    /**
     * Uses the same type filter as getBalance but no date filter, so rows scheduled in the future
     * are added too.
     */
    public Money getMaturityAmount(GeldDatabase db) {
        return new Money(initialInvestment.getCurrency(), db.getDepositTransactionsDao().list(getPortfolioId(), getId())
                .stream().filter(t -> !t.getType().equals(DepositTransactionType.INTEREST) && !t.getType().equals(DepositTransactionType.MATURITY))
                .mapToDouble(a -> a.getAmount().getValue()).sum());
    }

    /**
     * Reinvesting deposits record interest as INTEREST_ACCUMULATE, which getBalance adds to the
     * balance; every other interest type records INTEREST, which getBalance leaves out.
     */
    public DepositTransactionType getInterestTransactionType() {
        return getInterestType() == DepositInterestTypes.REINVESTMENT ? DepositTransactionType.INTEREST_ACCUMULATE : DepositTransactionType.INTEREST;
    }

    /**
     * The interval comes from the compounding period, not from the reinvestment period.
     */
    public int getInterestUpdateDurationMonths(){
        return getCompoundingPeriod().getRecurringMonths();
    }

    /**
     * Builds a tap action that opens the Deposit screen for this deposit's id over its parent
     * stack, then shows the notification under a single id that also serves as the PendingIntent
     * request code.
     */
    private void sendReminderNotification(NotificationsEnum notificationsEnum, String message, int notificationType, Context context) {
        Intent intent = new Intent(context, Deposit.class);
        intent.putExtra(BundleConstants.ID, getId());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // Notification id is distinct per portfolio and per notification type; it is also the
        // request code, so another notification's intent does not replace this one's.
        int notificationId = NotificationUtils.getNotificationId(NotificationChannelsEnum.DEPOSIT_CHANNEL, (getPortfolioId() + 1) * 10 + notificationType, getId());
        // The value passed to getNotificationId is (portfolioId + 1) * 10 + notificationType, so
        // portfolio 0 with type 2 gives 12 and portfolio 4 with type 1 gives 51.
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent, and
        // FLAG_IMMUTABLE supplies the mutability flag that recent Android versions require.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                notificationId,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationUtils.showNotification(notificationId,
                notificationsEnum,
                message,
                pendingIntent,
                context);
    }

    /**
     * Does nothing without an active subscription or when the reminder type is NONE; otherwise the
     * reminder type's day count sets the look-ahead window.
     */
    public void sendReminder(GeldDatabase db, Context context) {
        if(!SubscriptionUtils.isSubscriptionEnabled(context)) {
            return;
        }
        if (getReminder().getReminderType() == ReminderType.NONE) {
            return;
        }
        // A null last reminder date means no reminder was ever sent, so every row inside the
        // window qualifies.
        Date lastReminderDate = getReminder().getLastReminderDate();
        // Upcoming transactions within the reminder window that were not already reminded about
        List<DepositTransactions> transactions = db.getDepositTransactionsDao().list(getPortfolioId(), getId())
                .stream()
                .filter(t -> DateTimeUtil.isDateEqualOrAfter(t.getDate(), DateTimeUtil.getCurrentDate()))
                .filter(t -> DateTimeUtil.isDateBeforeOrEqual(t.getDate(), DateTimeUtil.getDateAfterDays(DateTimeUtil.getCurrentDate(), getReminder().getReminderType().getDays())))
                .filter(t -> lastReminderDate == null || DateTimeUtil.isDateBefore(lastReminderDate, DateTimeUtil.getDateBeforeDays(t.getDate(), getReminder().getReminderType().getDays())))
                .collect(Collectors.toList());
        // A row passes when its date falls between today and today plus the window days, and the
        // last reminder came before that row's window opened. With 7 days and a row on the 20th,
        // the window opens on the 13th, so a last reminder on the 12th lets the row through and
        // one on the 14th does not.
        db.getDepositTransactionsDao().sort(transactions);
        // Each row posts at most one notification, chosen by its type with codes 0, 1 and 2.
        // INITIATE and BALANCE_UPDATE rows post nothing but still count as reminded below.
        for (DepositTransactions t : transactions) {
            if (t.getType().equals(DepositTransactionType.INTEREST) || t.getType().equals(DepositTransactionType.INTEREST_ACCUMULATE)) {
                sendReminderNotification(NotificationsEnum.DEPOSIT_INTEREST_DATE, "You have an upcoming interest for " + getName() + " on " + DateTimeUtil.getFormattedDate(t.getDate()), 0, context);
            }
            if (t.getType().equals(DepositTransactionType.INVESTMENT)) {
                sendReminderNotification(NotificationsEnum.DEPOSIT_INSTALLMENT_DATE, "You have an upcoming installment for " + getName() + " on " + DateTimeUtil.getFormattedDate(t.getDate()), 1, context);
            }
            if (t.getType().equals(DepositTransactionType.MATURITY)) {
                sendReminderNotification(NotificationsEnum.DEPOSIT_MATURITY_DATE, "Your deposit " + getName() + " is maturing on " + DateTimeUtil.getFormattedDate(t.getDate()), 2, context);
            }
        }

        // Stamping today and saving the whole deposit is what stops the same rows from notifying
        // again on the next run. This happens only when at least one row passed the filters,
        // whatever its type.
        if (!CommonUtils.isEmpty(transactions)) {
            getReminder().setLastReminderDate(DateTimeUtil.getCurrentDate());
            db.getDepositsDao().update(this);
        }
    }

    /**
     * Builds a deposit that is not yet stored, passing -1 to the parent where the loading
     * constructor passes the stored id.
     */
    public Deposits(long portfolioId, String name, DepositType depositType, Date startDate, Money initialInvestment, int durationMonths, int durationDays, Double rateOfInterestPerAnnum, DepositInterestTypes interestType, RecurringPeriods reinvestmentPeriod, RecurringPeriods compoundingPeriod, Reminder reminder, DepositMaturity maturity) {
        super(portfolioId, -1);
        this.name = name;
        this.depositType = depositType;
        this.startDate = startDate;
        this.initialInvestment = initialInvestment;
        this.durationMonths = durationMonths;
        this.durationDays = durationDays;
        this.rateOfInterestPerAnnum = rateOfInterestPerAnnum;
        this.interestType = interestType;
        this.reinvestmentPeriod = reinvestmentPeriod;
        this.compoundingPeriod = compoundingPeriod;
        // A positive month count wins and durationDays is then ignored, so 12 months and 15 days
        // mature 12 months after the start date. Zero or negative months fall back to the day
        // count.
        if (durationMonths > 0) {
            this.maturityDate = DateTimeUtil.getDateAfterMonths(startDate, durationMonths);
        } else {
            this.maturityDate = DateTimeUtil.getDateAfterDays(startDate, durationDays);
        }
        this.reminder = reminder;
        this.maturity = maturity;
        this.previousDepositId = null;
        this.lastInvestmentUpdateDate = null;
        this.taggedGoals = null;
    }


    /**
     * Rebuilds a stored deposit and takes maturityDate as stored, without recomputing it from the
     * duration.
     */
    public Deposits(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String name, DepositType depositType, Date startDate, Money initialInvestment, int durationMonths, int durationDays, Double rateOfInterestPerAnnum, DepositInterestTypes interestType, RecurringPeriods reinvestmentPeriod, RecurringPeriods compoundingPeriod, Date maturityDate, Reminder reminder, DepositMaturity maturity, Long previousDepositId, Date lastInvestmentUpdateDate, List<Long> taggedGoals) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.name = name;
        this.depositType = depositType;
        this.startDate = startDate;
        this.initialInvestment = initialInvestment;
        this.durationMonths = durationMonths;
        this.durationDays = durationDays;
        this.rateOfInterestPerAnnum = rateOfInterestPerAnnum;
        this.interestType = interestType;
        this.reinvestmentPeriod = reinvestmentPeriod;
        this.compoundingPeriod = compoundingPeriod;
        this.maturityDate = maturityDate;
        this.reminder = reminder;
        this.maturity = maturity;
        this.previousDepositId = previousDepositId;
        this.lastInvestmentUpdateDate = lastInvestmentUpdateDate;
        this.taggedGoals = taggedGoals;
    }

    public static long getPrecisionMultiplier() {
        return PRECISION_MULTIPLIER;
    }

    public static void setPrecisionMultiplier(long precisionMultiplier) {
        PRECISION_MULTIPLIER = precisionMultiplier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DepositType getDepositType() {
        return depositType;
    }

    public void setDepositType(DepositType depositType) {
        this.depositType = depositType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Money getInitialInvestment() {
        return initialInvestment;
    }

    public void setInitialInvestment(Money initialInvestment) {
        this.initialInvestment = initialInvestment;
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

    public Double getRateOfInterestPerAnnum() {
        return rateOfInterestPerAnnum;
    }

    public void setRateOfInterestPerAnnum(Double rateOfInterestPerAnnum) {
        this.rateOfInterestPerAnnum = rateOfInterestPerAnnum;
    }

    public DepositInterestTypes getInterestType() {
        return interestType;
    }

    public void setInterestType(DepositInterestTypes interestType) {
        this.interestType = interestType;
    }

    public RecurringPeriods getReinvestmentPeriod() {
        return reinvestmentPeriod;
    }

    public void setReinvestmentPeriod(RecurringPeriods reinvestmentPeriod) {
        this.reinvestmentPeriod = reinvestmentPeriod;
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

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    public DepositMaturity getMaturity() {
        return maturity;
    }

    public void setMaturity(DepositMaturity maturity) {
        this.maturity = maturity;
    }

    public Long getPreviousDepositId() {
        return previousDepositId;
    }

    public void setPreviousDepositId(Long previousDepositId) {
        this.previousDepositId = previousDepositId;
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

    @Override
    public String toString() {
        // maturity.toString() is called directly, so maturity must not be null here, unlike the
        // other fields, which concatenation prints as null.
        return "DepositsV2{" +
                super.toString() +
                ", name='" + name + '\'' +
                ", depositType=" + depositType +
                ", startDate=" + startDate +
                ", initialInvestment" + initialInvestment +
                ", durationMonths=" + durationMonths +
                ", durationDays=" + durationDays +
                ", rateOfInterestPerAnnum=" + rateOfInterestPerAnnum +
                ", interestType=" + interestType +
                ", reinvestmentPeriod=" + reinvestmentPeriod +
                ", compoundingPeriod=" + compoundingPeriod +
                ", maturityDate=" + maturityDate +
                ", reminder=" + reminder +
                ", maturity=" + maturity.toString() +
                ", previousDepositId=" + previousDepositId +
                ", lastInvestmentUpdateDate=" + lastInvestmentUpdateDate +
                ", taggedGoals=" + taggedGoals +
                '}';
    }
}
