/*
 * One period of a SIP plan: a start day, an optional end day, a frequency, an amount and the last
 * day a transaction was recorded. computePendingTransactionDates steps from the start day in whole
 * frequency steps. It skips every step up to and including the last transaction day, then collects
 * steps up to the end day or today, whichever is earlier. Each step is computed from the start day
 * rather than from the previous step.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SipInterval {
    Date startDate;

    /**
     * A null end date means the interval is open and runs up to today.
     */
    Date endDate;

    SipFrequency frequency;

    /**
     * A zero or negative amount makes the interval produce no dates.
     */
    Money amount;

    /**
     * Null until a transaction is recorded, in which case the collection starts at the start date
     * itself.
     */
    Date lastTransactionDate;

    Timestamp lastUpdatedTimestamp;

    /**
     * Returns the interval dates after the last transaction date, up to the end date or today
     */
    public List<Date> computePendingTransactionDates() {
        // Requires a non-null amount, because its value is read without a null check.
        List<Date> dates = new ArrayList<>();

        if (amount.getValue() <= 0) {
            return dates;
        }

        // i counts steps from the start. intervalDate begins at step 0, the start date itself.
        Integer i = 1;
        Date intervalDate = startDate;

        // For a monthly interval starting on day S whose last transaction was S+2 months, this
        // advances to S+3 months, so the last transaction day is never repeated.
        while (lastTransactionDate != null && !DateTimeUtil.isDateAfter(intervalDate, lastTransactionDate)) {
            intervalDate = getDateForInterval(i);
            i++;
        }

        Date date = endDate;
        // A future or missing end date is capped at today, so future instalments are never
        // returned.
        if (endDate == null || DateTimeUtil.isDateAfter(date, DateTimeUtil.getCurrentDate())) {
            date = DateTimeUtil.getCurrentDate();
        }

        // Inclusive: a step falling exactly on the cap day is returned.
        while (!DateTimeUtil.isDateAfter(intervalDate, date)) {
            dates.add(intervalDate);
            intervalDate = getDateForInterval(i);
            i++;
        }

        return dates;
    }

    /**
     * Computed directly from startDate (7·i days, i months or 12·i months), so irregular month
     * lengths do not accumulate from step to step. Any frequency other than WEEKLY or MONTHLY uses
     * 12·i months.
     */
    private Date getDateForInterval(Integer i) {
        if (frequency == SipFrequency.WEEKLY) {
            return DateTimeUtil.getDateAfterDays(startDate, 7 * i);
        } else if (frequency == SipFrequency.MONTHLY) {
            return DateTimeUtil.getDateAfterMonths(startDate, i);
        } else {
            return DateTimeUtil.getDateAfterMonths(startDate, 12 * i);
        }
    }

    /**
     * Open-ended interval with no transactions yet. It is stamped with the current time.
     */
    public SipInterval(Date startDate, SipFrequency frequency, Money amount) {
        this.startDate = startDate;
        this.endDate = null;
        this.frequency = frequency;
        this.amount = amount;
        this.lastTransactionDate = null;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * A bounded interval. The end date is inclusive in computePendingTransactionDates and in
     * BaseSips.setLastTransactionDate.
     */
    public SipInterval(Date startDate, Date endDate, SipFrequency frequency, Money amount) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.frequency = frequency;
        this.amount = amount;
        this.lastTransactionDate = null;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public SipFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(SipFrequency frequency) {
        this.frequency = frequency;
    }

    public Money getAmount() {
        return amount;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(Date lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "SipInterval{" +
                "startDate=" + startDate +
                ", frequency=" + frequency +
                ", amount=" + amount +
                ", lastTransactionDate=" + lastTransactionDate +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
