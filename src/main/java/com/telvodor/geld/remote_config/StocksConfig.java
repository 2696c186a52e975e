/*
 * Gson-mapped list of per-country stock settings, read from the countries array of the JSON; the
 * constructor and setter keep the list reference as given.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StocksConfig {
  @Expose
  @SerializedName("countries")
  List<StocksCountryConfig> countriesConfig;

  public StocksConfig(List<StocksCountryConfig> countriesConfig) {
    this.countriesConfig = countriesConfig;
  }

  public List<StocksCountryConfig> getCountriesConfig() {
    return countriesConfig;
  }

  public void setCountriesConfig(List<StocksCountryConfig> countriesConfig) {
    this.countriesConfig = countriesConfig;
  }
}
