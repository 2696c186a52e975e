/*
 * Represents one provident-fund sip as an ordered list of EpfSipInterval objects, the last of
 * which is treated as the active one. A new sip gets its intervals from getIntervals, and a stored
 * one receives them ready-made. Pending contributions are gathered across all intervals.
 * setLastTransactionDate records progress on each interval that covers a given date.
 */
package com.telvodor.geld.db.entities.fixed_income;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class EpfSips extends PortfolioEntity {
    List<EpfSipInterval> intervals;

    /**
     * Relies on the list being in date order. An empty list makes List.get throw an
     * IndexOutOfBoundsException.
     */
    public EpfSipInterval getActiveInterval() {
        return getIntervals().get(getIntervals().size() - 1);
    }

    public Date getStartDate() {
        return getIntervals().get(0).getStartDate();
    }

    /**
     * Reads only the active interval, so progress recorded on earlier intervals does not show
     * here.
     */
    public Date getLastTransactionDate() {
        return getActiveInterval().getLastTransactionDate();
    }

    /**
     * Sets the date on every interval whose start is on or before it, whose end is absent or on or
     * after it, and whose last transaction date is absent or earlier, so a recorded date never
     * moves backwards. An interval that ends the day before an end date stops matching from that
     * date on.
     */
    public void setLastTransactionDate(Date date) {
        for (EpfSipInterval interval : getIntervals()) {
            if (DateTimeUtil.isDateBeforeOrEqual(interval.getStartDate(), date)
                    && (interval.getEndDate() == null
                    || DateTimeUtil.isDateEqualOrAfter(interval.getEndDate(), date))
                    && (interval.getLastTransactionDate() == null
                    || DateTimeUtil.isDateBefore(interval.getLastTransactionDate(), date))) {
                interval.setLastTransactionDate(date);
            }
        }
    }

    /**
     * True when the active interval's amount is below 0.01, as with the zero interval that
     * getIntervals appends when an end date is given.
     */
    public boolean isTerminated() {
        return getActiveInterval().getAmount().getValue() < 0.01;
    }

    /**
     * Reads the field directly and joins each interval's pending transactions in list order.
     */
    public List<EpfTransactions> computePendingTransactions() {
        return intervals.stream()
                .map(epfSipInterval -> epfSipInterval.computePendingTransactions(this))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * With an end date, the contributions run until the day before it and a zero-amount
     * interval starts on the end date.
     */
    protected static List<EpfSipInterval> getIntervals(Date startDate, Date endDate, SipFrequency frequency,
                                                       Money employeeShare, Money employerShare, Money pension) {
        List<EpfSipInterval> list = new ArrayList<>();
        if (endDate == null) {
            list.add(new EpfSipInterval(startDate, frequency,
                    employeeShare, employerShare, pension));
        } else {
            list.add(new EpfSipInterval(startDate, DateTimeUtil.getDateBeforeDays(endDate, 1),
                    frequency, employeeShare, employerShare, pension));
            list.add(new EpfSipInterval(endDate, frequency,
                    Money.getZero(employeeShare.getCurrency()),
                    Money.getZero(employerShare.getCurrency()),
                    Money.getZero(pension.getCurrency())));
        }
        return list;
    }

    public EpfSips(long portfolioId, Date startDate, Date endDate, SipFrequency frequency,
                   Money employeeShare, Money employerShare, Money pension) {
        super(portfolioId, -1);
        this.intervals = getIntervals(startDate, endDate, frequency, employeeShare, employerShare, pension);
    }

    public EpfSips(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp,
                   long portfolioId, long id, List<EpfSipInterval> intervals) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.intervals = intervals;
    }

    public List<EpfSipInterval> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<EpfSipInterval> intervals) {
        this.intervals = intervals;
    }

    @Override
    public String toString() {
        return "EpfSips{" +
                "" + super.toString() +
                ", intervals=" + intervals +
                '}';
    }
}
