/*
 * Adds portfolio-aware totals on top of the per-class values stored by NetWorthV2. Each method
 * reads the portfolio's home page card visibility and converts every visible class with
 * Money.getValueInCurrency using the database. It then adds the doubles and wraps the sum in a new
 * Money of the target currency. Investments leave out cash, credit cards and loans, which the
 * accounts and liabilities methods report instead.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;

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

    /**
     * Sums the investment classes whose home card the portfolio shows (stocks, mutual funds, ETFs,
     * NPS, fixed income, gold, crypto, ULIPs, others), in the view currency when inViewCurrency is
     * set, else in the portfolio currency.
     */
    public Money getInvestmentValue(Portfolio portfolio, boolean inViewCurrency, GeldDatabase database) {
        // This is the only method that can report in the portfolio currency; the other two always
        // use the view currency.
        CurrencyEnum currency = inViewCurrency ? portfolio.getViewCurrency() : portfolio.getPortfolioCurrency();
        AssetBooleanConfig visible = portfolio.getHomePageCardVisibilityConfig();
        // Starts at zero, so a portfolio with every card hidden yields a zero amount rather than
        // null. Example: stocks worth 100 and gold worth 50 in the chosen currency, both shown,
        // with mutual funds hidden, give 150.
        double value = 0.0;
        // Each class is converted before it is added, so the running sum is always in one
        // currency.
        if (visible.isStocksEnabled()) value += getStocksValue().getValueInCurrency(currency, database);
        if (visible.isMutualFundsEnabled()) value += getMutualFundsValue().getValueInCurrency(currency, database);
        if (visible.isEtfsEnabled()) value += getEtfsValue().getValueInCurrency(currency, database);
        if (visible.isNpsEnabled()) value += getNpsValue().getValueInCurrency(currency, database);
        if (visible.isFixedIncomeEnabled()) value += getFixedIncomeValue().getValueInCurrency(currency, database);
        if (visible.isGoldEnabled()) value += getGoldValue().getValueInCurrency(currency, database);
        if (visible.isCryptoEnabled()) value += getCryptoValue().getValueInCurrency(currency, database);
        if (visible.isUlipsEnabled()) value += getUlipsValue().getValueInCurrency(currency, database);
        if (visible.isOthersEnabled()) value += getOthersValue().getValueInCurrency(currency, database);
        return new Money(currency, value);
    }

    /**
     * The cash value when the portfolio shows its cash card, else zero, in the view currency.
     */
    public Money getAccountsValue(Portfolio portfolio, GeldDatabase database) {
        CurrencyEnum currency = portfolio.getViewCurrency();
        // When cash is hidden, 0.0 is used without calling getValueInCurrency, so no conversion is
        // done.
        return new Money(currency, portfolio.getHomePageCardVisibilityConfig().isCashEnabled() ? getCashValue().getValueInCurrency(currency, database) : 0.0);
    }

    /**
     * Credit card dues (stored negative, counted by size) plus loans, each when its home card is
     * shown, in the view currency.
     */
    public Money getLiabilitiesValue(Portfolio portfolio, GeldDatabase database) {
        CurrencyEnum currency = portfolio.getViewCurrency();
        AssetBooleanConfig visible = portfolio.getHomePageCardVisibilityConfig();
        double value = 0.0;
        // Example: a stored credit card value of -2000 and loans of 5000 give 2000 plus 5000, so
        // 7000; loans are added with their sign as stored.
        if (visible.isCreditCardsEnabled()) value += Math.abs(getCreditCardsValue().getValueInCurrency(currency, database));
        if (visible.isLoanEnabled()) value += getLoansValue().getValueInCurrency(currency, database);
        return new Money(currency, value);
    }
}
