/*
 * Holds the countries the app supports, each with ISO alpha-2 and alpha-3 codes, a full name, a
 * short name and a default currency. The currency is looked up in CurrencyEnum by code when the
 * constant is built. Static lookups find a country by full name or alpha-2 code. A market-watch
 * helper picks a default country by matching a portfolio's currency against the market-watch list.
 * Every field has a setter, so any change to a constant is seen by all callers, including the
 * lookups that scan values().
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.db.entities.Portfolio;

import java.util.Arrays;
import java.util.List;

public enum CountriesEnum {
    INDIA("IN", "IND", "India", "India", "INR"),
    USA("US", "USA", "United States of America", "USA", "USD");

    /**
     * Builds a new fixed-size list on each call. Its order matters because
     * getDefaultCountryForMarketWatch returns the first country whose currency matches.
     */
    public static List<CountriesEnum> getCountriesForMarketWatch() {
        return Arrays.asList(INDIA, USA);
    }

    /**
     * Matches only the full name, ignoring case, so "united states of america" returns USA but
     * "USA" returns null. A null or unknown name also returns null, since equalsIgnoreCase(null)
     * is false.
     */
    public static CountriesEnum getCountryFromName(String name) {
        for (CountriesEnum ce : CountriesEnum.values()) {
            if (ce.getName().equalsIgnoreCase(name)) {
                return ce;
            }
        }
        return null;
    }

    /**
     * A null portfolio gives INDIA. Otherwise the currencies are compared by enum identity, so a
     * USD portfolio gives USA, while a portfolio in EUR matches nothing and falls back to INDIA.
     */
    public static CountriesEnum getDefaultCountryForMarketWatch(Portfolio portfolio) {
        if (portfolio == null) {
            return INDIA;
        }
        for (CountriesEnum ce : getCountriesForMarketWatch()) {
            if (ce.getDefaultCurrency() == portfolio.getPortfolioCurrency()) {
                return ce;
            }
        }
        return INDIA;
    }

    private String isoAlpha2Code;
    private String isoAlpha3Coode;
    private String name;
    private String shortName;

    CountriesEnum(String isoAlpha2Code, String isoAlpha3Coode, String name, String shortName, String currencyCode) {
        this.isoAlpha2Code = isoAlpha2Code;
        this.isoAlpha3Coode = isoAlpha3Coode;
        this.name = name;
        this.shortName = shortName;
        // An unknown or empty currency code makes the lookup return null, so USD is used instead
        // and defaultCurrency is never left null.
        this.defaultCurrency = CurrencyEnum.getCurrencyEnumFromCode(currencyCode);
        if (this.defaultCurrency == null) {
            this.defaultCurrency = CurrencyEnum.USD;
        }
    }

    private CurrencyEnum defaultCurrency;

    /**
     * Case-sensitive, so "us" returns null. A null code also returns null, because equals(null) is
     * false.
     */
    public static CountriesEnum getByAlpha2Code(String code) {
        for (CountriesEnum ce : CountriesEnum.values()) {
            if (ce.isoAlpha2Code.equals(code)) {
                return ce;
            }
        }
        return null;
    }

    public String getIsoAlpha2Code() {
        return isoAlpha2Code;
    }

    public void setIsoAlpha2Code(String isoAlpha2Code) {
        this.isoAlpha2Code = isoAlpha2Code;
    }

    public String getIsoAlpha3Coode() {
        return isoAlpha3Coode;
    }

    public void setIsoAlpha3Coode(String isoAlpha3Coode) {
        this.isoAlpha3Coode = isoAlpha3Coode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public CurrencyEnum getDefaultCurrency() {
        return defaultCurrency;
    }

    public void setDefaultCurrency(CurrencyEnum defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    /**
     * Shows the short name, e.g. "USA" or "India", wherever the constant is turned into text.
     */
    @Override
    public String toString() {
        return this.shortName;
    }
}
