/*
 * Room DAO for portfolios: it allocates ids, inserts a portfolio together with a zero NetWorth
 * row, and stamps lastUpdatedTimestamp on every insert and update. The two refresh methods rebuild
 * the investment or net-worth history inside CommonUtils.runInTransactionInBackground. They then
 * record a refresh timestamp on the portfolio and save it through update.
 */
package com.telvodor.geld.db.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.portfolio.PortfolioUpdateTimestamps;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class PortfolioDao {
    @Query("SELECT MAX(id) FROM Portfolio")
    protected abstract long getMaxId();

    /**
     * Returns 0 for an empty table and otherwise one past the highest id; for ids 0 and 3 it gives
     * 4. The emptiness check matters because MAX over no rows yields SQL NULL rather than a
     * number.
     */
    public long getNextId() {
        if (list().isEmpty()) {
            return 0L;
        }

        return getMaxId() + 1;
    }

    @Query("SELECT * FROM Portfolio where id = :id")
    public abstract Portfolio get(long id);

    @Query("SELECT * FROM Portfolio order by id")
    public abstract List<Portfolio> list();

    @Query("SELECT * FROM Portfolio where id = :id")
    public abstract LiveData<Portfolio> getLive(long id);

    @Query("SELECT * FROM Portfolio order by id")
    public abstract LiveData<List<Portfolio>> listLive();

    /**
     * A single-row query, so Room returns just one portfolio if several carry the default flag,
     * and null if none does.
     */
    @Query("SELECT * FROM Portfolio where isDefaultPortfolio = true")
    public abstract Portfolio getDefaultPortfolio();

    @Insert
    protected abstract void insertPortfolio(Portfolio portfolio);

    // Inserts the portfolio along with a zero net worth entry in its currency
    public void insert(Portfolio portfolio, GeldDatabase database) {
        portfolio.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertPortfolio(portfolio);

        NetWorth netWorth = new NetWorth(portfolio.getId(), Money.getZero(portfolio.getPortfolioCurrency()));
        database.getNetWorthDao().insert(netWorth);
    }

    @Update
    protected abstract void updatePortfolio(Portfolio portfolio);
    /**
     * Every save goes through here, so the refresh methods below also renew lastUpdatedTimestamp.
     */
    public void update(Portfolio portfolio) {
        portfolio.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updatePortfolio(portfolio);
    }
    @Delete
    public abstract void delete(Portfolio portfolio);

    @Query("DELETE from portfolio")
    public abstract void deleteAll();

    @Transaction
    public Status refreshInvestmentHistory(Portfolio portfolio, GeldDatabase geldDatabase, Context context) {
        return CommonUtils.runInTransactionInBackground(() -> {
            geldDatabase.getInvestmentHistoryDao().refresh(portfolio, geldDatabase, context);
            portfolio.setInvalidateInvestmentHistoryConfig(new AssetBooleanConfig(false));
            if (portfolio.getPortfolioUpdateTimestamps() == null) {
                portfolio.setPortfolioUpdateTimestamps(new PortfolioUpdateTimestamps());
            } else {
                portfolio.getPortfolioUpdateTimestamps().setInvestmentRefreshTimestamp(DateTimeUtil.getCurrentTimestamp());
            }
            geldDatabase.getPotfolioDao().update(portfolio);
            return Status.OK;
        }, geldDatabase, context);
    }

    /**
     * Same sequence for the net-worth history, except that the invalidate flag is not touched and
     * the net-worth refresh time is the one stamped.
     */
    public Status refreshNetWorthHistory(Portfolio portfolio, GeldDatabase geldDatabase, Context context) {
        return CommonUtils.runInTransactionInBackground(() -> {
            geldDatabase.getNetWorthHistoryDao().refresh(portfolio, geldDatabase);
            if (portfolio.getPortfolioUpdateTimestamps() == null) {
                portfolio.setPortfolioUpdateTimestamps(new PortfolioUpdateTimestamps());
            } else {
                portfolio.getPortfolioUpdateTimestamps().setNetWorthRefreshTimestamp(DateTimeUtil.getCurrentTimestamp());
            }
            geldDatabase.getPotfolioDao().update(portfolio);
            return Status.OK;
        }, geldDatabase, context);
    }

    // Sets profile picture of all portfolios to null
    @Query("UPDATE portfolio set profilePicture = null")
    public abstract void removeProfilePicture();
}
