/*
 * Gson-built settings for one filter. There are no setters, so values come only from the JSON keys
 * named in the annotations. Every field is a boxed or object type, so a key missing from the JSON
 * leaves that field null. Callers must check for null before unboxing or iterating.
 */
package com.telvodor.geld.screener;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A filter's bounds and choices for one country (or for all countries). The multiplier converts
 * the entered unit into the one Yahoo expects, e.g. crores into rupees.
 */
public class FilterCountryConfig {

    @SerializedName("range_low")
    private Double rangeLow;
    @SerializedName("range_high")
    private Double rangeHigh;
    @SerializedName("string_enum_values")
    private List<String> stringEnumValues;
    @SerializedName("string_map")
    private Map<String, String> stringMap;
    @SerializedName("title_suffix")
    private String titleSuffix;
    /**
     * Null when absent, so unboxing it for arithmetic would throw. For example, to turn crores
     * into rupees the value is 10000000, so an entry of 5 becomes 50,000,000.
     */
    @SerializedName("multiplier")
    private Double multiplier;

    /**
     * Null when no lower bound was configured.
     */
    public Double getRangeLow() {
        return rangeLow;
    }

    /**
     * Null when no upper bound was configured.
     */
    public Double getRangeHigh() {
        return rangeHigh;
    }

    public List<String> getStringEnumValues() {
        return stringEnumValues;
    }

    public Map<String, String> getStringMap() {
        return stringMap;
    }

    public String getTitleSuffix() {
        return titleSuffix;
    }

    public Double getMultiplier() {
        return multiplier;
    }

    @Override
    public String toString() {
        return "FilterCountryConfig{" +
                "rangeLow=" + rangeLow +
                ", rangeHigh=" + rangeHigh +
                ", stringEnumValues=" + stringEnumValues +
                ", stringMap=" + stringMap +
                ", titleSuffix='" + titleSuffix + '\'' +
                ", multiplier=" + multiplier +
                '}';
    }
}
