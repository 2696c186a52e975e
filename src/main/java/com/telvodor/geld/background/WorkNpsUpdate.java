/*
 * Plugs NPS holdings into the shared asset-update base by supplying the NPS asset and transaction
 * DAOs; everything else is inherited from the base unchanged.
 */
package com.telvodor.geld.background;

import android.content.Context;

import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.nps.Nps;

public class WorkNpsUpdate extends WorkBaseAssetUpdateV2<Nps> {
    public WorkNpsUpdate(Context context) {
        super(context);
    }

    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getNpsDao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getNpsTransactionsDao();
    }
}
