/*
 * Lists currencies with an ISO code, a name, a display symbol, a flag icon, a number formatter and
 * a Yahoo Finance conversion ticker, most of them of the form XXXINR=X. Three constructors build
 * the formatter in different ways: a default pattern with locale separators, a DecimalFormat
 * passed in ready-made, or a pattern with its own grouping separator. getOption turns a currency
 * into a bottom-sheet Option titled "CODE - Name", and fromOptionTitle maps that title back to the
 * constant. Other lookups go by ISO code or by a two-letter country code.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.bottom_sheets.Option;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum CurrencyEnum {

    AED("AED", "UAE Dirham", "AED ", R.drawable.ic_uae, "AEDINR=X"),
    AUD("AUD", "Australian Dollar", "AUD ", R.drawable.ic_australia, "###,###,###,###,###.00", ' ', "AUDINR=X"),
    CAD("CAD", "Canadian Dollar", "CAD ", R.drawable.ic_canada, "CADINR=X"),
    CHF("CHF", "Swiss Franc", "CHF ", R.drawable.ic_switzerland, "###,###,###,###,###.00", '\'', "CHFINR=X"),
    EUR("EUR", "Euro", "€", R.drawable.ic_european_union, "EURINR=X"),
    GBP("GBP", "Pound Sterling", "£", R.drawable.ic_united_kingdom, "GBPINR=X"),
    IDR("IDR", "Indonesian Rupiah", "Rp ", R.drawable.ic_indonesia, "###,###,###,###", '.', "IDRINR=X"),
    /**
     * INR is the only constant given a ready-built DecimalFormat, and its conversion ticker is
     * empty.
     */
    INR("INR", "Indian Rupee", "₹", R.drawable.ic_india, new DecimalFormat("##,##,##,##,###.##"), ""),
    PKR("PKR", "Pakistani Rupee", "PKR ", R.drawable.ic_pakistan, "PKRINR=X"),
    MYR("MYR", "Malaysian Ringgit", "MYR ", R.drawable.ic_malasya, "MYRINR=X"),
    SGD("SGD", "Singapore Dollar", "SGD ", R.drawable.ic_singapore, "SGDINR=X"),
    /**
     * USD's ticker is "INR=X", not the CODEINR=X form the other constants use.
     */
    USD("USD", "United States Dollar", "$", R.drawable.ic_united_states, "INR=X"),
    ZAR("ZAR", "South African Rand", "ZAR ", R.drawable.ic_south_africa, "ZARINR=X");

    /**
     * Rebuilds each constant's Option title and compares it exactly, so "GBP - Pound Sterling"
     * returns GBP. A title that matches nothing makes get() throw NoSuchElementException rather
     * than return null.
     */
    public static CurrencyEnum fromOptionTitle(String title) {
        return Arrays.asList(CurrencyEnum.values()).stream().filter(ce -> ce.getOption().getTitle().equals(title)).findFirst().get();
    }

    private String code;
    private String name;
    private String displaySymbol;
    private int icon;
    private DecimalFormat decimalFormat;
    private String yahooFinanceINRConversionCode;

    /**
     * Null or empty input returns null at once. Otherwise the match is exact and case-sensitive,
     * so "usd" returns null, and CountriesEnum relies on that null to fall back to USD.
     */
    public static CurrencyEnum getCurrencyEnumFromCode(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (CurrencyEnum ce : CurrencyEnum.values()) {
            if (ce.getCode().equals(code)) {
                return ce;
            }
        }
        return null;
    }

    /**
     * Lower-cases the code before comparing, so "GB" and "gb" both give GBP. A code not listed
     * returns null, and a null code throws at toLowerCase.
     */
    public static CurrencyEnum getByCountryCode(String code) {
        if (code.toLowerCase().equals("ae")) { return AED; }
        if (code.toLowerCase().equals("be")) { return EUR; }
        if (code.toLowerCase().equals("de")) { return EUR; }
        if (code.toLowerCase().equals("gb")) { return GBP; }
        if (code.toLowerCase().equals("hr")) { return INR; }
        if (code.toLowerCase().equals("ie")) { return EUR; }
        if (code.toLowerCase().equals("il")) { return INR; }
        if (code.toLowerCase().equals("in")) { return INR; }
        if (code.toLowerCase().equals("it")) { return EUR; }
        if (code.toLowerCase().equals("om")) { return AED; }
        if (code.toLowerCase().equals("ph")) { return INR; }
        if (code.toLowerCase().equals("se")) { return EUR; }
        if (code.toLowerCase().equals("us")) { return USD; }
        return null;
    }

    /**
     * Gives one new Option per constant, in declaration order, so the list order follows the enum.
     */
    public static List<Option> getOptions() {
        return Arrays.asList(CurrencyEnum.values()).stream().map(ce -> ce.getOption()).collect(Collectors.toList());
    }

    CurrencyEnum(String code, String name, String displaySymbol, int icon, String yahooFinanceINRConversionCode) {
        this.code = code;
        this.name = name;
        this.displaySymbol = displaySymbol;
        this.icon = icon;
        // Groups by three and prints at most two decimals using the default locale's symbols; for
        // example 1234567.5 formats as 1,234,567.5 with that locale's separators.
        this.decimalFormat = new DecimalFormat("###,###,###,###,###.##");
        this.yahooFinanceINRConversionCode = yahooFinanceINRConversionCode;
    }

    CurrencyEnum(String code, String name, String displaySymbol, int icon, DecimalFormat decimalFormat, String yahooFinanceINRConversionCode) {
        this.code = code;
        this.name = name;
        this.displaySymbol = displaySymbol;
        this.icon = icon;
        this.decimalFormat = decimalFormat;
        this.yahooFinanceINRConversionCode = yahooFinanceINRConversionCode;
    }

    CurrencyEnum(String code, String name, String displaySymbol, int icon, String formattingPattern, char groupSeparator, String yahooFinanceINRConversionCode) {
        this.code = code;
        this.name = name;
        this.displaySymbol = displaySymbol;
        this.icon = icon;

        // Only the grouping separator is overridden; the decimal separator still comes from the
        // default locale. CHF, for example, formats 1234.5 as 1'234.50 with the locale's decimal
        // mark, because ".00" always prints two decimals.
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        decimalFormatSymbols.setGroupingSeparator(groupSeparator);
        this.decimalFormat = new DecimalFormat(formattingPattern, decimalFormatSymbols);
        this.yahooFinanceINRConversionCode = yahooFinanceINRConversionCode;
    }

    /**
     * The title format must stay in step with fromOptionTitle, which finds constants by this exact
     * string. A new Option is built on every call.
     */
    public Option getOption() {
        return new Option(this.getCode() + " - " + this.getName(), "", this.getIcon(), false);
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing the code of this shared constant changes what getCurrencyEnumFromCode matches for
     * every caller.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public int getIcon() {
        return icon;
    }

    public DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    public String getYahooFinanceINRConversionCode() {
        return yahooFinanceINRConversionCode;
    }

    public void setYahooFinanceINRConversionCode(String yahooFinanceINRConversionCode) {
        this.yahooFinanceINRConversionCode = yahooFinanceINRConversionCode;
    }
}
