/*
 * Loads rows of the NPS sheet into Nps records, always for India only. Each row is parsed strictly
 * into tier, fund, scheme, codes and a sheet id, then inserted when its ISIN is new. A stored
 * record is rewritten only when areAssetsEqual finds a difference, so unchanged rows cause no
 * database write.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NpsTickerSheet extends BaseAssetTickerSheet<Nps> {

    protected static String COLUMN_KEY_TIER = "tier";
    protected static String COLUMN_KEY_FUND = "fund";
    protected static String COLUMN_KEY_SCHEME = "scheme";
    protected static String COLUMN_KEY_SHEET_ID = "sheet_id";

    public NpsTickerSheet(Context context) {
        super(Arrays.asList(CountriesEnum.INDIA), context);
        columnKeys.addAll(Arrays.asList(COLUMN_KEY_FUND, COLUMN_KEY_SCHEME, COLUMN_KEY_TIER, COLUMN_KEY_SHEET_ID));
    }

    @Override
    protected void updateInDb(Map<String, Object> currentData, CountriesEnum country) {
        // Any missing cell or unknown enum name throws from here before the database is touched,
        // and nothing in this method catches it.
        String isin = ((String) currentData.get(COLUMN_KEY_ISIN)).trim();
        String name = ((String) currentData.get(COLUMN_KEY_NAME)).trim();
        AssetType assetType = AssetType.valueOf((String) currentData.get(COLUMN_KEY_ASSET_TYPE));
        NpsTiers tier = NpsTiers.valueOf((String) currentData.get(COLUMN_KEY_TIER));
        NpsFunds fund = NpsFunds.valueOf((String) currentData.get(COLUMN_KEY_FUND));
        NpsSchemeTypes schemeType = NpsSchemeTypes.valueOf((String) currentData.get(COLUMN_KEY_SCHEME));
        List<AssetExternalCode> codes = getCodes(currentData);
        String sheetId = ((String) currentData.get(COLUMN_KEY_SHEET_ID)).trim();
        Nps nps = new Nps(isin, assetType, name, tier, fund, schemeType, codes, sheetId);

        Nps existingNps = database.getNpsDao().get(isin);
        if (existingNps == null) {
            database.getNpsDao().insert(nps);
        } else if (!areAssetsEqual(existingNps, nps)) {
            existingNps.setName(name);
            existingNps.setAssetType(assetType);
            existingNps.setTier(tier);
            existingNps.setFund(fund);
            existingNps.setScheme(schemeType);
            existingNps.setExternalCodes(codes);
            existingNps.setSheetId(sheetId);
            database.getNpsDao().update(existingNps);
        }
    }

    @Override
    protected boolean areAssetsEqual(Nps nps1, Nps nps2) {
        // The inherited comparison runs first. Then fund, scheme and tier are compared by constant
        // name, and the sheet id by value. A stored record whose sheet id is null never counts as
        // equal, so updateInDb rewrites it on every pass.
        boolean areEqual = super.areAssetsEqual(nps1, nps2);
        if (!areEqual) return false;
        if (!nps1.getFund().name().equals(nps2.getFund().name()))
            return false;
        if (!nps1.getScheme().name().equals(nps2.getScheme().name()))
            return false;
        if (!nps1.getTier().name().equals(nps2.getTier().name()))
            return false;
        if (nps1.getSheetId() == null || !nps1.getSheetId().equals(nps2.getSheetId()))
            return false;

        return true;
    }

    @Override
    public String getLogTag() {
        return "SHEET_NPS";
    }
}
