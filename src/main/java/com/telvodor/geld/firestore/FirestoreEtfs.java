/*
 * Turns one ETF entry from Firestore into a local Etfs row. The name, asset type and codes come
 * from the entry, and the countries and currency come from the asset entity's config. A missing
 * row is inserted. An existing row that differs gets a new name, type and merged codes.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.List;
import java.util.Map;

public class FirestoreEtfs extends FirestoreAssets {

    public FirestoreEtfs(Context context) {
        super(context);
    }

    @Override
    protected void updateInDb(AssetEntity assetEntity, String isin, Map<String, Object> fields) {
        String name = (String) fields.get(NAME_KEY);
        // An unknown or missing asset_type is reported and the entry is skipped.
        AssetType assetType;
        try {
            // valueOf throws NullPointerException when the field is missing and
            // IllegalArgumentException for an unknown name. Both cases become null here.
            assetType = AssetType.valueOf((String) fields.get(ASSET_TYPE_KEY));
        } catch (IllegalArgumentException | NullPointerException e) {
            assetType = null;
        }
        if (assetType == null) {
            // The error is reported with the isin and the database is left untouched for this
            // entry.
            AnalyticsUtils.updateAppError(
                    AnalyticsConstants.FIRESTORE_ETF_ASSET_TYPE_ERROR, isin, firebaseAnalytics
            );
            return;
        }
        // Countries and currency come from the entity config, so every ETF read for one entity
        // shares them.
        List<CountriesEnum> countriesEnum = assetEntity.getCountiresEnum(firebaseAnalytics);
        Etfs oldEtf = database.getEtfsDao().get(isin);
        Etfs newEtf = new Etfs(
                isin, assetType, name,
                AssetExternalCode.getCodes((Map) fields.get(CODES_KEY)),
                countriesEnum, CurrencyEnum.getCurrencyEnumFromCode(assetEntity.getCurrency())
        );
        if (oldEtf == null) {
            database.getEtfsDao().insert(newEtf);
        } else if (!areAssetsEqual(oldEtf, newEtf)) {
            oldEtf.setName(newEtf.getName());
            oldEtf.setAssetType(newEtf.getAssetType());
            oldEtf.setExternalCodes(getMergedCodes(
                    oldEtf.getExternalCodes(), newEtf.getExternalCodes()
            ));
            database.getEtfsDao().update(oldEtf);
            Log.e("FIRESTORE_ETFS", "Updating etf: " + newEtf.toString());
        }
    }

    @Override
    public String getLogTag() {
        return "FIRESTORE_ETF";
    }
}
