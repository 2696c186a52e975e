/*
 * Lists the weekly, monthly and annual SIP frequencies; the display name can be read only through
 * toString, as there is no getter.
 */
package com.telvodor.geld.enums;

/**
 * How often a SIP installment is paid. The constant name is what gets stored; toString gives the
 * text shown in selection lists.
 */
public enum SipFrequency {
  WEEKLY("Weekly"),
  MONTHLY("Monthly"),
  ANNUALLY("Annually"),
  ;

  private String displayName;

  SipFrequency(String displayName) {
    this.displayName = displayName;
  }

  @Override
  public String toString() {
    return displayName;
  }
}
