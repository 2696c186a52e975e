/*
 * Lists the NPS fund managers, each with a display name and a shorter key used to recognise the
 * fund in imported statement lines.
 */
package com.telvodor.geld.db.entities.nps;

public enum NpsFunds {
    AXIS("Axis", "Axis"),
    BIRLA_SUNLIFE("Aditya Birla Sun Life", "Birla"),
    HDFC("HDFC", "HDFC"),
    ICICI("ICICI Prudential", "ICICI"),
    KOTAK_MAHINDRA("Kotak Mahindra", "Kotak"),
    LIC("LIC", "LIC"),
    MAX_LIFE("Max Life", "Max Life"),
    RELIANCE_CAPTIAL("Reliance Capital", "Reliance"),
    SBI("SBI", "SBI"),
    TATA("Tata", "Tata"),
    UTI("UTI", "UTI"),
    ;

    private String displayName;
    private String stringForStatementImport;

    /**
     * Returns the first fund, in declaration order, whose key occurs anywhere in the line,
     * ignoring case; for example "Kotak Pension Fund" gives KOTAK_MAHINDRA. Returns null if
     * nothing matches, and a null line throws NullPointerException.
     */
    public static NpsFunds getFundForLine(String line) {
        for (NpsFunds fund: NpsFunds.values()) {
            if (line.toLowerCase().contains(fund.getStringForStatementImport().toLowerCase())) {
                return fund;
            }
        }
        return null;
    }

    /**
     * Matches the display name exactly and with case, so "HDFC" finds HDFC but "hdfc" returns
     * null.
     */
    public static NpsFunds getByDisplayNames(String displayName) {
        for (NpsFunds fund: NpsFunds.values()) {
            if (fund.getDisplayName().equals(displayName)) {
                return fund;
            }
        }
        return null;
    }
    NpsFunds(String displayName, String s) {
        this.displayName = displayName;
        this.stringForStatementImport = s;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStringForStatementImport() {
        return stringForStatementImport;
    }
}
