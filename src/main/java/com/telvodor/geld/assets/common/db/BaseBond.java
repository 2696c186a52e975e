/*
 * Extends Asset with the bond terms (face value, interest rate, interest period, and issue and
 * maturity dates) and works out one interest payment from them. The basic constructor fills
 * placeholder zeros and the NA period, so a bond built that way stays invalid until its terms are
 * set through the setters. The other two constructors take the terms directly, one with fresh
 * Asset defaults and one that restores the full Asset state.
 */
package com.telvodor.geld.assets.common.db;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

/**
 * Base bond class.
 */
public abstract class BaseBond extends Asset {


    /**
     * The face value of the bond.
     * Does not change based on the asset return.
     */
    Money faceValue;

    /**
     * The interest rate.
     */
    Double interestRate;

    /**
     * The interest rate periodicity.
     */
    RecurringPeriods interestPeriod;

    /**
     * The date the bond was issued.
     */
    Date issueDate;

    /**
     * The maturity date.
     */
    Date maturityDate;

    /**
     * Returns whether the bond is valid with necessary fields.
     */
    public boolean isValid() {
        // Valid only when all five terms are present and the period is anything but NA; a zero
        // rate or zero face value still passes.
        return getFaceValue() != null &&
                getInterestRate() != null &&
                getInterestPeriod() != null && getInterestPeriod() != RecurringPeriods.NA &&
                getIssueDate() != null &&
                getMaturityDate() != null;
    }

    /**
     * Constructor with the basic fields.
     *
     * @param isin            ISIN
     * @param assetEnum       Asset type
     * @param name            Asset name
     * @param defaultCurrency Default currency
     */
    public BaseBond(String isin,
                    AssetType assetEnum,
                    String name,
                    List<AssetExternalCode> externalCodes,
                    List<CountriesEnum> listedCountries,
                    CurrencyEnum defaultCurrency) {
        super(isin, assetEnum, name, externalCodes, listedCountries, defaultCurrency);
        // Placeholders are a zero face value in the default currency, a zero rate and the NA
        // period, and the issue and maturity dates stay null.
        faceValue = new Money(defaultCurrency.getCode(), 0.0);
        interestRate = 0.0;
        interestPeriod = RecurringPeriods.NA;
    }

    public BaseBond(String isin,
                    AssetType assetEnum,
                    String name,
                    List<AssetExternalCode> externalCodes,
                    List<CountriesEnum> listedCountries,
                    CurrencyEnum defaultCurrency,
                    Money faceValue,
                    Double interestRate,
                    RecurringPeriods interestPeriod,
                    Date inceptionDate,
                    Date maturityDate) {
        // Takes the bond terms as given, while the Asset fields get the defaults of the short
        // Asset constructor.
        super(isin, assetEnum, name, externalCodes, listedCountries, defaultCurrency);
        this.faceValue = faceValue;
        this.interestRate = interestRate;
        this.interestPeriod = interestPeriod;
        // The inceptionDate argument is stored as issueDate.
        this.issueDate = inceptionDate;
        this.maturityDate = maturityDate;
    }

    /**
     * Constructor with all the fields.
     */
    public BaseBond(String isin,
                    AssetType assetEnum,
                    String name,
                    boolean isActive,
                    List<AssetExternalCode> externalCodes,
                    List<CountriesEnum> listedCountries,
                    CurrencyEnum defaultCurrency,
                    Money lastTradedPrice,
                    Timestamp lastTradedPriceUpdateTimestamp,
                    Double changePercentage,
                    Change changeYears,
                    boolean isHolding,
                    boolean isWatched,
                    Timestamp lastUpdateTimestamp,
                    Money faceValue,
                    Double interestRate,
                    RecurringPeriods interestPeriod,
                    Date inceptionDate,
                    Date maturityDate) {
        // Passes all Asset state through unchanged and then sets the bond terms as given.
        super(isin,
                assetEnum,
                name,
                isActive,
                externalCodes,
                listedCountries,
                defaultCurrency,
                lastTradedPrice,
                lastTradedPriceUpdateTimestamp,
                changePercentage,
                changeYears,
                isHolding,
                isWatched,
                lastUpdateTimestamp);
        this.faceValue = faceValue;
        this.interestRate = interestRate;
        this.interestPeriod = interestPeriod;
        this.issueDate = inceptionDate;
        this.maturityDate = maturityDate;
    }

    /**
     * Return the interest installment
     */
    public Money getInterestInstallment() {
        // One payment is face value times the rate times the period's ratio, divided by 100, in
        // the face value's currency; e.g. a face value of 1,000, a rate of 8 and a ratio of 0.5
        // give 40.
        return new Money(this.faceValue.getCurrencyCode()
                , faceValue.getValue() * interestRate * interestPeriod.getInterestRateRatio() / 100);
    }

    public Money getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(Money faceValue) {
        this.faceValue = faceValue;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public RecurringPeriods getInterestPeriod() {
        return interestPeriod;
    }

    public void setInterestPeriod(RecurringPeriods interestPeriod) {
        this.interestPeriod = interestPeriod;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    /**
     * The parameter named inceptionDate sets issueDate, as in the constructors.
     */
    public void setIssueDate(Date inceptionDate) {
        this.issueDate = inceptionDate;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    @Override
    public String toString() {
        // Nests the Asset string inside the bond fields.
        return "BaseBond{" +
                super.toString() +
                ", faceValue=" + faceValue +
                ", interestRate=" + interestRate +
                ", interestPeriod=" + interestPeriod +
                ", issueDate=" + issueDate +
                ", maturityDate=" + maturityDate +
                '}';
    }
}
