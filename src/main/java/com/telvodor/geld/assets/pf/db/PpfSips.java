/*
 * Holds a PPF contribution schedule for a portfolio as an ordered list of intervals, the last of
 * which is treated as the active one. Pending contributions are built from each interval's pending
 * dates, each priced in INR on its own date through the database, and gathered into one list. An
 * end date is stored as an extra zero-amount interval, which is what isTerminated detects.
 */
package com.telvodor.geld.assets.pf.db;

import androidx.annotation.NonNull;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class PpfSips extends PortfolioEntity {
    Long ppfId;
    @NonNull
    List<SipInterval> intervals;

    public List<PpfTransactions> computePendingTransactions(SipInterval interval, GeldDatabase db){
        List<PpfTransactions> computedTransactions = new ArrayList<>();
        // Returns an empty list when the interval has no amount or its value is zero or negative;
        // a terminated interval holding 0.0, for example, yields no transactions.
        if(interval.getAmount()==null || !(interval.getAmount().getValue() > 0)){
            return computedTransactions;
        }
        List<Date> pendingTransactionDates = interval.computePendingTransactionDates();
        for (Date date : pendingTransactionDates) {
            // Each date is converted separately, so an amount in another currency can give a
            // different INR price on each pending date.
            Money price = new Money(CurrencyEnum.INR,interval.getAmount().getValueInCurrencyOnDate(CurrencyEnum.INR, date, db));
            computedTransactions.add(new PpfTransactions(getPortfolioId(),getPpfId(),date, EpfTransactionType.CONTRIBUTION,price));
        }
        return computedTransactions;
    }
    public List<PpfTransactions> computePendingTransactions(GeldDatabase db){
        List<PpfTransactions> computedTransactions = new ArrayList<>();

        // Results are appended interval by interval in list order, with no removal of repeats
        // across intervals.
        for(SipInterval interval: intervals){
            List<PpfTransactions> ppftransactions = computePendingTransactions(interval,db);
            computedTransactions.addAll(ppftransactions);
        }
        return computedTransactions;
    }

    public boolean isTerminated() {
        // Terminated means the last interval has an amount below 0.01. With an end date the second
        // constructor adds a 0.0 interval last, so such a plan reports true, while a plan whose
        // last interval has no amount reports false.
        return (getActiveInterval()!=null && getActiveInterval().getAmount()!=null && getActiveInterval().getAmount().getValue() < 0.01);
    }

    public PpfSips(long portfolioId, Long ppfId, Date startDate, SipFrequency frequency, Money amount) {
        super(portfolioId, -1);
        this.ppfId = ppfId;
        this.intervals = new ArrayList<>();
        intervals.add(new SipInterval(startDate, frequency, amount));
    }

    public PpfSips(long portfolioId, Long ppfId, Date startDate, Date endDate, SipFrequency frequency, Money amount) {
        super(DateTimeUtil.getCurrentTimestamp(), DateTimeUtil.getCurrentTimestamp(), portfolioId, -1);
        this.ppfId = ppfId;
        this.intervals = new ArrayList<>();
        if(endDate==null){
            intervals.add(new SipInterval(startDate,null,frequency, amount));
        } else {
            // An end date is stored as a zero-amount interval starting on that date
            intervals.add(new SipInterval(startDate, DateTimeUtil.getDateBeforeDays(endDate,1), frequency, amount));
            intervals.add(new SipInterval(endDate,null,frequency, new Money(CurrencyEnum.INR.getCode(),0.0)));
        }
    }

    public PpfSips(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, Long ppfId, @NonNull List<SipInterval> intervals) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.ppfId = ppfId;
        this.intervals = intervals;
    }

    public Long getPpfId() {
        return ppfId;
    }

    public void setPpfId(Long ppfId) {
        this.ppfId = ppfId;
    }

    public List<SipInterval> getIntervals() {
        return intervals;
    }

    public void setIntervals(@NonNull List<SipInterval> intervals) {
        this.intervals = intervals;
    }
    public SipInterval getActiveInterval(){
        // Expects a non-empty list ordered with the newest interval last; an empty list throws.
        return getIntervals().get(getIntervals().size()-1);
    }

    public Date getStartDate() {
        // Reads the start of the last interval, the same one getActiveInterval returns.
        return getIntervals().get(getIntervals().size()-1).getStartDate();
    }

    public Date getLastTransactionDate() {
        return getActiveInterval().getLastTransactionDate();
    }

    // Updates only intervals that cover the date and whose last transaction is earlier
    public void setLastTransactionDate(Date lastTransactionDate) {
        for(SipInterval sipInterval: getIntervals()){
            // A later date always wins: if the stored date is already equal or later, the interval
            // is left as it is, so replaying an older date cannot move it back.
            if(DateTimeUtil.isDateBeforeOrEqual(sipInterval.getStartDate(), lastTransactionDate) && (sipInterval.getEndDate()==null || DateTimeUtil.isDateEqualOrAfter(sipInterval.getEndDate(),lastTransactionDate)) && (sipInterval.getLastTransactionDate()==null || DateTimeUtil.isDateBefore(sipInterval.getLastTransactionDate(), lastTransactionDate))){
                sipInterval.setLastTransactionDate(lastTransactionDate);
            }
        }
    }
}
