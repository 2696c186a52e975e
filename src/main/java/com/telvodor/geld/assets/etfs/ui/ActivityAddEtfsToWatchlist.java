/*
 * Supplies the shared add-to-watchlist screen with the ETF pieces: the ETF DAO, the ETFS asset
 * class, and Etf as the detail activity for a picked asset.
 */
package com.telvodor.geld.assets.etfs.ui;

import com.telvodor.geld.assets.common.ui.ActivityAssetAddToWatchlist;
import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.etfs.Etf;

public class ActivityAddEtfsToWatchlist extends ActivityAssetAddToWatchlist<Etfs, EtfsDao> {
    @Override
    public Class getAssetActivityClass() {
        return Etf.class;
    }

    @Override
    protected EtfsDao getDao() {
        return database.getEtfsDao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }
}
