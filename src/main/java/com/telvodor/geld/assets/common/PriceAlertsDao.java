/*
 * Room data access for price alerts. It binds the generic portfolio-entity DAO's abstract insert,
 * update and portfolio-scoped list hooks to the price_alerts table. It also adds lookups across
 * all portfolios, including the active-alert query that the price alert worker polls.
 */
package com.telvodor.geld.assets.common;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.assets.common.db.PriceAlerts;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.enums.AssetClassEnum;

import java.util.List;

public abstract class PriceAlertsDao extends PortfolioEntityDaoV2<PriceAlerts> {
    // ------------------------------
    // ----- INSERT METHODS --------
    // ------------------------------
    @Override
    protected abstract long getMaxId(long portfolioId);

    @Override
    @Insert
    public abstract long insertInternal(PriceAlerts securityAllocation);

    @Override
    @Update
    protected abstract void updateInternal(PriceAlerts security);

    @Delete
    public abstract void delete(PriceAlerts securityAllocation);

    // ------------------------------
    // ------ QUERY METHODS --------
    // ------------------------------
    @Override
    @Query("SELECT * FROM price_alerts a WHERE a.portfolio_id = :portfolioId")
    public abstract List<PriceAlerts> list(long portfolioId);

    /**
     * Narrows the portfolio's alerts to one asset class.
     */
    @Query("SELECT * FROM price_alerts a WHERE a.portfolio_id = :portfolioId AND a.asset_class = :assetClass")
    public abstract List<PriceAlerts> list(long portfolioId, AssetClassEnum assetClass);

    /**
     * No portfolio filter, so alerts from every portfolio are returned.
     */
    @Query("SELECT * FROM price_alerts")
    public abstract List<PriceAlerts> list();

    /**
     * An alert drops out of this list once it is saved with is_executed set, which the price alert
     * worker does after firing it.
     */
    @Query("SELECT * FROM price_alerts WHERE is_active = 1 AND is_executed = 0")
    public abstract List<PriceAlerts> listActive();

    /**
     * Both ids must match, so an alert id from another portfolio gives null rather than that
     * alert.
     */
    @Query("SELECT * FROM price_alerts WHERE id = :priceAlertId AND portfolio_id = :portfolioId")
    public abstract PriceAlerts get(long portfolioId, long priceAlertId);
}
