/*
 * Enumerates the organizations an account can belong to. Each constant carries an
 * OrganizationTypes category, a code string, a full name, a display name and the countries it
 * operates in. Constants use either a four-argument constructor, where the display name equals the
 * name, or a five-argument one with a separate shorter display name. toString and getDisplayName
 * both return the display name, so printing a constant gives that text, not its identifier.
 * getBankAccountOrganizations returns a fixed subset of banks plus OTHERS.
 */
package com.telvodor.geld.db.entities.cash_accounts;

import com.telvodor.geld.enums.CountriesEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Organizations {
  /**
   * The code string need not equal the constant's name(): SBI carries "SBIN" and
   * KOTAK_MAHINDRA_BANK carries "KOTAKMAHINDRABANK", so valueOf on a code string would not find
   * those two.
   */
  AXISBANK("AXISBANK", OrganizationTypes.BANK, "Axis Bank", Arrays.asList(CountriesEnum.INDIA)),
  /**
   * Typed BANK and listed for two countries, but not returned by getBankAccountOrganizations;
   * CITIBANK and HSBC are also typed BANK and left out of that list.
   */
  AMERICANEXPRESS("AMERICANEXPRESS", OrganizationTypes.BANK, "American Express", Arrays.asList(CountriesEnum.INDIA, CountriesEnum.USA)),
  AUBANK("AUBANK", OrganizationTypes.BANK, "AU Bank", Arrays.asList(CountriesEnum.INDIA)),
  CITIBANK("CITIBANK", OrganizationTypes.BANK, "Citi Bank", Arrays.asList(CountriesEnum.INDIA, CountriesEnum.USA)),
  HDFCBANK("HDFCBANK", OrganizationTypes.BANK, "HDFC Bank", Arrays.asList(CountriesEnum.INDIA)),
  HSBC("HSBC", OrganizationTypes.BANK, "HSBC", Arrays.asList(CountriesEnum.INDIA)),
  ICICIBANK("ICICIBANK", OrganizationTypes.BANK, "ICICI Bank", Arrays.asList(CountriesEnum.INDIA)),
  KOTAK_MAHINDRA_BANK("KOTAKMAHINDRABANK", OrganizationTypes.BANK, "Kotak Mahindra Bank", Arrays.asList(CountriesEnum.INDIA)),
  SBI("SBIN", OrganizationTypes.BANK, "SBI", Arrays.asList(CountriesEnum.INDIA)),

  //Brokerages
  GROWW("GROWW", OrganizationTypes.BROKERAGE, "Groww", Arrays.asList(CountriesEnum.INDIA)),
  /**
   * Brokerage constants use the four-argument constructor, so their display name is identical to
   * their name.
   */
  UPSTOX("UPSTOX", OrganizationTypes.BROKERAGE, "Upstox", Arrays.asList(CountriesEnum.INDIA)),
  ZERODHA("ZERODHA", OrganizationTypes.BROKERAGE, "Zerodha", Arrays.asList(CountriesEnum.INDIA)),

  //Exchanges
  WAZIRX("WAZIRX", OrganizationTypes.EXCHANGE, "WazirX", Arrays.asList(CountriesEnum.INDIA)),

  //Insurers
  ADITYA_BIRLA_LIFE_INSURANCE("ADITYA_BIRLA_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Aditya Birla Sun Life Insurance", "Aditya Birla", Arrays.asList(CountriesEnum.INDIA)),
  /**
   * Insurer constants pass a separate short displayName as the fourth argument, and toString shows
   * that shorter text rather than the full name.
   */
  AEGON_LIFE_INSURANCE("AEGON_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Aegon Life Insurance", "Aegon", Arrays.asList(CountriesEnum.INDIA)),
  AGEAS_FEDERAL_LIFE_INSURANCE("AGEAS_FEDERAL_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Ageas Federal Life Insurance", "Ageas Federal", Arrays.asList(CountriesEnum.INDIA)),
  AVIVA_LIFE_INSURANCE("AVIVA_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Aviva Life Insurance", "Aviva", Arrays.asList(CountriesEnum.INDIA)),
  BAJAJ_ALLIANZ("BAJAJ_ALLIANZ", OrganizationTypes.INSURERS, "Bajaj Allianz Life Insurance", "Bajaj Allianz", Arrays.asList(CountriesEnum.INDIA)),
  BHARTI_AXA_LIFE_INSURANCE("BHARTI_AXA_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Bharti AXA Life Insurance", "Bharti AXA", Arrays.asList(CountriesEnum.INDIA)),
  CANARA_HSBC_ORIENTAL_LIFE_INSURANCE("CANARA_HSBC_ORIENTAL_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Canara HSBC Life Insurance", "Canara HSBC", Arrays.asList(CountriesEnum.INDIA)),
  DHFL_PRAMERICA_LIFE_INSURANCE("DHFL_PRAMERICA_LIFE_INSURANCE", OrganizationTypes.INSURERS, "DHFL Pramerica Life Insurance", "DHFL Pramerica", Arrays.asList(CountriesEnum.INDIA)),
  EDELWEISS_TOKIO_LIFE_INSURANCE("EDELWEISS_TOKIO_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Edelweiss Tokyo Life Insurance", "Edelweiss Tokyo", Arrays.asList(CountriesEnum.INDIA)),
  EXIDE_LIFE_INSURANCE("EXIDE_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Exide Life Insurance", "Exide", Arrays.asList(CountriesEnum.INDIA)),
  FUTURE_GI_LIFE_INSURANCE("FUTURE_GI_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Future General India Life Insurance", "Future General India", Arrays.asList(CountriesEnum.INDIA)),
  HDFC_STANDARD_LIFE_INSURANCE("HDFC_STANDARD_LIFE_INSURANCE", OrganizationTypes.INSURERS, "HDFC Standard Life Insurance", "HDFC Standard", Arrays.asList(CountriesEnum.INDIA)),
  ICICI_PRUDENTIAL_LIFE_INSURANCE("ICICI_PRUDENTIAL_LIFE_INSURANCE", OrganizationTypes.INSURERS, "ICICI Prudential Life Insurance", "ICICI Prudential", Arrays.asList(CountriesEnum.INDIA)),
  IDBI_FEDERAL_LIFE_INSURANCE("IDBI_FEDERAL_LIFE_INSURANCE", OrganizationTypes.INSURERS, "IDBI Federal Life Insurance", "IDBI Federal", Arrays.asList(CountriesEnum.INDIA)),
  INDIA_FIRST_LIFE_INSURANCE("INDIA_FIRST_LIFE_INSURANCE", OrganizationTypes.INSURERS, "India First Life Insurance", "India First", Arrays.asList(CountriesEnum.INDIA)),
  KOTAK_MAHINDRA_LIFE_INSURANCE("KOTAK_MAHINDRA_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Kotak Mahindra Life Insurance", "Kotak Mahindra", Arrays.asList(CountriesEnum.INDIA)),
  LIC("LIC", OrganizationTypes.INSURERS, "LIC", "LIC", Arrays.asList(CountriesEnum.INDIA)),
  MAX_LIFE_INSURANCE("MAX_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Max Life Insurance", "Max", Arrays.asList(CountriesEnum.INDIA)),
  PNB_METLIFE_LIFE_INSURANCE("PNB_METLIFE_LIFE_INSURANCE", OrganizationTypes.INSURERS, "PNB MetLife Life Insurance", "PNB MetLife", Arrays.asList(CountriesEnum.INDIA)),
  RELIANCE_NIPPON_LIFE_INSURANCE("RELIANCE_NIPPON_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Reliance Nippon Life Insurance", "Reliance Nippon", Arrays.asList(CountriesEnum.INDIA)),
  SAHARA_INDIA_LIFE_INSURANCE("SAHARA_INDIA_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Sahara India Life Insurance", "Sahara India", Arrays.asList(CountriesEnum.INDIA)),
  /**
   * Its display name matches the SBI bank constant's display name, so the two print the same and
   * only name() or the code field tells them apart.
   */
  SBI_LIFE_INSURANCE("SBI_LIFE_INSURANCE", OrganizationTypes.INSURERS, "SBI Life Insurance", "SBI", Arrays.asList(CountriesEnum.INDIA)),
  SHRIRAM_LIFE_INSURANCE("SHRIRAM_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Shriram Life Insurance", "Shriram", Arrays.asList(CountriesEnum.INDIA)),
  STAR_UNION_DI_LIFE_INSURANCE("STAR_UNION_DI_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Start Union DI Life Insurance", "Start Union DI", Arrays.asList(CountriesEnum.INDIA)),
  TATA_AIA_LIFE_INSURANCE("TATA_AIA_LIFE_INSURANCE", OrganizationTypes.INSURERS, "Tata AIA Life Insurance", "Tata AIA", Arrays.asList(CountriesEnum.INDIA)),

  /**
   * The only constant with null operatingCountries, so any code reading the country list must
   * allow null for it.
   */
  OTHERS("_artos_others", OrganizationTypes.OTHERS, "Others", null);

  /**
   * Identifier string for each constant; not always equal to the constant name, as with SBI.
   */
  private String code;
  private OrganizationTypes type;
  /**
   * Full name; this private field does not change Enum.name(), which still returns the constant
   * identifier.
   */
  private String name;
  /**
   * Text returned by both getDisplayName and toString.
   */
  private String displayName;
  /**
   * A fixed-size list from Arrays.asList for every constant except OTHERS, where it is null.
   */
  private List<CountriesEnum> operatingCountries;

  /**
   * Delegates with name repeated as displayName. Example: OTHERS passes "Others", so both fields
   * hold "Others" and toString returns "Others".
   */
  Organizations(String code, OrganizationTypes type, String name, List<CountriesEnum> operatingCountries) {
    this(code, type, name, name, operatingCountries);
  }

  /**
   * Stores the arguments as given, without copying or validation.
   */
  Organizations(String code, OrganizationTypes type, String name, String displayName, List<CountriesEnum> operatingCountries) {

    this.code = code;
    this.type = type;
    this.name = name;
    this.displayName = displayName;
    this.operatingCountries = operatingCountries;
  }

  /**
   * Returns a new mutable ArrayList on each call, so a caller may change it without affecting
   * others. It holds seven entries: the six banks that have a parser in
   * CashAccounts.listBankSmsParsers, in the same order, then OTHERS.
   */
  public static List<Organizations> getBankAccountOrganizations() {

    List<Organizations> orgs = new ArrayList<>();
    orgs.add(AXISBANK);
    orgs.add(AUBANK);
    orgs.add(HDFCBANK);
    orgs.add(ICICIBANK);
    orgs.add(KOTAK_MAHINDRA_BANK);
    orgs.add(SBI);
    orgs.add(OTHERS);
    return orgs;
  }

  public String getDisplayName() {
    return displayName;
  }

  /**
   * Returns displayName, so string concatenation such as CashAccounts.toString shows the display
   * name; use name() when the constant identifier is needed.
   */
  @Override
  public String toString() {
    return displayName;
  }

}
