/*
 * Base for Room DAOs of portfolio-owned entities: subclasses supply list and getMaxId. insert and
 * update wrap the Room-generated insertInternal and updateInternal so that timestamps are stamped
 * and ids are assigned within each portfolio.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Insert;
import androidx.room.Update;

import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public abstract class PortfolioEntityDaoV2<T extends PortfolioEntity> {
    public abstract List<T> list(long portfolioId);

    protected abstract long getMaxId(final long portfolioId);

    public long getNextIdForPortfolio(final long portfolioId) {
        if (list(portfolioId).isEmpty()) {
            return 0L;
        }

        return getMaxId(portfolioId) + 1;
    }

    @Insert
    public abstract long insertInternal(T portfolioEntity);

    /**
     * Stamps both timestamps, then sets the id to 0 for a portfolio with no rows, or to getMaxId +
     * 1 otherwise, so ids 0 to 2 give 3. It returns that id and ignores the value that
     * insertInternal returns.
     */
    public long insert(final T portfolioEntity) {
        portfolioEntity.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        portfolioEntity.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        long generatedId = getNextIdForPortfolio(portfolioEntity.getPortfolioId());
        portfolioEntity.setId(generatedId);
        insertInternal(portfolioEntity);
        return generatedId;
    }

    @Update
    protected abstract void updateInternal(T portfolioEntity);

    public void update(T portfolioEntity) {
        portfolioEntity.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateInternal(portfolioEntity);
    }
}
