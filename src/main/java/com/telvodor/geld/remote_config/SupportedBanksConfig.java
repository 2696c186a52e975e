/*
 * Describes one bank the app can read SMS from, mapped by Gson from snake_case JSON. It recognises
 * the bank's messages by sender address, left-pads account numbers to the configured length and
 * picks the SMS banking config for balance or registration requests.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportedBanksConfig {
  @Expose
  @SerializedName("code")
  private String code;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("display_name")
  private String displayName;
  @Expose
  @SerializedName("currency_code")
  private String currencyCode;
  @Expose
  @SerializedName("country_code")
  private String countryCode;
  /**
   * Target length for getFormattedAccountNumber; Gson leaves it at 0 when the key is absent, which
   * turns padding off.
   */
  @Expose
  @SerializedName("account_number_digits")
  private int accountNumberDigits;

  @Expose
  @SerializedName("organization")
  private String organizationCode;

  /**
   * Sender fragments that isAddressForBank matches as substrings, ignoring case.
   */
  @Expose
  @SerializedName("incoming_sms_addresses")
  List<String> incomingSmsAddresses;

  @Expose
  @SerializedName("sms_banking_configs")
  private List<SmsBankingConfig> smsBankingConfigs;

  /**
   * Returns the first entry whose parsed service type equals the one asked for, or null when none
   * does. Entries with an unrecognised type string parse to null and so never match.
   */
  private SmsBankingConfig getConfig(SmsBankingConfig.SmsServiceType smsServiceType) {
    for (SmsBankingConfig config : smsBankingConfigs) {
      if (config.getSmsServiceType() == smsServiceType) {
        return config;
      }
    }
    return null;
  }

  public SmsBankingConfig getRegistrationConfig() {
    return getConfig(SmsBankingConfig.SmsServiceType.REGISTRATION);
  }

  public SmsBankingConfig getUpdateBalanceConfig() {
    return getConfig(SmsBankingConfig.SmsServiceType.BALANCE);
  }

  /**
   * Prepends zeros until the length reaches accountNumberDigits; longer input comes back whole,
   * not cut. Example: 6 digits and 123 give 000123, and 0 digits leave any input unchanged.
   */
  public String getFormattedAccountNumber(String accountNumber) {
    String formattedAccountNumber = accountNumber;
    while (formattedAccountNumber.length() < getAccountNumberDigits()) {
      formattedAccountNumber = "0" + formattedAccountNumber;
    }
    return formattedAccountNumber;
  }

  /**
   * Lowercases both sides and reports a match when any configured fragment appears anywhere in the
   * sender; the first hit ends the loop. Example: sender AB-MYBANK matches fragment mybank.
   */
  public boolean isAddressForBank(String address) {
    address = address.toLowerCase();
    for (String i : getIncomingSmsAddresses()) {
      if (address.contains(i.toLowerCase())) {
        return true;
      }
    }
    return false;
  }

  public String getOrganizationCode() {
    return organizationCode;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public int getAccountNumberDigits() {
    return accountNumberDigits;
  }

  public void setAccountNumberDigits(int accountNumberDigits) {
    this.accountNumberDigits = accountNumberDigits;
  }

  public List<String> getIncomingSmsAddresses() {
    return incomingSmsAddresses;
  }

  public void setIncomingSmsAddresses(List<String> incomingSmsAddresses) {
    this.incomingSmsAddresses = incomingSmsAddresses;
  }

  public List<SmsBankingConfig> getSmsBankingConfigs() {
    return smsBankingConfigs;
  }

  public void setSmsBankingConfigs(List<SmsBankingConfig> smsBankingConfigs) {
    this.smsBankingConfigs = smsBankingConfigs;
  }

  @Override
  public String toString() {
    return "SupportedBanksConfig{" +
        "organization='" + organizationCode + '\'' +
        ", accountNumberDigits=" + accountNumberDigits +
        ", incomingSmsAddresses=" + incomingSmsAddresses +
        ", smsBankingConfigs=" + smsBankingConfigs +
        '}';
  }
}
