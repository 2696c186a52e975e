/*
 * Holds one portfolio's net worth: a stored total plus a breakdown into ten asset classes, credit
 * cards and loans. The short constructor sets every part of the breakdown to zero in the total's
 * currency. The full constructor restores all stored values and timestamps. getDisplayValue starts
 * from the total and backs out each class that the portfolio's include config turns off,
 * converting each part into the total's currency through the database. getAssetValue sums only the
 * ten asset classes. equals treats two snapshots as the same when the portfolio and currency match
 * and the totals differ by less than 0.01.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;

import java.sql.Timestamp;
import java.util.Objects;

public class NetWorthV2 extends BaseDbEntity{
    private long portfolioId;
    /**
     * Stored total. No method here recomputes it from the breakdown, so keeping it consistent with
     * the breakdown is up to the callers.
     */
    private Money value;

    private Money stocksValue;
    private Money mutualFundsValue;
    private Money etfsValue;
    private Money npsValue;
    private Money fixedIncomeValue;
    private Money goldValue;
    private Money cashValue;
    private Money cryptoValue;
    private Money ulipsValue;
    private Money othersValue;
    /**
     * Credit cards and loans are left out of getAssetValue and count only in getDisplayValue.
     */
    private Money creditCardsValue;
    private Money loansValue;


    /**
     * Dereferences value to get its currency, so value must not be null. Every part of the
     * breakdown starts as a zero Money in that currency.
     */
    public NetWorthV2(long portfolioId, Money value) {
        this.portfolioId = portfolioId;
        this.value = value;
        this.stocksValue = Money.getZero(value.getCurrency());
        this.mutualFundsValue= Money.getZero(value.getCurrency());
        this.etfsValue = Money.getZero(value.getCurrency());
        this.npsValue = Money.getZero(value.getCurrency());
        this.fixedIncomeValue = Money.getZero(value.getCurrency());
        this.goldValue = Money.getZero(value.getCurrency());
        this.cashValue = Money.getZero(value.getCurrency());
        this.cryptoValue = Money.getZero(value.getCurrency());
        this.ulipsValue = Money.getZero(value.getCurrency());
        this.othersValue = Money.getZero(value.getCurrency());
        this.creditCardsValue = Money.getZero(value.getCurrency());
        this.loansValue = Money.getZero(value.getCurrency());

    }

    /**
     * Takes every part as given, with no null checks. A null ulipsValue is tolerated because
     * getUlipsValue replaces it with zero, but any other null part fails when getDisplayValue or
     * getAssetValue reads it.
     */
    public NetWorthV2(Timestamp creationDate, Timestamp lastUpdatedTimestamp, long portfolioId, Money value, Money stocksValue, Money mutualFundsValue, Money etfsValue, Money npsValue, Money fixedIncomeValue, Money goldValue, Money cashValue, Money cryptoValue, Money ulipsValue, Money othersValue, Money creditCardsValue, Money loansValue) {
        super(creationDate, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.value = value;
        this.stocksValue = stocksValue;
        this.mutualFundsValue = mutualFundsValue;
        this.etfsValue = etfsValue;
        this.npsValue = npsValue;
        this.fixedIncomeValue = fixedIncomeValue;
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

    public Money getValue() {
        return value;
    }

    public void setValue(Money value) {
        this.value = value;
    }

    /**
     * Each disabled class is converted into the running currency before it is applied, so the
     * result always keeps the total's currency. For example, with a total of 1000, stocks 200
     * disabled and loans 300 disabled, the result is 1000 - 200 + 300 = 1100.
     */
    public Money getDisplayValue(Portfolio portfolio, GeldDatabase database){
        // The config decides which classes stay in. An enabled class is left untouched inside the
        // total.
        AssetBooleanConfig assetBooleanConfig = portfolio.getNetWorthIncludeConfig();
        Money displayValue = this.getValue();
        if(!assetBooleanConfig.isStocksEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getStocksValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isMutualFundsEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getMutualFundsValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isEtfsEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getEtfsValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isNpsEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getNpsValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isFixedIncomeEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getFixedIncomeValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isGoldEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getGoldValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isCashEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getCashValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isCryptoEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getCryptoValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isUlipsEnabled()){
            // getUlipsValue never returns null, so this guard always passes.
            if(getUlipsValue() != null)
                displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getUlipsValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isOthersEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getOthersValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        if(!assetBooleanConfig.isCreditCardsEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() - getCreditCardsValue().getValueInCurrency(displayValue.getCurrency(), database));
        }
        // Unlike every other class, the loans amount is added back here rather than subtracted.
        if(!assetBooleanConfig.isLoanEnabled()){
            displayValue = new Money(displayValue.getCurrency(), displayValue.getValue() + getLoansValue().getValueInCurrency(displayValue.getCurrency(), database));
        }

        return displayValue;
    }

    /**
     * Adds the raw amounts with no currency conversion, then labels the sum with the total's
     * currency. The result is only meaningful when every part is in that currency. For example,
     * stocks 100, cash 50 and the rest 0 give 150.
     */
    public Money getAssetValue(){
        return new Money(getValue().getCurrency(), stocksValue.getValue() + mutualFundsValue.getValue() + etfsValue.getValue() + npsValue.getValue() + fixedIncomeValue.getValue() + goldValue.getValue() + cashValue.getValue() + cryptoValue.getValue() + getUlipsValue().getValue() + othersValue.getValue());
    }

    public Money getStocksValue() {
        return stocksValue;
    }

    public void setStocksValue(Money stocksValue) {
        this.stocksValue = stocksValue;
    }

    public Money getMutualFundsValue() {
        return mutualFundsValue;
    }

    public void setMutualFundsValue(Money mutualFundsValue) {
        this.mutualFundsValue = mutualFundsValue;
    }

    public Money getEtfsValue() {
        return etfsValue;
    }

    public void setEtfsValue(Money etfsValue) {
        this.etfsValue = etfsValue;
    }

    public Money getNpsValue() {
        return npsValue;
    }

    public void setNpsValue(Money npsValue) {
        this.npsValue = npsValue;
    }

    public Money getFixedIncomeValue() {
        return fixedIncomeValue;
    }

    public void setFixedIncomeValue(Money fixedIncomeValue) {
        this.fixedIncomeValue = fixedIncomeValue;
    }

    public Money getGoldValue() {
        return goldValue;
    }

    public void setGoldValue(Money goldValue) {
        this.goldValue = goldValue;
    }

    public Money getCashValue() {
        return cashValue;
    }

    public void setCashValue(Money cashValue) {
        this.cashValue = cashValue;
    }

    public Money getCryptoValue() {
        return cryptoValue;
    }

    public void setCryptoValue(Money cryptoValue) {
        this.cryptoValue = cryptoValue;
    }

    /**
     * Falls back to a zero Money built from the stocks value's currency code. That fallback needs
     * stocksValue to be non-null.
     */
    public Money getUlipsValue() {
        if(ulipsValue == null){
            return new Money(getStocksValue().getCurrencyCode(), 0.0);
        }
        return ulipsValue;
    }

    public void setUlipsValue(Money ulipsValue) {
        this.ulipsValue = ulipsValue;
    }

    public Money getOthersValue() {
        return othersValue;
    }

    public void setOthersValue(Money othersValue) {
        this.othersValue = othersValue;
    }

    public Money getCreditCardsValue() {
        return creditCardsValue;
    }

    public void setCreditCardsValue(Money creditCardsValue) {
        this.creditCardsValue = creditCardsValue;
    }

    public Money getLoansValue() {
        return loansValue;
    }

    public void setLoansValue(Money loansValue) {
        this.loansValue = loansValue;
    }

    @Override
    public boolean equals(Object o) {
        // The tolerance check below treats totals of 100.004 and 100.0 as equal, but 100.02 and
        // 100.0 as different. Only portfolio, currency and total are compared; the breakdown is
        // ignored.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetWorthV2 that = (NetWorthV2) o;
        // Currencies are compared with ==, so they match only when both sides hold the same
        // instance.
        return portfolioId == that.getPortfolioId() &&
                value.getCurrency() == that.getValue().getCurrency() &&
                Math.abs(value.getValue() - that.getValue().getValue()) < 0.01;
    }

    @Override
    public int hashCode() {
        // Hashes portfolio and currency only, since equals tolerates small differences in the total.
        return Objects.hash(portfolioId, value.getCurrency());
    }

    @Override
    public String toString() {
        return "NetWorthV2{" +
                "portfolioId=" + portfolioId +
                ", value=" + value +
                ", stocksValue=" + stocksValue +
                ", mutualFundsValue=" + mutualFundsValue +
                ", etfsValue=" + etfsValue +
                ", fixedIncomeValue=" + fixedIncomeValue +
                ", goldValue=" + goldValue +
                ", cashValue=" + cashValue +
                ", cryptoValue=" + cryptoValue +
                ", ulipsValue=" + ulipsValue +
                ", othersValue=" + othersValue +
                ", creditCardsValue=" + creditCardsValue +
                ", loansValue=" + loansValue +
                '}';
    }
}
