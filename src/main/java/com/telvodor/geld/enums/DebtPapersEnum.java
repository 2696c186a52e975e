/*
 * Lists fixed debt instruments, each with a display company name and a holding-entity code.
 * Lookups must match the strings given here.
 */
package com.telvodor.geld.enums;

public enum DebtPapersEnum {

    /**
     * The holding-entity codes follow no single form: some are full names, such as "Embassy Office
     * Parks REIT", and some are short codes, such as "MUTHOOTFIN" or "NRSS".
     */
    EMBASSY_OFFICE_PARKS_REIT_SR_I_03_JUN_22("Embassy Office Parks REIT. SR-I (03-Jun-22)", "Embassy Office Parks REIT"),
    INDIAN_RECEIVABLE_TRUST_18("Indian Receivable Trust 18", "India Receivable Trust"),
    MUTHOOT_FINANCE_SR_2_9P6_22_JUN_20("Muthoot Finance Ltd. SR-2 9.6% (22-Jun-20)", "MUTHOOTFIN"),
    NRSS_XXIX_B_TRANSMISSION_LTD_SR_1_28_NOV_28("NRSS XXIX (B) Transmission Ltd. -SR-1 (28-Nov-28)", "NRSS"),
    RELIANCE_DEVICE_TRUST("Reliable Device Trust", "Reliable Device Trust"),

    ;
    private String companyName;
    private String holdingEntityCode;

    public String getCompanyName() {
        return this.companyName;

    }

    public String getHoldingEntityCode() {
        return this.holdingEntityCode;
    }

    /**
     * Both values are plain strings set only here, since the enum has no setters.
     */
    DebtPapersEnum(String companyName, String holdingEntityCode) {
        this.companyName = companyName;
        this.holdingEntityCode = holdingEntityCode;
    }

}
