/*
 * Stores a copy of a holdings snapshot together with a monthString label, so several snapshots of
 * one ticker can be kept side by side. It can be built by copying a StockMutualFundHoldings or
 * from separate values. Both constructors stamp lastUpdatedTimestamp with the current time. The
 * two fund counts are primitive ints here, unlike the wrapper Integers in StockMutualFundHoldings.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class StockMutualFundHoldingsHistory {
    private String ticker;
    private String name;
    Long sharesHeld;
    Double sharesChangePercentage;
    /**
     * Primitive, so this count is never null and defaults to 0; copying a null Integer into it
     * throws NullPointerException.
     */
    int numberOfFunds;
    Double weightedAverageAumPercentage;
    int numberOfFundsWithStakeIncrease;
    String monthString;
    Date portfolioDate;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Copies every field except lastUpdatedTimestamp. The source constructor turns null counts
     * into zero, but a null set later through its setters makes the unboxing into the int fields
     * throw NullPointerException.
     */
    public StockMutualFundHoldingsHistory(StockMutualFundHoldings stockMutualFundHoldings, String monthString) {
        ticker = stockMutualFundHoldings.getTicker();
        name = stockMutualFundHoldings.getName();
        sharesHeld = stockMutualFundHoldings.getSharesHeld();
        sharesChangePercentage = stockMutualFundHoldings.getSharesChangePercentage();
        numberOfFunds = stockMutualFundHoldings.getNumberOfFunds();
        weightedAverageAumPercentage = stockMutualFundHoldings.getWeightedAverageAumPercentage();
        // Reads the package-private field directly; this yields the same value as the getter.
        numberOfFundsWithStakeIncrease = stockMutualFundHoldings.numberOfFundsWithStakeIncrease;
        this.monthString = monthString;
        this.portfolioDate = stockMutualFundHoldings.getPortfolioDate();
        // A new timestamp is taken, so the copy records when it was made, not when the source was
        // last updated.
        lastUpdatedTimestamp= DateTimeUtil.getCurrentTimestamp();

    }

    /**
     * No null defaulting happens here: sharesHeld, sharesChangePercentage and
     * weightedAverageAumPercentage may be stored as null, while the int counts cannot be null.
     */
    public StockMutualFundHoldingsHistory(String ticker, String name, Long sharesHeld, Double sharesChangePercentage, int numberOfFunds, Double weightedAverageAumPercentage, int numberOfFundsWithStakeIncrease, String monthString, Date portfolioDate) {
        this.ticker = ticker;
        this.name = name;
        this.sharesHeld = sharesHeld;
        this.sharesChangePercentage = sharesChangePercentage;
        this.numberOfFunds = numberOfFunds;
        this.weightedAverageAumPercentage = weightedAverageAumPercentage;
        this.numberOfFundsWithStakeIncrease = numberOfFundsWithStakeIncrease;
        this.monthString = monthString;
        this.portfolioDate = portfolioDate;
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

    public void setSharesHeld(Long sharesHeld) {
        this.sharesHeld = sharesHeld;
    }

    public Double getSharesChangePercentage() {
        return sharesChangePercentage;
    }

    public void setSharesChangePercentage(Double sharesChangePercentage) {
        this.sharesChangePercentage = sharesChangePercentage;
    }

    public int getNumberOfFunds() {
        return numberOfFunds;
    }

    public void setNumberOfFunds(int numberOfFunds) {
        this.numberOfFunds = numberOfFunds;
    }

    public Double getWeightedAverageAumPercentage() {
        return weightedAverageAumPercentage;
    }

    public void setWeightedAverageAumPercentage(Double weightedAverageAumPercentage) {
        this.weightedAverageAumPercentage = weightedAverageAumPercentage;
    }

    public int getNumberOfFundsWithStakeIncrease() {
        return numberOfFundsWithStakeIncrease;
    }

    public void setNumberOfFundsWithStakeIncrease(int numberOfFundsWithStakeIncrease) {
        this.numberOfFundsWithStakeIncrease = numberOfFundsWithStakeIncrease;
    }

    public String getMonthString() {
        return monthString;
    }

    public void setMonthString(String monthString) {
        this.monthString = monthString;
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
}
