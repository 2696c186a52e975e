/*
 * Base for DAOs of portfolio-owned entities whose ids count up within each portfolio, starting at
 * 0 when the portfolio has no rows and otherwise one past getMaxId.
 */
package com.telvodor.geld.db.dao;

import com.telvodor.geld.db.entities.PortfolioEntity;

import java.util.List;

public abstract class PortfolioEntityDao<T extends PortfolioEntity> {
    protected abstract long getMaxId(final long portfolioId);

    public long getNextIdForPortfolio(final long portfolioId) {
        if (list(portfolioId).isEmpty()) {
            return 0L;
        }

        return getMaxId(portfolioId) + 1;
    }


    public abstract T get(final long portfolioId, final long id);

    protected abstract List<T> list(final long portfolioId);
}
