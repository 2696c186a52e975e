/*
 * Represents one stock in a screener response, joining the ratios and info objects that Gson binds
 * from the advancedRatios and info keys. Given a FilterType, it picks the matching ratio from
 * ScreenerRatios, either as a raw Double for comparison or as display text. Both lookups
 * dereference the ratios object, so it must be present before either is called. The two methods
 * must list the same filter types to stay consistent.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.screener.FilterType;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

public class ScreenerStock {

    @Expose
    @SerializedName("advancedRatios")
    private ScreenerRatios ratios;
    @Expose
    @SerializedName("info")
    private StockInfo stockInfo;

    public ScreenerStock() {
    }

    /**
     * Returns display text for one filter. Most ratios go through CommonUtils.round with 100L,
     * market cap goes through the Indian currency formatter, and daily volume is printed unrounded
     * by String.valueOf, which yields the text "null" when the volume is missing. A filter type
     * outside the thirteen handled here yields an empty string.
     */
    public String getFilterValueString(FilterType filter){
        if (filter == FilterType.BETA) {
            return String.valueOf(CommonUtils.round(getRatios().getBeta(), 100L));
        }
        if (filter == FilterType.CURRENT_RATIO) {
            return String.valueOf(CommonUtils.round(getRatios().getCurrentRatio(), 100L));
        }
        if (filter == FilterType.DAILY_VOLUME) {
            return String.valueOf(getRatios().getDailyVolume());
        }
        if (filter == FilterType.DEBT_TO_EQUITY) {
            return String.valueOf(CommonUtils.round(getRatios().getDebtToEquity(), 100L));
        }
        if (filter == FilterType.DIVIDEND_YIELD) {
            return String.valueOf(CommonUtils.round(getRatios().getDividendYield(), 100L));
        }
        if (filter == FilterType.MARKET_CAP) {
            return StringUtils.getIndianCurrencyFormattedStringWithoutDecimal(getRatios().getMarketCapCrs());
        }
        if (filter == FilterType.ONE_DAY_RETURN) {
            return String.valueOf(CommonUtils.round(getRatios().getOneDayReturn(), 100L));
        }
        if (filter == FilterType.ONE_YEAR_EPS_GROWTH) {
            return String.valueOf(CommonUtils.round(getRatios().getOneYearEpsGrowth(), 100L));
        }
        if (filter == FilterType.ONE_YEAR_RETURN) {
            return String.valueOf(CommonUtils.round(getRatios().getOneYearReturn(), 100L));
        }
        if (filter == FilterType.PB) {
            return String.valueOf(CommonUtils.round(getRatios().getPb(), 100L));
        }
        if (filter == FilterType.PE) {
            return String.valueOf(CommonUtils.round(getRatios().getPe(), 100L));
        }
        if (filter == FilterType.PERCENTAGE_FROM_52W_HIGH) {
            return String.valueOf(CommonUtils.round(getRatios().getPercentageFrom52WHigh(), 100L));
        }
        if (filter == FilterType.PERCENTAGE_FROM_52W_LOW) {
            return String.valueOf(CommonUtils.round(getRatios().getPercentageFrom52Low(), 100L));
        }
        return "";
    }

    /**
     * Returns the raw ratio for one filter with no rounding, so comparisons use full precision
     * even where the display text is rounded. An unmatched filter type falls through to 0.0, which
     * cannot be told apart from a real zero; a type added to FilterType but not here would give
     * every stock the same value, 0.0.
     */
    public Double getFilterValue(FilterType filter) {
        if (filter == FilterType.BETA) {
            return getRatios().getBeta();
        }
        if (filter == FilterType.CURRENT_RATIO) {
            return getRatios().getCurrentRatio();
        }
        if (filter == FilterType.DAILY_VOLUME) {
            return getRatios().getDailyVolume();
        }
        if (filter == FilterType.DEBT_TO_EQUITY) {
            return getRatios().getDebtToEquity();
        }
        if (filter == FilterType.DIVIDEND_YIELD) {
            return getRatios().getDividendYield();
        }
        if (filter == FilterType.MARKET_CAP) {
            return getRatios().getMarketCapCrs();
        }
        if (filter == FilterType.ONE_DAY_RETURN) {
            return getRatios().getOneDayReturn();
        }
        if (filter == FilterType.ONE_YEAR_EPS_GROWTH) {
            return getRatios().getOneYearEpsGrowth();
        }
        if (filter == FilterType.ONE_YEAR_RETURN) {
            return getRatios().getOneYearReturn();
        }
        if (filter == FilterType.PB) {
            return getRatios().getPb();
        }
        if (filter == FilterType.PE) {
            return getRatios().getPe();
        }
        if (filter == FilterType.PERCENTAGE_FROM_52W_HIGH) {
            return getRatios().getPercentageFrom52WHigh();
        }
        if (filter == FilterType.PERCENTAGE_FROM_52W_LOW) {
            return getRatios().getPercentageFrom52Low();
        }
        return 0.0;
    }

    /**
     * Stays null until it is set or bound from the advancedRatios key; both filter lookups call
     * through it without a null check.
     */
    public ScreenerRatios getRatios() {
        return ratios;
    }

    public void setRatios(ScreenerRatios ratios) {
        this.ratios = ratios;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(StockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }

    @Override
    public String toString() {
        return "ScreenerStock{" +
                "ratios=" + ratios +
                ", stockInfo=" + stockInfo +
                '}';
    }
}
