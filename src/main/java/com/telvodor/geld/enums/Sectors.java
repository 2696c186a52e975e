/*
 * Lists stock market sectors, each with a display name and a drawable icon, and provides a lenient
 * lookup from a sector name string.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.R;

public enum Sectors {
    AUTOMOBILES("Automobiles", R.drawable.ic_sector_automobiles),
    BANKING("Banking", R.drawable.ic_sector_banking),
    CHEMICALS("Chemicals", R.drawable.ic_sector_chemicals),
    CONGLOMERATES("Conglomerates", R.drawable.ic_sector_conglomerates),
    CONSTRUCTION("Constructions", R.drawable.ic_sector_construction),
    CONSUMERS("Consumers", R.drawable.ic_sector_consumers),
    ENERGY("Energy", R.drawable.ic_sector_energy),
    ENGINEERING("Engineering", R.drawable.ic_sector_engineering),
    NBFC("NBFC", R.drawable.ic_sector_nbfc),
    FOOD("Food & Beverage", R.drawable.ic_sector_food),
    MANUFACTURING("Manufacturing", R.drawable.ic_sector_manufacturing),
    MEDIA("Media", R.drawable.ic_sector_media),
    METALS("Metals & Mining", R.drawable.ic_sector_metals),
    MISC("Miscellaneous", R.drawable.ic_sector_miscellaneous),
    OIL("Oil & Gas", R.drawable.ic_sector_oil),
    PHARMACEUTICALS("Pharmaceuticals", R.drawable.ic_sector_pharmaceuticals),
    RETAIL("Retail", R.drawable.ic_sector_retail),
    REAL_ESTATE("Real Estate", R.drawable.ic_real_estate),
    SERVICES("Services", R.drawable.ic_sector_services),
    TECHNOLOGY("Technology", R.drawable.ic_sector_technology),
    TELECOM("Telecom", R.drawable.ic_sector_telecom),
    TOBACCO("Tobacco", R.drawable.ic_sector_tobacco),
    UTILITIES("Utilities", R.drawable.ic_sector_utilities);

    private String displayName;
    private int icon;

    /**
     * Goes through the constants in declaration order and tries the display name before the
     * constant name, both ignoring case. For example, "oil & gas" matches OIL by its display name.
     * "construction" matches CONSTRUCTION by its constant name even though the display name is
     * "Constructions".
     */
    public static Sectors getSectorByName(String sectorName) {
        for (Sectors sector : Sectors.values()) {
            if (sector.displayName.equalsIgnoreCase(sectorName)) {
                return sector;
            }
            if (sector.name().equalsIgnoreCase(sectorName)) {
                return sector;
            }
        }
        // When nothing matches, including a null argument, the lookup returns MISC instead of
        // null, so callers always get a constant with an icon.
        return MISC;
    }

    private Sectors(String displayName, int icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIcon() {
        return icon;
    }
}
