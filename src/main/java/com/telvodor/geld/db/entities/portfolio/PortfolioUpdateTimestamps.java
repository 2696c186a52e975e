/*
 * Holds two refresh times for a portfolio, one for net worth and one for investment, each of which
 * can be read and replaced on its own. The no-argument constructor stamps both with the current
 * time; the other constructor takes previously stored values.
 */
package com.telvodor.geld.db.entities.portfolio;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class PortfolioUpdateTimestamps {
    private Timestamp netWorthRefreshTimestamp;


    private Timestamp investmentRefreshTimestamp;

    public PortfolioUpdateTimestamps() {
        // Each field gets its own call to the clock, so the two values need not be exactly equal.
        netWorthRefreshTimestamp = DateTimeUtil.getCurrentTimestamp();
        investmentRefreshTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Stores the given timestamps as they are, without checking them for null or ordering.
     */
    public PortfolioUpdateTimestamps(Timestamp netWorthRefreshTimestamp, Timestamp investmentRefreshTimestamp) {
        this.netWorthRefreshTimestamp = netWorthRefreshTimestamp;
        this.investmentRefreshTimestamp = investmentRefreshTimestamp;
    }

    public Timestamp getNetWorthRefreshTimestamp() {
        return netWorthRefreshTimestamp;
    }

    public void setNetWorthRefreshTimestamp(Timestamp netWorthRefreshTimestamp) {
        this.netWorthRefreshTimestamp = netWorthRefreshTimestamp;
    }

    public Timestamp getInvestmentRefreshTimestamp() {
        return investmentRefreshTimestamp;
    }

    public void setInvestmentRefreshTimestamp(Timestamp investmentRefreshTimestamp) {
        this.investmentRefreshTimestamp = investmentRefreshTimestamp;
    }

    @Override
    public String toString() {
        // Prints both fields, e.g. PortfolioUpdateTimestamps{netWorthRefreshTimestamp=...,
        // investmentRefreshTimestamp=...}.
        return "PortfolioUpdateTimestamps{" +
                "netWorthRefreshTimestamp=" + netWorthRefreshTimestamp +
                ", investmentRefreshTimestamp=" + investmentRefreshTimestamp +
                '}';
    }
}
