/*
 * Lists NPS scheme types, each with a display name and a shorter key used to recognise the scheme
 * in imported statement lines.
 */
package com.telvodor.geld.db.entities.nps;

public enum NpsSchemeTypes {
    APY("APY", "APY"),
    CENTRAL_GOVERNMENT("Central Government", "Central"),
    CORPORATE_CG("Corporate CG", "Corporate"),
    NPS_LITE("NPS Lite", "NPS Lite"),
    SCHEME_A("Scheme A", "Scheme A"),
    SCHEME_C("Scheme C", "Scheme C"),
    SCHEME_E("Scheme E", "Scheme E"),
    SCHEME_G("Scheme G", "Scheme G"),
    STATE_GOVERNMENT("State Government", "State"),
    SWAVALAMBAN("Swavalamban", "Swavalamban"),
    TAX_SAVER("Tax Saver", "Tax Saver"),
    ;

    private String displayName;
    private String stringForImportStatement;

    /**
     * The first scheme in declaration order whose key occurs in the line, ignoring case, wins, so
     * a line containing both "Scheme E" and "Tax Saver" yields SCHEME_E. Returns null when nothing
     * matches.
     */
    public static NpsSchemeTypes getForLine(String line) {
        for (NpsSchemeTypes scheme: NpsSchemeTypes.values()) {
            if (line.toLowerCase().contains(scheme.getStringForImportStatement().toLowerCase())) {
                return scheme;
            }
        }
        return null;
    }

    /**
     * Matches the display name exactly and with case, returning null for unknown names.
     */
    public static NpsSchemeTypes getByDisplayNames(String displayName) {
        for (NpsSchemeTypes scheme: NpsSchemeTypes.values()) {
            if (scheme.getDisplayName().equals(displayName)) {
                return scheme;
            }
        }
        return null;
    }

    NpsSchemeTypes(String displayName, String s) {
        this.displayName = displayName;
        this.stringForImportStatement = s;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStringForImportStatement() {
        return stringForImportStatement;
    }
}
