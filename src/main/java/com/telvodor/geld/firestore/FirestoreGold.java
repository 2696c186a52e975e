/*
 * Syncs one gold asset entry from a Firestore field map into the local database, inserting it when
 * unknown and otherwise refreshing only its name and external codes. It relies on FirestoreAssets
 * for the shared keys, the database handle, analytics, equality checks and code merging.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.remote_config.AssetEntity;

import java.util.List;
import java.util.Map;

public class FirestoreGold extends FirestoreAssets {

    /**
     * Firestore field holding the interest rate; its value is cast straight to Double.
     */
    protected static String INTEREST_RATE_KEY = "int_rate";

    public FirestoreGold(Context context) {
        super(context);
    }

    @Override
    protected void updateInDb(AssetEntity assetEntity, String code, Map<String, Object> map) {
        String name = (String) map.get(NAME_KEY);
        // The cast needs a Double in the map; a missing key gives null, which then goes into the
        // GoldV2.
        Double int_rate = (Double) map.get(INTEREST_RATE_KEY);
        List<CountriesEnum> countrieEnums = assetEntity.getCountiresEnum(firebaseAnalytics);
        GoldV2 gold = database.getGoldV2Dao().get(code);

        // Every entry fetched here is built as an SGB_INDIA gold with no reminder, whatever the
        // stored row says.
        GoldV2 networkGold = new GoldV2(
                code,
                name,
                GoldTypes.SGB_INDIA,
                int_rate,
                AssetExternalCode.getCodes((Map<String, String>) map.get(CODES_KEY)),
                countrieEnums,
                CurrencyEnum.getCurrencyEnumFromCode(assetEntity.getCurrency()),
                new Reminder(ReminderType.NONE)
        );

        // No row for this code yet, so the network copy is stored whole.
        if (gold == null) {
            database.getGoldV2Dao().insert(networkGold);
            Log.e(getLogTag(), "Adding gold entry: " + networkGold.toString());
        } else if (!areAssetsEqual(gold, networkGold)) {
            gold.setName(networkGold.getName());
            // Merging keeps stored codes for any entity the network list lacks, so local codes are
            // not dropped.
            gold.setExternalCodes(getMergedCodes(gold.getExternalCodes(), networkGold.getExternalCodes()));
            database.getGoldV2Dao().update(gold);
            Log.e(getLogTag(), "Updating gold entry: " + gold.toString());
        }
    }

    @Override
    public String getLogTag() {
        return "FIRESTORE_GOLD";
    }
}
