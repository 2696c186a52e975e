/*
 * Room DAO that binds the generic savings scheme transaction logic to SSY schemes and the
 * SSY_TRANSACTIONS table, supplying the row factory, the link to SsyDao and the queries the base
 * class builds on.
 */
package com.telvodor.geld.db.dao.fixed_income;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;

import java.sql.Date;
import java.util.List;

@SuppressWarnings("ALL")
@Dao
public abstract class SsyTransactionsDao extends SavingsSchemeTransactionsDao<Ssy, SsyTransactions> {
    /**
     * Builds an unsaved row for the scheme; addInvestmentTransaction and addMaturityTransaction
     * pass it to the validating insert.
     */
    @Override
    public SsyTransactions getTransaction(Ssy scheme, Date date, SavingsSchemeTransactionType type, Money amount) {
        return new SsyTransactions(
                scheme.getPortfolioId(),
                scheme.getId(),
                date,
                type,
                amount
        );
    }

    @Override
    public SsyDao getSavingsSchemeDao(GeldDatabase geldDatabase) {
        return geldDatabase.getSsyDao();
    }

    /**
     * Removes every transaction of one scheme at once, bypassing validation and net worth updates.
     */
    @Override
    @Query("DELETE from SSY_TRANSACTIONS where portfolioId = :portfolioId and schemeId = :schemeId")
    public abstract void delete(long portfolioId, long schemeId);

    @Override
    @Query("DELETE from SSY_TRANSACTIONS")
    public abstract void deleteAll();

    /**
     * Room re-emits these lists when the table changes; rows are ordered by date only, without the
     * same-day ranking that sort adds.
     */
    @Override
    @Query("SELECT * from SSY_TRANSACTIONS where portfolioId = :portfolioId order by date")
    public abstract LiveData<List<SsyTransactions>> listLive(long portfolioId);

    @Override
    @Query("SELECT * from SSY_TRANSACTIONS WHERE portfolioId = :portfolioId and schemeId = :schemeId order by date")
    public abstract LiveData<List<SsyTransactions>> listLive(long portfolioId, long schemeId);

    /**
     * Feeds list(portfolioId, schemeId), which re-sorts by same-day rank afterwards.
     */
    @Override
    @Query("SELECT * from SSY_TRANSACTIONS WHERE portfolioId = :portfolioId and schemeId = :schemeId order by date")
    protected abstract List<SsyTransactions> listInternal(long portfolioId, long schemeId);

    @Override
    @Query("SELECT * from SSY_TRANSACTIONS WHERE portfolioId = :portfolioId order by date")
    public abstract List<SsyTransactions> list(long portfolioId);

    /**
     * Looks up by the full key of portfolio, scheme, date and type; doesTransactionExist treats a
     * non-null result as a duplicate.
     */
    @Override
    @Query("SELECT * from SSY_TRANSACTIONS WHERE portfolioId = :portfolioId and schemeId = :schemeId and date = :date and type = :type")
    public abstract SsyTransactions get(long portfolioId, long schemeId, Date date, SavingsSchemeTransactionType type);

    /**
     * Includes rows dated on the given date itself.
     */
    @Override
    @Query("SELECT * from SSY_TRANSACTIONS where portfolioId = :portfolioId and schemeId = :schemeId and date <= :date order by date")
    protected abstract List<SsyTransactions> listBeforeDate(long portfolioId, long schemeId, Date date);
}
