/*
 * Supplies the two hooks that AssetAutoComplete calls for stocks, the V3 stocks DAO from the
 * shared database and the asset class. All other behaviour is inherited.
 */
package com.telvodor.geld.ui.activities;

import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.AssetAutoComplete;

/**
 * Asset search for stocks. It queries the stocks DAO and tags results with the STOCKS asset class.
 */
public class StocksAutoComplete extends AssetAutoComplete<Stocks, StocksDao> {

    @Override
    protected StocksDao getDao() {
        return database.getStocksV3Dao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }
}
