/*
 * Builds the filter section of a screener request, mapping each filter through @SerializedName to
 * its JSON key as either a numeric range or a list of strings. getFilters is the entry point: it
 * walks the app's (Filter, FilterValue) pairs and fills the field for each recognised FilterType,
 * leaving the rest null to mean the filter was not applied. getProjections then reads which fields
 * are set and returns their keys, and toString gives a partial dump for logging. One instance
 * serves both stock and mutual fund queries; which fields get filled depends only on the filter
 * types passed in.
 */
package com.telvodor.geld.backends.tickertape.entities;

import android.util.Pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterType;
import com.telvodor.geld.screener.FilterValue;

import java.util.ArrayList;
import java.util.List;

public class ScreenerFilters {
    @SerializedName("aum")
    @Expose
    private ScreenerNumericRangeFilter aum;
    /**
     * Daily volume travels as "acVol"; getFilters sets it, but getProjections never lists it.
     */
    @SerializedName("acVol")
    @Expose
    private ScreenerNumericRangeFilter dailyVolume;
    @SerializedName("exitLoad")
    @Expose
    private ScreenerNumericRangeFilter exitLoad;
    @SerializedName("expRatio")
    @Expose
    private ScreenerNumericRangeFilter expenseRatio;
    /**
     * Serialised as "apef"; getProjections emits the same literal for this field, so a key change
     * has to be made in both places.
     */
    @SerializedName("apef")
    @Expose
    private ScreenerNumericRangeFilter pe;
    @SerializedName("beta")
    @Expose
    private ScreenerNumericRangeFilter beta;
    @SerializedName("dbtEqt")
    @Expose
    private ScreenerNumericRangeFilter debtToEquity;
    @SerializedName("divDps")
    @Expose
    private ScreenerNumericRangeFilter dividendYield;
    /**
     * A string list rather than a range, set in getFilters from whatever FilterValue.getStringList
     * returns.
     */
    @SerializedName("option")
    @Expose
    private List<String> option;
    @SerializedName("pbr")
    @Expose
    private ScreenerNumericRangeFilter pb;
    @SerializedName("mrktCapf")
    @Expose
    private ScreenerNumericRangeFilter marketCap;
    @SerializedName("qcur")
    @Expose
    private ScreenerNumericRangeFilter currentRatio;
    @SerializedName("pr1d")
    @Expose
    private ScreenerNumericRangeFilter oneDayReturn;
    @SerializedName("52whd")
    @Expose
    private ScreenerNumericRangeFilter percentageFrom52WHigh;
    @SerializedName("52wld")
    @Expose
    private ScreenerNumericRangeFilter percentageFrom52WLow;
    @SerializedName("epsg")
    @Expose
    private ScreenerNumericRangeFilter oneYearEpsGrowth;
    /**
     * Filled from FilterType.ONE_YEAR_RETURN and sent as "52wpct". The mutual fund one-year return
     * is a separate field with key "ret1y".
     */
    @SerializedName("52wpct")
    @Expose
    private ScreenerNumericRangeFilter oneYearReturn;
    @SerializedName("ret5y")
    @Expose
    private ScreenerNumericRangeFilter fiveYearCagr;
    /**
     * Set only by FilterType.ONE_YEAR_RETURN_MF; ScreenerMutualFundResult reads the same "ret1y"
     * key back from result rows.
     */
    @SerializedName("ret1y")
    @Expose
    private ScreenerNumericRangeFilter oneYearReturnMutualFund;

    /**
     * The category list goes out under "subsector", and ScreenerMutualFundResult reads category
     * values back under that same key.
     */
    @SerializedName("subsector")
    @Expose
    private List<String> category;


    /**
     * Returns the keys of set fields in a fixed order that differs from declaration order; for
     * example, with aum and category set the list is aum, subsector. Only 10 of the 20 fields are
     * checked. Even when set, dailyVolume, beta, debtToEquity, dividendYield, pb, currentRatio,
     * oneDayReturn, both 52-week fields and oneYearReturn are never listed. With nothing set, the
     * list is empty.
     */
    public List<String> getProjections() {
        List<String> projections = new ArrayList<>();
        if (aum != null) projections.add("aum");
        if (pe != null) projections.add("apef");
        if (exitLoad != null) projections.add("exitLoad");
        if (expenseRatio != null) projections.add("expRatio");
        if (oneYearEpsGrowth != null) projections.add("epsg");
        if (oneYearReturnMutualFund != null) projections.add("ret1y");
        if (fiveYearCagr != null) projections.add("ret5y");
        if (marketCap != null) projections.add("mrktCapf");
        if (option != null) projections.add("option");
        if (category != null) projections.add("subsector");
        return projections;
    }

    /**
     * Single pass over the pairs. Each pair is tested against every FilterType in turn, but its
     * type can equal only one of them, and types with no branch are ignored. If two pairs share a
     * type, the later one wins: AUM 100–500 followed by AUM 200–300 leaves aum at 200–300. An
     * empty list yields an instance with every field null, and a null list throws
     * NullPointerException at the loop.
     */
    public static ScreenerFilters getFilters(List<Pair<Filter, FilterValue>> appliedFilters) {
        ScreenerFilters filters = new ScreenerFilters();
        for (Pair<Filter, FilterValue> appliedFilter : appliedFilters) {
            if (appliedFilter.first.getType() == FilterType.AUM) {
                // Each range branch creates a new ScreenerNumericRangeFilter from getRangeLow and
                // getRangeHigh, so no range object is shared between pairs or instances.
                filters.setAum(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.BETA) {
                filters.setBeta(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.CATEGORY) {
                // Only the values of the string map are sent, in the map's own iteration order,
                // and its keys are dropped. The values are copied into a new ArrayList.
                filters.setCategory(new ArrayList<>(appliedFilter.second.getStringMap().values()));
            }
            if (appliedFilter.first.getType() == FilterType.CURRENT_RATIO) {
                filters.setCurrentRatio(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.DAILY_VOLUME) {
                filters.setDailyVolume(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.DEBT_TO_EQUITY) {
                filters.setDebtToEquity(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.DIVIDEND_YIELD) {
                filters.setDividendYield(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.EXIT_LOAD) {
                filters.setExitLoad(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.EXPENSE_RATIO) {
                filters.setExpenseRatio(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.FIVE_YEAR_CAGR) {
                filters.setFiveYearCagr(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.MARKET_CAP) {
                filters.setMarketCap(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.ONE_DAY_RETURN) {
                filters.setOneDayReturn(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.ONE_YEAR_EPS_GROWTH) {
                filters.setOneYearEpsGrowth(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.ONE_YEAR_RETURN) {
                filters.setOneYearReturn(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            // ONE_YEAR_RETURN_MF lands in a different field from ONE_YEAR_RETURN above, so the two
            // can be set side by side in one request.
            if (appliedFilter.first.getType() == FilterType.ONE_YEAR_RETURN_MF) {
                filters.setOneYearReturnMutualFund(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.OPTION) {
                // Unlike category, the list from getStringList is stored as returned, without
                // being wrapped in a new ArrayList.
                filters.setOption(appliedFilter.second.getStringList());
            }
            if (appliedFilter.first.getType() == FilterType.PB) {
                filters.setPb(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.PE) {
                filters.setPe(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.PERCENTAGE_FROM_52W_HIGH) {
                filters.setPercentageFrom52WHigh(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
            if (appliedFilter.first.getType() == FilterType.PERCENTAGE_FROM_52W_LOW) {
                filters.setPercentageFrom52WLow(new ScreenerNumericRangeFilter(appliedFilter.second.getRangeLow(), appliedFilter.second.getRangeHigh()));
            }
        }
        return filters;
    }

    /**
     * The accessors below do no checks. Setting a field to null removes its key from
     * getProjections' output wherever that field is one of the ones it checks.
     */
    public ScreenerNumericRangeFilter getAum() {
        return aum;
    }

    public void setAum(ScreenerNumericRangeFilter aum) {
        this.aum = aum;
    }

    public ScreenerNumericRangeFilter getDailyVolume() {
        return dailyVolume;
    }

    public void setDailyVolume(ScreenerNumericRangeFilter dailyVolume) {
        this.dailyVolume = dailyVolume;
    }

    public ScreenerNumericRangeFilter getExitLoad() {
        return exitLoad;
    }

    public void setExitLoad(ScreenerNumericRangeFilter exitLoad) {
        this.exitLoad = exitLoad;
    }

    public ScreenerNumericRangeFilter getExpenseRatio() {
        return expenseRatio;
    }

    public void setExpenseRatio(ScreenerNumericRangeFilter expenseRatio) {
        this.expenseRatio = expenseRatio;
    }

    public ScreenerNumericRangeFilter getPe() {
        return pe;
    }

    public void setPe(ScreenerNumericRangeFilter pe) {
        this.pe = pe;
    }

    public ScreenerNumericRangeFilter getBeta() {
        return beta;
    }

    public void setBeta(ScreenerNumericRangeFilter beta) {
        this.beta = beta;
    }

    public ScreenerNumericRangeFilter getDebtToEquity() {
        return debtToEquity;
    }

    public void setDebtToEquity(ScreenerNumericRangeFilter debtToEquity) {
        this.debtToEquity = debtToEquity;
    }

    public ScreenerNumericRangeFilter getDividendYield() {
        return dividendYield;
    }

    public void setDividendYield(ScreenerNumericRangeFilter dividendYield) {
        this.dividendYield = dividendYield;
    }

    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }

    public ScreenerNumericRangeFilter getPb() {
        return pb;
    }

    public void setPb(ScreenerNumericRangeFilter pb) {
        this.pb = pb;
    }

    public ScreenerNumericRangeFilter getMarketCap() {
        return marketCap;
    }

    public void setMarketCap(ScreenerNumericRangeFilter marketCap) {
        this.marketCap = marketCap;
    }

    public ScreenerNumericRangeFilter getCurrentRatio() {
        return currentRatio;
    }

    public void setCurrentRatio(ScreenerNumericRangeFilter currentRatio) {
        this.currentRatio = currentRatio;
    }

    public ScreenerNumericRangeFilter getOneDayReturn() {
        return oneDayReturn;
    }

    public void setOneDayReturn(ScreenerNumericRangeFilter oneDayReturn) {
        this.oneDayReturn = oneDayReturn;
    }

    public ScreenerNumericRangeFilter getPercentageFrom52WHigh() {
        return percentageFrom52WHigh;
    }

    public void setPercentageFrom52WHigh(ScreenerNumericRangeFilter percentageFrom52WHigh) {
        this.percentageFrom52WHigh = percentageFrom52WHigh;
    }

    public ScreenerNumericRangeFilter getPercentageFrom52WLow() {
        return percentageFrom52WLow;
    }

    public void setPercentageFrom52WLow(ScreenerNumericRangeFilter percentageFrom52WLow) {
        this.percentageFrom52WLow = percentageFrom52WLow;
    }

    public ScreenerNumericRangeFilter getOneYearEpsGrowth() {
        return oneYearEpsGrowth;
    }

    public void setOneYearEpsGrowth(ScreenerNumericRangeFilter oneYearEpsGrowth) {
        this.oneYearEpsGrowth = oneYearEpsGrowth;
    }

    public ScreenerNumericRangeFilter getOneYearReturn() {
        return oneYearReturn;
    }

    public void setOneYearReturn(ScreenerNumericRangeFilter oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public ScreenerNumericRangeFilter getOneYearReturnMutualFund() {
        return oneYearReturnMutualFund;
    }

    public void setOneYearReturnMutualFund(ScreenerNumericRangeFilter oneYearReturnMutualFund) {
        this.oneYearReturnMutualFund = oneYearReturnMutualFund;
    }

    public ScreenerNumericRangeFilter getFiveYearCagr() {
        return fiveYearCagr;
    }

    public void setFiveYearCagr(ScreenerNumericRangeFilter fiveYearCagr) {
        this.fiveYearCagr = fiveYearCagr;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    /**
     * Covers only 13 of the 20 fields. It leaves out exitLoad, expenseRatio, option,
     * oneYearEpsGrowth, fiveYearCagr, oneYearReturnMutualFund and category, so mutual fund and
     * list filters do not show in this output.
     */
    @Override
    public String toString() {
        return "ScreenerFilters{" +
                "aum=" + aum +
                ", dailyVolume=" + dailyVolume +
                ", pe=" + pe +
                ", beta=" + beta +
                ", debtToEquity=" + debtToEquity +
                ", dividendYield=" + dividendYield +
                ", pb=" + pb +
                ", marketCap=" + marketCap +
                ", oneDayReturn=" + oneDayReturn +
                ", currentRatio=" + currentRatio +
                ", percentageFrom52WHigh=" + percentageFrom52WHigh +
                ", percentageFrom52WLow=" + percentageFrom52WLow +
                ", oneYearReturn=" + oneYearReturn +
                '}';
    }
}
