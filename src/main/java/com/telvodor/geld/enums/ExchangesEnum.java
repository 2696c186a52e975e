/*
 * Links each stock exchange to a display name and the currency its listings trade in, so BSE and
 * NSE map to INR and NASDAQ and NYSE map to USD.
 */
package com.telvodor.geld.enums;

public enum ExchangesEnum {

    BSE("Bombay Stock Exchange", CurrencyEnum.INR),
    NASDAQ("NASDAQ", CurrencyEnum.USD),
    NYSE("NYSE", CurrencyEnum.USD),
    NSE("National Stock Exchange", CurrencyEnum.INR),

    ;

    private String name;
    private CurrencyEnum currencyEnum;

    ExchangesEnum(String name, CurrencyEnum currencyEnum) {
        this.name = name;
        this.currencyEnum = currencyEnum;
    }

    public String getName() {
        return name;
    }

    /**
     * Callers can read a listing's currency from its exchange through this getter.
     */
    public CurrencyEnum getCurrencyEnum() {
        return currencyEnum;
    }

}
