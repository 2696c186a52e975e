/*
 * Five plain constants with no fields or behaviour beyond what every enum has.
 */
package com.telvodor.geld.enums;

public enum TwoFATypes {
  NONE,
  OTP,
  PIN,
  SECRET_KEY,
  YEAR_OF_BIRTH,
}
