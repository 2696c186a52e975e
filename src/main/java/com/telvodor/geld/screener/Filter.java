/*
 * Describes one screener filter mapped from JSON by Gson, with a fallback config plus optional
 * per-country configs. The default value, the display title and range validation all use the same
 * three-part test. A country counts only when the filter is country-dependent, the code is
 * non-empty and a config exists for it. getValidationErrorMessage returns the check result as
 * text, while validate writes that text onto input layouts and returns whether the range passes.
 */
package com.telvodor.geld.screener;

import android.util.Log;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Map;

public class Filter {

    private String title;
    private String description;
    private FilterType type;
    @SerializedName("filter_value_type")
    private FilterValueType filterValuetype;
    @SerializedName("yahoo_filter")
    private String yahooFilter;
    @SerializedName("is_country_dependent")
    private boolean isCountryDependent;
    /**
     * Used whenever no country-specific config applies. getDefaultFilterValue and the range checks
     * dereference the chosen config, so this must be set.
     */
    @SerializedName("country_independent_config")
    FilterCountryConfig countryIndependentConfig;
    /**
     * Read only when the filter is country-dependent and a non-empty country is given. In that
     * case the map must be non-null, since containsKey is called on it.
     */
    @SerializedName("country_config")
    Map<String, FilterCountryConfig> countryConfig;


    /**
     * Builds the starting value from the applicable config: the full allowed range for
     * NUMERIC_RANGE, every enum string for STRING_ENUM, or the config's map for STRING_MAP. It
     * returns null only when filterValuetype is null, since those three are all the constants.
     */
    public FilterValue getDefaultFilterValue(String country) {

        FilterCountryConfig config = getApplicableConfig(country);

        if (filterValuetype == FilterValueType.NUMERIC_RANGE) {
            return new FilterValue(config.getRangeLow(), config.getRangeHigh());

        } else if (filterValuetype == FilterValueType.STRING_ENUM) {
            // Copies the enum values into a new list, so edits to the returned value's list leave
            // the config's collection unchanged.
            return new FilterValue(new ArrayList<>(config.getStringEnumValues()));

        } else if (filterValuetype == FilterValueType.STRING_MAP) {
            return new FilterValue(config.getStringMap());

        } else {
            return null;
        }
    }

    public FilterCountryConfig getApplicableConfig(String country) {
        // The order of the tests matters: when the filter is not country-dependent, countryConfig
        // is never touched and may be null.
        if (!isCountryDependent || StringUtils.isEmpty(country) || !countryConfig.containsKey(country)) {
            return countryIndependentConfig;
        } else {
            return countryConfig.get(country);
        }
    }

    /**
     * With a matching country config, the suffix is appended in parentheses; title "PE Ratio" with
     * suffix "X" gives "PE Ratio (X)".
     */
    public String getDisplayTitle(String country) {

        String title = getTitle();
        if (!isCountryDependent || StringUtils.isEmpty(country) || !countryConfig.containsKey(country)) {
            return title;
        } else {
            return title + " (" + countryConfig.get(country).getTitleSuffix() + ")";
        }
    }

    /**
     * An empty string means the pair is acceptable, including when both bounds are null. The first
     * failure wins, in this order: a missing bound, low outside the config range, high outside it,
     * then low above high. With range 0 to 100, low 10 and high 5 pass the range checks and get
     * the ordering message; equal bounds pass.
     */
    public String getValidationErrorMessage(Double rangeLow, Double rangeHigh, String countryCode) {

        if (rangeLow == null && rangeHigh == null) {
            return "";
        } else if (rangeLow == null) {
            return "Please enter the lower value correctly.";
        } else if (rangeHigh == null) {
            return "Please entry the higher value correctly.";
        } else {

            FilterCountryConfig config = getApplicableConfig(countryCode);
            if (rangeLow < config.getRangeLow() || rangeLow > config.getRangeHigh()) {
                return "Values must be in the range " + config.getRangeLow() + " to " + config.getRangeHigh();
            } else if (rangeHigh < config.getRangeLow() || rangeHigh > config.getRangeHigh()) {
                return "Values must be in the range " + config.getRangeLow() + " to " + config.getRangeHigh();
            } else if (rangeLow > rangeHigh) {
                return "From value should be lower than to value.";
            } else {
                return "";
            }
        }
    }

    /**
     * Runs the same checks in the same order as getValidationErrorMessage, but puts the first
     * failing message on an input layout and returns false. When both bounds are null it returns
     * true without touching either layout.
     */
    public boolean validate(Double rangeLow, Double rangeHigh, String countryCode, TextInputLayout rangeLowInputLayout, TextInputLayout rangeHighInputLayout) {

        Log.e("CTEST", rangeLow + " " + rangeHigh);

        if (rangeLow == null && rangeHigh == null) {
            return true;
        } else if (rangeLow == null) {
            rangeLowInputLayout.setError("Please enter the lower value correctly.");
            return false;
        } else if (rangeHigh == null) {
            rangeHighInputLayout.setError("Please entry the higher value correctly.");
            return false;
        } else {

            FilterCountryConfig config = getApplicableConfig(countryCode);
            if (rangeLow < config.getRangeLow() || rangeLow > config.getRangeHigh()) {
                rangeLowInputLayout.setError("Values must be in the range " + config.getRangeLow() + " to " + config.getRangeHigh());
                return false;
            } else if (rangeHigh < config.getRangeLow() || rangeHigh > config.getRangeHigh()) {
                rangeLowInputLayout.setError("Values must be in the range " + config.getRangeLow() + " to " + config.getRangeHigh());
                return false;
            } else if (rangeLow > rangeHigh) {
                rangeLowInputLayout.setError("From value should be lower than to value.");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Stores every argument as given, without null checks.
     */
    public Filter(String title, String description, FilterType type, FilterValueType filterValuetype, String yahooFilter, boolean isCountryDependent, FilterCountryConfig countryIndependentConfig, Map<String, FilterCountryConfig> countryConfig) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.filterValuetype = filterValuetype;
        this.yahooFilter = yahooFilter;
        this.isCountryDependent = isCountryDependent;
        this.countryIndependentConfig = countryIndependentConfig;
        this.countryConfig = countryConfig;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public FilterType getType() {
        return type;
    }

    public void setType(FilterType type) {
        this.type = type;
    }

    public FilterValueType getFilterValuetype() {
        return filterValuetype;
    }

    public void setFilterValuetype(FilterValueType filterValuetype) {
        this.filterValuetype = filterValuetype;
    }

    public String getYahooFilter() {
        return yahooFilter;
    }

    public void setYahooFilter(String yahooFilter) {
        this.yahooFilter = yahooFilter;
    }

    public boolean isCountryDependent() {
        return isCountryDependent;
    }

    public FilterCountryConfig getCountryIndependentConfig() {
        return countryIndependentConfig;
    }

    public void setCountryIndependentConfig(FilterCountryConfig countryIndependentConfig) {
        this.countryIndependentConfig = countryIndependentConfig;
    }

    public void setCountryDependent(boolean countryDependent) {
        isCountryDependent = countryDependent;
    }

    public Map<String, FilterCountryConfig> getCountryConfig() {
        return countryConfig;
    }

    public void setCountryConfig(Map<String, FilterCountryConfig> countryConfig) {
        this.countryConfig = countryConfig;
    }

    @Override
    public String toString() {
        return "Filter{" +
                "title='" + title + "'" +
                "description='" + description + "\', " +
                "type=" + filterValuetype +
                ", yahooFilter=\'" + yahooFilter + '\'' +
                ", isCountryDependent=" + isCountryDependent +
                ", countryIndependentConfig=" + countryIndependentConfig +
                ", countryConfig=" + countryConfig +
                '}';
    }
}
