/*
 * Stores Businesses as constant names. Null is written as an empty string, and text that
 * StringUtils.isEmpty accepts is read back as null.
 */
package com.telvodor.geld.expense.db;

import com.telvodor.geld.utils.StringUtils;

public class BusinessConverter {

  public static Businesses toBusiness(String businessString) {
    if (StringUtils.isEmpty(businessString)) return null;
    return Businesses.valueOf(businessString);
  }

  public static String fromBusiness(Businesses business) {
    if (business == null) return "";
    return business.name();
  }
}
