/*
 * Abstract SIP plan for one asset, identified by ISIN, described by an ordered list of SipInterval
 * entries. The last interval is treated as the active one. computePendingTransactions loads the
 * asset and walks every interval. For each interval it asks for the due dates, looks up a daily
 * price on or after each date, converts the interval amount into the price's currency on the
 * price's day and divides by the close to get units. Each result is built by the subclass's
 * getTransaction. A zero-amount last interval marks the plan as terminated, and
 * setLastTransactionDate records progress on the intervals that cover a given day.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.dao.asset.BaseSipsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSips<A extends Asset, T extends AssetTransactionV3> extends PortfolioEntity {
    String isin;

    /**
     * Order matters: the last element is read as the active interval by several methods.
     */
    List<SipInterval> intervals;

    protected abstract <AssetDao extends BaseAssetV3Dao<A, T>> AssetDao getAssetDao(GeldDatabase db);

    public A getAsset(GeldDatabase db) {
        return getAssetDao(db).get(getIsin());
    }

    /**
     * Converts one interval's pending dates into transactions of the subclass type T.
     */
    public List<T> computePendingTransactions(SipInterval interval, A asset, GeldDatabase geldDb) {
        List<T> pendingTransactions = new ArrayList<>();
        // A null or non-positive amount yields an empty list, which is how zero-amount termination
        // intervals produce nothing.
        if (interval.getAmount() == null || interval.getAmount().getValue() <= 0) {
            return pendingTransactions;
        }

        List<Date> intervalDates = interval.computePendingTransactionDates();

        for (Date date : intervalDates) {
            // Uses the first one-day price on or after the start of the scheduled day. A date
            // without trading therefore takes the next available price, and the transaction is
            // stamped with that price's date, not the scheduled one.
            AssetPriceHistoryV3 price = asset.getPriceHistoryDao(geldDb).getPriceOnOrAfter(asset.getIsin(), TimePeriodsV2.ONE_DAY, DateTimeUtil.getStartOfDateTimestamp(date));
            // Stops at the first date with no price and returns what was built so far. Later dates
            // are not tried.
            if (price == null) {
                return pendingTransactions;
            }
            // The interval amount may be in another currency. It is converted into the price
            // currency using the rate on the price's date.
            Double txnAmount = interval.getAmount().getValueInCurrencyOnDate(price.getCurrency(), price.getDate(), geldDb);
            // Units equal the amount divided by the close, for example 5000 at a close of 250
            // gives 20 units. They are passed on unrounded.
            Double units = (new Money(price.getCurrency(), txnAmount)).getValue() / price.getClose();
            pendingTransactions.add(getTransaction(getPortfolioId(), asset.getIsin(), new Timestamp(price.getDate().getTime()), new Money(price.getCurrency(), price.getClose()), units));
        }

        return pendingTransactions;
    }

    public List<T> computePendingTransactions(GeldDatabase geldDb) {
        // Looks the asset up by this plan's ISIN. A missing asset gives an empty result instead of
        // an error.
        A asset = getAssetDao(geldDb).get(isin);
        List<T> pendingTransactions = new ArrayList<>();

        if (asset == null) {
            return pendingTransactions;
        }

        // Intervals are processed in list order and their results concatenated, so overlapping
        // intervals would each contribute their own transactions.
        for (SipInterval interval : intervals) {
            List<T> returnedList = computePendingTransactions(interval, asset, geldDb);
            pendingTransactions.addAll(returnedList);
        }

        return pendingTransactions;
    }

    /**
     * Returns true if the last interval in the intervals list has 0 amount
     * This indicates a sip has been terminated
     */
    public boolean isTerminated() {
        // Also reads the last interval. A null amount counts as not terminated, and an empty
        // interval list makes get(-1) throw IndexOutOfBoundsException.
        if (getActiveInterval() == null || getActiveInterval().getAmount() == null) return false;
        // Any active amount below 0.01, including negatives, counts as terminated.
        if (getActiveInterval().getAmount().getValue() < 0.01) {
            return true;
        }
        return false;
    }

    public abstract AssetTransactionTypes getSipTransactionType();

    protected abstract T getTransaction(long portfolioId, String isin, Timestamp timestamp, Money price, Double units);

    /**
     * Open-ended plan with a single interval and -1 passed as the id.
     */
    public BaseSips(long portfolioId, String isin, Date startDate, SipFrequency frequency, Money amount) {
        super(portfolioId, -1);
        this.isin = isin;
        this.intervals = new ArrayList<>();
        intervals.add(new SipInterval(startDate, frequency, amount));
    }

    /**
     * With an end date the plan gets two intervals: the amount runs from the start to the day
     * before the end, then a zero-amount open interval starts on the end day. isTerminated reads
     * that second interval as terminated.
     */
    public BaseSips(long portfolioId, String isin, Date startDate, Date endDate, SipFrequency frequency, Money amount) {
        super(DateTimeUtil.getCurrentTimestamp(), DateTimeUtil.getCurrentTimestamp(), portfolioId, -1);
        this.isin = isin;
        this.intervals = new ArrayList<>();
        if (endDate == null) {
            intervals.add(new SipInterval(startDate, null, frequency, amount));
        } else {
            intervals.add(new SipInterval(startDate, DateTimeUtil.getDateBeforeDays(endDate, 1), frequency, amount));
            // The zero amount is tagged with the INR currency code.
            intervals.add(new SipInterval(endDate, null, frequency, new Money(CurrencyEnum.INR.getCode(), 0d)));
        }
    }

    /**
     * Used for stored rows, with the interval list taken as given.
     */
    public BaseSips(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String isin, List<SipInterval> intervals) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.isin = isin;
        this.intervals = intervals;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public List<SipInterval> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<SipInterval> intervals) {
        this.intervals = intervals;
    }

    public SipInterval getActiveInterval() {
        return getIntervals().get(getIntervals().size() - 1);
    }

    /**
     * Returns the active (last) interval's start date, not the first interval's.
     */
    public Date getStartDate() {
        return getIntervals().get(getIntervals().size() - 1).getStartDate();
    }

    public Date getLastTransactionDate() {
        return getActiveInterval().getLastTransactionDate();
    }

    /**
     * Enters the passed date as last transaction date of every interval that covers it
     * and whose last transaction date is earlier
     */
    public void setLastTransactionDate(Date date) {
        // For intervals [S, E-1] and [E, open], a day before E updates only the first and a day on
        // or after E only the second. A stored date is never moved backwards.
        for (SipInterval sipInterval : getIntervals()) {
            if (
                    (DateTimeUtil.isDateBeforeOrEqual(sipInterval.getStartDate(), date)) &&
                            (sipInterval.getEndDate() == null || DateTimeUtil.isDateEqualOrAfter(sipInterval.getEndDate(), date)) &&
                            (sipInterval.getLastTransactionDate() == null || DateTimeUtil.isDateBefore(sipInterval.getLastTransactionDate(), date))
            ) {
                sipInterval.setLastTransactionDate(date);
            }
        }
    }

    /**
     * The subclass returns the DAO for its own SIP table.
     */
    public abstract <Dao extends BaseSipsDao> Dao getDao(GeldDatabase geldDb);
}
