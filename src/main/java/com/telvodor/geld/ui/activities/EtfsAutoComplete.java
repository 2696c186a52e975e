/*
 * Supplies the two hooks AssetAutoComplete calls, the ETF DAO from the shared database and the
 * asset class, and inherits all other behaviour.
 */
package com.telvodor.geld.ui.activities;

import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.AssetAutoComplete;

/**
 * Asset search for ETFs. It queries the ETF DAO and tags results with the ETFS asset class.
 */
public class EtfsAutoComplete extends AssetAutoComplete<Etfs, EtfsDao> {

    @Override
    protected EtfsDao getDao() {
        return database.getEtfsDao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }
}
