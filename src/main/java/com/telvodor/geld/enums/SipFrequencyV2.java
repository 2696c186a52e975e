/*
 * Holds the same three constants and display names as SipFrequency. Here getDisplayName and
 * toString both return the display name.
 */
package com.telvodor.geld.enums;

/**
 * Period over which expenses are listed. toString gives the display name, for selection lists.
 */
public enum SipFrequencyV2 {
  WEEKLY("Weekly"),
  MONTHLY("Monthly"),
  ANNUALLY("Annually"),
  ;

  private String displayName;

  SipFrequencyV2(String displayName) {
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return displayName;
  }

  @Override
  public String toString() {
    return displayName;
  }
}
