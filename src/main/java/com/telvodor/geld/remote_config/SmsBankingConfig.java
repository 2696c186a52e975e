/*
 * Describes one SMS banking service of a bank, mapped by Gson from snake_case JSON: the service
 * kind as a string, the command code, whether an account number is needed and the number to text.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsBankingConfig {
  @Expose
  @SerializedName("service_type_string")
  String serviceTypeString;

  @Expose
  @SerializedName("code")
  String code;

  @Expose
  @SerializedName("is_account_num_required")
  boolean isAccountNumberRequired;

  @Expose
  @SerializedName("sms_banking_number")
  String smsBankingNumber;

  /**
   * Joins the code and the account number with one space, so code BAL and account 0012 give BAL
   * 0012; a null account becomes the text null.
   */
  public String getFormattedMessage(String accountNumber) {
    return code + " " + accountNumber;
  }

  /**
   * Maps the string to the enum by exact, case-sensitive name. A null, unknown or differently
   * cased value such as balance returns null instead of throwing.
   */
  public SmsServiceType getSmsServiceType() {
    try {
      return SmsServiceType.valueOf(getServiceTypeString());
    } catch (Exception e) {
      return null;
    }
  }

  public String getServiceTypeString() {
    return serviceTypeString;
  }

  public void setServiceTypeString(String serviceTypeString) {
    this.serviceTypeString = serviceTypeString;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public boolean isAccountNumberRequired() {
    return isAccountNumberRequired;
  }

  public void setAccountNumberRequired(boolean accountNumberRequired) {
    isAccountNumberRequired = accountNumberRequired;
  }

  public String getSmsBankingNumber() {
    return smsBankingNumber;
  }

  public void setSmsBankingNumber(String smsBankingNumber) {
    this.smsBankingNumber = smsBankingNumber;
  }

  @Override
  public String toString() {
    return "SmsBankingConfig{" +
        "serviceTypeString='" + serviceTypeString + '\'' +
        ", code='" + code + '\'' +
        ", isAccountNumberRequired=" + isAccountNumberRequired +
        ", smsBankingNumber='" + smsBankingNumber + '\'' +
        '}';
  }

  public enum SmsServiceType {
    BALANCE, REGISTRATION;
  }
}
