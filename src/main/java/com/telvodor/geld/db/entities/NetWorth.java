package com.telvodor.geld.db.entities;

import java.sql.Timestamp;

/**
 * The net worth row of table net_worth_v2. All fields and rules are those of NetWorthV2.
 */
public class NetWorth extends NetWorthV2 {
    public NetWorth(long portfolioId, Money value) {
        super(portfolioId, value);
    }

    public NetWorth(Timestamp creationDate, Timestamp lastUpdatedTimestamp, long portfolioId, Money value, Money stocksValue, Money mutualFundsValue, Money etfsValue, Money npsValue, Money fixedIncomeValue, Money goldValue, Money cashValue, Money cryptoValue, Money ulipsValue, Money othersValue, Money creditCardsValue, Money loansValue) {
        super(creationDate, lastUpdatedTimestamp, portfolioId, value, stocksValue, mutualFundsValue, etfsValue, npsValue, fixedIncomeValue, goldValue, cashValue, cryptoValue, ulipsValue, othersValue, creditCardsValue, loansValue);
    }
}
