/*
 * Mutual fund statement sources offered for import, each with a display title and an icon
 * resource, read through the EnumBaseOption getters.
 */
package com.telvodor.geld.assets.mutual_funds;

import com.telvodor.geld.R;
import com.telvodor.geld.common.EnumBaseOption;

@SuppressWarnings("unused")
public enum MutualFundImportOptions implements EnumBaseOption {

    CAMS_PDF("CAMS (PDF)", R.drawable.ic_pdf),
    CDSL_MONTHLY_PDF("CDSL Monthly Statement (PDF)", R.drawable.ic_pdf),
    CUSTOM_CSV("Custom (CSV)", R.drawable.ic_csv),
    KUVERA_CSV("Kuvera Transactions Report (CSV)", R.drawable.ic_kuvera_logo),
    MFCENTRAL_PDF("MFCentral Consolidated Statement (PDF)", R.drawable.ic_pdf),
    NSDL_CAS_PDF("NSDL CAS (PDF)", R.drawable.ic_pdf),
    ZERODHA_CSV("Zerodha Console Trade Report (CSV)", R.drawable.ic_kite),
    ;

    private String title;
    private int icon;

    private MutualFundImportOptions(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public String getEnumName() {
        // Returns the constant name, for example "CAMS_PDF", not the display title, so it stays
        // the same if a title is reworded.
        return name();
    }

    @Override
    public String getDisplayTitle() {
        return title;
    }

    @Override
    public int getIcon() {
        return icon;
    }
}
