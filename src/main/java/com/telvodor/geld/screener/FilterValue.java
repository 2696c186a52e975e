/*
 * Holds the value chosen for one screener filter in one of three shapes, picked by the
 * constructor: a numeric low/high range, a list of strings, or a string-to-string map. type
 * records which shape is in use, and getDisplayText reads only the matching fields to build a
 * short summary. type uses the FilterValueType nested here, an enum separate from the
 * package-level one with the same constants.
 */
package com.telvodor.geld.screener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterValue {
    private FilterValueType type;

    private Double rangeLow;
    private Double rangeHigh;

    private List<String> stringList;
    private Map<String, String> stringMap;

    /**
     * A numeric range prints both bounds, so 10.0 and 20.0 give "10.0 to 20.0", and a null bound
     * prints as "null". For a map only the keys are summarised, in the map's own iteration order.
     */
    public String getDisplayText() {

        if (type == FilterValueType.NUMERIC_RANGE) {
            return rangeLow + " to " + rangeHigh;

        } else if (type == FilterValueType.STRING_ENUM) {
            return getDisplayStringFromList(stringList);

        } else if (type == FilterValueType.STRING_MAP) {
            return getDisplayStringFromList(new ArrayList<>(stringMap.keySet()));

        } else {
            return "";
        }
    }

    /**
     * Shows the first string plus a count of the rest: ["A", "B", "C"] gives "A & 2 others." and a
     * single string gives just "A". An empty list throws IndexOutOfBoundsException from get(0).
     */
    private String getDisplayStringFromList(List<String> strings) {

        String finalString = strings.get(0);
        if (strings.size() > 1) {
            finalString += " & " + (strings.size() - 1) + " others.";
        }

        return finalString;
    }

    public FilterValue(FilterValueType type) {
        this.type = type;
    }

    public FilterValue(Double rangeLow, Double rangeHigh) {
        this.type = FilterValueType.NUMERIC_RANGE;
        this.rangeLow = rangeLow;
        this.rangeHigh = rangeHigh;
    }

    public FilterValue(List<String> stringList) {
        this.type = FilterValueType.STRING_ENUM;
        this.stringList = stringList;
    }

    public FilterValue(Map<String, String> stringMap) {
        this.type = FilterValueType.STRING_MAP;
        this.stringMap = stringMap;
    }

    public FilterValueType getType() {
        return type;
    }

    public void setType(FilterValueType type) {
        this.type = type;
    }

    public Double getRangeLow() {
        return rangeLow;
    }

    public void setRangeLow(Double rangeLow) {
        this.rangeLow = rangeLow;
    }

    public Double getRangeHigh() {
        return rangeHigh;
    }

    public void setRangeHigh(Double rangeHigh) {
        this.rangeHigh = rangeHigh;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public Map<String, String> getStringMap() {
        return stringMap;
    }

    public void setStringMap(Map<String, String> stringMap) {
        this.stringMap = stringMap;
    }

    @Override
    public String toString() {
        return "FilterValue{" +
                "type=" + type +
                ", rangeLow=" + rangeLow +
                ", rangeHigh=" + rangeHigh +
                ", stringList=" + stringList +
                '}';
    }

    public enum FilterValueType {
        NUMERIC_RANGE,
        STRING_ENUM,
        STRING_MAP
    }
}
