/*
 * Fixed set of other-asset categories; each constant carries a label that toString returns instead
 * of the constant name.
 */
package com.telvodor.geld.db.entities.other_assets;

public enum OtherAssetTypes {
    OTHERS("Others"), PRECIOUS_METALS("Precious Metals"), REAL_ESTATE("Real Estate"), RSUS("RSUs/ESOPs");
    private String displayString;

    OtherAssetTypes(String displayString) {
        this.displayString = displayString;
    }

    @Override
    public String toString() {
        return displayString;
    }
}
