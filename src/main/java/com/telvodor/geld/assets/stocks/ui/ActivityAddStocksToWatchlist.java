/*
 * Adds stocks to the watchlist through the generic watchlist activity, which is given the stocks
 * DAO, the STOCKS asset class and the Stock detail screen to open.
 */
package com.telvodor.geld.assets.stocks.ui;

import com.telvodor.geld.assets.common.ui.ActivityAssetAddToWatchlist;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.stocks.Stock;

public class ActivityAddStocksToWatchlist extends ActivityAssetAddToWatchlist<Stocks, StocksDao> {

    @Override
    public Class getAssetActivityClass() {
        return Stock.class;
    }

    @Override
    protected StocksDao getDao() {
        // Uses the same V3 stocks DAO as the stocks home screen.
        return database.getStocksV3Dao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }
}
