/*
 * Models a recurring mutual fund purchase (SIP) as an ordered list of SipIntervals, where the last
 * entry is the one in force. computePendingTransactions walks each interval's pending dates, looks
 * up the fund's daily price for each date and turns the interval's amount into BUY transactions.
 * setLastTransactionDate then records, on the matching intervals, how far transactions have been
 * generated. isTerminated and the end-date constructor work together: an end date is stored as a
 * trailing zero-amount interval. showNotification tells the user that SIP transactions were added,
 * using a notification id derived from the ISIN.
 */
package com.telvodor.geld.db.entities.asset;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFund;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SipsV2 {
    long id;
    long portfolioId;
    String isin;
    /**
     * Kept in time order: getActiveInterval, getStartDate and isTerminated all read the last
     * element, so new intervals must be appended at the end.
     */
    List<SipInterval> intervals;
    Timestamp lastUpdatedTimestamp;

    /**
     * An interval whose amount is zero or negative yields no transactions, which is how the
     * trailing zero interval from the end-date constructor stops purchases.
     */
    public List<MutualFundTransactions> computePendingTransactions(
            SipInterval sipInterval, MutualFunds mf, GeldDatabase db) {
        List<MutualFundTransactions> pendingTransactions = new ArrayList<>();
        if (sipInterval.getAmount().getValue() > 0) {
            List<Date> pendingTxnDates = sipInterval.computePendingTransactionDates();
            for (Date date : pendingTxnDates) {
                // Looks up the first daily price on or after the start of the scheduled day, so a
                // holiday date is filled at the next available price.
                AssetPriceHistoryV3 priceAssetPriceHistoryV3 = mf.getPriceHistoryDao(db).getPriceOnOrAfter(
                        mf.getIsin(),
                        TimePeriodsV2.ONE_DAY,
                        DateTimeUtil.getStartOfDateTimestamp(date));
                // Stops at the first date with no price, so no transactions are produced for that
                // date or for any later date in the list; a later call can pick them up once
                // prices exist.
                if (priceAssetPriceHistoryV3 == null) {
                    // We don't have the price of the units for this the date yet.
                    break;
                }
                // Converts the SIP amount into the price's currency at the price's date, because
                // units must be computed in the same currency as the close price.
                Money priceMoney = new Money(
                        priceAssetPriceHistoryV3.getCurrency(),
                        sipInterval.getAmount().getValueInCurrencyOnDate(
                                priceAssetPriceHistoryV3.getCurrency(), priceAssetPriceHistoryV3.getDate(), db)
                );
                // Units equal the amount divided by the close price; for example, 5000 at a close
                // of 250 gives 20.0 units.
                Double numUnits = priceMoney.getValue() / priceAssetPriceHistoryV3.getClose();
                pendingTransactions.add(
                        new MutualFundTransactions(getPortfolioId(), mf.getIsin(),
                                AssetTransactionTypes.BUY, new Timestamp(priceAssetPriceHistoryV3.getDate().getTime()),
                                new Money(priceAssetPriceHistoryV3.getCurrency(), priceAssetPriceHistoryV3.getClose()),
                                numUnits)
                );
            }
        }
        return pendingTransactions;
    }

    /**
     * Collects pending transactions across every interval. It returns an empty list when the ISIN
     * has no fund record, because no price history can be read without it.
     */
    public List<MutualFundTransactions> computePendingTransactions(GeldDatabase db) {
        MutualFunds mf = db.getMutualFundsV3Dao().get(getIsin());
        List<MutualFundTransactions> pendingTransactions = new ArrayList<>();
        if (mf == null) {
            return pendingTransactions;
        }
        for (SipInterval sipInterval : intervals) {
            pendingTransactions.addAll(computePendingTransactions(sipInterval, mf, db));
        }
        return pendingTransactions;
    }

    public boolean isTerminated() {
        // Treats any active amount below 0.01 as zero, which avoids an exact floating-point
        // comparison; a SIP built with an end date reads as terminated because its last interval
        // has amount 0.0.
        return getActiveInterval().getAmount().getValue() < 0.01;
    }

    /**
     * The intent opens the fund's screen with its ISIN and a parent back stack. If the fund is
     * missing, the method returns without showing anything, even though the pending intent has
     * already been built.
     */
    public void showNotification(Context context, GeldDatabase db) {
        Intent resultIntent = new Intent(context, MutualFund.class);
        resultIntent.putExtra(BundleConstants.ASSET_ISIN, getIsin());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // Uses the notification id as the request code too, so each SIP gets its own pending
        // intent. FLAG_UPDATE_CURRENT replaces the extras of an existing one.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(getNotificationId(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationsEnum ne = NotificationsEnum.SIP_TRANSACTION_ADDED;
        MutualFunds mf = db.getMutualFundsV3Dao().get(getIsin());
        if (mf == null) {
            return;
        }
        ne.setContent(mf.getName());
        NotificationUtils.showNotification(getNotificationId(), ne, pendingIntent, context);
    }

    public SipsV2(long portfolioId, String isin, Date startDate, SipFrequency frequency, Money amount) {
        this.portfolioId = portfolioId;
        this.isin = isin;
        this.intervals = new ArrayList<>();
        this.intervals.add(new SipInterval(startDate, frequency, amount));
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * With an end date, the list gets two intervals. For an end date of the 10th, the first
     * interval runs from startDate to the 9th at the given amount, and the second starts on the
     * 10th with an open end and 0.0 INR, which marks the SIP as terminated.
     */
    public SipsV2(long portfolioId, String isin, Date startDate, Date endDate, SipFrequency frequency, Money amount) {
        this.portfolioId = portfolioId;
        this.isin = isin;
        this.intervals = new ArrayList<>();
        if (endDate == null) {
            this.intervals.add(new SipInterval(startDate, null, frequency, amount));
        } else {
            this.intervals.add(new SipInterval(
                    startDate,
                    DateTimeUtil.getDateBeforeDays(endDate, 1),
                    frequency, amount));
            this.intervals.add(new SipInterval(endDate, null, frequency, new Money(CurrencyEnum.INR.getCode(), 0.0)));
        }
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Restores a stored SIP and keeps the intervals list passed in, rather than copying it.
     */
    public SipsV2(long id, long portfolioId, String isin, List<SipInterval> intervals, Timestamp lastUpdatedTimestamp) {
        this.id = id;
        this.portfolioId = portfolioId;
        this.isin = isin;
        this.intervals = intervals;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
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

    /**
     * Returns the last interval. An empty list makes get(-1) throw IndexOutOfBoundsException.
     */
    public SipInterval getActiveInterval() {
        return this.getIntervals().get(getIntervals().size() - 1);
    }

    public Date getStartDate() {
        // Returns the start of the active (last) interval, not the start of the first interval.
        return this.getIntervals().get(getIntervals().size() - 1).getStartDate();
    }

    public Date getLastTransactionDate() {
        return this.getActiveInterval().getLastTransactionDate();
    }

    /**
     * Updates every interval whose range holds txnDate (start on or before it, end open or on or
     * after it). An interval's last transaction date only moves forward, because an earlier or
     * equal date leaves it unchanged.
     */
    public void setLastTransactionDate(Date txnDate) {
        for (SipInterval sipInterval : getIntervals()) {
            if (DateTimeUtil.isDateBeforeOrEqual(sipInterval.getStartDate(), txnDate) &&
                    (sipInterval.getEndDate() == null || DateTimeUtil.isDateEqualOrAfter(sipInterval.getEndDate(), txnDate)) &&
                    (sipInterval.getLastTransactionDate() == null || DateTimeUtil.isDateBefore(sipInterval.getLastTransactionDate(), txnDate))
            ) {
                sipInterval.setLastTransactionDate(txnDate);
            }
        }
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "SipsV2{" +
                "id=" + id +
                ", isin='" + isin + '\'' +
                ", intervals=" + intervals +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }

    /**
     * Joins the SIP channel's prefix to the absolute value of the ISIN hash modulo 1,000,000 and
     * parses the result as an int. For example, a hash of -1234567 gives -234567, which becomes
     * 234567 after Math.abs. Two ISINs can share an id when their hashes share those digits.
     */
    private int getNotificationId() {
        return Integer.valueOf(NotificationChannelsEnum.SIP_CHANNEL.getNotificationIdPrefix() +
                String.valueOf(Math.abs((getIsin().hashCode() % 1000000))));
    }
}
