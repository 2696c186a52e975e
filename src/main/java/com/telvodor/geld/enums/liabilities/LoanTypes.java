/*
 * Loan kinds shown as selectable options, each pairing a drawable icon with a display title
 * through the EnumBaseOption methods.
 */
package com.telvodor.geld.enums.liabilities;

import com.telvodor.geld.R;
import com.telvodor.geld.common.EnumBaseOption;

public enum LoanTypes implements EnumBaseOption {
  AUTO(R.drawable.ic_sector_automobiles, "Car Loan"),
  BUSINESS(R.drawable.ic_business, "Business Loan"),
  HOME(R.drawable.ic_asset_real_estate, "Home Loan"),
  /**
   * OTHERS and PERSONAL share one icon, so only the title tells them apart.
   */
  OTHERS(R.drawable.ic_loan, "Other Loan"),
  PERSONAL(R.drawable.ic_loan, "Personal Loan"),
  STUDENT(R.drawable.ic_child_education, "Student Loan"),
  ;

  private int icon;
  private String displayName;

  LoanTypes(int icon, String displayName) {
    this.icon = icon;
    this.displayName = displayName;
  }

  @Override
  public String getEnumName() {
    // Returns the constant name, which valueOf turns back into the same constant.
    return this.name();
  }

  @Override
  public String getDisplayTitle() {
    return displayName;
  }

  @Override
  public int getIcon() {
    return icon;
  }
}
