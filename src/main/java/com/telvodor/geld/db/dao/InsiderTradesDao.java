/*
 * Abstract data access for insider trades, keyed by symbol. The public insert stamps the current
 * time on the trade and then hands it to the protected insertInsiderTrade.
 */
package com.telvodor.geld.db.dao;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.entities.InsiderTrades;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public abstract class InsiderTradesDao {

    /**
     * Protected, so outside callers go through insert, which sets the timestamp first.
     */
    protected abstract long insertInsiderTrade(InsiderTrades insiderTrade);

    /**
     * Stamps the current time as the last update before inserting.
     */
    public void insert(InsiderTrades insiderTrade) {
        insiderTrade.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertInsiderTrade(insiderTrade);
    }

    public abstract void deleteAfterDate(String symbol, Date tradeDate);

    public abstract void deleteAll();

    public abstract InsiderTrades getLatest(String symbol);

    public abstract List<InsiderTrades> list(String symbol);

    public abstract LiveData<List<InsiderTrades>> listLive(String symbol);

    public abstract List<InsiderTrades> listSinceDate(String symbol, Date tradeDate);
}
