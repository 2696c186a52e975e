/*
 * Applies the shared price history cleanup to ETF holdings by supplying the ETF price history DAO
 * and the ETFS asset class; it adds no correction steps of its own.
 */
package com.telvodor.geld.data_correction;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao;
import com.telvodor.geld.db.entities.etfs.EtfPriceHistory;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetClassEnum;

public class EtfCorrection extends BaseAssetCorrection<Etfs, EtfPriceHistory, EtfPriceHistoryDao> {

    public EtfCorrection(GeldDatabase database, FirebaseAnalytics firebaseAnalytics, Context context) {
        super(database, firebaseAnalytics, context);
    }

    @Override
    protected EtfPriceHistoryDao getPriceHistoryDao() {
        // Fetched from the database on each call instead of being kept in a field.
        return database.getEtfPriceHistoryDao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }
}
