/*
 * Models a loan and derives its repayment schedule: each installment is an annuity recomputed from
 * the remaining balance and the number of installments left, with pre-payments loaded from the
 * database folded in by date. The schedule is worked out in the portfolio's view currency and
 * feeds the per-period installment lookup, the total paid, the interest, the amount still due and
 * the recording of past installments. updateLoanInfo first records any missed past installments,
 * then may show a reminder notification for the next installment and store the date it was shown.
 */
package com.telvodor.geld.db.entities.liabilities;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.telvodor.geld.assets.loans.db.InstallmentType;
import com.telvodor.geld.assets.loans.db.LoanScheduleEntry;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.liabilities.LoanTypes;
import com.telvodor.geld.ui.activities.liabilities.Loan;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Loans extends PortfolioEntity {
    String name;
    String lender;

    LoanTypes type;

    Money amount;

    Date startDate;
    /**
     * Divided by the payment period length in months, so a duration that is not a whole number of
     * periods loses its remainder.
     */
    int durationMonths;

    Double rateOfInterestPerAnnum;
    CompoundingPeriods compoundingPeriod;

    CompoundingPeriods paymentSchedule;

    /**
     * Set to startDate plus durationMonths by the first constructor; the second constructor takes
     * the stored value as given.
     */
    Date maturityDate;
    Date lastTransactionDate;

    Reminder reminder;

    /**
     * Uses integer division: 12 months paid quarterly (3) gives 4, while 10 months paid quarterly
     * gives 3.
     */
    public int getTotalNumberOfInstallments() {
        return durationMonths / paymentSchedule.getCompoundingPeriodMonths();
    }

    public double getInterestRatePerInstallment() {
        // 12 / months is integer division before the multiply by 100D, e.g. 12% a year paid
        // monthly gives 12 / (12 * 100) = 0.01, and paid quarterly gives 12 / (4 * 100) = 0.03.
        return rateOfInterestPerAnnum / (12 / paymentSchedule.getCompoundingPeriodMonths() * 100D);
    }

    /**
     * Returns the first regular schedule entry dated on or after date, converted to the loan's
     * currency. With no portfolio it falls back to the principal split evenly, with no interest.
     * If every entry is before date, it returns zero.
     */
    public Money getPeriodicInstallment(Date date, GeldDatabase geldDatabase) {
        Portfolio portfolio = geldDatabase.getPotfolioDao().get(getPortfolioId());
        if (portfolio == null) {
            return new Money(amount.getCurrency(), amount.getValue() / getTotalNumberOfInstallments());
        }

        List<LoanScheduleEntry> loanScheduleEntries = getSchedule(portfolio, geldDatabase);
        for (LoanScheduleEntry loanScheduleEntry : loanScheduleEntries) {
            // Pre-payment entries are not regular installments, so they are never returned here.
            if (loanScheduleEntry.getInstallmentType() == InstallmentType.PRE_PAYMENT) {
                continue;
            }
            if (DateTimeUtil.isDateEqualOrAfter(loanScheduleEntry.getDate(), date)) {
                return loanScheduleEntry.getAmount().toCurrency(amount.getCurrency(), geldDatabase);
            }
        }
        return new Money(amount.getCurrency(), 0D);
    }

    /**
     * installmentNumber is the count of installments still to pay; with a zero rate the balance is
     * simply split evenly, e.g. 1200 over 12 gives 100.
     */
    public Money getPeriodicInstallment(Money loanAmount, int installmentNumber) {
        double interestRatePerInstallment = getInterestRatePerInstallment();

        if (interestRatePerInstallment == 0D) {
            return new Money(loanAmount.getCurrency(), loanAmount.getValue() / installmentNumber);
        }

        // Standard annuity (EMI) formula: P * r * (1 + r)^n / ((1 + r)^n - 1)
        double futureInterestFactor = Math.pow(1 + interestRatePerInstallment, installmentNumber);
        // Dividing by (f - 1) / (r * f) equals P * r * f / (f - 1); for P = 1200, r = 0.01, n =
        // 12, f is about 1.12683, giving about 106.62 per installment.
        double monthlyInstallment = loanAmount.getValue() / (((futureInterestFactor - 1) / (interestRatePerInstallment * futureInterestFactor)));

        // The rounded figure is what getSchedule splits into principal and interest.
        return new Money(loanAmount.getCurrency(), CommonUtils.round(monthlyInstallment, 100L));
    }

    /**
     * Starts at i = 1 because the first installment falls one period after startDate; returns the
     * first such date that is today or later, or the maturity date once all installment dates have
     * passed.
     */
    public Date getNextInstallmentDate() {
        for (int i = 1; i <= getTotalNumberOfInstallments(); i++) {
            Date installmentDate = DateTimeUtil.getDateAfterMonths(startDate, i * getPaymentSchedule().getCompoundingPeriodMonths());
            if (DateTimeUtil.isDateEqualOrAfter(installmentDate, DateTimeUtil.getCurrentDate())) {
                return installmentDate;
            }
        }
        return getMaturityDate();
    }

    /**
     * Pre-payments are consumed in the order the DAO returns them through one forward index, so
     * the list is expected to be in date order. Every amount is converted to the portfolio's view
     * currency.
     */
    public List<LoanScheduleEntry> getSchedule(Portfolio portfolio, GeldDatabase geldDatabase) {
        CurrencyEnum currency = portfolio.getViewCurrency();
        Date date = DateTimeUtil.getDateAfterMonths(getStartDate(), getPaymentSchedule().getCompoundingPeriodMonths());

        double loanAmountLeft = getAmount().toCurrency(currency, geldDatabase).getValue();
        List<LoanInstallments> preInstallments = geldDatabase.getLoanInstallmentsDao().list(getPortfolioId(), getId())
                .stream()
                .filter(loanInstallments -> loanInstallments.getInstallment().getInstallmentType() == InstallmentType.PRE_PAYMENT)
                .collect(Collectors.toList());

        List<LoanScheduleEntry> loanScheduleEntries = new ArrayList<>();
        int preInstallmentIndex = 0;
        // Each date is recomputed from startDate as i periods later instead of being stepped from
        // the previous date.
        for (int i = 1; i <= getTotalNumberOfInstallments(); i++, date = DateTimeUtil.getDateAfterMonths(getStartDate(), i * getPaymentSchedule().getCompoundingPeriodMonths())) {
            // The installment is recomputed from the current balance and the installments left, so
            // a pre-payment lowers later installments rather than shortening the term. It is
            // worked out before this period's pre-payments are applied, so their effect starts
            // with the next period.
            Money emi = getPeriodicInstallment(new Money(currency, loanAmountLeft), getTotalNumberOfInstallments() - i + 1);
            // Interest is capped at the installment so that principal never goes negative.
            Double interest = Math.min(loanAmountLeft * getInterestRatePerInstallment(), emi.getValue());
            Double principal = emi.getValue() - interest;

            // Pre-payments made up to this installment date reduce the outstanding balance first
            while (preInstallmentIndex < preInstallments.size() && DateTimeUtil.isDateBeforeOrEqual(preInstallments.get(preInstallmentIndex).getInstallment().getDate(), date)) {
                // Each pre-payment is converted at its own payment date.
                Double preInstallmentValue = preInstallments.get(preInstallmentIndex).getInstallment().getAmount().getValueInCurrencyOnDate(currency, preInstallments.get(preInstallmentIndex).getInstallment().getDate(), geldDatabase);
                loanAmountLeft = loanAmountLeft - preInstallmentValue;
                // A pre-payment entry pays principal only: amount and principal are the paid
                // value, interest is zero, and it carries the current installment number i.
                LoanScheduleEntry loanScheduleEntry = new LoanScheduleEntry(
                        preInstallments.get(preInstallmentIndex).getInstallment().getDate(),
                        i, InstallmentType.PRE_PAYMENT,
                        new Money(currency, preInstallmentValue),
                        new Money(currency, preInstallmentValue),
                        new Money(currency, 0D),
                        new Money(currency, loanAmountLeft));

                loanScheduleEntries.add(loanScheduleEntry);
                preInstallmentIndex++;
            }

            // A pre-payment larger than the balance can push this below zero, which the check
            // below then treats as paid off.
            loanAmountLeft = loanAmountLeft - principal;

            LoanScheduleEntry loanScheduleEntry = new LoanScheduleEntry(date,
                    i, InstallmentType.EMI, emi, new Money(currency, principal),
                    new Money(currency, interest), new Money(currency, loanAmountLeft));

            loanScheduleEntries.add(loanScheduleEntry);

            // Ends the schedule once less than 0.01 is owed (including a negative balance), so it
            // can have fewer entries than getTotalNumberOfInstallments.
            if (loanAmountLeft < 0.01D) {
                break;
            }
        }
        return loanScheduleEntries;
    }

    /**
     * Sums every schedule entry, pre-payments included, converting each back to the loan's
     * currency at the entry's date. Without a portfolio it returns the principal unchanged.
     */
    public Money getTotalLoanAmount(GeldDatabase geldDatabase) {
        Portfolio portfolio = geldDatabase.getPotfolioDao().get(getPortfolioId());
        if (portfolio == null) {
            return amount;
        }

        return new Money(amount.getCurrency(), getSchedule(portfolio, geldDatabase)
                .stream()
                .mapToDouble(scheduleEntry -> scheduleEntry.getAmount().getValueInCurrencyOnDate(amount.getCurrency(), scheduleEntry.getDate(), geldDatabase))
                .sum());
    }

    public Money getTotalInterest(GeldDatabase geldDatabase) {
        // Total paid minus principal; this is zero when no portfolio is found, because the total
        // then equals the principal.
        return new Money(amount.getCurrency(), getTotalLoanAmount(geldDatabase).getValue() - getAmount().getValue());
    }

    /**
     * After the maturity date, or with no portfolio, this returns zero in the loan's currency.
     * Otherwise it returns a value in the view currency.
     */
    public Money getAmountDue(GeldDatabase geldDatabase) {
        if (DateTimeUtil.isDateAfter(DateTimeUtil.getCurrentDate(), getMaturityDate())) {
            return new Money(getAmount().getCurrency(), 0D);
        }

        Portfolio portfolio = geldDatabase.getPotfolioDao().get(getPortfolioId());
        if (portfolio == null) {
            return new Money(getAmount().getCurrency(), 0D);
        }

        // Before any schedule entry is due, the full principal is owed, converted at the start
        // date.
        Money money = new Money(portfolio.getViewCurrency(), getAmount().getValueInCurrencyOnDate(portfolio.getViewCurrency(), getStartDate(), geldDatabase));
        for (LoanScheduleEntry loanScheduleEntry : getSchedule(portfolio, geldDatabase)) {
            // Schedule entries are in date order, so the balance of the last entry dated today or
            // earlier is the amount still owed.
            if (!DateTimeUtil.isDateBeforeOrEqual(loanScheduleEntry.getDate(), DateTimeUtil.getCurrentDate())) {
                break;
            }
            money = loanScheduleEntry.getBalance();
        }

        return money;
    }

    public void updateLoanTransactions(Portfolio portfolio, GeldDatabase geldDatabase) {
        // Dates on or before this installment's date count as already recorded.
        LoanInstallments lastInstallment = geldDatabase.getLoanInstallmentsDao().getLastInstallment(getPortfolioId(), getId());
        List<LoanScheduleEntry> loanSchedule = getSchedule(portfolio, geldDatabase);

        for (int i = 1; i <= getTotalNumberOfInstallments(); i++) {
            Date installmentDate = DateTimeUtil.getDateAfterMonths(startDate, i * getPaymentSchedule().getCompoundingPeriodMonths());

            // Only installment dates strictly before today are recorded; today's installment waits
            // for a later run.
            if (DateTimeUtil.isDateEqualOrAfter(installmentDate, DateTimeUtil.getCurrentDate())) {
                break;
            }

            if (lastInstallment != null && DateTimeUtil.isDateBeforeOrEqual(installmentDate, lastInstallment.getInstallment().getDate())) {
                continue;
            }

            // Matched by exact date; when the schedule ended early because the loan was paid off,
            // nothing matches and recording stops.
            LoanScheduleEntry scheduleEntry = loanSchedule.stream().filter(loanScheduleEntry -> DateTimeUtil.isDateEqual(loanScheduleEntry.getDate(), installmentDate)).findFirst().orElse(null);
            if (scheduleEntry == null) {
                break;
            }
            // The schedule's principal portion is passed to the DAO alongside the new row.
            geldDatabase.getLoanInstallmentsDao().insert(
                    new LoanInstallments(installmentDate, InstallmentType.EMI, scheduleEntry.getAmount(), this),
                    scheduleEntry.getPrincipal(),
                    geldDatabase);
        }
    }

    public void updateLoanInfo(Portfolio portfolio, GeldDatabase geldDatabase, Context context) {
        // Past installments are recorded first, so the next installment date below is already
        // current.
        updateLoanTransactions(portfolio, geldDatabase);

        if (SubscriptionUtils.isSubscriptionEnabled(context)) {
            // Reminders only run when the subscription check passes, and then getReminder() must
            // be non-null.
            if (getReminder().getReminderType() == ReminderType.NONE) {
                return;
            }
            // The reminder becomes due the reminder type's number of days before the next
            // installment, e.g. 3 days before an installment on the 10th is the 7th.
            Date dateForReminder = DateTimeUtil.getDateBeforeDays(getNextInstallmentDate(), getReminder().getReminderType().getDays());

            if (DateTimeUtil.isDateBefore(DateTimeUtil.getCurrentDate(), dateForReminder)) {
                return;
            }

            // Skip if a reminder was already shown for this installment
            if (getReminder().getLastReminderDate() != null && !DateTimeUtil.isDateAfter(dateForReminder, getReminder().getLastReminderDate())) {
                return;
            }

            Intent resultIntent = new Intent(context, Loan.class);
            resultIntent.putExtra(BundleConstants.ID, getId());

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(resultIntent);
            // The loan id, cast to int, is used as the request code so each loan has its own
            // PendingIntent; FLAG_UPDATE_CURRENT refreshes the id extra on an existing one.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) getId(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationUtils.showNotification(
                    NotificationUtils.getNotificationId(
                            NotificationChannelsEnum.LOAN_CHANNEL,
                            getPortfolioId(), getId()),
                    NotificationsEnum.LOAN_INSTALLMENT_DATE,
                    "You have a loan installment coming up on " + DateTimeUtil.getFormattedDate(getNextInstallmentDate()),
                    resultPendingIntent,
                    context);

            // Saving today's date lets the check above suppress repeats until the next
            // installment's reminder date passes it.
            getReminder().setLastReminderDate(DateTimeUtil.getCurrentDate());
            geldDatabase.getLoansDao().update(this);
        }
    }

    /**
     * Builds a new loan; the maturity date is derived here from the start date and duration.
     */
    public Loans(long portfolioId, long id, String name, String lender, LoanTypes type, Money amount, Date startDate,
                 int durationMonths, Double rateOfInterestPerAnnum, CompoundingPeriods compoundingPeriod,
                 CompoundingPeriods paymentSchedule, Reminder reminder) {
        super(portfolioId, id);
        this.name = name;
        this.lender = lender;
        this.type = type;
        this.amount = amount;
        this.startDate = startDate;
        this.durationMonths = durationMonths;
        this.rateOfInterestPerAnnum = rateOfInterestPerAnnum;
        this.compoundingPeriod = compoundingPeriod;
        this.paymentSchedule = paymentSchedule;

        this.maturityDate = DateTimeUtil.getDateAfterMonths(startDate, durationMonths);
        // A new loan has no transactions yet.
        this.lastTransactionDate = null;
        this.reminder = reminder;
    }

    /**
     * Rebuilds a stored loan, taking the maturity and last transaction dates as stored instead of
     * deriving them.
     */
    public Loans(Timestamp createdAt, Timestamp updatedAt, long portfolioId, long id, String name,
                 String lender, LoanTypes type, Money amount, Date startDate, int durationMonths,
                 Double rateOfInterestPerAnnum, CompoundingPeriods compoundingPeriod, CompoundingPeriods paymentSchedule,
                 Date maturityDate, Date lastTransactionDate, Reminder reminder) {
        super(createdAt, updatedAt, portfolioId, id);
        this.name = name;
        this.lender = lender;
        this.type = type;
        this.amount = amount;
        this.startDate = startDate;
        this.durationMonths = durationMonths;
        this.rateOfInterestPerAnnum = rateOfInterestPerAnnum;
        this.compoundingPeriod = compoundingPeriod;
        this.paymentSchedule = paymentSchedule;
        this.maturityDate = maturityDate;
        this.lastTransactionDate = lastTransactionDate;
        this.reminder = reminder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLender() {
        return lender;
    }

    public void setLender(String lender) {
        this.lender = lender;
    }

    public LoanTypes getType() {
        return type;
    }

    public void setType(LoanTypes type) {
        this.type = type;
    }

    public Money getAmount() {
        return amount;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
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

    public Double getRateOfInterestPerAnnum() {
        return rateOfInterestPerAnnum;
    }

    public void setRateOfInterestPerAnnum(Double rateOfInterestPerAnnum) {
        this.rateOfInterestPerAnnum = rateOfInterestPerAnnum;
    }

    public CompoundingPeriods getCompoundingPeriod() {
        return compoundingPeriod;
    }

    public void setCompoundingPeriod(CompoundingPeriods compoundingPeriod) {
        this.compoundingPeriod = compoundingPeriod;
    }

    public CompoundingPeriods getPaymentSchedule() {
        return paymentSchedule;
    }

    public void setPaymentSchedule(CompoundingPeriods paymentSchedule) {
        this.paymentSchedule = paymentSchedule;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(Date lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public String toString() {
        // Unlike LoanInstallments, this leaves out the base entity's fields such as ids and
        // timestamps.
        return "Loans{" +
                "name='" + name + '\'' +
                ", lender='" + lender + '\'' +
                ", type=" + type +
                ", amount=" + amount +
                ", startDate=" + startDate +
                ", durationMonths=" + durationMonths +
                ", rateOfInterestPerAnnum=" + rateOfInterestPerAnnum +
                ", compoundingPeriod=" + compoundingPeriod +
                ", paymentSchedule=" + paymentSchedule +
                ", maturityDate=" + maturityDate +
                ", lastTransactionDate=" + lastTransactionDate +
                ", reminder=" + reminder +
                '}';
    }
}
