/*
 * Applies the shared price history cleanup to gold holdings by pairing the gold price history DAO
 * with the GOLD asset class, so only gold holdings are swept. It adds no further steps.
 */
package com.telvodor.geld.data_correction;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.assets.gold.db.GoldPriceHistory;
import com.telvodor.geld.assets.gold.db.GoldPriceHistoryDao;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.AssetClassEnum;

public class GoldCorrection extends BaseAssetCorrection<GoldV2, GoldPriceHistory, GoldPriceHistoryDao> {

    public GoldCorrection(GeldDatabase database, FirebaseAnalytics firebaseAnalytics, Context context) {
        super(database, firebaseAnalytics, context);
    }

    @Override
    protected GoldPriceHistoryDao getPriceHistoryDao() {
        // Fetched from the database on each call; the base class calls this for every timestamp
        // lookup, listing and deletion.
        return database.getGoldPriceHistoryDao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }
}
