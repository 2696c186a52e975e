/*
 * Holds one stock's aggregated mutual fund holding figures (shares held, their change percentage,
 * fund counts, weighted average AUM percentage, portfolio date) plus the time the object was
 * built. The constructor turns any null numeric argument into zero, so those getters return
 * non-null values right after construction. The setters store whatever they are given, null
 * included. The numeric fields are package-private, and StockMutualFundHoldingsHistory reads one
 * of them directly when it copies a snapshot.
 */
package com.telvodor.geld.db.entities;

import android.util.Log;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class StockMutualFundHoldings {
    private String ticker;
    private String name;
    /**
     * Package-private, not private, so classes in this package can read these fields without the
     * getters; StockMutualFundHoldingsHistory reads numberOfFundsWithStakeIncrease this way.
     */
    Long sharesHeld;
    Double sharesChangePercentage;
    Integer numberOfFunds;
    Double weightedAverageAumPercentage;
    Integer numberOfFundsWithStakeIncrease;
    Date portfolioDate;
    private Timestamp lastUpdatedTimestamp;


    /**
     * Each numeric argument is assigned first and then overwritten with zero when it was null, so
     * numberOfFunds = null is stored as 0. Ticker, name and portfolioDate are stored as given and
     * may stay null.
     */
    public StockMutualFundHoldings(String ticker, String name, Long sharesHeld, Double sharesChangePercentage, Integer numberOfFunds, Double weightedAverageAumPercentage, Integer numberOfFundsWithStakeIncrease, Date portfolioDate) {
        this.ticker = ticker;
        this.name = name;
        this.sharesHeld = sharesHeld;
        if(sharesHeld==null){
            this.sharesHeld=0l;
        }
        this.sharesChangePercentage = sharesChangePercentage;
        if (sharesChangePercentage==null){
            this.sharesChangePercentage=0d;
        }
        this.numberOfFunds = numberOfFunds;
        if(numberOfFunds==null){
            this.numberOfFunds=0;
        }
        this.weightedAverageAumPercentage = weightedAverageAumPercentage;
        if (weightedAverageAumPercentage==null){
            this.weightedAverageAumPercentage=0d;
        }
        this.numberOfFundsWithStakeIncrease = numberOfFundsWithStakeIncrease;
        if(numberOfFundsWithStakeIncrease==null){
            // Only this null case writes an error log, tagged "Test", before defaulting; the other
            // four defaults are applied silently.
            Log.e("Test","Null found here for numberof funds with stake increase");
            this.numberOfFundsWithStakeIncrease=0;
        }
        this.portfolioDate = portfolioDate;
        // The timestamp comes from the current time, not from an argument; use
        // setLastUpdatedTimestamp afterwards to keep an earlier value.
        lastUpdatedTimestamp= DateTimeUtil.getCurrentTimestamp();

    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSharesHeld() {
        return sharesHeld;
    }

    /**
     * The setters skip the null-to-zero defaulting done in the constructor, so a null can be
     * stored here and returned by the getter later.
     */
    public void setSharesHeld(Long sharesHeld) {
        this.sharesHeld = sharesHeld;
    }

    public Double getSharesChangePercentage() {
        return sharesChangePercentage;
    }

    public void setSharesChangePercentage(Double sharesChangePercentage) {
        this.sharesChangePercentage = sharesChangePercentage;
    }

    public Integer getNumberOfFunds() {
        return numberOfFunds;
    }

    public void setNumberOfFunds(Integer numberOfFunds) {
        this.numberOfFunds = numberOfFunds;
    }

    public Double getWeightedAverageAumPercentage() {
        return weightedAverageAumPercentage;
    }

    public void setWeightedAverageAumPercentage(Double weightedAverageAumPercentage) {
        this.weightedAverageAumPercentage = weightedAverageAumPercentage;
    }

    public Integer getNumberOfFundsWithStakeIncrease() {
        return numberOfFundsWithStakeIncrease;
    }

    public void setNumberOfFundsWithStakeIncrease(Integer numberOfFundsWithStakeIncrease) {
        this.numberOfFundsWithStakeIncrease = numberOfFundsWithStakeIncrease;
    }

    public Date getPortfolioDate() {
        return portfolioDate;
    }

    public void setPortfolioDate(Date portfolioDate) {
        this.portfolioDate = portfolioDate;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
    @Override
    public String toString() {
        return "StockMutualFundHoldings{" +
                "ticker='" + ticker + '\'' +
                ", name='" + name + '\'' +
                ", sharesHeld=" + sharesHeld +
                ", sharesChangePercentage=" + sharesChangePercentage +
                ", numberOfFunds=" + numberOfFunds +
                ", weightedAverageAumPercentage=" + weightedAverageAumPercentage +
                ", numberOfFundsWithStakeIncrease=" + numberOfFundsWithStakeIncrease +
                ", portfolioDate=" + portfolioDate +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
