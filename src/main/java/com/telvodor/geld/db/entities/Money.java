/*
 * Holds an amount together with a currency code, converts it between currencies and formats it for
 * display, and can be passed between Android components as a Parcelable. Every conversion goes
 * through INR. A non-INR currency's rate comes from the currencies DAO for current values, or from
 * the rate-history DAO for a given date, while INR uses a rate of 1. The result is value ×
 * fromRate ÷ toRate. The display methods format through the currency's DecimalFormat and scale
 * large amounts into crore and lakh for INR, or K, M, B and T for other currencies.
 */
package com.telvodor.geld.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.CurrencyEnum;

import java.sql.Date;
import java.util.Objects;
import java.util.function.BinaryOperator;

public class Money implements Parcelable {
    public static long VALUE_MULTIPLIER=100;
    /**
     * CRORE (10^7) and LAKHS (10^5) are used for INR short forms. MILLION, BILLION and
     * TRILLION are used for every other currency.
     */
    public static long CRORE = 10000000L;
    public static long LAKHS = 100000L;
    public static long MILLION = 1000000L;
    public static long BILLION = 1000000000L;
    public static long TRILLION = 1000000000000L;

    public static Money getZero(CurrencyEnum currencyEnum) {
        return new Money(currencyEnum, 0D);
    }

    /**
     * The result always keeps the left operand's currency, and the right operand is converted into
     * it. A reduce over mixed currencies therefore ends in the currency of its first element. For
     * example, INR 100 plus USD 2 at a USD rate of 80 gives INR 260. Each call may query the
     * database for rates.
     */
    public static BinaryOperator<Money> getSumOperator(GeldDatabase database) {
        return (money, money2) ->
                new Money(money.getCurrency(), money.getValue() + money2.getValueInCurrency(money.getCurrency(), database));
    }

    /**
     * Stored as a plain code string, and getCurrency resolves it to the enum each time it is
     * called.
     */
    private String currencyCode;
    private Double value;

    public Money getConvertedMoney(CurrencyEnum toCurrency, final GeldDatabase db) {
        return new Money(toCurrency.getCode(), getValueInCurrency(toCurrency,db));
    }

    /**
     * Compares enums rather than codes, and otherwise uses the same formula as the instance
     * method. For example, 10 USD to EUR with a USD rate of 83 and a EUR rate of 90 gives 10 × 83
     * ÷ 90 ≈ 9.22.
     */
    public static Double getValueInCurrency(Double currentValue, CurrencyEnum currency, CurrencyEnum toCurrency, final GeldDatabase db) {
        if (currency.equals(toCurrency)) {
            return currentValue;
        }

        Double conversionRateCurrency = 1D;
        Double conversionRateToCurrency = 1D;

        if (!currency.equals(CurrencyEnum.INR)) {
            conversionRateCurrency = db.getCurrenciesDao().getCurrency(currency.getCode()).getInrConversionRate();
        }
        if (!toCurrency.equals(CurrencyEnum.INR)) {
            conversionRateToCurrency = db.getCurrenciesDao().getCurrency(toCurrency.getCode()).getInrConversionRate();
        }

        return (currentValue*conversionRateCurrency)/conversionRateToCurrency;
    }

    /**
     * A matching code returns the stored value with no database access. Otherwise one or two
     * current rates are read, depending on whether either side is INR.
     */
    public Double getValueInCurrency(CurrencyEnum toCurrency, final GeldDatabase db) {
        if (this.currencyCode.equals(toCurrency.getCode())) {
            return this.value;
        }

        Double conversionRateCurrency = 1D;
        Double conversionRateToCurrency = 1D;

        if (!this.currencyCode.equals(CurrencyEnum.INR.getCode())) {
            conversionRateCurrency = db.getCurrenciesDao().getCurrency(this.currencyCode).getInrConversionRate();
        }
        if (!toCurrency.getCode().equals(CurrencyEnum.INR.getCode())) {
            conversionRateToCurrency = db.getCurrenciesDao().getCurrency(toCurrency.getCode()).getInrConversionRate();
        }

        return (this.value*conversionRateCurrency)/conversionRateToCurrency;
    }

    /**
     * Uses the first rate recorded on or after the date. If either required rate is missing, it
     * returns the unconverted value in the original currency, and the caller cannot tell this
     * apart from a real conversion.
     */
    public Double getValueInCurrencyOnDate(CurrencyEnum toCurrency, Date date, final GeldDatabase db) {
        if (this.currencyCode.equals(toCurrency.getCode())) {
            return this.value;
        }

        Double conversionRateCurrency = 1D;
        Double conversionRateToCurrency = 1D;

        if (!this.currencyCode.equals(CurrencyEnum.INR.getCode())) {
            CurrencyRateHistory rateHistory = db.getCurrencyRateHistoryDao().getPriceOnOrAfterDate(this.currencyCode,date);
            if (rateHistory == null) return this.value;
            conversionRateCurrency = rateHistory.getAssetPrice().getPrice();
        }
        if (!toCurrency.getCode().equals(CurrencyEnum.INR.getCode())) {
            CurrencyRateHistory rateHistory = db.getCurrencyRateHistoryDao().getPriceOnOrAfterDate(toCurrency.getCode(),date);
            if (rateHistory == null) return this.value;
            conversionRateToCurrency = rateHistory.getAssetPrice().getPrice();
        }

        return (this.value*conversionRateCurrency)/conversionRateToCurrency;
    }

    /**
     * Tries the rate on or after the date first, then the rate on or before it. It returns the
     * unconverted value only when a currency has no history on either side of the date.
     */
    public Double getValueInCurrencyOnDateV2(CurrencyEnum toCurrency, Date date, final GeldDatabase db) {
        if (this.currencyCode.equals(toCurrency.getCode())) {
            return this.value;
        }

        Double conversionRateCurrency = 1D;
        Double conversionRateToCurrency = 1D;

        if (!this.currencyCode.equals(CurrencyEnum.INR.getCode())) {
            CurrencyRateHistory rateHistory = db.getCurrencyRateHistoryDao().getPriceOnOrAfterDate(this.currencyCode,date);
            if (rateHistory == null) rateHistory = db.getCurrencyRateHistoryDao().getPriceOnOrBeforeDate(this.currencyCode,date);
            if (rateHistory == null) return this.value;
            conversionRateCurrency = rateHistory.getAssetPrice().getPrice();
        }
        if (!toCurrency.getCode().equals(CurrencyEnum.INR.getCode())) {
            CurrencyRateHistory rateHistory = db.getCurrencyRateHistoryDao().getPriceOnOrAfterDate(toCurrency.getCode(),date);
            if (rateHistory == null) rateHistory = db.getCurrencyRateHistoryDao().getPriceOnOrBeforeDate(toCurrency.getCode(),date);
            if (rateHistory == null) return this.value;
            conversionRateToCurrency = rateHistory.getAssetPrice().getPrice();
        }

        return (this.value*conversionRateCurrency)/conversionRateToCurrency;
    }

    /**
     * Gives the same result as getConvertedMoney.
     */
    public Money toCurrency(CurrencyEnum toCurrency, final GeldDatabase db) {
        return new Money(toCurrency.getCode(), getValueInCurrency(toCurrency,db));
    }

    public Double getInrValue(final GeldDatabase db) {
        return getValueInCurrency(CurrencyEnum.INR,db);
    }

    public CurrencyEnum getCurrency() {
        return CurrencyEnum.getCurrencyEnumFromCode(this.getCurrencyCode());
    }

    /**
     * The sign goes before the symbol, and the absolute value is formatted, so -12.5 INR shows as
     * "-" followed by the symbol and then the formatted 12.5. Any exception, such as a null value
     * failing to unbox, yields an empty string.
     */
    public String getDisplayString() {
        String displayString = "";

        try {
            CurrencyEnum currencyEnum = getCurrency();
            displayString =
                    ((getValue() < 0d)? "-":"") +
                    currencyEnum.getDisplaySymbol() +
                    currencyEnum.getDecimalFormat().format(Math.abs(getValue()));
        } catch (Exception e) {

        }
        return displayString;
    }

    /**
     * intValue truncates toward zero before the absolute value is taken, so -12.9 shows as "-"
     * followed by the symbol and 12. Values beyond the int range saturate at the int limits.
     */
    public String getDisplayStringInteger() {
        String displayString = "";

        try {
            CurrencyEnum currencyEnum = getCurrency();
            displayString =
                    ((getValue() < 0d)? "-":"") +
                            currencyEnum.getDisplaySymbol() +
                            currencyEnum.getDecimalFormat().format(Math.abs(getValue().intValue()));
        } catch (Exception e) {

        }
        return displayString;
    }

    /**
     * The raw signed value is compared, so negative amounts are never scaled. The thresholds are
     * strict, so exactly one crore falls into the lakh branch: 10000000 ÷ 100000 formats as 100
     * followed by "Lakhs". For example, 25000000 INR gives 2.5 followed by "Cr".
     */
    public String getDisplayShortStringWithoutSymbol() {
        CurrencyEnum currencyEnum = getCurrency();

        if(CurrencyEnum.INR.getCode().equals(currencyCode)) {
            if (value > CRORE) {
                return currencyEnum.getDecimalFormat().format(value / CRORE)+"Cr";
            }

            else if (value > LAKHS) {
                return currencyEnum.getDecimalFormat().format(value / LAKHS)+"Lakhs";
            }

            return currencyEnum.getDecimalFormat().format(value);
        } else {
            if (value > TRILLION) {
                return currencyEnum.getDecimalFormat().format(value/TRILLION)+"T";
            }

            else if (value > BILLION) {
                return currencyEnum.getDecimalFormat().format(value/BILLION) + "B";
            }

            else if (value > MILLION) {
                return currencyEnum.getDecimalFormat().format(value/MILLION) + "M";
            }

            return currencyEnum.getDecimalFormat().format(value);
        }
    }

    /**
     * INR amounts are scaled without a unit, and getHomePageSuffix supplies the unit using the
     * same thresholds. Other currencies use B, M or K but never T, and K applies only above 10000,
     * so 15000 shows as 15K and 10000 stays unscaled. The sign is added in front of the symbol
     * last.
     */
    public String getHomePageDisplayValue() {
        CurrencyEnum currencyEnum = getCurrency();
        String currencySymbolString = currencyEnum.getDisplaySymbol();
        Double absoluteValue = Math.abs(getValue());
        String displayString = currencySymbolString;

        if(currencyEnum == CurrencyEnum.INR) {
            if (absoluteValue > CRORE) {
                displayString += currencyEnum.getDecimalFormat().format(absoluteValue / CRORE);
            }

            else if (absoluteValue > LAKHS) {
                displayString += currencyEnum.getDecimalFormat().format(absoluteValue / LAKHS);
            } else {
                displayString += currencyEnum.getDecimalFormat().format(absoluteValue);
            }
        } else {
            if (absoluteValue > BILLION) {
                displayString += currencyEnum.getDecimalFormat().format(absoluteValue/BILLION) + "B";
            }

            else if (absoluteValue > MILLION) {
                displayString += currencyEnum.getDecimalFormat().format(absoluteValue/MILLION) + "M";
            }
            else if (absoluteValue > 10000) {
                displayString += currencyEnum.getDecimalFormat().format(absoluteValue/1000) + "K";
            } else {
                displayString += currencyEnum.getDecimalFormat().format(absoluteValue);
            }
        }

        if (getValue() < 0D) displayString = "-"+displayString;

        return displayString;
    }

    /**
     * Returns the INR unit word that pairs with the scaling in getHomePageDisplayValue, and an
     * empty string for every other currency.
     */
    public String getHomePageSuffix() {
        if(getCurrency() != CurrencyEnum.INR) return "";
        Double absoluteValue = Math.abs(getValue());

        if (absoluteValue > CRORE) {
            return "Crores";
        }
        else if (absoluteValue > LAKHS) {
            return "Lakhs";
        } else {
            return "";
        }
    }

    /**
     * Defaults the currency to INR.
     */
    public Money(Double value) {
        this.currencyCode = CurrencyEnum.INR.getCode();
        this.value = value;
    }

    /**
     * Reads fields in the same order that writeToParcel writes them, code first and then value.
     */
    public Money(Parcel in) {
        this.currencyCode = in.readString();
        this.value = in.readDouble();
    }

    public Money(String currencyCode, Double value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }

    public Money(CurrencyEnum currencyEnum, Double value) {
        this(currencyEnum.getCode(), value);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCurrencyCode());
        // Unboxes the value, so a Money with a null value cannot be written to a parcel.
        dest.writeDouble(getValue());
    }

    /**
     * Compares the code and the value exactly with no conversion, so 1.0 INR and 1.0 USD are
     * unequal, as are two amounts that differ only by rounding.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Money)) return false;

        Money other = (Money) obj;
        return (getCurrencyCode().equals(other.getCurrencyCode()) &&
                getValue().equals(other.getValue()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCurrencyCode(), getValue());
    }

    @Override
    public String toString() {
        return "Money{" +
                "currencyCode='" + currencyCode + '\'' +
                ", value=" + value +
                '}';
    }

    /**
     * Android's unmarshalling looks up this field to rebuild Money instances from a Parcel.
     */
    public static final Creator<Money> CREATOR = new Creator<Money>() {
        @Override
        public Money createFromParcel(Parcel in) {
            return new Money(in);
        }

        @Override
        public Money[] newArray(int size) {
            return new Money[size];
        }
    };
}
