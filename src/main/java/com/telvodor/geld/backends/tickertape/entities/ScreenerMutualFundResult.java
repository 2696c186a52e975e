/*
 * One fund row from the mutual fund screener: its name plus a list of values, each tagged with the
 * filter key it belongs to. getFilterValueString turns a FilterType into one of those keys, finds
 * the matching entry by linear search through the private lookup helpers, and formats it for
 * display.
 */
package com.telvodor.geld.backends.tickertape.entities;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.screener.FilterType;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;

public class ScreenerMutualFundResult {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("values")
    @Expose
    private List<ScreenerResultValue> values;

    public ScreenerMutualFundResult(String name, List<ScreenerResultValue> values) {
        this.name = name;
        this.values = values;
    }

    /**
     * AUM is formatted with Indian currency grouping and no decimals. Category is returned as its
     * raw string. Exit load, expense ratio and the two return figures get two decimal places, and
     * any other FilterType yields an empty string. A missing numeric key makes getDoubleValue
     * return null, which is handed on to the StringUtils formatter.
     */
    public String getFilterValueString(FilterType filterType) {
        String returnString = "";
        if (filterType == FilterType.AUM) {
            returnString = StringUtils.getIndianCurrencyFormattedStringWithoutDecimal(getDoubleValue("aum"));
        } else if (filterType == FilterType.CATEGORY) {
            returnString = getStringValue("subsector");
        } else if (filterType == FilterType.EXIT_LOAD) {
            returnString = StringUtils.getTwoDecimalPlacesString(getDoubleValue("exitLoad"));
        } else if (filterType == FilterType.EXPENSE_RATIO) {
            returnString = StringUtils.getTwoDecimalPlacesString(getDoubleValue("expRatio"));
        } else if (filterType == FilterType.FIVE_YEAR_CAGR) {
            returnString = StringUtils.getTwoDecimalPlacesString(getDoubleValue("ret5y"));
        } else if (filterType == FilterType.ONE_YEAR_RETURN_MF) {
            // The null check keeps the < comparison from unboxing a null Double. Logging negative
            // values does not change the returned string, which is formatted as in the other
            // branches.
            Double valueToCheck = getDoubleValue("ret1y");
            if (valueToCheck != null && valueToCheck < 0.0) {
                Log.e("CTEST", "Negative: " + valueToCheck);
                Log.e("CTEST", "Returned string: " + StringUtils.getTwoDecimalPlacesString(getDoubleValue("ret1y")));
            }
            returnString = StringUtils.getTwoDecimalPlacesString(getDoubleValue("ret1y"));
        }
        return returnString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ScreenerResultValue> getValues() {
        return values;
    }

    public void setValues(List<ScreenerResultValue> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "ScreenerMutualFundResult{" +
                "name='" + name + '\'' +
                ", values=" + values +
                '}';
    }

    /**
     * Returns the value of the first entry whose filter key equals s, so any later duplicates are
     * ignored; returns null when no entry matches.
     */
    private Double getDoubleValue(String s) {
        for (ScreenerResultValue screenerResultValue : values) {
            if (screenerResultValue.getFilter().equals(s)) {
                return screenerResultValue.getDoubleValue();
            }
        }
        return null;
    }

    /**
     * Same search as getDoubleValue, but a missing key gives an empty string instead of null.
     */
    private String getStringValue(String s) {
        for (ScreenerResultValue screenerResultValue : values) {
            if (screenerResultValue.getFilter().equals(s)) {
                return screenerResultValue.getStringValue();
            }
        }
        return "";
    }
}
