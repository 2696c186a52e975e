/*
 * Holds one snapshot of a portfolio's net worth on a given date: a total in value plus fifteen
 * per-category amounts, with creation and last-update timestamps kept by BaseDbEntity. The two
 * short constructors pass their arguments to the full sixteen-value constructor, so any category
 * not given starts at 0.0. Only the longest constructor passes stored timestamps to the base
 * class. All fields are plain mutable state reached through matching getters and setters, and
 * nothing here derives the total from the categories or checks that they agree.
 */
package com.telvodor.geld.db.entities;

import java.sql.Date;
import java.sql.Timestamp;

public class NetWorthHistory extends BaseDbEntity {

    /**
     * Primitive, so unlike the amounts it can never be null; it has no access modifier, so other
     * classes in the same package can read and write it directly.
     */
    long portfolioId;
    private Date date;
    /**
     * Total for the date, stored exactly as passed in; any agreement with the category fields
     * below is left to the caller.
     */
    private Double value;

    /**
     * Per-category amounts are boxed Doubles: the short constructors fill them with 0.0, but the
     * setters and full constructors accept null.
     */
    private Double stocksValue;
    private Double mutualFundsValue;
    private Double etfsValue;
    private Double npsValue;
    private Double depositsValue;
    private Double epfValue;
    private Double ppfValue;
    private Double ssyValue;
    private Double goldValue;
    private Double cashValue;
    private Double cryptoValue;
    private Double ulipsValue;
    private Double othersValue;
    /**
     * Stored as given, like every other category; nothing here changes their sign or subtracts
     * them from value.
     */
    private Double creditCardsValue;
    private Double loansValue;

    /**
     * Records a known total with an empty breakdown; for example, (7, d, 1500.0) yields value
     * 1500.0 and all fifteen categories at 0.0.
     */
    public NetWorthHistory(long portfolioId, Date date, Double value) {
        this(portfolioId, date, value, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Creates a fully zeroed row, with the total and all fifteen categories at 0.0, ready to be
     * filled in through the setters.
     */
    public NetWorthHistory(long portfolioId, Date date) {
        this(portfolioId, date, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Assigns every argument to its field in declaration order; the base-class part comes from
     * BaseDbEntity's no-argument constructor, so the timestamps are whatever that constructor
     * leaves.
     */
    public NetWorthHistory(long portfolioId, Date date, Double value, Double stocksValue, Double mutualFundsValue, Double etfsValue, Double npsValue, Double depositsValue, Double epfValue, Double ppfValue, Double ssyValue, Double goldValue, Double cashValue, Double cryptoValue, Double ulipsValue, Double othersValue, Double creditCardsValue, Double loansValue) {
        this.portfolioId = portfolioId;
        this.date = date;
        this.value = value;
        this.stocksValue = stocksValue;
        this.mutualFundsValue = mutualFundsValue;
        this.etfsValue = etfsValue;
        this.npsValue = npsValue;
        this.depositsValue = depositsValue;
        this.epfValue = epfValue;
        this.ppfValue = ppfValue;
        this.ssyValue = ssyValue;
        this.goldValue = goldValue;
        this.cashValue = cashValue;
        this.cryptoValue = cryptoValue;
        this.ulipsValue = ulipsValue;
        this.othersValue = othersValue;
        this.creditCardsValue = creditCardsValue;
        this.loansValue = loansValue;
    }

    /**
     * Makes the same assignments as the previous constructor, but first hands both timestamps to
     * BaseDbEntity, so a row can be rebuilt with its stored creation and update times.
     */
    public NetWorthHistory(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, Date date, Double value, Double stocksValue, Double mutualFundsValue, Double etfsValue, Double npsValue, Double depositsValue, Double epfValue, Double ppfValue, Double ssyValue, Double goldValue, Double cashValue, Double cryptoValue, Double ulipsValue, Double othersValue, Double creditCardsValue, Double loansValue) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.date = date;
        this.value = value;
        this.stocksValue = stocksValue;
        this.mutualFundsValue = mutualFundsValue;
        this.etfsValue = etfsValue;
        this.npsValue = npsValue;
        this.depositsValue = depositsValue;
        this.epfValue = epfValue;
        this.ppfValue = ppfValue;
        this.ssyValue = ssyValue;
        this.goldValue = goldValue;
        this.cashValue = cashValue;
        this.cryptoValue = cryptoValue;
        this.ulipsValue = ulipsValue;
        this.othersValue = othersValue;
        this.creditCardsValue = creditCardsValue;
        this.loansValue = loansValue;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getStocksValue() {
        return stocksValue;
    }

    public void setStocksValue(Double stocksValue) {
        this.stocksValue = stocksValue;
    }

    public Double getMutualFundsValue() {
        return mutualFundsValue;
    }

    public void setMutualFundsValue(Double mutualFundsValue) {
        this.mutualFundsValue = mutualFundsValue;
    }

    public Double getEtfsValue() {
        return etfsValue;
    }

    public void setEtfsValue(Double etfsValue) {
        this.etfsValue = etfsValue;
    }

    public Double getNpsValue() {
        return npsValue;
    }

    public void setNpsValue(Double npsValue) {
        this.npsValue = npsValue;
    }

    public Double getDepositsValue() {
        return depositsValue;
    }

    public void setDepositsValue(Double depositsValue) {
        this.depositsValue = depositsValue;
    }

    public Double getEpfValue() {
        return epfValue;
    }

    public void setEpfValue(Double epfValue) {
        this.epfValue = epfValue;
    }

    public Double getPpfValue() {
        return ppfValue;
    }

    public void setPpfValue(Double ppfValue) {
        this.ppfValue = ppfValue;
    }

    public Double getSsyValue() {
        return ssyValue;
    }

    public void setSsyValue(Double ssyValue) {
        this.ssyValue = ssyValue;
    }

    public Double getGoldValue() {
        return goldValue;
    }

    public void setGoldValue(Double goldValue) {
        this.goldValue = goldValue;
    }

    public Double getCashValue() {
        return cashValue;
    }

    public void setCashValue(Double cashValue) {
        this.cashValue = cashValue;
    }

    public Double getCryptoValue() {
        return cryptoValue;
    }

    public void setCryptoValue(Double cryptoValue) {
        this.cryptoValue = cryptoValue;
    }

    public Double getUlipsValue() {
        return ulipsValue;
    }

    public void setUlipsValue(Double ulipsValue) {
        this.ulipsValue = ulipsValue;
    }

    public Double getOthersValue() {
        return othersValue;
    }

    public void setOthersValue(Double othersValue) {
        this.othersValue = othersValue;
    }

    public Double getCreditCardsValue() {
        return creditCardsValue;
    }

    public void setCreditCardsValue(Double creditCardsValue) {
        this.creditCardsValue = creditCardsValue;
    }

    public Double getLoansValue() {
        return loansValue;
    }

    public void setLoansValue(Double loansValue) {
        this.loansValue = loansValue;
    }

    /**
     * Prints only portfolioId, date, value, stocksValue, epfValue, ppfValue, cashValue and
     * othersValue, then appends BaseDbEntity's own string, so the other categories do not appear
     * in this output.
     */
    @Override
    public String toString() {
        return "NetWorthHistory{" +
                "portfolioId=" + portfolioId +
                ", date=" + date +
                ", value=" + value +
                ", stocksValue=" + stocksValue +
                ", epfValue=" + epfValue +
                ", ppfValue=" + ppfValue +
                ", cashValue=" + cashValue +
                ", othersValue=" + othersValue +
                ", " + super.toString() + '}';
    }

}
