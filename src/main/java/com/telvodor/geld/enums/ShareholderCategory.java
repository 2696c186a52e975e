/*
 * Lists shareholder groups, each pairing a short display name with an XBRL attribute name.
 */
package com.telvodor.geld.enums;

public enum ShareholderCategory {
    ALTERNATIVE_INVESTMENT_FUNDS("Alternative Investment Funds", "AlternativeInvestmentFundsI"),
    BANKS("Financial Institutions/Banks", "FinancialInstitutionOrBanksI"),
    FOREIGN_INSTITUTIONAL_INVESTORS("FIIs", "InstitutionsForeignPortfolioInvestorI"),
    GOVERNMENTS("Governments", "GovermentsI"),
    INSURANCE_COMPANIES("Insurance Companies", "InsuranceCompaniesI"),
    MUTUAL_FUNDS("Mutual Funds", "MutualFundsOrUtiI"),
    NON_INSTITUTIONS("Non Institutions", "NonInstitutionsI"),
    NON_PROMOTER_NON_PUBLIC("Non-Promoter & Non-Public", "SharesHeldByNonPromoterNonPublicShareholdersI"),
    OTHER_INSTITUTIONS("Other Institutions", "OtherInstitutionsI"),
    PROMOTERS("Promoters", "ShareholdingOfPromoterAndPromoterGroupI");

    private String displayName;
    /**
     * Kept exactly as written, spelling included. Changing one of these strings changes which XBRL
     * element the category is tied to, while changing the display name only affects what is shown.
     */
    private String xbrlAttributeName;

    private ShareholderCategory(String displayName, String xbrlAttributeName) {
        this.displayName = displayName;
        this.xbrlAttributeName = xbrlAttributeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getXbrlAttributeName() {
        return xbrlAttributeName;
    }
}
