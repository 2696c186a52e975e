/*
 * Binds each constant to a fixed identifier string, which getIsin reads back; the strings are set
 * once and never change.
 */
package com.telvodor.geld.enums;

public enum SyntheticIsins {
  EPF("_artos_isin_epf"),
  PHYSICAL_GOLD("_artos_isin_physical_gold"),
  PHYSICAL_GOLD_22K("_artos_isin_physical_gold_22k"),
  PHYSICAL_GOLD_24K("_artos_isin_physical_gold_24k"),
  ;

  private String isin;

  SyntheticIsins(String isin) {
    this.isin = isin;
  }

  public String getIsin() {
    return isin;
  }
}
