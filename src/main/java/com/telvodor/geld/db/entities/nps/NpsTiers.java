/*
 * Names the two NPS tiers and maps display names back to them.
 */
package com.telvodor.geld.db.entities.nps;

public enum  NpsTiers {
    TIER_I("Tier I"),
    TIER_II("Tier II");

    private String displayName;

    /**
     * Ignores case, so "tier ii" gives TIER_II; unknown names give null, and a null name throws
     * NullPointerException.
     */
    public static NpsTiers getTierByDisplayName(String displayName) {
        for (NpsTiers tier : NpsTiers.values()) {
            if (tier.getDisplayName().toLowerCase().equals(displayName.toLowerCase())) {
                return tier;
            }
        }
        return null;
    }

    NpsTiers(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
