package com.telvodor.geld.db.dao;

import com.telvodor.geld.db.entities.BaseHoldings;

import java.util.List;

public abstract class BaseHoldingsDao {

    /**
     * Returns at most limit holdings for the given base currency.
     */
    public abstract List<? extends BaseHoldings> listTopHoldings(String baseCurrency, int limit);
}
