/*
 * Broad asset categories, each with a display name and an icon. Helpers convert between this enum
 * and OtherAssetTypes, and work out a holding's type from its asset class and identifier. Fixed
 * classes map directly, while classes whose type varies per holding read it from the stored row. A
 * type can also be parsed back from its display name.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.other_assets.OtherAssetTypes;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.db.entities.ulips.Ulips;

public enum AssetType {
    CASH("Cash", R.drawable.ic_asset_cash),
    CRYPTO("Crypto", R.drawable.ic_asset_crypto),
    DEBT("Debt", R.drawable.ic_asset_debt),
    EQUITY("Equity", R.drawable.ic_equity),
    /**
     * Shares the display name "Debt" with DEBT. Because DEBT is declared first and
     * getAssetTypeFromTitle stops at the first match, "Debt" always parses as DEBT, never
     * FIXED_INCOME.
     */
    FIXED_INCOME("Debt", R.drawable.ic_asset_debt),
    GOLD("Gold", R.drawable.ic_gold),
    HYBRID("Hybrid", R.drawable.ic_asset_hybrid),
    OTHERS("Others", R.drawable.ic_asset_debt),
    PRECIOUS_METALS("Metals", R.drawable.ic_gold),
    REAL_ESTATE("Real Estate", R.drawable.ic_asset_real_estate);

    /**
     * Only REAL_ESTATE and PRECIOUS_METALS carry across. Every other value, including null,
     * becomes OTHERS. For example, GOLD becomes OTHERS here and then OTHERS again in
     * getAssetTypeForOtherAssetType.
     */
    public static OtherAssetTypes getOtherAssetType(AssetType assetType) {
        if (assetType == REAL_ESTATE) return OtherAssetTypes.REAL_ESTATE;
        else if (assetType == PRECIOUS_METALS) return OtherAssetTypes.PRECIOUS_METALS;
        else return OtherAssetTypes.OTHERS;
    }

    public static AssetType getAssetTypeForOtherAssetType(OtherAssetTypes assetType) {
        // A null argument throws NullPointerException in the switch; it does not fall to the
        // default branch.
        switch (assetType) {
            case REAL_ESTATE: return REAL_ESTATE;
            case PRECIOUS_METALS: return PRECIOUS_METALS;
            default: return OTHERS;
        }
    }

    /**
     * STOCKS, the DEPOSITS/EPF/PPF/SSY group, GOLD, CASH and CRYPTO map to fixed types without
     * touching the database. MUTUAL_FUNDS, ETFS, NPS and ULIPS read the stored row and give OTHERS
     * when it is absent. OTHER_ASSETS parses the portfolio id and id from the identifier and maps
     * the stored type. CREDIT_CARDS, LOANS and null end at OTHERS.
     */
    public static AssetType getAssetType(AssetClassEnum classEnum, String ISIN, GeldDatabase db) {
        if (classEnum == AssetClassEnum.STOCKS) return EQUITY;
        else if (classEnum == AssetClassEnum.MUTUAL_FUNDS) {
            MutualFunds mutualFund = db.getMutualFundsV3Dao().get(ISIN);
            return mutualFund == null ? OTHERS : mutualFund.getAssetType();
        } else if (classEnum == AssetClassEnum.ETFS) {
            Etfs etf = db.getEtfsDao().get(ISIN);
            return etf == null ? OTHERS : etf.getAssetType();
        } else if (classEnum == AssetClassEnum.NPS) {
            Nps nps = db.getNpsDao().get(ISIN);
            return nps == null ? OTHERS : nps.getAssetType();
        } else if (
                classEnum == AssetClassEnum.DEPOSITS
                        || classEnum == AssetClassEnum.EPF
                        || classEnum == AssetClassEnum.PPF
                        || classEnum == AssetClassEnum.SSY
        ) {
            return DEBT;
        } else if (classEnum == AssetClassEnum.GOLD) {
            return AssetType.GOLD;
        } else if (classEnum == AssetClassEnum.CASH) {
            return AssetType.CASH;
        } else if (classEnum == AssetClassEnum.CRYPTO) {
            return CRYPTO;
        } else if (classEnum == AssetClassEnum.ULIPS) {
            Ulips ulips = db.getUlipsDao().get(ISIN);
            return ulips == null ? OTHERS : ulips.getAssetType();
        } else if (classEnum == AssetClassEnum.OTHER_ASSETS) {
            OtherAssets asset = db.getOtherAssetsDao().get(
                    OtherAssets.getPortfolioIdFromIsin(ISIN),
                    OtherAssets.getIdFromIsin(ISIN)
            );

            return getAssetTypeForOtherAssetType(asset.getType());
        } else {
            return OTHERS;
        }
    }

    /**
     * Matches display names case-insensitively in declaration order, so "real estate" gives
     * REAL_ESTATE. An unknown or null title keeps the OTHERS default, because
     * equalsIgnoreCase(null) is false.
     */
    public static AssetType getAssetTypeFromTitle(String title) {
        AssetType assetType = AssetType.OTHERS;

        for (AssetType recommendedType : AssetType.values()) {
            if (recommendedType.getDisplayName().equalsIgnoreCase(title)) {
                assetType = recommendedType;
                break;
            }
        }

        return assetType;
    }

    private String displayName;
    private int icon;

    AssetType(String displayName, int icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public int getIcon() {
        return this.icon;
    }
}
