/*
 * Base for rows keyed by a portfolio id and a per-portfolio id, both of which can be changed
 * through setters. The four-argument constructor also passes the creation and update timestamps to
 * BaseDbEntity. The two-argument one calls BaseDbEntity's no-argument constructor.
 */
package com.telvodor.geld.db.entities;

import java.sql.Timestamp;

/**
 * A row owned by one portfolio. Ids are numbered per portfolio (columns portfolio_id and id).
 */
public abstract class PortfolioEntity extends BaseDbEntity {
    private long portfolioId;
    private long id;

    public PortfolioEntity(long portfolioId, long id) {
        this.portfolioId = portfolioId;
        this.id = id;
    }

    public PortfolioEntity(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.id = id;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
