/*
 * Holds one portfolio's invested amounts for a single date: an overall investment figure plus
 * thirteen per-category figures (stocks, mutual funds, ETFs, NPS, deposits, EPF, PPF, SSY, gold,
 * cash, crypto, ULIPs, others). There are three ways to build it: a zero-filled constructor for a
 * fresh row, a constructor taking every amount, and one that also takes creation and last-updated
 * timestamps and hands them to BaseDbEntity. After construction each figure is read or replaced
 * independently through its getter and setter.
 */
package com.telvodor.geld.db.entities.portfolio;

import com.telvodor.geld.db.entities.BaseDbEntity;

import java.sql.Date;
import java.sql.Timestamp;

public class InvestmentHistory extends BaseDbEntity {
    /**
     * Package-private rather than private like the other fields, so code in the same package can
     * read or write it directly without the accessors.
     */
    long portfolioId;

    private Date date;
    /**
     * Boxed Double, so any amount can be null; only the zero-filled constructor guarantees
     * non-null values, and callers that unbox a null amount will get a NullPointerException.
     */
    private Double investment;
    private Double stocksInvestment;
    private Double mutualFundsInvestment;
    private Double etfsInvestment;
    private Double npsInvestment;
    private Double depositsInvestment;
    private Double epfInvestment;
    private Double ppfInvestment;
    private Double ssyInvestment;
    private Double goldInvestment;
    private Double cashInvestment;
    private Double cryptoInvestment;
    private Double ulipsInvestment;
    private Double othersInvestment;


    /**
     * Starts every amount at 0.0 so callers can add to the figures without null checks; for
     * example, new InvestmentHistory(7, d).getGoldInvestment() returns 0.0. Base-class timestamps
     * are left to BaseDbEntity's no-argument constructor.
     */
    public InvestmentHistory(long portfolioId, Date date) {
        this.portfolioId = portfolioId;
        this.date = date;
        this.investment = 0.0;
        this.stocksInvestment = 0.0;
        this.mutualFundsInvestment = 0.0;
        this.etfsInvestment = 0.0;
        this.npsInvestment = 0.0;
        this.depositsInvestment = 0.0;
        this.epfInvestment = 0.0;
        this.ppfInvestment = 0.0;
        this.ssyInvestment = 0.0;
        this.goldInvestment = 0.0;
        this.cashInvestment = 0.0;
        this.cryptoInvestment = 0.0;
        this.ulipsInvestment = 0.0;
        this.othersInvestment = 0.0;
    }

    /**
     * Stores each amount exactly as passed, including null, with no check that the category
     * figures relate to the overall investment value. As with the zero-filled constructor, the
     * base-class timestamps come from BaseDbEntity's no-argument constructor.
     */
    public InvestmentHistory(long portfolioId, Date date, Double investment, Double stocksInvestment, Double mutualFundsInvestment, Double etfsInvestment, Double npsInvestment, Double depositsInvestment, Double epfInvestment, Double ppfInvestment, Double ssyInvestment, Double goldInvestment, Double cashInvestment, Double cryptoInvestment, Double ulipsInvestment, Double othersInvestment) {
        this.portfolioId = portfolioId;
        this.date = date;
        this.investment = investment;
        this.stocksInvestment = stocksInvestment;
        this.mutualFundsInvestment = mutualFundsInvestment;
        this.etfsInvestment = etfsInvestment;
        this.npsInvestment = npsInvestment;
        this.depositsInvestment = depositsInvestment;
        this.epfInvestment = epfInvestment;
        this.ppfInvestment = ppfInvestment;
        this.ssyInvestment = ssyInvestment;
        this.goldInvestment = goldInvestment;
        this.cashInvestment = cashInvestment;
        this.cryptoInvestment = cryptoInvestment;
        this.ulipsInvestment = ulipsInvestment;
        this.othersInvestment = othersInvestment;
    }

    /**
     * Same as the all-amounts constructor, but the creation and last-updated timestamps are passed
     * up to BaseDbEntity first, so an already-stored row keeps its original timestamps.
     */
    public InvestmentHistory(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, Date date, Double investment, Double stocksInvestment, Double mutualFundsInvestment, Double etfsInvestment, Double npsInvestment, Double depositsInvestment, Double epfInvestment, Double ppfInvestment, Double ssyInvestment, Double goldInvestment, Double cashInvestment, Double cryptoInvestment, Double ulipsInvestment, Double othersInvestment) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.date = date;
        this.investment = investment;
        this.stocksInvestment = stocksInvestment;
        this.mutualFundsInvestment = mutualFundsInvestment;
        this.etfsInvestment = etfsInvestment;
        this.npsInvestment = npsInvestment;
        this.depositsInvestment = depositsInvestment;
        this.epfInvestment = epfInvestment;
        this.ppfInvestment = ppfInvestment;
        this.ssyInvestment = ssyInvestment;
        this.goldInvestment = goldInvestment;
        this.cashInvestment = cashInvestment;
        this.cryptoInvestment = cryptoInvestment;
        this.ulipsInvestment = ulipsInvestment;
        this.othersInvestment = othersInvestment;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    /**
     * Reassigns the row to another portfolio; nothing else in the object changes with it.
     */
    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Read on its own field; it is not computed from the category amounts below.
     */
    public Double getInvestment() {
        return investment;
    }

    /**
     * Replaces only the overall figure; no category amount is adjusted, so keeping the overall and
     * category values consistent is up to the caller.
     */
    public void setInvestment(Double investment) {
        this.investment = investment;
    }

    public Double getStocksInvestment() {
        return stocksInvestment;
    }

    /**
     * Each category setter changes just its own field and leaves the overall investment untouched;
     * a caller raising stocks from 100.0 to 150.0 must update the overall figure separately if it
     * tracks the sum.
     */
    public void setStocksInvestment(Double stocksInvestment) {
        this.stocksInvestment = stocksInvestment;
    }

    public Double getMutualFundsInvestment() {
        return mutualFundsInvestment;
    }

    public void setMutualFundsInvestment(Double mutualFundsInvestment) {
        this.mutualFundsInvestment = mutualFundsInvestment;
    }

    public Double getEtfsInvestment() {
        return etfsInvestment;
    }

    public void setEtfsInvestment(Double etfsInvestment) {
        this.etfsInvestment = etfsInvestment;
    }

    public Double getNpsInvestment() {
        return npsInvestment;
    }

    public void setNpsInvestment(Double npsInvestment) {
        this.npsInvestment = npsInvestment;
    }

    public Double getDepositsInvestment() {
        return depositsInvestment;
    }

    public void setDepositsInvestment(Double depositsInvestment) {
        this.depositsInvestment = depositsInvestment;
    }

    public Double getEpfInvestment() {
        return epfInvestment;
    }

    public void setEpfInvestment(Double epfInvestment) {
        this.epfInvestment = epfInvestment;
    }

    public Double getPpfInvestment() {
        return ppfInvestment;
    }

    public void setPpfInvestment(Double ppfInvestment) {
        this.ppfInvestment = ppfInvestment;
    }

    public Double getSsyInvestment() {
        return ssyInvestment;
    }

    public void setSsyInvestment(Double ssyInvestment) {
        this.ssyInvestment = ssyInvestment;
    }

    public Double getGoldInvestment() {
        return goldInvestment;
    }

    public void setGoldInvestment(Double goldInvestment) {
        this.goldInvestment = goldInvestment;
    }

    public Double getCashInvestment() {
        return cashInvestment;
    }

    public void setCashInvestment(Double cashInvestment) {
        this.cashInvestment = cashInvestment;
    }

    public Double getCryptoInvestment() {
        return cryptoInvestment;
    }

    public void setCryptoInvestment(Double cryptoInvestment) {
        this.cryptoInvestment = cryptoInvestment;
    }

    public Double getUlipsInvestment() {
        return ulipsInvestment;
    }

    public void setUlipsInvestment(Double ulipsInvestment) {
        this.ulipsInvestment = ulipsInvestment;
    }

    public Double getOthersInvestment() {
        return othersInvestment;
    }

    /**
     * Accepts null like every other setter here, which undoes the non-null start given by the
     * zero-filled constructor.
     */
    public void setOthersInvestment(Double othersInvestment) {
        this.othersInvestment = othersInvestment;
    }
}
