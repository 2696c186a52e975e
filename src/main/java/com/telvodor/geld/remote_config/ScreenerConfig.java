/*
 * Holds the screener filter list parsed from the filters key of the JSON and offers lookups by
 * title and by type.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterType;

import java.util.List;

public class ScreenerConfig {
  // constructor
  public ScreenerConfig(List<Filter> filters) {
    this.filters = filters;
  }

  @Expose
  @SerializedName("filters")
  private List<Filter> filters;

  public List<Filter> getFilters() {
    return filters;
  }

  public void setFilters(List<Filter> filters) {
    this.filters = filters;
  }

  /**
   * Matches titles ignoring case and returns the first hit, or null when none matches.
   */
  public Filter getFilterByTitle(String title) {
    for (Filter f : filters) {
      if (title.equalsIgnoreCase(f.getTitle())) {
        return f;
      }
    }

    return null;
  }

  /**
   * Returns the first filter of the given type; Optional.get throws NoSuchElementException when
   * there is none, unlike the null from the title lookup.
   */
  public Filter getFilterByType(FilterType type) {
    return filters.stream().filter(f -> f.getType() == type).findFirst().get();
  }

  @Override
  public String toString() {
    return "ScreenerStocksConfig{" +
        "filters=" + filters +
        '}';
  }
}
