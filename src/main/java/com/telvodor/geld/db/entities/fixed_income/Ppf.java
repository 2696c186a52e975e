/*
 * Models one PPF (Public Provident Fund) account stored in a portfolio and derives its figures
 * from the PpfTransactions rows fetched by portfolio id and PPF id. getBalance,
 * getInvestmentAndInterest, getAbsoluteGains and getChange build on each other. getChange uses
 * XIRR when the user's default return type asks for it and otherwise falls back to the
 * absolute-gain percentage. sendReminder and autoRenew act on the maturity date: each checks the
 * subscription and its own guards first. They then write to the database through the PPF DAO and
 * post a notification on the PPF channel.
 */
package com.telvodor.geld.db.entities.fixed_income;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.fixed_income.AddPpf;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

/**
 * Both constructors set every field. Money values keep the currency of openingBalance only where
 * getBalance copies it across.
 */
public class Ppf extends PortfolioEntity {

    String name;
    String organization;
    Date startDate;
    Money openingBalance;
    int durationYears;
    Date maturityDate;
    Date lastInvestmentUpdateDate;
    private List<Long> taggedGoals;
    Reminder reminder;
    DepositMaturity maturity;
    Long previousPpfId;

    boolean autoInterestCalculation;

    /**
     * Joins the portfolio id and the row id with an underscore, so portfolio 3 and id 12 give
     * "3_12".
     */
    public String getIsin() {
        return getPortfolioId() + "_" + getId();
    }

    public boolean isMaturedOnDate(Date date) {
        return DateTimeUtil.isDateAfter(date, getMaturityDate());
    }

    /**
     * Compares against the current date, so the result changes from one day to the next without
     * any field changing.
     */
    public boolean isMatured() {
        return isMaturedOnDate(DateTimeUtil.getCurrentDate());
    }

    /**
     * Counts 12 × durationYears months from the second date of the financial-year pair that
     * DateTimeUtil returns for startDate. So a 15-year PPF adds 180 months to that date, not to
     * startDate itself.
     */
    public static Date getMaturityDate(Date startDate, int durationYears) throws Exception {
        return DateTimeUtil.getDateAfterMonths(DateTimeUtil.getFinancialYear(startDate).second, 12 * durationYears);
    }

    /**
     * Sums the totals of every transaction type with no filter. Withdrawals therefore lower the
     * balance only when stored as negative values. The sum is labelled with the opening balance's
     * currency.
     */
    public Money getBalance(GeldDatabase database) {
        List<PpfTransactions> allTransactions = database.getPpfTransactionsDao().list(getPortfolioId(), getId());
        double balance = allTransactions.stream().mapToDouble(t -> t.getTotal().getValue()).sum();
        return new Money(openingBalance.getCurrency(), balance);
    }

    /**
     * Returns (investment, interest). CONTRIBUTION, OTHERS and TRANSFER count as investment,
     * INTEREST counts as interest, and WITHDRAWAL is collected separately. Each group is reduced
     * from a zero Money with the database-aware sum operator.
     */
    public Pair<Money, Money> getInvestmentAndInterest(GeldDatabase database) {
        List<PpfTransactions> allTransactions = database.getPpfTransactionsDao().list(getPortfolioId(), getId());
        Money investments = allTransactions.stream()
                .filter(t -> t.getType() == EpfTransactionType.CONTRIBUTION || t.getType() == EpfTransactionType.OTHERS || t.getType() == EpfTransactionType.TRANSFER)
                .map(PpfTransactions::getTotal)
                .reduce(new Money(0D), Money.getSumOperator(database));

        Money interests = allTransactions.stream()
                .filter(t -> t.getType() == EpfTransactionType.INTEREST)
                .map(PpfTransactions::getTotal)
                .reduce(new Money(0D), Money.getSumOperator(database));

        Money withdrawals = allTransactions.stream()
                .filter(t -> t.getType() == EpfTransactionType.WITHDRAWAL)
                .map(PpfTransactions::getTotal)
                .reduce(new Money(0D), Money.getSumOperator(database));

        // The withdrawal split uses this pre-split total for both parts. When investment plus
        // interest is under 0.01, the split is skipped so that it never divides by that total.
        Double total = investments.getValue() + interests.getValue();
        if (total < 0.01) return new Pair<>(investments, interests);

        // Split withdrawals between investment and interest in proportion to their share
        investments.setValue(investments.getValue() + (withdrawals.getValue() * investments.getValue() / total));
        interests.setValue(interests.getValue() + (withdrawals.getValue() * interests.getValue() / total));

        return new Pair<>(investments, interests);
    }

    /**
     * Interest as a percentage of investment, both taken after the withdrawal split. For example,
     * 80 × 100 / 720 ≈ 11.11.
     */
    public Double getAbsoluteGains(GeldDatabase database) {
        Pair<Money, Money> investmentAndInterest = getInvestmentAndInterest(database);
        return (investmentAndInterest.second.getValue() * 100D) / investmentAndInterest.first.getValue();
    }

    /**
     * The XIRR path values the PPF at its current balance on the maturity date once matured, and
     * otherwise on today. Any exception from that calculation drops back to the absolute-gain
     * percentage, which is also used for every other return type.
     */
    public Double getChange(GeldDatabase database, Context context) {
        String returnType = SharedPreferencesUtils.getDefaultReturnType(context);
        if (returnType.equals(CommonConstants.RETURN_TYPE_XIRR)) {
            try {
                return database.getPpfTransactionsDao().getXirr(getPortfolioId(), getId(),
                        getBalance(database),
                        isMatured() ? getMaturityDate() : DateTimeUtil.getCurrentDate());
            } catch (Exception e) {
                return getAbsoluteGains(database);
            }
        } else {
            return getAbsoluteGains(database);
        }
    }

    /**
     * Posts at most one maturity notice per reminder window. The window opens the reminder type's
     * number of days before maturityDate. The method returns early before that date, and also when
     * the last reminder date is already on or after it. Recording today and persisting this entity
     * afterwards is what stops repeats on later calls.
     */
    public void sendReminder(GeldDatabase database, Context context) {
        if (!SubscriptionUtils.isSubscriptionEnabled(context)) return;
        if (getReminder().getReminderType() == ReminderType.NONE) return;
        Date reminderDate = DateTimeUtil.getDateBeforeDays(maturityDate, getReminder().getReminderType().getDays());
        if (DateTimeUtil.isDateBefore(DateTimeUtil.getCurrentDate(), reminderDate)) return;
        if (getReminder().getLastReminderDate() != null && DateTimeUtil.isDateEqualOrAfter(getReminder().getLastReminderDate(), reminderDate))
            return;

        // Fully qualified because this entity's own name, Ppf, hides the activity class of the
        // same simple name.
        Intent resultIntent = new Intent(context, com.telvodor.geld.ui.activities.fixed_income.Ppf.class);
        resultIntent.putExtra(BundleConstants.ID, getId());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // Same id formula as the renewal notice in autoRenew, keyed on this PPF; it is also the
        // request code, so another notification's intent does not replace this one's.
        int notificationId = NotificationUtils.getNotificationId(NotificationChannelsEnum.PPF_CHANNEL, (getPortfolioId() + 1) * 10, getId());
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils.showNotification(notificationId,
                NotificationsEnum.PPF_MATURITY_DATE,
                "You PPF " +
                        getName() +
                        " is maturing on " +
                        DateTimeUtil.getFormattedDate(getMaturityDate()), pendingIntent, context);
        // This must be persisted, as the next line does. Otherwise the guard above sees the old
        // date and the notice repeats.
        getReminder().setLastReminderDate(DateTimeUtil.getCurrentDate());
        database.getPpfDao().update(this);
    }

    /**
     * Creates the follow-on PPF at most once. It needs a subscription, a matured PPF, the
     * AUTO_RENEW maturity type, and no renewed id recorded yet. The new PPF starts the day after
     * maturity, matures 180 months later with a 15-year duration, and opens with this PPF's
     * current balance. It reuses this PPF's reminder and maturity settings and its auto-interest
     * flag.
     */
    public void autoRenew(GeldDatabase database, Context context) {
        if (!SubscriptionUtils.isSubscriptionEnabled(context)) return;
        if (!isMatured()) return;
        if (maturity.getMaturityType() != DepositMaturity.Type.AUTO_RENEW) return;
        if (getMaturity().getRenewedDepositId() != null) return;

        Ppf newDeposit = new Ppf(
                getPortfolioId(),
                getName() + " (Renewed)",
                getOrganization(),
                DateTimeUtil.getNextDate(getMaturityDate()),
                DateTimeUtil.getDateAfterMonths(getMaturityDate(), 180),
                getBalance(database),
                15,
                getReminder(),
                getMaturity(),
                isAutoInterestCalculation()
        );
        // Links the renewal back to this PPF so that the chain can be followed from the new
        // record.
        newDeposit.setPreviousPpfId(getId());

        StatusOr<Long> renewedStatus = database.getPpfDao().addPpf(newDeposit, database);
        // If the insert fails, nothing is marked as renewed, so a later call tries again.
        if (!renewedStatus.isOk()) return;

        // Storing the new id and updating this row is what makes the guard against an existing
        // renewed id stop a second renewal.
        getMaturity().setRenewedDepositId(renewedStatus.getValue());
        database.getPpfDao().update(this);

        Intent resultIntent = new Intent(context, com.telvodor.geld.ui.activities.fixed_income.Ppf.class);
        resultIntent.putExtra(BundleConstants.ID, renewedStatus.getValue());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // Keyed on the old PPF's id, matching the maturity reminder's id; also the request code.
        int notificationId = NotificationUtils.getNotificationId(NotificationChannelsEnum.PPF_CHANNEL, (getPortfolioId() + 1) * 10, getId());
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = NotificationUtils.getNotificationBuilder(NotificationsEnum.PPF_RENEWAL,
                "Your PPF " + getName() + " has been auto-renewed. Please use the edit button below to update any fields for the new deposit.", pendingIntent, null, context);

        // Opens the add screen in edit mode for the new PPF. The notification id is passed along
        // so that the screen can refer to this notification.
        Intent editIntent = new Intent(context, AddPpf.class);
        editIntent.putExtra(BundleConstants.ID, renewedStatus.getValue());
        editIntent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
        editIntent.putExtra(BundleConstants.NOTIFICATION_ID, notificationId);

        TaskStackBuilder editStackBuilder = TaskStackBuilder.create(context);
        editStackBuilder.addNextIntentWithParentStack(editIntent);

        // This uses the same request code as the content intent. The two intents target different
        // activities, so Android keeps them as separate PendingIntents.
        notificationBuilder.addAction(R.drawable.ic_create_24px, "Edit", editStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.setAutoCancel(true);

        NotificationUtils.showNotification(notificationId, notificationBuilder, context);
    }

    /**
     * Used for a PPF that has not yet been stored: the parent receives -1 as the id.
     * lastInvestmentUpdateDate, taggedGoals and previousPpfId start as null.
     */
    public Ppf(long portfolioId,
               String name,
               String organization,
               Date startDate,
               Date maturityDate,
               Money openingBalance,
               int durationYears,
               Reminder reminder,
               DepositMaturity maturity,
               boolean autoInterestCalculation
    ) {
        super(portfolioId, -1L);
        this.name = name;
        this.organization = organization;
        this.startDate = startDate;
        this.openingBalance = openingBalance;
        this.durationYears = durationYears;
        this.maturityDate = maturityDate;
        this.lastInvestmentUpdateDate = null;
        this.taggedGoals = null;
        this.reminder = reminder;
        this.maturity = maturity;
        this.previousPpfId = null;
        this.autoInterestCalculation = autoInterestCalculation;
    }

    /**
     * Full-field constructor that restores a stored row, including its timestamps, id and renewal
     * link.
     */
    public Ppf(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String name, String organization, Date startDate, Money openingBalance, int durationYears, Date maturityDate, Date lastInvestmentUpdateDate, List<Long> taggedGoals, Reminder reminder, DepositMaturity maturity, Long previousPpfId, boolean autoInterestCalculation) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.name = name;
        this.organization = organization;
        this.startDate = startDate;
        this.openingBalance = openingBalance;
        this.durationYears = durationYears;
        this.maturityDate = maturityDate;
        this.lastInvestmentUpdateDate = lastInvestmentUpdateDate;
        this.taggedGoals = taggedGoals;
        this.reminder = reminder;
        this.maturity = maturity;
        this.previousPpfId = previousPpfId;
        this.autoInterestCalculation = autoInterestCalculation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Money getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(Money openingBalance) {
        this.openingBalance = openingBalance;
    }

    public int getDurationYears() {
        return durationYears;
    }

    public void setDurationYears(int durationYears) {
        this.durationYears = durationYears;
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

    public DepositMaturity getMaturity() {
        return maturity;
    }

    public void setMaturity(DepositMaturity maturity) {
        this.maturity = maturity;
    }

    public Long getPreviousPpfId() {
        return previousPpfId;
    }

    public void setPreviousPpfId(Long previousPpfId) {
        this.previousPpfId = previousPpfId;
    }

    public boolean isAutoInterestCalculation() {
        return autoInterestCalculation;
    }

    public void setAutoInterestCalculation(boolean autoInterestCalculation) {
        this.autoInterestCalculation = autoInterestCalculation;
    }

    @Override
    public String toString() {
        return "Ppf{" +
                super.toString() +
                ", name='" + name + '\'' +
                ", organization='" + organization + '\'' +
                ", startDate=" + startDate +
                ", openingBalance=" + openingBalance +
                ", durationYears=" + durationYears +
                ", maturityDate=" + maturityDate +
                ", lastInvestmentUpdateDate=" + lastInvestmentUpdateDate +
                ", taggedGoals=" + taggedGoals +
                ", reminder=" + reminder +
                ", maturity=" + maturity +
                ", previousPpfId=" + previousPpfId +
                ", autoInterestCalculation=" + autoInterestCalculation +
                '}';
    }
}
